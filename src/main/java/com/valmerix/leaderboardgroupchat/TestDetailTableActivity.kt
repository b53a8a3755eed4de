/*
 * Sets up the test detail screen, requests the class test details and leaves drawing the results
 * to TestDetailObserver. onCreate inflates and checks the layout, wraps its views in binding
 * objects, reads the intent extras and configures the toolbar. It then sends the request with a
 * ClassTestDetailsResolver that holds the view model, and registers the observer on
 * viewModel.testDetails. Back navigation always returns RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valmerix.R
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.AvgTestDataBinding
import com.valmerix.util.CustomTabLayout
import androidx.viewpager.widget.ViewPager
import com.valmerix.databinding.SwitchableLayoutBinding2
import com.valmerix.datamodels.ClassTestDetails
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The class is open, but onCreate and onBackPressed are final, so subclasses cannot change setup
 * or the back result.
 */
open class TestDetailTableActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; the observer casts its child slots (A summary, B pager, C tabs, D
     * toolbar) back to their concrete types.
     */
    lateinit var binding: SwitchableLayoutBinding2

    var testName: String? = null
    var testGuid: String? = null
    /**
     * Becomes -1 when the intent carries no "classId" extra.
     */
    var classId: Int = 0

    lateinit var viewModel: ClassTestViewModel

    /**
     * Stays null until the observer receives a result whose status is not 400.
     */
    var classTestDetails: ClassTestDetails? = null

    /**
     * The observer indexes these titles 0 to 2, so the order must match the order in which it adds
     * pages.
     */
    val tabTitles = arrayOf(
        "Top Scorers",
        "Top Accuracy",
        "Low Performing"
    )

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtil.setupActivity(this)

        //log firebase event craete here

        FirebaseAnalytics.getInstance(this).logEvent("gp_test_view", null)

        val headerView: View = layoutInflater.inflate(R.layout.activity_test_detail_table, null, false)
        // The layout must contain all of these views
        for (requiredId in intArrayOf(
            R.id.label_leaderboard,
            R.id.ll_avgTestData,
            R.id.mCardViewStudents,
            R.id.tvAvgAccuracy,
            R.id.tvAvgTime,
            R.id.tvQuestions,
            R.id.tvStudent,
            R.id.mViewPager,
            R.id.tabs,
            R.id.toolbar
        )) {
            // Same fail-fast check as the dialog: a missing ID is reported by resource name before
            // any findViewById result is used.
            if (headerView.findViewById<View>(requiredId) == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + headerView.resources.getResourceName(requiredId)
                )
            }
        }
        setContentView(headerView)

        // The summary binding is built by hand from views found in the inflated layout, then
        // passed as the first child of the combined binding.
        val avgTestDataBinding = AvgTestDataBinding(
            findViewById(R.id.ll_avgTestData),
            findViewById(R.id.tvAvgAccuracy),
            findViewById(R.id.tvAvgTime),
            findViewById(R.id.tvQuestions),
            findViewById(R.id.tvStudent)
        )

        // The position of each argument fixes the childA to childD slots that later casts depend
        // on.
        binding = SwitchableLayoutBinding2(
            headerView as RelativeLayout,
            avgTestDataBinding,
            findViewById(R.id.mViewPager),
            findViewById(R.id.tabs),
            ActionBarBinding.bind(findViewById<View>(R.id.toolbar)!!),
            0
        )

        // Missing string extras leave testGuid and testName null; a null testName gives an empty
        // toolbar title.
        testGuid = intent.getStringExtra("TestGuid")
        testName = intent.getStringExtra("testName")
        classId = intent.getIntExtra("classId", -1)

        viewModel = ViewModelProvider(this).get(ClassTestViewModel::class.java)

        (binding.childD as ActionBarBinding).ivBackButton.visibility = View.VISIBLE
        (binding.childD as ActionBarBinding).ivMore.visibility = View.GONE
        (binding.childD as ActionBarBinding).tvTitle.text = testName
        (binding.childD as ActionBarBinding).ivMore.setOnClickListener(this)

        (binding.childD as ActionBarBinding).ivBackButton.setOnClickListener(this)

        (binding.childD as ActionBarBinding).llUser.setOnClickListener(this)

        // Must be assigned before token is read for the request parameters just below.
        viewModel.userCache = UserCacheManager(this)

        val apiKey = "YOUR_API_KEY"

        // Builder.add takes the value first and the key name second.
        val dict = CommonParams.Builder()
        dict.add(apiKey, "apiKey")
        dict.add(viewModel.userCache.token, "token")
        dict.add(testGuid, "TestGuid")
        dict.add(classId, "classId")

        val commonParams = CommonParams(dict)

        classId.toString()

        viewModel.userCache.token

        // Asynchronous request; its callback object gets the view model, this activity and the
        // parameter text.
        RestClient.getApiService().getClassTestDetails(commonParams.getParamsMap())
            .enqueue(ClassTestDetailsResolver(viewModel, this, commonParams.toString()))

        // Bound to this activity's lifecycle; the observer detaches itself after handling its
        // first value.
        viewModel.testDetails.observe(this, TestDetailObserver(this))

        (binding.childC as CustomTabLayout).setupWithViewPager(binding.childB as ViewPager)
    }

    /**
     * Both the system back action and the toolbar back icon end up here, so the caller always gets
     * RESULT_OK.
     */
    final override fun onBackPressed() {
        this.setResult(RESULT_OK)
        finish()
    }

    /**
     * Only ivBackButton is handled; clicks on ivMore and llUser reach this method but do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.ivBackButton -> onBackPressed()

        }
    }

    companion object {
        const val defaultTab = 0
    }
}
