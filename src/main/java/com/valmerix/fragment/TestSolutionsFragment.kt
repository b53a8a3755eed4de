/*
 * Shows the solutions of a finished quiz as a filterable list and opens each question in a bottom
 * sheet, where its options, answers, marks and explanation are rendered as HTML in WebViews.
 * onCreate reads the arguments and the colour strings. onCreateView then wires the collapsed and
 * expanded lists, the result filter and the item click, and fills the data either from a quiz
 * solutions request handled by QuizSolutionsResolver or, in practise mode, from
 * TestResultActivity.solutionList. The filter rebuilds displayedSolutions in place from
 * allSolutions, and both adapters read that same list instance. Opening an item runs
 * bindSolutionAt, which either fetches the missing question through loadSolution or goes straight
 * to bindSolution, and bindSolution also wires the report, discuss and mark-for-review requests.
 */
package com.valmerix.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutRes
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapter.ExpandedSolutionsAdapter
import com.valmerix.adapter.SolutionAdapter
import com.valmerix.adapter.SubjectAdapter
import com.valmerix.callback.ViewClickListener
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.NoInternetBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.databinding.ReportQuizQuestionBinding
import com.valmerix.databinding.SolutionChildBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.Solution
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonNavigator
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

open class TestSolutionsFragment: Fragment(), View.OnClickListener {

    @JvmField var userCache: UserCacheManager? = null
    lateinit var binding: PaymentCardBinding
    /**
     * Set in onAttach and read with !! throughout, so every method that touches it assumes the
     * fragment has already been attached.
     */
    @JvmField var context: Context? = null
    /**
     * Set in onAttach from getActivity(); other code in the class also calls getActivity()
     * directly.
     */
    @JvmField var activity: FragmentActivity? = null
    /**
     * Number of items the expanded adapter is told to preview through previewCount. It starts at 3
     * and is lowered to the list size when the list has fewer than 3 items, so a filter that
     * leaves 2 items sets it to 2. The code here only ever lowers it.
     */
    @JvmField var collapsedCount = 3
    @JvmField var solutionsLayoutManager: LinearLayoutManager? = null
    @JvmField var expandedAdapter: ExpandedSolutionsAdapter? = null
    /**
     * Holds the distinct non-empty subject names from the practise solutions, with "All" placed at
     * index 0. The filter reads the entry at selectedSubjectIndex as the subject to keep.
     */
    @JvmField var subjectNames: ArrayList<String>? = null
    @JvmField var isPractise: Boolean = false
    @JvmField var courseId: String? = null
    @JvmField var subCourseId: String? = null
    /**
     * Subject the filter keeps, or "All" to keep every subject. It is compared with
     * Solution.getSubject() using case-sensitive equals.
     */
    @JvmField var selectedFilter: String? = null
    @JvmField var quizId: String = ""
    lateinit var solutionsAdapter: SolutionAdapter
    /**
     * Solutions handed over through TestResultActivity.solutionList; only the practise branch of
     * onCreateView reads them.
     */
    @JvmField var practiseSolutions: ArrayList<Solution>? = null
    @JvmField var selectedSubjectIndex: Int = 0
    /**
     * Index in displayedSolutions of the question open in the bottom sheet. It is set on each item
     * click and used by the bookmark toggle to update that list entry.
     */
    @JvmField var currentPosition: Int = 0
    /**
     * The practise branch does not write these three counters: it counts into local variables of
     * the same names and passes those to setFilterCounts.
     */
    @JvmField var correctCount: Int = 0
    @JvmField var incorrectCount: Int = 0
    @JvmField var unattemptedCount: Int = 0
    /**
     * When true, position 0 is an ordinary question instead of the practice header. A click on it
     * opens the sheet, and Previous is hidden at index 0 rather than at index 1.
     */
    @JvmField var isReviewOnly: Boolean = false
    /**
     * The list both adapters display. In non-practise mode the filter puts the header Solution at
     * index 0, so the first question sits at index 1. Filtering clears and refills this same
     * instance rather than assigning a new one.
     */
    @JvmField var displayedSolutions = ArrayList<Solution>()
    /**
     * Unfiltered solutions that every filter pass reads from; in practise mode this list is filled
     * from practiseSolutions after sorting.
     */
    @JvmField var allSolutions = ArrayList<Solution>()
    /**
     * Number of requests loadSolution has made for the question being opened.
     */
    @JvmField var retryCount: Int = 0
    /**
     * Colours are kept as "#rrggbb" strings so they can be written into the HTML styles in
     * bindSolution. greyColor is also the colour an option keeps when it is neither the chosen
     * option nor the correct one.
     */
    @JvmField var backgroundColor: String? = null
    @JvmField var greyColor: String? = null
    @JvmField var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Holds the most recently opened solution sheet. Each item click replaces it, so onDestroy
     * dismisses only the latest sheet.
     */
    private var solutionSheet: BottomSheetDialog? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the context before onCreate runs, because onCreate reads context!! for the
        // colours.
        this.context = context
        this.activity = getActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mask keeps only the RGB bytes, so the colour strings never carry alpha. These values
        // feed the question HTML and the comparison that decides whether an image option is drawn
        // with a border.
        backgroundColor =
            String.format("#%06x", ContextCompat.getColor(context!!, ColorRes.bottom_sheet_color) and 0xFFFFFF)
        greyColor =
            String.format("#%06x", ContextCompat.getColor(context!!, ColorRes.grey_daker) and 0xFFFFFF)
        // Without arguments, quizId stays "", isPractise stays false, and courseId and subCourseId
        // stay null.
        if (arguments != null) {
            quizId = arguments!!.getString("quizId", "")
            isPractise = arguments!!.getBoolean("isPractise", false)
            // Read whether or not isPractise is set; only the practise branch of onCreateView uses
            // it.
            practiseSolutions = TestResultActivity.solutionList
            courseId = arguments!!.getString("courseId", "")
            subCourseId = arguments!!.getString("subCourseId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container supplies the layout parameters, while attachToRoot false leaves adding the
        // view to the fragment manager.
        val view = getLayoutInflater().inflate(LayoutRes.fragment_quiz_solution, container, false)
        // Every lookup below must find its view. A missing view throws a NullPointerException
        // whose message names the resource, so a layout change fails at once instead of failing
        // later on a null view.
        val cvExpand = androidx.cardview.widget.a.l(ViewIds.cvExpand, view) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.cvExpand))
        val elvSolutions = androidx.cardview.widget.a.l(ViewIds.elvSolutions, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.elvSolutions))
        val elvSolutionsExpanded = androidx.cardview.widget.a.l(ViewIds.elvSolutionsExpanded, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.elvSolutionsExpanded))
        val placeholderView = androidx.cardview.widget.a.l<View>(ViewIds.placeholder, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.placeholder))
        val placeholder = NoInternetBinding.bind(placeholderView)
        val rbAll2 = androidx.cardview.widget.a.l(ViewIds.rbAll2, view) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rbAll2))
        val rbCorrect2 = androidx.cardview.widget.a.l(ViewIds.rbCorrect2, view) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rbCorrect2))
        val rbIncorrect2 = androidx.cardview.widget.a.l(ViewIds.rbIncorrect2, view) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rbIncorrect2))
        val rbUnattempted2 = androidx.cardview.widget.a.l(ViewIds.rbUnattempted2, view) as RadioButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rbUnattempted2))
        val rgFilter2 = androidx.cardview.widget.a.l(ViewIds.rgFilter2, view) as RadioGroup?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.rgFilter2))
        val tvExpand = androidx.cardview.widget.a.l(ViewIds.tvExpand, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tvExpand))
        // The root of fragment_quiz_solution must be a RelativeLayout, or this cast throws
        // ClassCastException.
        binding = PaymentCardBinding(
            view as RelativeLayout, cvExpand, elvSolutions, elvSolutionsExpanded, placeholder,
            rbAll2, rbCorrect2, rbIncorrect2, rbUnattempted2, rgFilter2, tvExpand
        )

        // The collapsed list gets a default vertical LinearLayoutManager and the expanded list
        // gets its own manager, because a RecyclerView rejects a layout manager that is already
        // attached to another list.
        val manager = LinearLayoutManager(getActivity())
        binding.elvSolutions.setLayoutManager(manager)
        solutionsLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The UserCacheManager built here supplies the token that loadSolution and the bookmark
        // request read.
        userCache = UserCacheManager(activity)
        binding.elvSolutionsExpanded.setLayoutManager(solutionsLayoutManager)
        binding.elvSolutionsExpanded.addOnScrollListener(SolutionsScrollListener(this))
        // Toggles between the two lists by checking which one is visible. Expanding builds a fresh
        // ExpandedSolutionsAdapter over the current displayedSolutions each time, so the expanded
        // list reflects the latest filter. Collapsing only swaps visibility and keeps the
        // collapsed adapter as it is.
        binding.cvExpand.setOnClickListener {
            // With 2 displayed items collapsedCount becomes 2; with 3 or more items it keeps its
            // current value.
            if (displayedSolutions.size < 3) collapsedCount = displayedSolutions.size
            if (binding.elvSolutionsExpanded.getVisibility() == View.VISIBLE) {
                FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_tab_collapse_click", null)
                binding.tvExpand.text = "Expand All"
                binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_expand, 0, 0, 0)
                binding.elvSolutions.setVisibility(View.VISIBLE)
                binding.elvSolutionsExpanded.setVisibility(View.GONE)
            } else {
                FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_tab_expand_click", null)
                binding.tvExpand.text = "Collapse All"
                binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_collapse, 0, 0, 0)
                expandedAdapter =
                    ExpandedSolutionsAdapter(isPractise, context, displayedSolutions, quizId,
                        ExpandedSolutionClickListener(this@TestSolutionsFragment))
                // previewCount is assigned after construction and before setAdapter attaches the
                // adapter.
                expandedAdapter!!.previewCount = collapsedCount
                binding.elvSolutionsExpanded.setAdapter(expandedAdapter)
                binding.elvSolutions.setVisibility(View.GONE)
                binding.elvSolutionsExpanded.setVisibility(View.VISIBLE)
            }
        }
        // header item of the list that opens a practice of the incorrect questions
        val analysis: Solution = Solution()
        // This marker text gives the header a non-empty question, so bindSolutionAt would render
        // it directly instead of calling loadSolution. The same instance is reinserted at index 0
        // on every filter pass.
        analysis.setQuestion("practice_incorrect_layout")
        // Each check change rebuilds displayedSolutions from allSolutions. The subject comes from
        // subjectNames at selectedSubjectIndex, then the branch for the checked button keeps the
        // matching statuses. Example: with subjectNames ["All", "Physics"] and
        // selectedSubjectIndex 1, choosing Correct keeps only Physics solutions with status 5,
        // placed after the header in non-practise mode.
        binding.rgFilter2.setOnCheckedChangeListener { _, checkedId ->
            if (subjectNames != null && subjectNames!!.size != 0) selectedFilter =
                subjectNames!![selectedSubjectIndex]
            // Covers an empty subject list, where selectedFilter would otherwise keep its previous
            // value or stay null. "All" then switches off the subject test.
            if (TextUtils.isEmpty(selectedFilter)) selectedFilter = "All"
            if (checkedId == ViewIds.rbAll2) {
                FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_tab_fltr_all_click", null)
                // Each branch clears the list before refilling it, so repeated check changes never
                // duplicate entries.
                displayedSolutions.clear()
                if (!isPractise) displayedSolutions.add(0, analysis)
                for (i in allSolutions) {
                    // The subject test is exact and case-sensitive: "physics" does not match
                    // "Physics".
                    if (selectedFilter.equals("All") || i.getSubject().equals(selectedFilter))
                        displayedSolutions.add(i)
                }
            }
            if (checkedId == ViewIds.rbCorrect2) {
                FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_T_fltr_correct_click", null)
                displayedSolutions.clear()
                if (!isPractise) displayedSolutions.add(0, analysis)
                for (i in allSolutions) {
                    // Status 5 is the value bindSolution labels as correct.
                    if (i.getStatus() == 5) if (selectedFilter.equals("All") || i.getSubject().equals(selectedFilter)
                    ) displayedSolutions.add(i)
                }
            }
            if (checkedId == ViewIds.rbIncorrect2) {
                FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_T_fltr_incrct_click", null)
                displayedSolutions.clear()
                if (!isPractise) displayedSolutions.add(0, analysis)
                for (i in allSolutions) {
                    // Status 55 is the value bindSolution labels as incorrect.
                    if (i.getStatus() == 55) if (selectedFilter.equals("All") || i.getSubject().equals(selectedFilter)
                    ) displayedSolutions.add(i)
                }
            }
            if (checkedId == ViewIds.rbUnattempted2) {
                FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_T_fltr_unatmpt_click", null)
                displayedSolutions.clear()
                if (!isPractise) displayedSolutions.add(0, analysis)
                for (i in allSolutions) {
                    // Both 9 and 99999 count as unattempted here, matching the counting in
                    // onCreateView. So when the subject is "All", the Unattempted button's count
                    // equals the number of rows this branch keeps.
                    if (i.getStatus() == 9 || i.getStatus() == 99999) {
                        if (selectedFilter.equals("All") || i.getSubject().equals(selectedFilter)
                        ) displayedSolutions.add(i)
                    }
                }
            }

            // The expanded adapter is rebuilt with the refiltered list and the new preview count
            // only while the expanded list is showing. Its header click starts the practice
            // through a lambda rather than through ExpandedSolutionClickListener.
            if (binding.elvSolutionsExpanded.getVisibility() == View.VISIBLE) {
                if (displayedSolutions.size < 3) collapsedCount = displayedSolutions.size
                binding.tvExpand.text =
                    "Collapse All"
                binding.tvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_collapse, 0, 0, 0)
                expandedAdapter = ExpandedSolutionsAdapter(isPractise, context, displayedSolutions, quizId)
                { position, child ->
                    if (position == 0 && !isPractise && !isReviewOnly) {
                        // Opens TestActivity with isIncorrect true for the same quiz and course,
                        // then finishes the host activity, so TestActivity is left on top without
                        // the results screen behind it.
                        FirebaseAnalytics.getInstance(context!!)
                            .logEvent("TestResultScr_soln_T_prct_incrt", null)
                        val bundle = Bundle()
                        bundle.putString("quizId", quizId)
                        bundle.putString("courseId", courseId)
                        bundle.putString("subCourseId", subCourseId)
                        bundle.putBoolean("isIncorrect", true)
                        val intent = Intent(getActivity(), TestActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        if (getActivity() != null) getActivity()!!.finish()
                    }
                }
                expandedAdapter!!.previewCount = collapsedCount
                binding.elvSolutionsExpanded.setAdapter(expandedAdapter)
                binding.elvSolutionsExpanded.setVisibility(View.VISIBLE)
            }
            // The collapsed adapter holds the same displayedSolutions instance, so a notify is
            // enough for it to show the refilled list.
            solutionsAdapter.notifyDataSetChanged()
        }
        // These fresh lists are created before solutionsAdapter, which captures displayedSolutions
        // at construction. Replacing the list after this point would leave the adapter showing a
        // list the filter no longer fills.
        subjectNames = ArrayList()
        displayedSolutions = ArrayList()
        allSolutions = ArrayList()

        // The click handler treats position 0 as the practice header unless the fragment is in
        // practise or review-only mode. Any other position opens the bottom sheet for that
        // question.
        solutionsAdapter = SolutionAdapter(
            isPractise, context, quizId, displayedSolutions,
            object : ViewClickListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemClick(position: Int, view: View?) {
                    if (position == 0 && !isPractise && !isReviewOnly) {
                        FirebaseAnalytics.getInstance(context!!)
                            .logEvent("TestResultScr_soln_T_prct_incrt", null)
                        val bundle = Bundle()
                        bundle.putString("quizId", quizId)
                        bundle.putString("courseId", courseId)
                        bundle.putString("subCourseId", subCourseId)
                        bundle.putBoolean("isIncorrect", true)
                        val intent = Intent(getActivity(), TestActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        if (getActivity() != null) getActivity()!!.finish()
                    } else {
                        // Recorded before binding, because the bookmark toggle writes to
                        // displayedSolutions at this index.
                        currentPosition = position
                        val bottomSheetDialog = BottomSheetDialog(
                            context!!,
                        )
                        solutionSheet = bottomSheetDialog
                        val bnding =
                            SolutionChildBinding.inflate(LayoutInflater.from(context))
                        val rootLayout = bnding.rootLayout
                        bottomSheetDialog.setContentView(rootLayout)
                        // Peek height and maximum height are both 1800 pixels, so the sheet opens
                        // at that height and cannot be dragged taller. The true argument animates
                        // the peek change.
                        bottomSheetDialog.behavior.setPeekHeight(1800, true)
                        bottomSheetDialog.behavior.maxHeight = 1800
                        bnding.viewTopBar.visibility = View.GONE
                        rootLayout.background = ContextCompat.getDrawable(
                            getActivity()!!,
                            DrawableRes.bottom_sheet_new_background
                        )
                        // Both navigation listeners receive the fragment and this sheet's binding.
                        bnding.btnPrevious.setOnClickListener(
                            PreviousSolutionClickListener(this@TestSolutionsFragment, bnding)
                        )
                        bnding.btnNext.setOnClickListener(
                            NextSolutionClickListener(this@TestSolutionsFragment, bnding)
                        )
                        // bindSolutionAt first resets the sheet to its loading state and then
                        // fills it.
                        bindSolutionAt(position, bnding)
                        if (displayedSolutions.size == 1)
                            bnding.navigationLayout.visibility = View.GONE
                        // The sheet is shown only while the fragment is added to its activity.
                        if (isAdded)
                        bottomSheetDialog.show()
                    }
                }
            })
        binding.elvSolutions.adapter = solutionsAdapter
        val subjectAdapter =
            SubjectAdapter(getActivity(), subjectNames, false)
        subjectAdapter.selectedPosition = selectedSubjectIndex
        // Non-practise mode fetches the solutions from the server. When offline, no request is
        // made and the list stays empty with no placeholder set.
        if (!isPractise) {
            if (CommonUtil.isNetworkAvailable(activity!!)) {
                // displayedSolutions was just created empty above, so each new view shows the
                // loading placeholder with a spinning progress view until the response arrives.
                if (displayedSolutions.size == 0) {
                    binding.placeholder.placeholderLayout.visibility = View.VISIBLE
                    binding.placeholder.tvPlaceholder.text = CommonUtil.getLoadingText(getActivity())
                    binding.placeholder.progressView.spin()
                    binding.placeholder.progressView.visibility = View.VISIBLE
                }
                val b = CommonParams.Builder()
                android.support.v4.media.session.h.r(userCache, b, "token", "apiKey", "YOUR_API_KEY")
                val quizParams = androidx.compose.foundation.layout.Y.k(b, "QuizId", quizId, b)
                // enqueue sends the request asynchronously. QuizSolutionsResolver receives the
                // fragment, the activity and the parameters' string form.
                RestClient.getApiService().getQuizSolutions(quizParams.getMap())
                    .enqueue(QuizSolutionsResolver(this, getActivity(), quizParams.toString()))
            }
        } else {
            // A missing or empty practise list shows the placeholder with the no-solutions text.
            if (practiseSolutions != null && practiseSolutions!!.size != 0) {
                // Example: statuses [5, 55, 9, 99999, 5] give correct 2, incorrect 1 and
                // unattempted 2, so All shows 5. A status such as 99 falls into none of the three,
                // so with [5, 55, 99] All shows 2 while three rows are listed.
                var correctCount = 0
                for (i in practiseSolutions!!) {
                    if (i.getStatus() == 5) correctCount++
                }
                var incorrectCount = 0
                for (i in practiseSolutions!!) {
                    if (i.getStatus() == 55) incorrectCount++
                }
                var unattemptedCount = 0
                for (i in practiseSolutions!!) {
                    if (i.getStatus() == 9 || i.getStatus() == 99999)
                        unattemptedCount++
                }

                // Subjects are collected in first-seen order, without duplicates or empty names.
                // selectedSubjectIndex and selectedFilter are reset so the filter starts from
                // "All".
                subjectNames!!.clear()
                selectedSubjectIndex = 0
                selectedFilter = "All"
                for (i in practiseSolutions!!) {
                    if (!TextUtils.isEmpty(i.getSubject()) && !subjectNames!!.contains(i.getSubject())) {
                        subjectNames!!.add(i.getSubject())
                    }
                }
                // Sorting happens before both lists are copied, so displayedSolutions and
                // allSolutions share the order ItemOrderComparator gives.
                practiseSolutions!!.sortWith(ItemOrderComparator())
                // With no subjects the result filter is shown. With subjects it is hidden and
                // "All" goes to index 0, so ["Physics", "Chemistry"] becomes ["All", "Physics",
                // "Chemistry"]. setFilterCounts runs next and may hide the group again.
                if (subjectNames!!.size == 0) {
                    binding.rgFilter2.setVisibility(View.VISIBLE)
                } else {
                    binding.rgFilter2.setVisibility(View.GONE)
                    subjectNames!!.add(0, "All")
                }

                setFilterCounts(correctCount, incorrectCount, unattemptedCount)

                // Both lists take every practise solution; no header is added in practise mode.
                displayedSolutions.clear()
                displayedSolutions.addAll(practiseSolutions!!)
                allSolutions.clear()
                allSolutions.addAll(practiseSolutions!!)
                solutionsAdapter.notifyDataSetChanged()
                binding.placeholder.tvPlaceholder.text = ""
                binding.placeholder.placeholderLayout.visibility = View.GONE
                // Checking rbAll2 fires the group's OnCheckedChangeListener if the button was not
                // already checked, and that listener rebuilds displayedSolutions. performClick
                // then dispatches a click to the group itself.
                binding.rbAll2.isChecked = true
                binding.rgFilter2.performClick()
            } else {
                binding.placeholder.placeholderLayout.visibility = View.VISIBLE
                binding.placeholder.tvPlaceholder.setText(StringRes.no_solutions_found)
            }
        }
        return binding.rootLayout
    }
    /**
     * Labels the four buttons with their counts and hides buttons that would filter to nothing.
     * Example: (3, 0, 2) gives "All (5)", "Correct (3)", "Incorrect (0)" and "Unattempted (2)",
     * with Incorrect hidden. No case here sets rgFilter2 back to visible.
     */
    fun setFilterCounts(correctCount: Int, incorrectCount: Int, unattemptedCount: Int) {
        binding.rbAll2.setText("All (" + (correctCount + incorrectCount + unattemptedCount) + ")")
        binding.rbCorrect2.setText("Correct (" + correctCount + ")")
        binding.rbIncorrect2.setText("Incorrect (" + incorrectCount + ")")
        binding.rbUnattempted2.setText("Unattempted (" + unattemptedCount + ")")
        // With unattempted 0, the whole group is hidden unless both correct and incorrect are
        // non-zero, because a single non-zero button would list the same rows as All.
        if(unattemptedCount==0){
            binding.rbUnattempted2.setVisibility(View.GONE)
            if(correctCount==0 && incorrectCount!=0){
                binding.rgFilter2.setVisibility(View.GONE)
            }else if(correctCount==0 && incorrectCount==0){
                binding.rgFilter2.setVisibility(View.GONE)
            }else if(correctCount!=0 && incorrectCount==0){
                binding.rgFilter2.setVisibility(View.GONE)
            }else if(correctCount!=0 && incorrectCount!=0){
                binding.rbCorrect2.setVisibility(View.VISIBLE)
                binding.rbIncorrect2.setVisibility(View.VISIBLE)
            }
        }else{
            // When some rows are unattempted, only the result button whose count is zero is
            // hidden, and all three counts at zero hide the group.
            binding.rbUnattempted2.setVisibility(View.VISIBLE)
            if(correctCount==0 && incorrectCount!=0){
                binding.rbCorrect2.setVisibility(View.GONE)
            }else if(correctCount==0 && incorrectCount==0){
                binding.rgFilter2.setVisibility(View.GONE)
            }else if(correctCount!=0 && incorrectCount==0){
                binding.rbIncorrect2.setVisibility(View.GONE)
            }else if(correctCount!=0 && incorrectCount!=0){
                binding.rbCorrect2.setVisibility(View.VISIBLE)
                binding.rbIncorrect2.setVisibility(View.VISIBLE)
            }
        }
    }
    /**
     * Resets the sheet to its loading state and sets the navigation buttons, then fills the sheet
     * from the cached question or fetches the question first. Navigation is hidden while loading
     * and shown again once content is set, unless the list has a single row.
     */
    fun bindSolutionAt(position: Int, bnding: SolutionChildBinding) {
        bnding.progressLayout.visibility = View.VISIBLE
        bnding.contentLayout.visibility = View.GONE
        bnding.solutionContainer.visibility = View.VISIBLE
        bnding.navigationLayout.visibility = View.GONE
        bnding.tvLoadingMessage.text = CommonUtil.getLoadingText(activity)
        val solution = displayedSolutions[position]
        // `&&` binds tighter than `||`, so Previous is hidden at index 1 when index 0 is the
        // header, and at index 0 in practise or review-only mode. Example: in non-practise mode
        // without review-only, position 1 hides it and position 2 shows it.
        if (position == 1 && !isPractise && !isReviewOnly || position == 0 && (isPractise || isReviewOnly))
            bnding.btnPrevious.visibility = View.INVISIBLE
        else
            bnding.btnPrevious.visibility = View.VISIBLE
        // Next is hidden on the last index, e.g. position 9 of 10 rows.
        if (position == displayedSolutions.size-1)
            bnding.btnNext.visibility = View.INVISIBLE
        else
            bnding.btnNext.visibility = View.VISIBLE

        // retryCount is reset here, so each opened question starts a fresh budget of three
        // attempts.
        if (TextUtils.isEmpty(solution.getQuestion())) {
            retryCount = 0
            loadSolution(bnding, solution)
        } else {
            bnding.contentLayout.visibility = View.VISIBLE
            bnding.progressLayout.visibility = View.GONE
            bindSolution(bnding, solution)
        }
        if (displayedSolutions.size == 1)
            bnding.navigationLayout.visibility = View.GONE
        else
            bnding.navigationLayout.visibility = View.VISIBLE
    }
    /**
     * Fetches the full content of one question and copies it into the Solution already held in
     * displayedSolutions, so later openings of the same row skip the request. When offline it
     * returns at once and the sheet stays on its loading layout.
     */
    fun loadSolution(bnding: SolutionChildBinding, solution: Solution){
        if(!CommonUtil.isNetworkAvailable(activity!!)) return
        // retryCount counts the attempts for the question being opened; bindSolutionAt resets it.
        // Retries from both success and failure stop once it reaches 3.
        retryCount++
        val b = CommonParams.Builder()
        // The builder takes the value first and the key second, as in every add call in this
        // class.
        b.add(solution.getQuestionId(), "QuestionId")
        b.add(userCache!!.getToken(), "token")
        b.add("YOUR_API_KEY", "apiKey")
        val askParams = CommonParams(b)

        // The resolver needs the attached context as an Activity; the cast throws
        // ClassCastException for any other kind of context.
        androidx.appcompat.graphics.drawable.d.h(askParams).getSolutionPerQuestion(askParams.getMap())
            .enqueue(object :
                ResponseResolver<Solution>(context as Activity, "Test_Solutions_PerQuestion", askParams.toString()) {
                override fun success( solution1: Solution?) {
                    // The response is used only when its question ID matches the requested one
                    // ignoring case, e.g. "q12" matches "Q12"; a mismatch retries. solution1!!
                    // throws if the body is null.
                    if (!TextUtils.isEmpty(solution1!!.getQuestionId()) && solution1.getQuestionId().equals(solution.getQuestionId(), ignoreCase = true)) {
                        solution.setQuestion(solution1.getQuestion())
                        solution.setOptionA(solution1.getOptionA())
                        solution.setOptionB(solution1.getOptionB())
                        solution.setOptionC(solution1.getOptionC())
                        solution.setOptionD(solution1.getOptionD())
                        solution.setOptionE(solution1.getOptionE())
                        solution.setMarks(solution1.getMarks())
                        solution.setNegativeMarks(solution1.getNegativeMarks())
                        solution.setAverageTime(solution1.getAverageTime())
                        solution.setExplanation(solution1.getExplanation())
                        // Only the fields copied above change; status, user answer and correct
                        // answer stay as the list already had them.
                        bindSolution(bnding, solution)
                    } else {
                        // Example: the first call makes retryCount 1, so up to two retries follow
                        // and at most three requests are sent for one opening.
                        if (retryCount < 3) loadSolution(bnding, solution)
                    }
                }

                override fun failure(e: APIError?) {
                    if (retryCount < 3) loadSolution(bnding, solution)
                }
            })
    }
    /**
     * Fills every part of the sheet for one solution: header line, status, time, option colours,
     * question and explanation HTML, answers, marks, and the report, discuss and bookmark actions.
     * It ends by showing the content immediately, and the WebView clients show it again when their
     * pages finish loading.
     */
    fun bindSolution(bnding: SolutionChildBinding, solution: Solution) {
        bnding.tvLoadingMessage.text = CommonUtil.getLoadingText(context)

        // Question number 7 shows as "Q7".
        val text = "Q" + solution.getQuestionNumber()
        bnding.tvQuestionNumber.text = text
        // A positive difficulty also fills the level text. Both branches format the time the same
        // way, and a zero or negative difficulty leaves tvLevel untouched.
        if(solution.getDifficulty()>0){
            val quizType = CommonUtil.getDifficultyText(solution.getDifficulty())
            bnding.tvLevel.text = quizType
            // Time taken is a millisecond count held as a string, and toLong throws
            // NumberFormatException for any non-numeric text. Examples: 45000 gives "45s", 75000
            // gives "1m 15s", and 3725000 gives "1h 2m 5s".
            if (!TextUtils.isEmpty(solution.getTimeTaken()) && !solution.getTimeTaken().equals("0", ignoreCase = true)) {
                val millis = solution.getTimeTaken().toLong()
                if (millis < 60000)
                    bnding.tvTimeTaken.setText(
                        String.format(
                            "%ds",
                            TimeUnit.MILLISECONDS.toSeconds(millis)
                        )
                    )
                else if (millis < 3600000)
                    bnding.tvTimeTaken.setText(
                        String.format(
                            "%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millis)
                            )
                        )
                    )
                else if (millis >= 3600000)
                    bnding.tvTimeTaken.setText(
                        String.format(
                            "%dh %dm %ds", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(
                                millis
                            ) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(
                                millis
                            ) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                        )
                    )
            } else {
                // An empty value or "0" shows the zero_s string resource.
                bnding.tvTimeTaken.text = context!!.getString(StringRes.zero_s)
            }
        }else{
            if (!TextUtils.isEmpty(solution.getTimeTaken()) && !solution.getTimeTaken().equals("0",true)) {
                val millis:Long =  solution.getTimeTaken().toLong()
                if(millis<60000)
                    bnding.tvTimeTaken.setText(String.format("%ds",
                            TimeUnit.MILLISECONDS.toSeconds(millis)))
                else if(millis<3600000)
                    bnding.tvTimeTaken.setText(String.format("%dm %ds",
                            TimeUnit.MILLISECONDS.toMinutes(millis),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    ))
                else if(millis>=3600000)
                    bnding.tvTimeTaken.setText(String.format("%dh %dm %ds",
                            TimeUnit.MILLISECONDS.toHours(millis),
                            TimeUnit.MILLISECONDS.toMinutes(millis) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                            TimeUnit.MILLISECONDS.toSeconds(millis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                    ))
            } else {
                bnding.tvTimeTaken.setText(StringRes.zero_s)
            }
        }

        // Statuses 5 and 55 always give the correct or incorrect text and colour. Status 99 does
        // so only in practise mode, based on its marked status, and a marked status other than 5
        // or 55 leaves the previous text. Every other status, including 99 outside practise mode,
        // shows not_attempted in grey.
        if (solution.getStatus() == 5) {
            bnding.tvStatus.setText(StringRes.correct)
            bnding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    ColorRes.correct_green
                )
            )
        } else if (solution.getStatus() == 55) {
            bnding.tvStatus.setText(StringRes.incorrect)
            bnding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    ColorRes.incorrect_red
                )
            )
        } else if (isPractise && solution.getStatus() == 99) {
            if (solution.getMarkedStatus() == 5) {
                bnding.tvStatus.setText(StringRes.correct)
                bnding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        ColorRes.correct_green
                    )
                )
            } else if (solution.getMarkedStatus() == 55) {
                bnding.tvStatus.setText(StringRes.incorrect)
                bnding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        ColorRes.incorrect_red
                    )
                )
            }
        } else {
            bnding.tvStatus.setText(StringRes.not_attempted)
            bnding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    ColorRes.grey_daker
                )
            )
        }
        // In practise mode the bookmark is hidden, although its icon is still set below.
        if (isPractise) bnding.ivBookmark.visibility = View.GONE
        // A markedForReview of "1" means marked; empty, "0" or any other value shows the plain
        // bookmark icon.
        if(!TextUtils.isEmpty(solution.getMarkedForReview()) && solution.getMarkedForReview().equals("1",true))
            bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_mark_question_15dp))
        else
            bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_bookmark))
        // Every option starts grey. Only question types 1 and 2 get colours below, so other types
        // keep all five options grey.
        var bcolor = greyColor
        var acolor = greyColor
        var ccolor = greyColor
        var dcolor = greyColor
        var ecolor = greyColor
        var colorCode: String=""
        // the chosen option takes the colour of the result, correct options are shown in green
        if (solution.getQuestionType() == 1 || solution.getQuestionType() == 2) {
            // A null user answer becomes "", which matches no letter and leaves every option grey.
            val userAnswer = solution.getUserAnswer() ?: ""

            // The chosen option takes the correct colour for status 5, the incorrect colour for
            // status 55, and grey for any other status.
            if (solution.getStatus() == 5)
                colorCode = "#08BD80"
            else if (solution.getStatus() == 55)
                colorCode = "#EB5757"
            else
                colorCode = greyColor!!

            // The else-if chain colours only the first letter found, checked in order from A to E
            // in either case. For example, "AC" colours only a, and "c" colours c.
            if (userAnswer.contains("A") || userAnswer.contains("a"))
                acolor = colorCode
            else if (userAnswer.contains("B") || userAnswer.contains("b"))
                bcolor = colorCode
            else if (userAnswer.contains("C") || userAnswer.contains("c"))
                ccolor = colorCode
            else if (userAnswer.contains("D") || userAnswer.contains("d"))
                dcolor = colorCode
            else if (userAnswer.contains("E") || userAnswer.contains("e"))
                ecolor = colorCode
            // For incorrect rows and status 9, every letter in the correct answer takes the
            // correct colour, so "BD" marks both b and d. Status 99999 gets no highlight. Because
            // this runs after the user's choice, a letter that is both chosen and correct ends up
            // in the correct colour.
            if (solution.getStatus() == 55 || solution.getStatus() == 9) {
                val correctOpt = solution.getCorrectAnswer()
                if (correctOpt.contains("A") || correctOpt.contains("a"))
                    acolor = "#08BD80"
                if (correctOpt.contains("B") || correctOpt.contains("b"))
                    bcolor = "#08BD80"
                if (correctOpt.contains("C") || correctOpt.contains("c"))
                    ccolor = "#08BD80"
                if (correctOpt.contains("D") || correctOpt.contains("d"))
                    dcolor = "#08BD80"
                if (correctOpt.contains("E") || correctOpt.contains("e"))
                    ecolor = "#08BD80"
            }
        }

        // The question is wrapped in bold, with the text and background colours fixed in a style
        // block; %s inserts the question HTML as given.
        var string = java.lang.String.format(
            "<style> body {color: $greyColor; background-color: $backgroundColor;}</style> <b style='line-height: 1.5;font-size:15px'>%s</b>",
            solution.getQuestion()
        )
        // Each non-empty option is appended after its newlines and any tags starting with <p or
        // </p are stripped, so "<p>x = 2</p>" becomes "x = 2". An option containing an image is
        // drawn inside a border of its colour when that colour is not grey; otherwise the option
        // text itself takes the colour.
        if (!TextUtils.isEmpty(solution.getOptionA())) {
            string += if (solution.getOptionA().contains("<img") && !acolor.equals(
                    greyColor,
                    ignoreCase = true
                )
            )
                String.format(
                    "<p style='border:1px; border-style:solid; padding: 1em; border-color:$acolor;'>a. &nbsp;%s</p>",
                    solution.getOptionA()
                        .replace("</*p.*?>".toRegex(), "")
                        .replace("\n", "")
                ) else String.format(
                "<p style='margin-left: 5px; color:$acolor'>a. &nbsp;%s</p>",
                solution.getOptionA().replace("</*p.*?>".toRegex(), "")
                    .replace("\n", "")
            )
        }
        // Options b to e follow the same rule as option a, each with its own colour.
        if (!TextUtils.isEmpty(solution.getOptionB())) string += if (solution.getOptionB().contains("<img") && !bcolor.equals(
                greyColor,
                ignoreCase = true
            )
        )
            String.format(
                "<p style='border:1px; border-style:solid; padding: 1em; border-color:$bcolor;'>b. &nbsp;%s</p>",
                solution.getOptionB().replace("</*p.*?>".toRegex(), "")
                    .replace("\n", "")
            ) else String.format(
            "<p style='margin-left: 5px; color:$bcolor'>b. &nbsp;%s</p>",
            solution.getOptionB().replace("</*p.*?>".toRegex(), "")
                .replace("\n", "")
        )
        if (!TextUtils.isEmpty(solution.getOptionC())) string += if (solution.getOptionC().contains("<img") && !ccolor.equals(
                greyColor,
                ignoreCase = true
            )
        )
            String.format(
                "<p style='border:1px; border-style:solid; padding: 1em; border-color:$ccolor;'>c. &nbsp;%s</p>",
                solution.getOptionC().replace("</*p.*?>".toRegex(), "")
                    .replace("\n", "")
            ) else String.format(
            "<p style='margin-left: 5px; color:$ccolor'>c. &nbsp;%s</p>",
            solution.getOptionC().replace("</*p.*?>".toRegex(), "")
                .replace("\n", "")
        )
        if (!TextUtils.isEmpty(solution.getOptionD())) string += if (solution.getOptionD().contains("<img") && !dcolor.equals(
                greyColor,
                ignoreCase = true
            )
        )
            String.format(
                "<p style='border:1px; border-style:solid; padding: 1em; border-color:$dcolor;'>d. &nbsp;%s</p>",
                solution.getOptionD().replace("</*p.*?>".toRegex(), "")
                    .replace("\n", "")
            ) else String.format(
            "<p style='margin-left: 5px; color:$dcolor'>d. &nbsp;%s</p>",
            solution.getOptionD().replace("</*p.*?>".toRegex(), "")
                .replace("\n", "")
        )
        if (!TextUtils.isEmpty(solution.getOptionE())) string += if (solution.getOptionE().contains("<img") && !ecolor.equals(
                greyColor,
                ignoreCase = true
            )
        )
            String.format(
                "<p style='border:1px; border-style:solid; padding: 1em; border-color:$ecolor;'>e. &nbsp;%s</p>",
                solution.getOptionE().replace("</*p.*?>".toRegex(), "")
                    .replace("\n", "")
            ) else String.format(
            "<p style='margin-left: 5px; color:$ecolor'>e. &nbsp;%s</p>",
            solution.getOptionE().replace("</*p.*?>".toRegex(), "")
                .replace("\n", "")
        )

        // The stylesheet link resolves against the asset base URL below, and every image is
        // limited to the page width on a white background.
        string = "<link rel='stylesheet' type='text/css' href='solution.css' />" + string.replace(
                "(<img )".toRegex(),
                "<img style='max-width: 100%; background-color:#FFFFFF' "
            )
                .replace("(\")".toRegex(), """"""")

        // clearCache(true) also clears the disk cache. The base URL lets solution.css and other
        // relative paths load from the app's assets.
        bnding.wvQuestion.clearCache(true)
        bnding.wvQuestion.loadDataWithBaseURL(
            "file:///android_asset/",
            string,
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )
        // Both clients reveal the content when a page finishes loading. The call at the end of
        // bindSolution already does this, so these repeat it once the HTML is ready.
        bnding.wvQuestion.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                bnding.contentLayout.visibility = View.VISIBLE
                bnding.progressLayout.visibility = View.GONE
                if (displayedSolutions.size == 1)
                    bnding.navigationLayout.visibility = View.GONE
                else
                    bnding.navigationLayout.visibility = View.VISIBLE
            }
        }
        bnding.wvSolution.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                bnding.contentLayout.visibility = View.VISIBLE
                bnding.progressLayout.visibility = View.GONE
                if (displayedSolutions.size == 1)
                    bnding.navigationLayout.visibility = View.GONE
                else
                    bnding.navigationLayout.visibility = View.VISIBLE
            }
        }

        // Your Answer shows for every question type except 1, coloured by status; for type 2, a
        // correct answer hides it. Other statuses keep whatever text colour the view already had.
        if(solution.getQuestionType()!=1){
            bnding.tvYourAnswer.visibility=View.VISIBLE
            bnding.tvYourAnswer.text = CommonUtil.fromHtml("<b>Your Answer:</b> " + solution.getUserAnswer())
            if(solution.getStatus()==5) {
                bnding.tvYourAnswer.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        ColorRes.correct_green
                    )
                )
                if(solution.getQuestionType()==2)
                    bnding.tvYourAnswer.visibility=View.GONE
            }
            else if(solution.getStatus()==55)
                bnding.tvYourAnswer.setTextColor(
                    ContextCompat.getColor(context!!,
                        ColorRes.incorrect_red
                    )
                )
        }else{
            bnding.tvYourAnswer.visibility=View.GONE
        }
        // With a non-empty correct answer, type 1 hides it, type 2 shows it in upper case only
        // when the user was not correct (e.g. "b" shows as "B"), and other types show it as given.
        // An empty correct answer leaves the view as it was.
        if (!TextUtils.isEmpty(solution.getCorrectAnswer())) {
            if(solution.getQuestionType()==1){
                bnding.tvCorrectAnswer.visibility=View.GONE
            }else if(solution.getQuestionType()==2){
                if(solution.getStatus()==5){
                    bnding.tvCorrectAnswer.visibility=View.GONE
                }else{
                    bnding.tvCorrectAnswer.visibility=View.VISIBLE
                    bnding.tvCorrectAnswer.text = CommonUtil.fromHtml("<b>Correct Answer:</b> " + solution.getCorrectAnswer().uppercase(Locale.getDefault()))
                }
            }else{
                bnding.tvCorrectAnswer.visibility=View.VISIBLE
                bnding.tvCorrectAnswer.text = CommonUtil.fromHtml("<b>Correct Answer:</b> " + solution.getCorrectAnswer())
            }
        }
        // An empty or "0" average time shows "0 s".
        if (!TextUtils.isEmpty(solution.getAverageTime()) && !solution.getAverageTime().equals(
                "0",
                ignoreCase = true
            )
        ) bnding.tvAverageTime.text = CommonUtil.fromHtml("<b>Average Time Taken:</b> " + solution.getAverageTime()) else bnding.tvAverageTime.text =
            CommonUtil.fromHtml("<b>Average Time Taken:</b> 0 s")

        // Masking with 0x00ffffff drops the alpha byte before formatting. The width is padded to
        // six digits, so 0x000000 formats as "#000000" and 0x1a1a1a formats as "#1a1a1a".
        val editorHex = String.format(
            "#%06x",
            ContextCompat.getColor(context!!, ColorRes.black_white) and 0x00ffffff
        )
        val backgroundHex = String.format("#%06x",
            0x00ffffff and ContextCompat.getColor(context!!, ColorRes.bottom_sheet_color))
        if (!TextUtils.isEmpty(solution.getExplanation())) {
            // Explanation images get the page-width limit on a dark background, and the style
            // block forces the text and background colours on every element with !important.
            var htmlData = solution.getExplanation()!!.replace("<img ".toRegex(), "<img style='max-width: 100%; background-color:#121212' ")
                    .replace("(\")".toRegex(), """"""")
            htmlData = ("<link rel='stylesheet' type='text/css' href='solution.css' />"
                    + "<style> p {\n  line-height: 1.5;\n} "
                    + "*,body {color: " + editorHex + " !important; background-color:" + backgroundHex + " !important;}</style>"
                    + htmlData).replace("#0;", "#000;")
            // Loaded with the asset base URL so that solution.css resolves; the explanation area
            // is shown only when there is explanation text.
            bnding.wvSolution.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlData,
                "text/html; charset=utf-8",
                "UTF-8",
                ""
            )
            bnding.wvSolution.visibility = View.VISIBLE
            bnding.explanationHeader.visibility = View.VISIBLE
        } else {
            bnding.explanationHeader.visibility = View.GONE
            bnding.wvSolution.visibility = View.GONE
        }
        // Status 5 shows "+" marks and status 55 shows "-" negative marks, each only when the
        // value is non-empty; statuses 9 and 99999 hide both labels. For status 99, a marked
        // status of 5 counts as correct and anything else counts as incorrect. Any other status
        // leaves both labels as they were.
        if (solution.getStatus() == 5) {
            if (!TextUtils.isEmpty(solution.getMarks())) {
                bnding.tvPositiveMarks.visibility = View.VISIBLE
                android.support.v4.media.a.l("+", solution.getMarks(), bnding.tvPositiveMarks)
            } else bnding.tvPositiveMarks.visibility = View.GONE
            bnding.tvNegativeMarks.visibility = View.GONE
        } else if (solution.getStatus() == 55) {
            if (!TextUtils.isEmpty(solution.getNegativeMarks())) {
                bnding.tvNegativeMarks.visibility = View.VISIBLE
                android.support.v4.media.a.l("-", solution.getNegativeMarks(), bnding.tvNegativeMarks)
            } else {
                bnding.tvNegativeMarks.visibility = View.GONE
            }
            bnding.tvPositiveMarks.visibility = View.GONE
        } else if (solution.getStatus() == 9 ||
            solution.getStatus() == 99999
        ) {
            bnding.tvPositiveMarks.visibility = View.GONE
            bnding.tvNegativeMarks.visibility = View.GONE
        } else if (solution.getStatus() == 99) {
            if (solution.getMarkedStatus() == 5) {
                if (!TextUtils.isEmpty(solution.getMarks())) {
                    bnding.tvPositiveMarks.visibility = View.VISIBLE
                    android.support.v4.media.a.l("+", solution.getMarks(), bnding.tvPositiveMarks)
                } else bnding.tvPositiveMarks.visibility = View.GONE
                bnding.tvNegativeMarks.visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(solution.getNegativeMarks())) {
                    bnding.tvNegativeMarks.visibility = View.VISIBLE
                    android.support.v4.media.a.l("-", solution.getNegativeMarks(), bnding.tvNegativeMarks)
                } else {
                    bnding.tvNegativeMarks.visibility = View.GONE
                }
                bnding.tvPositiveMarks.visibility = View.GONE
            }
        }
        // The new listeners replace those of the previously bound question, so Report and Discuss
        // always act on the solution now shown.
        bnding.tvReport.setOnClickListener(ReportClickListener(solution,bnding))
        bnding.tvDiscuss.setOnClickListener(DiscussClickListener(solution))
        // This second icon choice replaces the one made above, so the 20dp marked icon is the one
        // that finally shows.
        if(!TextUtils.isEmpty(solution.getMarkedForReview()) && solution.getMarkedForReview().equals("1",true))
            bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_mark_question_20dp))
        else
            bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_bookmark))
        // Toggles the review mark. Empty or "0" becomes "1" and sends 1; "1" becomes "0" and sends
        // 0; any other value is left as it is and sends 1. The request is sent in every case, and
        // the local change is kept even if the request fails.
        bnding.ivBookmark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var reviewStatus = 0
                if(TextUtils.isEmpty(solution.getMarkedForReview())){
                    FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_tab_fltr_all_click", null)
                    solution.setMarkedForReview("1")
                    Toast.makeText(context, "Marked for review", Toast.LENGTH_SHORT).show()
                    // Writes through currentPosition, so it updates the row at the index recorded
                    // on the last item click.
                    displayedSolutions[currentPosition].setMarkedForReview("1")
                    bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_mark_question_20dp))
                    reviewStatus = 1
                }else if(solution.getMarkedForReview().equals("0",true)){
                    solution.setMarkedForReview("1")
                    Toast.makeText(context, "Marked for review", Toast.LENGTH_SHORT).show()
                    displayedSolutions[currentPosition].setMarkedForReview("1")
                    bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_mark_question_20dp))
                    reviewStatus = 1
                }else if(solution.getMarkedForReview().equals("1",true)){
                    solution.setMarkedForReview("0")
                    displayedSolutions[currentPosition].setMarkedForReview("0")
                    bnding.ivBookmark.setImageDrawable(context!!.resources.getDrawable(DrawableRes.ic_bookmark))
                }else{
                    reviewStatus = 1
                }
                val b = CommonParams.Builder()
                b.add(quizId, "quizid")
                b.add(solution.getQuestionId(), "QuestionId")
                b.add(reviewStatus, "selectedValue")
                b.add(userCache!!.getToken(), "token")
                b.add("YOUR_API_KEY", "apiKey")
                val updateParams = CommonParams(b)
                RestClient.getApiService().markForReview(updateParams.getMap())
                    .enqueue(object :
                        ResponseResolver<ApiResponse>(context as Activity,"Test_OneTime_SaveQuestionsAnswerMarkForReview",updateParams.toString()){
                        override fun success(apiResponse: ApiResponse?) {
                            // A successful save refreshes the collapsed list so its rows can show
                            // the new mark.
                            solutionsAdapter.notifyDataSetChanged()
                        }

                        override fun failure(e: APIError?) {
                        }
                    })
            }
        })
        bnding.contentLayout.visibility = View.VISIBLE
        bnding.progressLayout.visibility = View.GONE
        if (displayedSolutions.size == 1)
            bnding.navigationLayout.visibility = View.GONE
        else
            bnding.navigationLayout.visibility = View.VISIBLE
    }
    /**
     * Opens a sheet where the user picks issue types and writes a comment about the solution this
     * listener was built with. bnding is kept so the error dialog can reopen the sheet.
     */
    inner class ReportClickListener(
        private val solution: Solution,
        private val bnding: SolutionChildBinding,
    ) :View.OnClickListener{
        override fun onClick(v: View?) {
            FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_soln_T_report_click", null)
            val bottomSheetDialog = BottomSheetDialog(
                context!!,
            )
            val bindn = ReportQuizQuestionBinding.inflate(LayoutInflater.from(context))
            bottomSheetDialog.setContentView(bindn.rootScroll)
            // The peek height is 2000 pixels and is applied without animation.
            bottomSheetDialog.behavior.setPeekHeight(2000, false)
            bottomSheetDialog.show()
            bindn.btnSubmit.setOnClickListener(ReportSubmitListener(bindn,bottomSheetDialog))
            bindn.btnCancel.setOnClickListener(ReportDismissListener(bottomSheetDialog))
            try {
                // The extra show is attempted only while the activity is neither finishing nor
                // destroyed; any exception is printed and ignored.
                if (!(context as Activity).isFinishing && !(context as Activity).isDestroyed)
                    bottomSheetDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        inner class ReportSubmitListener(
            private val bindn: ReportQuizQuestionBinding,
            private val bottomSheetDialog: BottomSheetDialog,
        ) : View.OnClickListener{
            override fun onClick(v: View?) {
                val comment: String = androidx.compose.material3.d.f(bindn.etComment)
                // Comments of 10 characters or fewer are rejected with a toast and the sheet stays
                // open. For example, "bad answer" (10 characters) is refused and "bad answers"
                // (11) is accepted.
                if (TextUtils.isEmpty(comment) || comment.length <= 10) {
                    Toast.makeText(context, "Please give some more explanation", Toast.LENGTH_SHORT).show()
                    return
                }
                var finalErrorMessage = ""
                // Checked issues are joined in a fixed order, followed by the comment. Example:
                // Wrong Question and Other issues with "typo in option b" give " Wrong Question ;
                // Other issues ;  : typo in option b". With nothing checked the message is " :
                // typo in option b".
                if (bindn.cbWrongQuestion.isChecked) finalErrorMessage = "$finalErrorMessage Wrong Question ; "
                if (bindn.cbWrongAnswer.isChecked) finalErrorMessage = "$finalErrorMessage Wrong Answer ; "
                if (bindn.cbMissingImage.isChecked) finalErrorMessage =
                    "$finalErrorMessage Missing image or options ; "
                if (bindn.cbNoSolution.isChecked) finalErrorMessage =
                    "$finalErrorMessage No solution / insufficient explanation ; "
                if (bindn.cbOtherIssues.isChecked) finalErrorMessage =
                    "$finalErrorMessage Other issues ; "
                finalErrorMessage += " : $comment"

                // The sheet closes before the request, so a failed request does not reopen it;
                // only a non-200 response offers another try through its dialog.
                bottomSheetDialog.dismiss()
                val b = CommonParams.Builder()
                android.support.v4.media.session.h.r(userCache, b, "token", "apiKey", "YOUR_API_KEY")
                b.add(solution.getQuestionId(), "QuestionId")
                b.add(finalErrorMessage, "ErrorMessage")
                val reportParams = CommonParams(b)
                androidx.appcompat.graphics.drawable.d.h(reportParams).reportQuestion(reportParams.getMap())
                    .enqueue(ReportResponseResolver(context as Activity, reportParams.toString()))
            }
            inner class ReportResponseResolver(activity: Activity, params: String) : ResponseResolver<ApiResponse>(
                    activity, true, true, "Test_ReportQuestion", params) {
                override fun success(apiResponse: ApiResponse?) {
                    val status = apiResponse!!.getStatusCode()
                    // Status 200 shows a long thank-you toast, since a duration of 1 is
                    // Toast.LENGTH_LONG. Any other status shows a dialog titled with the response
                    // title or the generic error string.
                    if (status == 200) {
                        Toast.makeText(
                            this@TestSolutionsFragment.context, "Thank you for reporting. \nOur experts will review it.", 1
                        ).show()
                    } else {
                        val msg = if (!TextUtils.isEmpty(
                                apiResponse.getTitle()
                            )
                        ) apiResponse.getTitle() else this@TestSolutionsFragment.context!!.getString(
                                StringRes.error)
                        val dialog: CommonDialog = CommonDialog(this@TestSolutionsFragment.context as Activity)
                        dialog.showDialog(
                            msg, apiResponse
                                .getMessage(), this@TestSolutionsFragment.context!!.getString(StringRes.okay), false,ReportDialogCallback()
                        )
                    }
                }

                /**
                 * OK performs a click on the sheet's report text, which opens a fresh report sheet
                 * for the same solution.
                 */
                inner class ReportDialogCallback : CommonDialog.DialogCallback {
                    override fun onOkClicked() {
                        bnding.tvReport.performClick()
                    }

                }

                override fun failure(e: APIError?) {
                }
            }
        }
        inner class ReportDismissListener(private val bottomSheetDialog:BottomSheetDialog):View.OnClickListener{
            override fun onClick(v: View?) {
                bottomSheetDialog.dismiss()
            }
        }
    }
    /**
     * Requests a discussion of this question. A successful response whose message contains "href"
     * is opened as an HTML link, with a toast if that throws, and a message without "href" is
     * shown in a dialog. An unsuccessful response opens its link when one is given.
     */
    inner class DiscussClickListener(private val solution:Solution):View.OnClickListener{
        override fun onClick(v: View?) {
            val b = CommonParams.Builder()
            android.support.v4.media.session.h.r(userCache, b, "token", "apiKey", "YOUR_API_KEY")
            b.add(quizId, "QuizId")
            b.add(solution.getQuestionId(), "QuestionId")
            val discussParams = CommonParams(b)
            FirebaseAnalytics.getInstance(context!!).logEvent("TestResultScr_discuss_question_click", null)
            RestClient.getApiService().discussQuestion(discussParams.getMap())
                .enqueue(DiscussResponseResolver(context as Activity, discussParams.toString()))
        }
        inner class DiscussResponseResolver(activity: Activity, params: String) : ResponseResolver<ApiResponse>(
            activity, true, true, "Forum_DiscussQuestion", params) {
            override fun success(apiResponse: ApiResponse?) {
                if (apiResponse!!.isSuccess()) {
                    val message: String? = apiResponse.getMessage()
                    if (!TextUtils.isEmpty(message) && message!!.contains("href")) {
                        try {
                            CommonUtil.openHtmlLink(this@TestSolutionsFragment.context as Activity, message)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(this@TestSolutionsFragment.context, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        val dialog: CommonDialog =
                            CommonDialog(this@TestSolutionsFragment.context as Activity)
                        dialog.showDialog(null, apiResponse.getMessage(), "OK", true, DiscussDialogCallback())
                    }
                } else {
                    if (!TextUtils.isEmpty(apiResponse.getLink())) CommonNavigator.openLink(this@TestSolutionsFragment.context, apiResponse.getLink(), false)
                }
            }

            override fun failure(e: APIError?) {

            }
            inner class DiscussDialogCallback : CommonDialog.DialogCallback {
                override fun onOkClicked() {

                }

            }
        }
    }
    /**
     * Dismisses the dialogs held in this fragment so they do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        val appCompatDialog: androidx.appcompat.app.AppCompatDialog? = dialog
        // Both dismissals are null-safe, so a fragment destroyed before any dialog or sheet was
        // opened does nothing here.
        appCompatDialog?.dismiss()
        solutionSheet?.dismiss()
    }
    override fun onClick(v: View) {
    }
}

// The views of the solutions layout as the shared bindings hold them (PaymentCardBinding's
// variant 0, NoInternetBinding, SolutionChildBinding, ReportQuizQuestionBinding).
private val PaymentCardBinding.rootLayout get() = rootView
/**
 * Each property casts a binding field to the view type the solutions layout uses; a field holding
 * another type throws ClassCastException when the property is read.
 */
private val PaymentCardBinding.cvExpand get() = editTextCardNumber as CardView
private val PaymentCardBinding.elvSolutions get() = imageCardType as RecyclerView
private val PaymentCardBinding.elvSolutionsExpanded get() = tiECvv as RecyclerView
private val PaymentCardBinding.placeholder get() = tiEName as NoInternetBinding
private val PaymentCardBinding.rbAll2 get() = tieDate as RadioButton
private val PaymentCardBinding.rbCorrect2 get() = tvActualAmountLabel as RadioButton
private val PaymentCardBinding.rbIncorrect2 get() = textViewOrderTotal as RadioButton
private val PaymentCardBinding.rbUnattempted2 get() = textViewPromotion as RadioButton
private val PaymentCardBinding.rgFilter2 get() = tvPromotionLabel as RadioGroup
private val PaymentCardBinding.tvExpand get() = buttonPayNow
/**
 * The placeholder's root is the whole placeholder layout, so hiding it also hides the text and the
 * progress view.
 */
private val NoInternetBinding.placeholderLayout get() = rootView
private val NoInternetBinding.tvPlaceholder get() = placeholderText
private val NoInternetBinding.progressView get() = progressWheel
private val SolutionChildBinding.rootLayout get() = rootView
private val SolutionChildBinding.viewTopBar get() = separator
private val SolutionChildBinding.btnPrevious get() = previousText
private val SolutionChildBinding.btnNext get() = nextText
private val SolutionChildBinding.navigationLayout get() = layoutBottom
private val SolutionChildBinding.progressLayout get() = layoutShimmer
private val SolutionChildBinding.contentLayout get() = layoutContainer
private val SolutionChildBinding.solutionContainer get() = layoutSolution
private val SolutionChildBinding.tvLoadingMessage get() = quotesText
private val SolutionChildBinding.tvQuestionNumber get() = questionNumberText
private val SolutionChildBinding.tvLevel get() = qlevelText
private val SolutionChildBinding.tvTimeTaken get() = timeTakenText
private val SolutionChildBinding.tvStatus get() = questionStateText
private val SolutionChildBinding.ivBookmark get() = imageView
private val SolutionChildBinding.wvQuestion get() = questionWebView
private val SolutionChildBinding.wvSolution get() = solutionWebView
private val SolutionChildBinding.tvYourAnswer get() = userAnswerText
private val SolutionChildBinding.tvCorrectAnswer get() = correctAnswerText
private val SolutionChildBinding.tvAverageTime get() = averageTimeText
private val SolutionChildBinding.explanationHeader get() = dividerView
private val SolutionChildBinding.tvPositiveMarks get() = positiveText
private val SolutionChildBinding.tvNegativeMarks get() = negativeText
private val SolutionChildBinding.tvReport get() = reportText
private val SolutionChildBinding.tvDiscuss get() = discussText
private val ReportQuizQuestionBinding.rootScroll get() = rootView as androidx.core.widget.NestedScrollView
private val ReportQuizQuestionBinding.btnSubmit get() = reportButton
private val ReportQuizQuestionBinding.btnCancel get() = cancelButton
private val ReportQuizQuestionBinding.etComment get() = userInput
private val ReportQuizQuestionBinding.cbWrongQuestion get() = wrongQuestionCheck as android.widget.CheckBox
private val ReportQuizQuestionBinding.cbWrongAnswer get() = wrongAnswerCheck as android.widget.CheckBox
private val ReportQuizQuestionBinding.cbMissingImage get() = missingImageCheck as android.widget.CheckBox
private val ReportQuizQuestionBinding.cbNoSolution get() = noSolutionCheck as android.widget.CheckBox
private val ReportQuizQuestionBinding.cbOtherIssues get() = otherIssuesCheck as android.widget.CheckBox
