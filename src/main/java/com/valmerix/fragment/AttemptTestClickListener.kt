package com.valmerix.fragment

import android.content.Intent
import android.view.View
import com.valmerix.activity.UnAttemptedTestActivity

/** "Attempt a test" on the analysis screen's empty state opens the tests not attempted yet. */
class AttemptTestClickListener(val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.firebaseAnalytics?.logEvent("MyProfile_emptyTest_attempt", null)
        fragment.startActivity(Intent(fragment.activity, UnAttemptedTestActivity::class.java))
    }
}
