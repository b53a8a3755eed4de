package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.ProfileRowHolder
import com.valmerix.databinding.JoinCourseBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.Category
import com.valmerix.model.ExamSearchModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The course picker that sign-up, the home screen, search and the class switcher open. It shows the
 * server's main categories (api/getMainCategories); a tap on one lists its sub-categories or
 * courses (api/getSubCategoriesOrCoursesList), courses (type 3) are ticked, and the enroll button
 * enrolls the signed-in learner in them (api/enrollMultipleCourses).
 *
 * Its search bar (JoinCourseEditorActionListener) looks exams up by name (api/getExamSearch,
 * ExamSearchResolver); a tap on a found exam opens its courses.
 *
 * Extras read: is_first_time, first_name, email_address (sign-up); show_category_courses,
 * show_all_courses / default_selection (the other callers).
 */
class JoinNewCourseActivity : BaseActivity() {
    lateinit var binding: JoinCourseBinding
    /** The screen's loader; callers (MixedClickRouter) dismiss it. */
    lateinit var dialog: Dialog

    var isFirstTime = false
    var firstName: String? = null
    var emailAddress: String? = null

    /** What the list shows now: main categories, or the entries of the category opened last. */
    val shown = ArrayList<Category>()
    /** The exam whose courses are listed (the category opened last); kept as the learner's exam on enrolling. */
    var exam: Category? = null
    /** Ids of the ticked courses. */
    val selectedCourseIds = LinkedHashSet<String>()
    private val categoryAdapter = CategoryAdapter()
    /** The exams the search found, and their list's adapter (ExamSearchResolver fills them). */
    @JvmField var examList = ArrayList<ExamSearchModel>()
    @JvmField var adapter: ExamAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JoinCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog = Dialog(this)

        val extras = intent.extras ?: Bundle()
        isFirstTime = extras.getBoolean("is_first_time", false)
        firstName = extras.getString("first_name")
        emailAddress = extras.getString("email_address")

        if (!firstName.isNullOrEmpty()) {
            binding.welcomeUserText.text = "Welcome, $firstName"
            binding.welcomeUserText.visibility = View.VISIBLE
        }

        binding.mainCategoriesList.layoutManager = LinearLayoutManager(this)
        binding.mainCategoriesList.adapter = categoryAdapter
        adapter = ExamAdapter()
        binding.examSearchLayout.rvExamSearch.layoutManager = LinearLayoutManager(this)
        binding.examSearchLayout.rvExamSearch.adapter = adapter
        binding.examSearchLayout.searchInput.setOnEditorActionListener(JoinCourseEditorActionListener(this))
        binding.viewCoursesButton.setOnClickListener { enrollSelected() }
        binding.closeImage.setOnClickListener { close() }

        loadMainCategories()
    }

    /** Closes the picker; the first-time picker of a new learner goes on to the home screen. */
    fun close() {
        if (isFirstTime) startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    fun baseParams(): CommonParams.Builder = CommonParams.Builder()
        .add("YOUR_API_KEY", "apiKey")
        .add(UserCacheManager(this).getToken(), "token")

    fun loadMainCategories() {
        binding.progressBar.visibility = View.VISIBLE
        RestClient.getApiService().getMainCategories(baseParams().build().toMap())
            .enqueue(ListCallback(this))
    }

    fun openCategory(category: Category) {
        exam = category
        binding.progressBar.visibility = View.VISIBLE
        val params = baseParams().add(category.catId, "CategoryId").build()
        RestClient.getClient().getSubCategoriesOrCoursesList(params.toMap()).enqueue(ListCallback(this))
    }

    fun showList(list: List<Category>) {
        binding.progressBar.visibility = View.GONE
        shown.clear()
        shown.addAll(list)
        categoryAdapter.notifyDataSetChanged()
    }

    fun enrollSelected() {
        if (selectedCourseIds.isEmpty()) {
            Toast.makeText(this, "Pick at least one course", Toast.LENGTH_SHORT).show()
            return
        }
        val params = baseParams().add(selectedCourseIds.joinToString(","), "CourseIdListCommaSeprated").build()
        binding.progressBar.visibility = View.VISIBLE
        RestClient.getApiService().enrollMultipleCourses(params.toMap()).enqueue(JoinCourseCallback(this))
    }

    companion object {
        /** Looks exams up by the search text; ExamSearchResolver shows them or the no-result message. */
        @JvmStatic
        fun searchCourses(activity: JoinNewCourseActivity, text: String) {
            val params = activity.baseParams().add(text, "searchtext").add("", "countryCode").build()
            RestClient.getApiService().getExamSearch(params.toMap())
                .enqueue(ExamSearchResolver(activity, activity, params.toString(), text))
        }
    }

    /** Reply of api/enrollMultipleCourses: the message is shown and the picker closes (see close()). */
    class JoinCourseCallback(@JvmField val joinNewCourseActivity: JoinNewCourseActivity) : Callback<ApiResponse> {
        override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
            joinNewCourseActivity.runOnUiThread(HideViewRunnable(this))
            if (response.isSuccessful && response.body() != null) {
                Toast.makeText(joinNewCourseActivity, response.body()!!.message ?: "Enrolled", Toast.LENGTH_LONG).show()
                joinNewCourseActivity.exam?.let {
                    PreferenceManager.getDefaultSharedPreferences(joinNewCourseActivity).edit()
                        .putString("catId", it.catId).putString("catName", it.catName).apply()
                }
                joinNewCourseActivity.setResult(RESULT_OK)
                joinNewCourseActivity.close()
            } else {
                Toast.makeText(joinNewCourseActivity, APIError.fromResponse(response).message, Toast.LENGTH_LONG).show()
            }
        }

        override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
            joinNewCourseActivity.runOnUiThread(HideViewRunnable(this))
            Toast.makeText(joinNewCourseActivity, APIError.fromThrowable(t).message, Toast.LENGTH_LONG).show()
        }
    }

    class ListCallback(val activity: JoinNewCourseActivity) : Callback<ArrayList<Category>> {
        override fun onResponse(call: Call<ArrayList<Category>>, response: Response<ArrayList<Category>>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                activity.showList(body)
            } else {
                onFailure(call, RuntimeException(APIError.fromResponse(response).message))
            }
        }

        override fun onFailure(call: Call<ArrayList<Category>>, t: Throwable) {
            activity.binding.progressBar.visibility = View.GONE
            Toast.makeText(activity, t.message ?: APIError.DEFAULT_MESSAGE, Toast.LENGTH_LONG).show()
        }
    }

    /** The found exams: name over parent category; a tap opens the exam's courses. */
    inner class ExamAdapter : RecyclerView.Adapter<ProfileRowHolder>() {
        @JvmField var items: ArrayList<ExamSearchModel> = examList

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileRowHolder = ProfileRowHolder(parent)

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
            val exam = items[position]
            holder.bind(exam.catName, exam.parentName) { i, _ ->
                openCategory(Category(items[i].catId, 1, items[i].catName, null))
            }
        }
    }

    inner class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.Holder>() {
        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val tv = TextView(parent.context)
            tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tv.setPadding(32, 24, 32, 24)
            return Holder(tv)
        }

        override fun getItemCount(): Int = shown.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = shown[position]
            val isCourse = item.type == 3
            val ticked = isCourse && selectedCourseIds.contains(item.catId)
            holder.text.text = (if (isCourse) (if (ticked) "[x] " else "[ ] ") else "") + item.catName
            holder.text.setOnClickListener {
                if (isCourse) {
                    if (!selectedCourseIds.remove(item.catId)) selectedCourseIds.add(item.catId)
                    notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    openCategory(item)
                }
            }
        }
    }
}
