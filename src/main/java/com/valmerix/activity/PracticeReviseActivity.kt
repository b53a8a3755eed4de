/*
 * Shows a course's chapters for practice. onCreate binds the layout by hand and wires a
 * ChapterListAdapter to the testsByChapter map and the chapterNames list. When the intent carries
 * extras, it titles the toolbar with courseName and requests the course's unattempted tests
 * through loadUnattemptedTests, whose response goes to TestListResolver. It then reads
 * SharedPreferences to show a card for the last viewed chapter, labelled Practice or Continue
 * depending on whether a test list is stored for that chapter. onResume rereads practiceOpenCount
 * and refreshes the adapter, relying on onCreate having set preferences and adapter.
 */
package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.DynamicDialogBinding
import com.valmerix.databinding.LearnMoreBinding
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Objects

class PracticeReviseActivity : AppCompatActivity() {
    lateinit var binding: LearnMoreBinding
    var userCacheManager: UserCacheManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * The adapter gets this exact map instance in onCreate. From then on, entries must be changed
     * inside this map, because reassigning the field would leave the adapter holding the old map.
     */
    var testsByChapter: HashMap<String, ArrayList<Test>> = HashMap()
    var chapterNames: ArrayList<String> = ArrayList()
    var courseId: String = ""
    var courseName: String = ""
    lateinit var adapter: ChapterListAdapter
    var preferences: SharedPreferences? = null
    /**
     * Read from preferences under practiceOpenCount, default 0, in onCreate and again on every
     * onResume. This activity only reads it and never writes it.
     */
    var practiceOpenCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_practice_revise, null, false)
        val scrollView = view as NestedScrollView
        // The layout is bound by hand; a missing view ends in an exception naming its id
        var missingId = ViewIds.rvChapterList
        // The root-level ids rvChapterList, toolbar, tvChapters, tvPractice and viewPracticed are
        // checked in this order. The first null result leaves missingId at that id for the throw
        // at the end.
        val rvChapterList = androidx.cardview.widget.a.l<View>(missingId, view) as RecyclerView?
        if (rvChapterList != null) {
            missingId = ViewIds.toolbar
            val toolbar = androidx.cardview.widget.a.l<View>(missingId, view)
            if (toolbar != null) {
                val actionBar = ActionBarBinding.bind(toolbar)
                missingId = ViewIds.tvChapters
                // tvChapters only has to be present. Its view is not kept.
                if ((androidx.cardview.widget.a.l<View>(missingId, view) as TextView?) != null) {
                    missingId = ViewIds.tvPractice
                    val tvPractice = androidx.cardview.widget.a.l<View>(missingId, view) as TextView?
                    if (tvPractice != null) {
                        missingId = ViewIds.viewPracticed
                        val viewPracticed = androidx.cardview.widget.a.l<View>(missingId, view)
                        if (viewPracticed != null) {
                            // These three ids are checked inside viewPracticed rather than on the
                            // root, so a miss among them is reported through missingChildId.
                            var missingChildId = ViewIds.tvChapterName
                            val tvChapterName = androidx.cardview.widget.a.l<View>(missingChildId, viewPracticed) as TextView?
                            if (tvChapterName != null) {
                                missingChildId = ViewIds.tvPractice
                                val tvPracticeButton = androidx.cardview.widget.a.l<View>(missingChildId, viewPracticed) as TextView?
                                if (tvPracticeButton != null) {
                                    missingChildId = ViewIds.tvQuesCount
                                    val tvQuesCount = androidx.cardview.widget.a.l<View>(missingChildId, viewPracticed) as TextView?
                                    if (tvQuesCount != null) {
                                        // Wraps viewPracticed and its three children in one
                                        // DynamicDialogBinding, which is passed into
                                        // LearnMoreBinding.
                                        val practicedBinding = DynamicDialogBinding(viewPracticed as ConstraintLayout,
                                            tvChapterName, tvQuesCount, tvPracticeButton, 5)
                                        binding = LearnMoreBinding(scrollView, rvChapterList, actionBar, tvPractice, practicedBinding, 0)
                                        setContentView(binding.root as NestedScrollView)
                                        // preferences, userCacheManager and firebaseAnalytics are
                                        // set only after the layout has been bound. onResume and
                                        // loadUnattemptedTests dereference them with !!, so they
                                        // depend on this having run first.
                                        preferences = PreferenceManager.getDefaultSharedPreferences(this)
                                        userCacheManager = UserCacheManager(this)
                                        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                                        testsByChapter = HashMap()
                                        chapterNames = ArrayList()
                                        // The adapter holds the testsByChapter and chapterNames
                                        // instances created on the two lines above.
                                        adapter = ChapterListAdapter(this, testsByChapter, chapterNames)
                                        (binding.actionBar as ActionBarBinding).ivBackButton.setOnClickListener(ReviseClickListener(this, 2))
                                        (binding.rvChapterList as RecyclerView).adapter = adapter
                                        (binding.rvChapterList as RecyclerView).layoutManager = LinearLayoutManager(this)

                                        if (intent.extras != null) {
                                            // getString with a default returns that default for a
                                            // missing key, so the !! does not throw here. Without
                                            // extras, courseId and courseName keep their initial
                                            // values and no request is sent.
                                            courseId = intent.extras!!.getString("courseId", "")!!
                                            courseName = intent.extras!!.getString("courseName", "")!!
                                            (binding.actionBar as ActionBarBinding).tvTitle.text = courseName
                                            (binding.actionBar as ActionBarBinding).tvTitle.visibility = View.VISIBLE
                                            (binding.actionBar as ActionBarBinding).ivBackButton.visibility = View.VISIBLE
                                            loadUnattemptedTests(courseId, courseName)
                                        }
                                        practiceOpenCount = preferences!!.getInt("practiceOpenCount", DEFAULT_PRACTICE_OPEN_COUNT)
                                        // Computed once here from courseId and captured by the
                                        // card's click listener. It is not recomputed on resume.
                                        val isAccess: Boolean = CommonUtil.hasCourseAccess(userCacheManager!!, courseId)
                                        // A stored latestViewedChapterId marks a last viewed
                                        // chapter. The card shows that chapter's name and a count
                                        // of 15 per stored test: a stored 3 reads "45+ Practice
                                        // Questions", and a missing value defaults to 1, giving
                                        // "15+".
                                        if (preferences!!.getString("latestViewedChapterId", "") != "") {
                                            binding.tvLimit.visibility = View.VISIBLE
                                            ((binding.tvLimitMessage as DynamicDialogBinding).rootView as ConstraintLayout).visibility = View.VISIBLE
                                            ((binding.tvLimitMessage as DynamicDialogBinding).messageView as TextView).text =
                                                preferences!!.getString("latestViewedChapterName", "")
                                            ((binding.tvLimitMessage as DynamicDialogBinding).okayView as TextView).text =
                                                (preferences!!.getInt("latestViewedChapterTests", 1) * 15).toString() + "+ Practice Questions"
                                            val type = object : TypeToken<ArrayList<Test?>?>() {}.type
                                            // The chapter id itself is the preference key for a
                                            // JSON list of Test. When fromJson yields null, for
                                            // example because nothing parsable is stored there,
                                            // the button reads Practice in the filled style;
                                            // otherwise it reads Continue in the bordered style.
                                            if (Gson().fromJson<ArrayList<Test?>?>(preferences!!.getString(preferences!!.getString("latestViewedChapterId", ""), ""), type) == null) {
                                                ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView).text = "Practice"
                                                ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView)
                                                    .setTextColor(ContextCompat.getColor(this, ColorRes.white_black))
                                                ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView)
                                                    .setBackgroundResource(DrawableRes.btn_common_rounded_corner_blue_4)
                                            } else {
                                                ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView)
                                                    .setBackgroundResource(DrawableRes.blue_border_whitecard)
                                                ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView)
                                                    .setTextColor(ContextCompat.getColor(this, ColorRes.btn_blue))
                                                ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView).text = "Continue"
                                            }
                                            ((binding.tvLimitMessage as DynamicDialogBinding).titleView as TextView)
                                                .setOnClickListener(ContinueClickListener(isAccess, this))
                                        }
                                        // Success returns here, so the throws below run only when
                                        // a required view was null.
                                        return
                                    }
                                }
                            }
                            // A missing child of viewPracticed is named through missingChildId.
                            // For example, a null tvQuesCount reports that id, not the id of the
                            // parent.
                            val resourceName = viewPracticed.resources.getResourceName(missingChildId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
            }
        }
        // Reached when a root-level check fails. For example, a null toolbar leaves missingId at
        // ViewIds.toolbar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // preferences is non-null only after onCreate bound the layout. Every row is rebound after
        // the count has been reread.
        practiceOpenCount = preferences!!.getInt("practiceOpenCount", DEFAULT_PRACTICE_OPEN_COUNT)
        adapter.notifyDataSetChanged()
    }

    fun loadUnattemptedTests(courseId: String?, courseName: String?) {
        // The request parameters carry the user token and courseId from the builder. CommonParams
        // turns them into the map the request is sent with.
        val builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY")
        builder.add(userCacheManager!!.token, "token")
        builder.add(courseId, "courseId")
        val commonParams = CommonParams(builder)
        Objects.toString(commonParams.toMap())
        val bundle = Bundle()
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId")
        bundle.putString("userid", userCacheManager!!.userId.toString() + "")
        // The call is queued asynchronously. TestListResolver receives this activity and the
        // course id and name to handle the response.
        RestClient.getApiService().getUnattemptedTestwithCourseId(commonParams.toMap()).enqueue(TestListResolver(this, courseId, courseName))
    }

    companion object {
        /**
         * The value used for practiceOpenCount when that preference has never been written.
         */
        const val DEFAULT_PRACTICE_OPEN_COUNT: Int = 0
    }
}

// The screen's views as LearnMoreBinding holds them (the list in cvLearnMore, the toolbar in ivGoToLearnTab).
private val LearnMoreBinding.rvChapterList get() = cvLearnMore
private val LearnMoreBinding.actionBar get() = ivGoToLearnTab
