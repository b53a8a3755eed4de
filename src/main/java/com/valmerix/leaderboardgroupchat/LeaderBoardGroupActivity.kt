/*
 * Hosts a class group screen with two tabs, a discussion chat and a leaderboard, plus a settings
 * entry that opens the group detail screen. onCreate binds the layout and shows a one-time intro
 * dialog. It then reads the class id, invite link, source URL and group name from the intent,
 * requests the class details and observes the view model's classDetails. setupTabs builds the
 * pager adapter from the activity's current classId, groupName and classInviteLink, so those
 * fields must be set before it runs. onActivityResult and onBackPressed together return RESULT_OK
 * when the screen was opened from home or the group name changed.
 */
package com.valmerix.leaderboardgroupchat

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.valmerix.AnimIds
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.databinding.PaymentOptionsBinding
import com.valmerix.datamodels.ClassDetails
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CustomTabLayout
import com.valmerix.util.UserCacheManager
import retrofit2.Call

class LeaderBoardGroupActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until assigned elsewhere; the settings click needs it and only shows a toast while it
     * is null.
     */
    var classDetails: ClassDetails? = null
    lateinit var binding: PaymentOptionsBinding
    /**
     * Set from the classId extra, or -1 when that extra is absent; it is sent in the details
     * request and passed to both tabs.
     */
    var classId: Int = 0
    lateinit var viewModel: ClassDetailsViewModel
    var classInviteLink: String? = null
    var sourceUrl: String? = null
    lateinit var pagerAdapter: TabPagerAdapter
    var groupName: String? = null
    /**
     * Either flag makes a back press finish with RESULT_OK instead of running the default back
     * handling.
     */
    var fromHomeToLeaderboard = false
    var groupNameChanged = false

    companion object {
        const val defaultZero = 0

        @JvmStatic
        fun setupTabs(leaderBoardGroupActivity: LeaderBoardGroupActivity, isLessThanMinUser: Boolean) {
            val bundle = Bundle()
            bundle.putInt("classId", leaderBoardGroupActivity.classId)
            bundle.putString("ClassGroupName", leaderBoardGroupActivity.groupName)
            bundle.putBoolean("isLessThanMinUser", isLessThanMinUser)
            // Always true here, whatever the details response holds.
            bundle.putBoolean("isNoDataAvailable", true)
            bundle.putString("classInviteLink", leaderBoardGroupActivity.classInviteLink)

            leaderBoardGroupActivity.pagerAdapter =
                TabPagerAdapter(leaderBoardGroupActivity.supportFragmentManager)
            // The chat tab gets only the class id and group name, not the flags in bundle.
            val chatFragment: Fragment = GroupChatFragment()
            val chatArguments = Bundle()
            chatArguments.putInt("classId", leaderBoardGroupActivity.classId)
            chatArguments.putString("ClassGroupName", leaderBoardGroupActivity.groupName)
            chatFragment.arguments = chatArguments
            // Tabs are added in order, so the discussion chat is at position 0 and the leaderboard
            // at position 1.
            leaderBoardGroupActivity.pagerAdapter.addFragment(
                chatFragment, leaderBoardGroupActivity.getString(StringRes.discussion)
            )

            val leaderboardFragment = LeaderboardFragment()
            // The leaderboard gets its class id and name both as properties and inside its
            // arguments bundle.
            leaderboardFragment.classId = bundle.getInt("classId")
            leaderboardFragment.className = bundle.getString("ClassGroupName")
            leaderboardFragment.arguments = bundle
            leaderBoardGroupActivity.pagerAdapter.addFragment(
                leaderboardFragment,
                leaderBoardGroupActivity.getString(StringRes.leaderboard_title)
            )

            (leaderBoardGroupActivity.binding.viewSeparator as ViewPager).adapter =
                leaderBoardGroupActivity.pagerAdapter
            // The adapter goes on the binding's pager view, which onCreate already linked to the
            // tab layout, so the tabs take their titles from the adapter.
            leaderBoardGroupActivity.pagerAdapter.notifyDataSetChanged()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        CommonUtil.setupActivity(this)

        // Binds the layout's views by hand; a missing view fails with its resource name
        val root = layoutInflater.inflate(LayoutIds.activity_leader_board, null, false)
        val backButton = androidx.cardview.widget.a.l<ImageView>(ViewIds.ivBackButton, root)
            ?: missingView(root, ViewIds.ivBackButton)
        val settings = androidx.cardview.widget.a.l<ImageView>(ViewIds.ivSettings, root)
            ?: missingView(root, ViewIds.ivSettings)
        androidx.cardview.widget.a.l<RelativeLayout>(ViewIds.rlLeftSideIcon, root)
            ?: missingView(root, ViewIds.rlLeftSideIcon)
        androidx.cardview.widget.a.l<LinearLayout>(ViewIds.rlRightSideIcon, root)
            ?: missingView(root, ViewIds.rlRightSideIcon)
        val tabs = androidx.cardview.widget.a.l<CustomTabLayout>(ViewIds.tabs, root)
            ?: missingView(root, ViewIds.tabs)
        androidx.cardview.widget.a.l<LinearLayout>(ViewIds.toolbar, root)
            ?: missingView(root, ViewIds.toolbar)
        val title = androidx.cardview.widget.a.l<TextView>(ViewIds.tvTitle, root)
            ?: missingView(root, ViewIds.tvTitle)
        val viewPager = androidx.cardview.widget.a.l<ViewPager>(ViewIds.viewPager, root)
            ?: missingView(root, ViewIds.viewPager)
        val layout = root as RelativeLayout
        binding = PaymentOptionsBinding(layout, backButton, settings, tabs, title, viewPager, 0)
        setContentView(layout)

        // The intro appears only while this preference is false, and the preference is set to true
        // right after show, so the intro appears once even if the user never taps accept.
        if (!CommonUtil.getBooleanPreference(this, "pref_has_opened_leaderboard")) {
            val dialog = Dialog(this)
            dialog.setCancelable(false)
            val view = layoutInflater.inflate(
                LayoutIds.dialog_class_leaderboard_first_open_intro,
                null, false
            )
            // These lookups keep no reference and only make a missing dialog view throw before
            // show; tvAccept is the only view used afterwards.
            androidx.cardview.widget.a.l<ImageView>(ViewIds.image1, view)
                ?: missingView(view, ViewIds.image1)
            androidx.cardview.widget.a.l<ImageView>(ViewIds.image2, view)
                ?: missingView(view, ViewIds.image2)
            androidx.cardview.widget.a.l<ImageView>(ViewIds.image3, view)
                ?: missingView(view, ViewIds.image3)
            androidx.cardview.widget.a.l<ImageView>(ViewIds.image4, view)
                ?: missingView(view, ViewIds.image4)
            androidx.cardview.widget.a.l<ImageView>(ViewIds.image5, view)
                ?: missingView(view, ViewIds.image5)
            androidx.cardview.widget.a.l<LinearLayout>(ViewIds.llButtonLayout, view)
                ?: missingView(view, ViewIds.llButtonLayout)
            androidx.cardview.widget.a.l<LinearLayout>(ViewIds.rl_fifthText, view)
                ?: missingView(view, ViewIds.rl_fifthText)
            androidx.cardview.widget.a.l<LinearLayout>(ViewIds.rl_firstText, view)
                ?: missingView(view, ViewIds.rl_firstText)
            androidx.cardview.widget.a.l<LinearLayout>(ViewIds.rl_fourthText, view)
                ?: missingView(view, ViewIds.rl_fourthText)
            androidx.cardview.widget.a.l<LinearLayout>(ViewIds.rl_secondText, view)
                ?: missingView(view, ViewIds.rl_secondText)
            androidx.cardview.widget.a.l<LinearLayout>(ViewIds.rl_thirdText, view)
                ?: missingView(view, ViewIds.rl_thirdText)
            val tvAccept = androidx.cardview.widget.a.l<TextView>(ViewIds.tvAccept, view)
                ?: missingView(view, ViewIds.tvAccept)
            androidx.cardview.widget.a.l<TextView>(ViewIds.tvContentTitle, view)
                ?: missingView(view, ViewIds.tvContentTitle)
            dialog.setContentView(view as RelativeLayout)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is not cancelable, so back presses and outside touches leave it open; the
            // accept text's listener is given the dialog.
            tvAccept.setOnClickListener(FirstOpenDismissListener(dialog))
            dialog.show()
            CommonUtil.setBooleanPreference(this, "pref_has_opened_leaderboard", true)
        }

        if (intent != null) {
            sourceUrl = intent.getStringExtra("sourceUrl")
            // Defaults to -1 when the extra is missing, and that value is still sent in the
            // request below.
            classId = intent.getIntExtra("classId", -1)
            classInviteLink = intent.getStringExtra("classInviteLink")
            groupName = intent.getStringExtra("ClassGroupName")
            // True only when the caller passed is_from_home_to_leaderboard as true; onBackPressed
            // reads this flag.
            fromHomeToLeaderboard = intent.getBooleanExtra("is_from_home_to_leaderboard",false)
        }
        viewModel = ViewModelProvider(this).get(ClassDetailsViewModel::class.java)
        // The title reads "<name> Group", and onActivityResult rewrites it when the name changes.
        binding.tvOtherOptions.text = "$groupName Group"
        binding.gpayLayout.visibility = View.VISIBLE
        binding.phonePeLayout.visibility = View.VISIBLE
        // Only these two views get this activity as their click listener; onClick acts on the back
        // button and settings ids.
        binding.phonePeLayout.setOnClickListener(this)
        binding.gpayLayout.setOnClickListener(this)
        (binding.upiLayout as CustomTabLayout).setupWithViewPager(binding.viewSeparator as ViewPager)

        // The cache manager has to be set before the token is read on the next lines.
        viewModel.userCacheManager = UserCacheManager(this)
        val builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY")
        builder.add(viewModel.userCacheManager.getToken(), "token")
        builder.add(classId, "classId")
        builder.add(sourceUrl, "sourceUrl")
        val params = CommonParams(builder)
        // Sends the token, classId and sourceUrl; sourceUrl is null when the extra was absent.
        val classDetail: Call<ClassDetails> = RestClient.getApiService().getClassDetail(params.asMap())
        classDetail.enqueue(ClassDetailCallback(viewModel, this, params.toString()))
        // Observation starts after enqueue, but a value posted earlier is still delivered once the
        // activity is started.
        viewModel.classDetails.observe(this, ClassDetailsObserver(this))
    }

    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * Example: opened with is_from_home_to_leaderboard false and no rename, back uses the default
     * handling and sets no result here; after a rename it finishes with RESULT_OK.
     */
    override fun onBackPressed() {
        if(fromHomeToLeaderboard || groupNameChanged){
            setResult(RESULT_OK)
            finish()
        }else
            super.onBackPressed()
    }

    override fun onClick(v: View) {

        // Goes through onBackPressed, so the result rules there also apply to the toolbar back
        // button.
        if (v.id == ViewIds.ivBackButton) {
            onBackPressed()
        }

        // The detail screen opens only once class details exist and receives the detail bean and
        // invite link; request code 55 ties its result to onActivityResult.
        if (v.id == ViewIds.ivSettings) {
            if (classDetails != null) {
                val intent = Intent(this, GroupDetailActivity::class.java)
                intent.putExtra("classDetailBean", classDetails!!.getClassDetail())
                intent.putExtra("classInviteLink", classInviteLink)
                startActivityForResult(intent, 55)
                overridePendingTransition(
                    AnimIds.fade_in,
                    AnimIds.fade_out
                )
            } else {
                Toast.makeText(this, "Data not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from request 55 is handled; other codes and cancellations change nothing.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            // An OK result with no data or an empty ClassGroupName also closes this screen and
            // passes RESULT_OK up to its own caller.
            if(data == null || TextUtils.isEmpty((data.getStringExtra("ClassGroupName")))){
                setResult(RESULT_OK)
                finish()
            }
            else{
                // A non-empty name updates this field, the class detail's group name when details
                // exist, and the title, and sets groupNameChanged so a later back press returns
                // RESULT_OK.
                groupName = data.getStringExtra("ClassGroupName")!!
                classDetails?.getClassDetail()?.setGroupName(groupName)
                binding.tvOtherOptions.text = "$groupName Group"
                groupNameChanged = true
            }
        }
    }

}
