/*
 * onCreateView assembles the binding by hand from the inflated views and gives ChapterAdapter the
 * same list kept in dataList. It then sets the scroll listener and starts the first page with
 * isLoading raised. loadMore sends the page counter with the token and course id. Its callback
 * clears isLoading and hides the progress bar on either outcome, and only success advances page,
 * recomputes hasMore and appends rows.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.compose.ui.graphics.N
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.GroupChatBinding2
import com.valmerix.databinding.NoInternetBinding
import com.valmerix.datamodels.TestChapter
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/**
 * The chapters of the course given as the "courseId" argument, a page at a time: the scroll
 * view's listener (N) calls [loadMore] at the bottom while [hasMore] and not [isLoading].
 */
class ChapterListFragment : Fragment() {
    var dataList: ArrayList<TestChapter>? = null
    var isLoading = false
    var hasMore = true
    private var page = 0
    private var binding: GroupChatBinding2? = null

    /**
     * Throws when read before onCreateView has set the binding.
     */
    fun requireBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.group_chat_doubts, container, false) as ViewGroup
        // The root's first child is cast to NestedScrollView, so the layout must keep the scroll
        // view as its first child.
        val b = GroupChatBinding2(root, root.getChildAt(0) as NestedScrollView,
            NoInternetBinding.bind(root.findViewById(R.id.placeHolder)), root.findViewById(R.id.progress_bar_small_new),
            root.findViewById<RecyclerView>(R.id.rvTopDoubt), root.findViewById<CardView>(R.id.video_tab_1))
        binding = b
        val list = ArrayList<TestChapter>()
        dataList = list
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = ChapterAdapter(list)
        b.scrollView.setOnScrollChangeListener(N(this, 0))
        // loadMore does not raise isLoading itself, so each caller sets it first; the callback
        // lowers it again.
        isLoading = true
        loadMore()
        return root
    }

    /** Requests the next page of chapters and adds it to [dataList]; a short page ends the paging. */
    fun loadMore() {
        val params = CommonParams.Builder()
            .add("YOUR_API_KEY", "apiKey")
            .add(UserCacheManager(requireContext()).getToken(), "token")
            .add(arguments?.getString("courseId"), "courseId")
            .add(page, "page")
            .build()
        RestClient.getApiService().getSubCoursesListWithCourseId(params.map)
            .enqueue(object : ResponseResolver<ArrayList<TestChapter>>(requireContext(), "getSubCoursesListWithCourseId", params.toString()) {
                override fun success(t: ArrayList<TestChapter>?) {
                    isLoading = false
                    binding?.progressBar?.visibility = View.GONE
                    // A null body counts as an empty page, which ends paging.
                    val rows = t.orEmpty()
                    // The page counter grows only on success, so after a failure the next call
                    // asks for the same page. Example: 10 rows keep hasMore true and 7 rows end
                    // it. A last page of exactly 10 keeps it true, so the next, empty page is what
                    // ends it.
                    page++
                    hasMore = rows.size >= PAGE_SIZE
                    dataList?.addAll(rows)
                    // Redraws every row, since the number of rows added is not passed on.
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                }

                override fun failure(error: APIError?) {
                    isLoading = false
                    binding?.progressBar?.visibility = View.GONE
                    super.failure(error)
                }
            })
    }

    /** One row per chapter: its title. */
    class ChapterAdapter(private val items: List<TestChapter>) : RecyclerView.Adapter<ChapterAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as TextView).text = items[position].title
        }

        override fun getItemCount() = items.size
    }

    /**
     * PAGE_SIZE is not sent with the request; it only decides whether a page came back full.
     */
    companion object {
        /** The rows of one page of the server's lists. */
        const val PAGE_SIZE = 10
    }
}
