/*
 * Lists user profiles from getFollowList for the user in the "userid" extra, with api_type
 * choosing which list is asked for. The people list is the adapter's only data: the adapter reads
 * it for its count and rows, and the Retrofit callback replaces its contents and refreshes the
 * adapter. A tapped row opens that person's profile by userId.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.adapter.ProfileRowHolder
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The followers ("api_type" 1) or the followed users ("api_type" 2) of the user "userid", as the
 * profile screens open it; a tapped person opens their profile.
 */
class FollowActivity : AppCompatActivity() {
    /**
     * Shared by the adapter and the callback, and filled only in onResponse, so it stays empty
     * until the answer arrives.
     */
    val people = ArrayList<UserProfile>()
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_follow)
        // A missing extra gives 1, so the title defaults to followers. Any other value shows the
        // following title and is sent as api_type unchanged.
        val apiType = intent.getIntExtra("api_type", 1)
        (findViewById<TextView>(ViewIds.tvFollowTitle) as TextView)
            .setText(if (apiType == 1) StringRes.followers else StringRes.following)
        list = findViewById<RecyclerView>(ViewIds.rvFollow) as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<ProfileRowHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileRowHolder(parent)
            override fun getItemCount() = people.size
            override fun onBindViewHolder(holder: ProfileRowHolder, position: Int) {
                // The listener looks up the position the holder passes back in people at tap time,
                // so it reads the list as it is then.
                holder.bind(people[position].name, people[position].about) { pos, _ ->
                    CourseNavigator.openUserProfile(this@FollowActivity, people[pos].userId.toString())
                }
            }
        }
        // Builder add takes the value first and the key second, as in "token" and "userid" here.
        val params = CommonParams.Builder()
            .add(UserCacheManager(this).token, "token")
            .add("YOUR_API_KEY", "apiKey")
            .add(intent.getStringExtra("userid"), "userid")
            .add(apiType, "api_type")
            .build()
        RestClient.getApiService().getFollowList(params.map).enqueue(object : Callback<ArrayList<UserProfile>> {
            override fun onResponse(call: Call<ArrayList<UserProfile>>, response: Response<ArrayList<UserProfile>>) {
                // Any response clears the list, including an error status with no body. A null
                // body leaves it empty, which also triggers the empty toast below.
                people.clear()
                response.body()?.let { people.addAll(it) }
                list.adapter?.notifyDataSetChanged()
                if (people.isEmpty()) Toast.makeText(this@FollowActivity, "No one here yet", Toast.LENGTH_SHORT).show()
            }

            // A network failure keeps whatever the list showed before, which is empty if no answer
            // has come yet.
            override fun onFailure(call: Call<ArrayList<UserProfile>>, t: Throwable) {
                Toast.makeText(this@FollowActivity, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
