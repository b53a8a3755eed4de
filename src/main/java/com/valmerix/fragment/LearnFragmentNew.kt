package com.valmerix.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.Course.CourseActionHandler
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.InfinityAdClickListener
import com.valmerix.activity.MultiClickListener
import com.valmerix.databinding.FragmentLearnNewBinding
import com.valmerix.databinding.LearnHomeBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CoursePageResponse
import com.valmerix.datamodels.LastStreakResponse
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.ChapterTestsViewModel
import com.valmerix.viewmodels.LearnViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home screen's Learn tab: the courses the signed-in learner is enrolled in, from the server.
 * HomeActivity passes "isSubscribed" in the arguments and scrolls mScroll back to the top.
 * Below them: the partner courses, the streak card, the first enrolled courses' details and, for a learner without a
 * plan, the courses one plan of the learner's exam unlocks.
 */
class LearnFragmentNew : Fragment() {

    /** The screen: the activation card (activationLayout) over the learn_home content (learnHome). */
    lateinit var binding: FragmentLearnNewBinding
    /** The learn_home content inside [binding]. */
    lateinit var homeBinding: LearnHomeBinding
    val learnViewModel = LearnViewModel()
    var isInfinity = false
    var courses: ArrayList<Course> = ArrayList()
    var preferences: SharedPreferences? = null
    /** The preferences as read when the screen opened; the activation flag is put here too. */
    var userPrefsMap: HashMap<String, Any?>? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /** The exam the learner prepares for (the chosen category's name). */
    var examName: String? = null
    /** The learner's chosen exam category, passed on to the payment screen. */
    var catId: String? = "0"
    var catName: String? = "0"
    var isActivationComplete = false
    var partnerCourses: ArrayList<Course>? = null
    private val partnerDisposables = CompositeDisposable()
    /** The course whose details fill a row of the course-details section (the one loaded last). */
    var courseId: String? = null
    var courseSlug: String? = null
    /** Loads that course's details; each row of the section observes detailsLiveData once. */
    lateinit var discussViewModel: ChapterTestsViewModel
    /** For a learner without a plan: the courses the plan of the learner's exam unlocks, their count and its price. */
    var includedCourses: ArrayList<Course>? = null
    var includedCoursesCount: Int? = null
    var planPrice: String? = null
    /** Whether a tap on a course may open it (false once the screen has gone). */
    val canNavigate: Boolean
        get() = isAdded && activity?.isFinishing == false
    /** The host's context and the signed-in learner's cache, set when the view is made. */
    lateinit var mContext: Context
    var userCacheManager: UserCacheManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLearnNewBinding.bind(inflater.inflate(R.layout.fragment_learn_new, container, false))
        homeBinding = LearnHomeBinding(binding.root.findViewById(R.id.learnHome))
        homeBinding.setVariable(2, learnViewModel)
        isInfinity = arguments?.getBoolean("isSubscribed", false) ?: false
        mContext = requireContext()
        userCacheManager = UserCacheManager(mContext)
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        userPrefsMap = HashMap(preferences!!.all)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        examName = preferences!!.getString("catName", "")
        catId = preferences!!.getString("catId", "0")
        catName = preferences!!.getString("catName", "0")
        isActivationComplete = preferences!!.getBoolean("USER_ACTIVATION_COMPLETE_NEW", false)
        return binding.root
    }

    /** The screen's binding; only valid between onCreateView and onDestroyView. */
    fun requireBinding(): LearnHomeBinding = homeBinding

    /** Logs the offer text shown on the tapped Learn-tab card (e-money, per-month price) under Ad_Text. */
    fun trackAdText(adText: String) {
        val bundle = Bundle()
        bundle.putString("Ad_Text", adText)
        firebaseAnalytics?.logEvent("LearnScr_Ad_click", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeBinding.toolbar.rvEnrolledCourses.layoutManager = LinearLayoutManager(requireContext())
        homeBinding.layoutEmoney.root.setOnClickListener(MultiClickListener(this, 4))
        homeBinding.layoutPerMonthPricing.root.setOnClickListener(InfinityAdClickListener(this, 8))
        loadEnrolledCourses()
        loadPartnerCourses()
        loadLastStreak()
    }

    override fun onDestroyView() {
        partnerDisposables.clear()
        super.onDestroyView()
    }

    /** Asks the server for the learner's enrolled courses and lists them. */
    fun loadEnrolledCourses() {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(requireContext()).getToken(), "token")
            .build()
        RestClient.getApiService().getEnrolledCourses(params.getMap())
            .enqueue(object : ResponseResolver<CourseDictionary?>(requireContext(), false, "getEnrolledCourses", params.toString()) {
                override fun success(data: CourseDictionary?) {
                    if (!isAdded) return
                    courses = data?.getCourses() ?: ArrayList()
                    keepExams(data?.getUserCategoriesOfInterest() ?: ArrayList())
                    showCourses()
                    showCourseDetails(0)
                    if (!isInfinity) loadIncludedCourses()
                }
            })
    }

    /**
     * Keeps the learner's exams (CAT_ARRAYLIST) for the screens that read them, and the first of them as the
     * learner's exam ("catId", "catName", and Home's) when the one kept is none of them.
     */
    fun keepExams(exams: ArrayList<CourseDictionary.UserCategoriesOfInterest>) {
        val editor = preferences!!.edit().putString("CAT_ARRAYLIST", Gson().toJson(exams))
        if (exams.isNotEmpty() && exams.none { it.getId().toString() == catId }) {
            catId = exams[0].getId().toString()
            catName = exams[0].getName()
            examName = catName
            editor.putString("catId", catId).putString("catName", catName)
            (activity as? HomeActivity)?.let { it.catId = catId; it.onCategorySelected(catName) }
        }
        editor.apply()
    }

    /** Asks the server for the partner courses recommended for the learner's exams. */
    fun loadPartnerCourses() {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(requireContext()).getToken(), "token")
            .add(0, "pageNumber")
            .build()
        RestClient.getApiService().getRecommendedPartnerCoursesList(params.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CoursePageResponse -> showPartnerCourses(response.getCourses()) }, { it.printStackTrace() })
            .also { partnerDisposables.add(it) }
    }

    /** Lists the partner courses under their label; a tap opens the course (CourseActionHandler kind 2). */
    fun showPartnerCourses(list: ArrayList<Course>?) {
        partnerCourses = list
        if (!isAdded || list.isNullOrEmpty()) return
        homeBinding.textFirst.visibility = View.VISIBLE
        homeBinding.recyclerFirst.visibility = View.VISIBLE
        homeBinding.recyclerFirst.layoutManager = LinearLayoutManager(requireContext())
        homeBinding.recyclerFirst.adapter = LearnFragment.CourseVerticalAdapter(list, CourseActionHandler(this, 2))
    }

    /**
     * Fills the course-details section: the first three enrolled courses each fill one of its rows (banner,
     * second and body row), one after the other, since each row's observer reads [courseId] and
     * [discussViewModel] as they are when its details arrive.
     */
    fun showCourseDetails(index: Int) {
        val course = courses.getOrNull(index) ?: return
        courseId = course.getCourseId()
        discussViewModel = ChapterTestsViewModel(requireContext(), courseId)
        val row = when (index) {
            0 -> CourseDetailsBannerObserver(this)
            1 -> CourseDetailsTitleObserver(this)
            else -> CourseDetailsListObserver(this)
        }
        discussViewModel.detailsLiveData.observe(viewLifecycleOwner, row)
        if (index < 2) discussViewModel.detailsLiveData.observe(viewLifecycleOwner) { showCourseDetails(index + 1) }
    }

    /** Asks the server for the learner's latest streak; LearningStreakHandler stores it and shows the streak card. */
    fun loadLastStreak() {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(requireContext()).getToken(), "token")
            .build()
        RestClient.getApiService().getLastStreakData(params.getMap()).enqueue(object : Callback<LastStreakResponse> {
            override fun onResponse(call: Call<LastStreakResponse>, response: Response<LastStreakResponse>) {
                if (isAdded) LearningStreakHandler(this@LearnFragmentNew).invoke(response)
            }

            override fun onFailure(call: Call<LastStreakResponse>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /** Asks the server for the price of the plan of the learner's exam, then for the exam's courses it unlocks. */
    fun loadIncludedCourses() {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(requireContext()).getToken(), "token")
            .build()
        RestClient.getApiService().getUserEnrolledCategory(params.getMap())
            .enqueue(object : ResponseResolver<ArrayList<UserEnrolledData>?>(requireContext(), false, "getUserEnrolledCategory", params.toString()) {
                override fun success(data: ArrayList<UserEnrolledData>?) {
                    if (!isAdded) return
                    planPrice = data?.firstOrNull { it.getCatId() == catId && !it.getBundleId().isNullOrEmpty() }?.getPrice() ?: return
                    val courseParams = CommonParams.Builder()
                        .add("YOUR_API_KEY", "apiKey")
                        .add(UserCacheManager(requireContext()).getToken(), "token")
                        .add(catId, "CategoryIds")
                        .add(0, "pageNumber")
                        .build()
                    RestClient.getApiService().getCategoriesCoursesList_Pagination(courseParams.getMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response: CoursePageResponse ->
                            if (isAdded) CoursesLoadedCallback(this@LearnFragmentNew).invoke(response.getCourses() ?: ArrayList<Course>())
                        }, { it.printStackTrace() })
                }
            })
    }

    fun showCourses() {
        val section = homeBinding.toolbar
        section.tvCoursesJoined.text = resources.getQuantityString(R.plurals.courses_joined, courses.size, courses.size)
        section.rvEnrolledCourses.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = courses.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = courses[position].getTitle()
                holder.itemView.setOnClickListener {
                    if (canNavigate) CourseNavigator.openCourse(requireActivity(), courses[holder.bindingAdapterPosition].getCourseId())
                }
            }
        }
    }

    companion object {
        /** Lists the courses a plan unlocks under the unlock banner; a tap opens the course. */
        @JvmStatic
        fun setupIncludedCourses(fragment: LearnFragmentNew, courses: ArrayList<Course>) {
            val list = fragment.requireBinding().shimmerBinding.rvIncludedCourses
            list.layoutManager = LinearLayoutManager(fragment.requireContext())
            list.adapter = LearnFragment.CourseVerticalAdapter(courses, ProfileUpdateCallback(courses, fragment))
        }
    }
}
