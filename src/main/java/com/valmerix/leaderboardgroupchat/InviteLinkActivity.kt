/*
 * Shows a class group's invite link and lets the user copy it or share it through the system
 * chooser. onCreate binds the views and reads the link, class id and class name from the launching
 * intent. When no link was passed, it requests one from the API and then waits on the view model's
 * groupInfo for a value. A 400 status opens an error dialog that cannot be cancelled, and any
 * other status stores and displays the returned link. onClick routes the clicks, and every share
 * path goes through shareInviteLink, which reads classInviteLink and className.
 */
package com.valmerix.leaderboardgroupchat

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.ActivationClickListener
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.ErrorDialogBinding
import com.valmerix.databinding.ResultListBinding
import com.valmerix.datamodels.GroupMembers
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A single click listener serves the link, copy, share and invite views, and onClick tells them
 * apart.
 */
class InviteLinkActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Built by hand from the inflated layout in onCreate; its action view shows the link, and its
     * data part is cast to the toolbar binding.
     */
    lateinit var binding: ResultListBinding
    lateinit var viewModel: GroupInfoViewModel
    /**
     * Both values come from intent extras; classInviteLink can later be replaced by the fetched
     * link, and shareInviteLink sends whatever it holds.
     */
    var className: String? = null
    var classInviteLink: String? = null
    lateinit var analytics: FirebaseAnalytics

    companion object {
        const val defaultZero = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)

        // Binds the layout's views by hand; a missing view fails with its resource name
        val view = layoutInflater.inflate(LayoutIds.activity_invite_link, null, false)
        androidx.cardview.widget.a.l<TextView>(ViewIds.addPeopleText, view)
            ?: missingView(view, ViewIds.addPeopleText)
        val copyLink = androidx.cardview.widget.a.l<TextView>(ViewIds.copyLink, view)
            ?: missingView(view, ViewIds.copyLink)
        val invite = androidx.cardview.widget.a.l<Button>(ViewIds.invite, view)
            ?: missingView(view, ViewIds.invite)
        val userImage = androidx.cardview.widget.a.l<ImageView>(ViewIds.ivUserImage, view)
            ?: missingView(view, ViewIds.ivUserImage)
        val inviteLinkLayout = androidx.cardview.widget.a.l<LinearLayout>(ViewIds.ll_inviteLink, view)
            ?: missingView(view, ViewIds.ll_inviteLink)
        androidx.cardview.widget.a.l<LinearLayout>(ViewIds.ll_Or, view)
            ?: missingView(view, ViewIds.ll_Or)
        androidx.cardview.widget.a.l<LinearLayout>(ViewIds.llinviteButton, view)
            ?: missingView(view, ViewIds.llinviteButton)
        androidx.cardview.widget.a.l<ScrollView>(ViewIds.mScroll, view)
            ?: missingView(view, ViewIds.mScroll)
        val separator = androidx.cardview.widget.a.l<View>(ViewIds.seperator, view)
            ?: missingView(view, ViewIds.seperator)
        val shareLink = androidx.cardview.widget.a.l<TextView>(ViewIds.shareLink, view)
            ?: missingView(view, ViewIds.shareLink)
        androidx.cardview.widget.a.l<TextView>(ViewIds.shareLinkText, view)
            ?: missingView(view, ViewIds.shareLinkText)
        val toolbarView = androidx.cardview.widget.a.l<View>(ViewIds.toolbar, view)
            ?: missingView(view, ViewIds.toolbar)
        val toolbar = ActionBarBinding.bind(toolbarView)
        val inviteLinkText = androidx.cardview.widget.a.l<TextView>(ViewIds.tvInviteLink, view)
            ?: missingView(view, ViewIds.tvInviteLink)
        binding = ResultListBinding(
            view as RelativeLayout, copyLink, invite, userImage, inviteLinkLayout,
            separator, shareLink, toolbar, inviteLinkText
        )
        CommonUtil.setupActivity(this)
        setContentView(binding.root)
        analytics = FirebaseAnalytics.getInstance(this)
        viewModel = ViewModelProvider(this).get(GroupInfoViewModel::class.java)
        analytics.logEvent("gp_inviteScr_view", null)

        // Stays -1 when there is no intent or no classId extra, and -1 is then sent unchanged in
        // the request.
        var classId = -1
        if (intent != null) {
            classInviteLink = intent.getStringExtra("classInviteLink") // if already exist
            classId = intent.getIntExtra("classId", -1)
            className = intent.getStringExtra("className")

            // The fetch runs only when the extra is null or empty; a link passed in skips the
            // network call and the observer entirely.
            if (TextUtils.isEmpty(classInviteLink)) {
                // The view model's cache has to be set before getToken is read on the next lines.
                viewModel.userCache = UserCacheManager(this)
                val builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY")
                builder.add(viewModel.userCache.getToken(), "token")
                builder.add(classId, "classId")
                val params = CommonParams(builder)
                // The call runs asynchronously, and the callback gets the view model, this
                // activity and the params string.
                RestClient.getApiService()
                    .getClassGroupInvitationLink(params.asMap())
                    .enqueue(InviteLinkCallback(viewModel, this, params.toString()))
                // It is registered after enqueue, but LiveData still delivers a value posted
                // earlier once the activity is started.
                viewModel.groupInfo.observe(this, object : Observer<GroupMembers> {
                    override fun onChanged(body: GroupMembers) {
                        // Example: a body with status 400 and message M shows a dialog whose title
                        // text is M; a 200 body instead puts getLink() on screen and into
                        // classInviteLink for sharing.
                        if (body.getStatusCode() == 400) {
                            val message = body.getMessage()
                            val dialog = Dialog(this@InviteLinkActivity)
                            // Back presses and outside touches do not close this dialog; the
                            // accept text gets a listener built with this dialog.
                            dialog.setCancelable(false)
                            val dialogBinding = ErrorDialogBinding.inflate(layoutInflater)
                            dialog.setContentView(dialogBinding.rootView as RelativeLayout)
                            (dialogBinding.headerText as TextView).setText(StringRes.snap)
                            (dialogBinding.titleText as TextView).text = message
                            dialogBinding.acceptText.setOnClickListener(ErrorDialogDismissListener(dialog))
                            // The transparent window background means only the dialog layout's own
                            // shape shows.
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                        } else {
                            classInviteLink = body.getLink()
                            binding.action.text = classInviteLink
                        }
                        // The observer removes itself after the first value, error or not, so
                        // later posts to groupInfo do not update this screen.
                        viewModel.groupInfo.removeObserver(this)
                    }
                })
            }
        }

        (binding.data as ActionBarBinding).ivBackButton.visibility = View.VISIBLE
        (binding.data as ActionBarBinding).ivBackButton.setOnClickListener(ActivationClickListener(this, 11))
        (binding.data as ActionBarBinding).tvTitle.text = "$className Group"
        // The same listener is attached to five binding views, and onClick separates them by view
        // id.
        binding.progress.setOnClickListener(this)
        binding.title.setOnClickListener(this)
        binding.subtitle.setOnClickListener(this)
        // Shows a passed-in link right away; when a fetch is pending the field is null or empty
        // until the observer overwrites the text.
        binding.action.text = classInviteLink
        binding.header.setOnClickListener(this)
        binding.action.setOnClickListener(this)
    }

    /**
     * Declared as Nothing so each ?: branch above type-checks as a non-null view; the function
     * never returns normally.
     */
    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }


    /**
     * Always reports RESULT_OK to the caller, whether or not a link was fetched or shared.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The checks are independent ifs, but the ids differ, so at most one branch runs per click;
     * views with none of these ids do nothing.
     */
    override fun onClick(v: View) {

        if (v.id == ViewIds.copyLink) {
            analytics.logEvent("gp_inviteScr_link_copy", null)
            // Copies the text currently on screen, so this is empty if the fetch has not answered
            // yet.
            val link = binding.action.text.toString()
            val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("message", "" + link)
            myClipboard.setPrimaryClip(clip)
            val message = "Copied $link"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }

        // The share link and the link text share without an analytics event; only the invite
        // button logs one first.
        if (v.id == ViewIds.shareLink) {
            shareInviteLink()
        }

        if (v.id == ViewIds.invite) {
            analytics.logEvent("gp_inviteScr_btn_click", null)
            shareInviteLink()
        }


        if (v.id == ViewIds.tvInviteLink) {
            shareInviteLink()
        }
    }


    /**
     * The message is join_text, the class name, group_name_follow_link and the link, joined by
     * single spaces and sent as plain text through a chooser titled invite_friends.
     */
    fun shareInviteLink() {
        startActivity(
            Intent.createChooser(
                androidx.activity.b.j(
                    Intent.ACTION_SEND,
                    "text/plain",
                    Intent.EXTRA_TEXT,
                    getString(StringRes.join_text) + " " + className + " " + getString(
                        StringRes.group_name_follow_link
                    ) + " " + classInviteLink
                ), getString(StringRes.invite_friends)
            )
        )
    }
}
