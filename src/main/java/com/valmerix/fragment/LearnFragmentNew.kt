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
import com.valmerix.R
import com.valmerix.databinding.LearnHomeBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.datamodels.CoursePageResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.LearnViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The home screen's Learn tab: the courses the signed-in learner is enrolled in, from the server.
 * HomeActivity passes "isSubscribed" in the arguments and scrolls mScroll back to the top.
 */
class LearnFragmentNew : Fragment() {

    lateinit var binding: LearnHomeBinding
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
    /** The host's context and the signed-in learner's cache, set when the view is made. */
    lateinit var mContext: Context
    var userCacheManager: UserCacheManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LearnHomeBinding(inflater.inflate(R.layout.learn_home, container, false))
        binding.setVariable(2, learnViewModel)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.rvEnrolledCourses.layoutManager = LinearLayoutManager(requireContext())
        loadEnrolledCourses()
        loadPartnerCourses()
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
                    showCourses()
                }
            })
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
            .subscribe({ response: CoursePageResponse -> partnerCourses = response.getCourses() }, { it.printStackTrace() })
    }

    fun showCourses() {
        val section = binding.toolbar
        section.tvCoursesJoined.text = resources.getQuantityString(R.plurals.courses_joined, courses.size, courses.size)
        section.rvEnrolledCourses.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = courses.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = courses[position].getTitle()
            }
        }
    }
}
