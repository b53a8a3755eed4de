/*
 * Runs the settings screen for one class group chat, covering its members, blocked users, invite
 * link, rename, exit and delete actions. onCreate builds the view binding by hand and reads the
 * ClassDetailsBean and invite link from the intent. It then enqueues getClassGroupUsers with
 * ClassGroupUsersCallback and watches groupViewModel.classInfo through MembersObserver.
 * Long-pressing a row opens a context menu built from memberList at contactPosition or
 * blockedPosition, and the chosen item sends a request through RemoveUserViewModel or RestClient.
 * Responses update memberList and the two adapters, or show an error dialog. Leaving or deleting
 * finishes with RESULT_OK, and back returns the group name when hasChanged is set.
 */
package com.valmerix.leaderboardgroupchat

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.BlockedUsersAdapter
import com.valmerix.adapter.GroupMemberAdapter
import com.valmerix.databinding.ActionBarBinding
import com.valmerix.databinding.DialogEditClassGroupNameBinding
import com.valmerix.databinding.ErrorDialogBinding
import com.valmerix.databinding.GroupDetailBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.ClassDetails
import com.valmerix.datamodels.ClassMembersResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.CustomTypeFace
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call

class GroupDetailActivity : AppCompatActivity(), View.OnClickListener, GroupMemberAdapter.GroupMemberCallback,
    BlockedUsersAdapter.BlockedActionListener {
    /**
     * Assigned in onCreate from views checked one by one rather than through an inflate call, so
     * every view listed there must exist in activity_group_detail.
     */
    lateinit var binding : GroupDetailBinding
    lateinit var contactsAdapter : GroupMemberAdapter
    /**
     * Null until setupMemberList sees a non-empty blocked list. While it is null, a block response
     * adds to memberList.blockedUsers and calls setupMemberList to create it. Once it exists, a
     * block response appends to this adapter's users instead.
     */
    var blockedAdapter : BlockedUsersAdapter? = null
    var inviteLink : String? = null
    /**
     * Sent back as the "ClassGroupName" extra only when hasChanged is true, and may be null.
     */
    var className : String? = null
    lateinit var groupViewModel : RemoveUserViewModel
    /**
     * Read from the "classDetailBean" extra. onCreate and every action dereference it with !!, so
     * starting without that extra throws NullPointerException.
     */
    var classDetails : ClassDetails.ClassDetailsBean? = null
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException. This
     * applies to toggling the blocked header and to opening a row menu. Its members list is
     * indexed by contactPosition, and its blockedUsers list by blockedPosition.
     */
    lateinit var memberList : ClassMembersResponse
    /**
     * Index into memberList.members for the row whose menu is open. It is read both when the menu
     * titles are built and when an item is chosen, so it must name the same row across both calls.
     * An out-of-range value throws IndexOutOfBoundsException.
     */
    var contactPosition = 0
    /**
     * Index into memberList.blockedUsers for the blocked row whose menu is open, used for the
     * titles, view-profile and unblock.
     */
    var blockedPosition = 0
    /**
     * Tracks whether rvBlocked is shown; each tap on ll_blocked flips it along with the arrow
     * icon.
     */
    var isBlockedListExpanded = false
    /**
     * Set in onCreateContextMenu to the list that opened the menu. onContextItemSelected uses its
     * id to choose which list view-profile reads from.
     */
    var selectedRecyclerView : RecyclerView? = null
    /**
     * When true, onBackPressed returns className with RESULT_OK instead of running the default
     * back behaviour.
     */
    var hasChanged = false

    companion object {
        @JvmStatic
        fun showMessageDialog(activity : GroupDetailActivity , message : String){
            val dialog = Dialog(activity)
            dialog.setCancelable(false)
            val dialogBinding = ErrorDialogBinding.inflate(activity.layoutInflater)
            dialog.setContentView(dialogBinding.root)

            (dialogBinding.headerText as TextView).text = activity.getString(R.string.snap)
            (dialogBinding.titleText as TextView).text = message

            dialogBinding.acceptText.setOnClickListener(DismissListener(dialog))
            // A transparent window background keeps the default dialog frame from drawing behind
            // the inflated layout.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
    }

    override fun onBackPressed() {
        // When hasChanged is set, the result intent carries className, and finish runs without
        // calling super. Otherwise the default back handling runs first.
        if (hasChanged) {
            val resultIntent = Intent()
            resultIntent.putExtra("ClassGroupName",className)
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Dispatches on view.id through separate if blocks. A given id matches only one of them, so at
     * most one action runs per click.
     */
    override fun onClick(view : View) {
        if (view.id == R.id.ll_inviteLink) {
            // Passes the invite link from the launching intent, which is null if that extra was
            // absent, plus the class name for the next screen.
            Intent(this , InviteLinkActivity::class.java).apply {
                putExtra("classInviteLink" , inviteLink)
                putExtra("className" , classDetails!!.className)
                startActivity(this)
            }
        }
        if (view.id == R.id.exitGroup) {
            val dialog = Dialog(this)
            dialog.setCancelable(true)
            val dialogView = layoutInflater.inflate(R.layout.dialog_exit_group, null, false)
            // missingId holds the id of the view being looked up, for the error message
            var missingId = R.id.llButtonLayout
            // Each cast lookup returns null from this block when it yields null. The elvis after
            // the block then throws with the resource name in missingId. missingId is reassigned
            // before each lookup, so the message names the first absent view. Views that are
            // checked but not kept must still be present.
            run lookup@{
                androidx.cardview.widget.a.l(missingId, dialogView) as LinearLayout? ?: return@lookup null
                missingId = R.id.tvCancel
                val tvCancel = androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvContentTitle
                androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvExit
                val tvExit = androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvSubText
                androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                dialog.setContentView(dialogView as RelativeLayout)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                tvCancel.setOnClickListener { dialog.dismiss() }
                tvExit.setOnClickListener {
                    dialog.dismiss()
                    // An admin leaving sends classUserType "1,3", and any other member sends "2".
                    leaveGroup(if (classDetails!!.isAdmin) "1,3" else "2")
                }
                dialog.show()
            } ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        }
        // Uses the same required-view check as the exit dialog; tvDelete dismisses the dialog
        // before calling deleteGroup.
        if (view.id == R.id.deleteGroup) {
            val dialog = Dialog(this)
            dialog.setCancelable(true)
            val dialogView = layoutInflater.inflate(R.layout.dialog_delete_group, null, false)
            var missingId = R.id.llButtonLayout
            run lookup@{
                androidx.cardview.widget.a.l(missingId, dialogView) as LinearLayout? ?: return@lookup null
                missingId = R.id.tvCancel
                val tvCancel = androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvContentTitle
                androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvDelete
                val tvDelete = androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvSubText
                androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                dialog.setContentView(dialogView as RelativeLayout)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                tvCancel.setOnClickListener { dialog.dismiss() }
                tvDelete.setOnClickListener {
                    dialog.dismiss()
                    deleteGroup()
                }
                dialog.show()
            } ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        }
        // Expanding calls setupMemberList each time, which builds a new adapter from
        // memberList.blockedUsers. Collapsing only hides rvBlocked and keeps blockedAdapter as it
        // is.
        if (view.id == R.id.ll_blocked) {
            if (!isBlockedListExpanded) {
                isBlockedListExpanded = true
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up,0)
                binding.rvBlocked.visibility = View.VISIBLE
                setupMemberList(memberList.blockedUsers)
            } else {
                isBlockedListExpanded = false
                binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_keyboard_arrow_down_24dp,0)
                binding.rvBlocked.visibility = View.GONE
            }
        }
        // ivMore shows the edit icon set in onCreate. This dialog's binding is built from the
        // looked-up views in the order name field, root, create button, decline button. That
        // binding and the dialog are then handed to WrapperListener.
        if (view.id == R.id.ivMore){
            val dialog = Dialog(this)
            dialog.setCancelable(true)
            val dialogView = layoutInflater.inflate(R.layout.dialog_edit_class_group_name, null, false)
            var missingId = R.id.btn_create
            run lookup@{
                val btnCreate = androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.etClassGroupName
                val etClassGroupName = androidx.cardview.widget.a.l(missingId, dialogView) as EditText? ?: return@lookup null
                missingId = R.id.llButtonLayout
                androidx.cardview.widget.a.l(missingId, dialogView) as LinearLayout? ?: return@lookup null
                missingId = R.id.tvContentTitle
                androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                missingId = R.id.tvDecline
                val tvDecline = androidx.cardview.widget.a.l(missingId, dialogView) as TextView? ?: return@lookup null
                val dialogRoot = dialogView as RelativeLayout
                val dialogBinding = DialogEditClassGroupNameBinding(etClassGroupName, dialogRoot, btnCreate, tvDecline)
                dialog.setContentView(dialogRoot)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                btnCreate.setOnClickListener(WrapperListener(this,dialogBinding,dialog))
                tvDecline.setOnClickListener(FinishActivityListener(dialog))
                dialog.show()
            } ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        }
    }

    /**
     * Returns true for each menu id handled here and false otherwise; the result of the super call
     * is ignored.
     */
    override fun onContextItemSelected(item : MenuItem) : Boolean {
        super.onContextItemSelected(item)
        if (item.itemId == R.id.viewProfile) {
            // selectedRecyclerView comes from the most recent onCreateContextMenu. Without one,
            // the !! throws.
            if (selectedRecyclerView!!.id == R.id.rvBlocked) {
                CourseNavigator.openUserProfile(this , memberList.blockedUsers[blockedPosition].userId.toString())
            } else {
                CourseNavigator.openUserProfile(this , memberList.members[contactPosition].userId.toString())
            }
            // getOrNull turns an out-of-range contactPosition into the text "null" instead of
            // throwing. The log always reads the members list, even when the blocked list was
            // used.
            Log.e("GroupDetailActivity" , memberList.members.getOrNull(contactPosition)?.userId.toString())
            return true
        } else if (item.itemId == R.id.makeAdmin) {
            // Each request makes a fresh UserCacheManager to read the token. It builds a params
            // map with apiKey, token, adminUserId and classId. The params string is passed to the
            // callback along with the view model.
            val classId = classDetails!!.classId
            val adminUserId = memberList.members[contactPosition].userId
            groupViewModel.userCacheManager = UserCacheManager(this)
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(groupViewModel.userCacheManager.token, "token")
            builder.add(adminUserId, "adminUserId")
            builder.add(classId, "classId")
            val params = CommonParams(builder)
            RestClient.getApiService().addAsAdmin(params.map)
                .enqueue(MakeAdminCallback(groupViewModel, this, params.toString()))
            // MakeAdminObserver receives what MakeAdminCallback publishes on makeAdminResult.
            groupViewModel.makeAdminResult.observe(this , MakeAdminObserver(this))
            return true
        } else if (item.itemId == R.id.remove) {
            // A target who is already an admin is removed with classUserType "1,2", and any other
            // member with "2".
            if (memberList.members[contactPosition].isAdmin) {
                removeOrBlockMember("1,2")
            } else {
                removeOrBlockMember("2")
            }
            return true
        } else if (item.itemId == R.id.removeAdmin) {
            // classUserType "1" is sent for dismissing an admin, and RemoveAdminObserver handles
            // the reply.
            groupViewModel.removeUsersFromClass(classDetails!!.classId , this , "1" , memberList.members[contactPosition].userId)
                .observe(this , RemoveAdminObserver(this))
            return true
        } else if (item.itemId == R.id.blockUser) {
            // "3" is the code removeOrBlockMember treats as a block, moving the row into the
            // blocked list.
            removeOrBlockMember("3")
            return true
        } else if (item.itemId == R.id.unblockUser) {
            // The user comes from blockedUsers at blockedPosition, not from the members list.
            val classId = classDetails!!.classId
            val userId = memberList.blockedUsers[blockedPosition].userId
            groupViewModel.userCacheManager = UserCacheManager(this)
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(groupViewModel.userCacheManager.token, "token")
            builder.add(classId, "classId")
            builder.add(userId, "userId")
            val params = CommonParams(builder)
            RestClient.getApiService().unblockClassGroup(params.map)
                .enqueue(UnblockUserCallback(groupViewModel, this, params.toString()))
            groupViewModel.unblockUserResult.observe(this , UnblockObserver(this))
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // CommonUtil.setupActivity runs before any layout is inflated or set.
        CommonUtil.setupActivity(this)
        val rootView = layoutInflater.inflate(R.layout.activity_group_detail, null, false)
        // missingId holds the id of the view being looked up, for the error message
        var missingId = R.id.deleteGroup
        // Builds GroupDetailBinding from the root view with the same null-then-throw pattern used
        // for the dialogs. mScroll and tvUserName are checked but not stored. The toolbar is
        // wrapped with ActionBarBinding.bind.
        binding = run lookup@{
            val deleteGroupView = androidx.cardview.widget.a.l(missingId, rootView) as TextView? ?: return@lookup null
            missingId = R.id.exitGroup
            val exitGroupView = androidx.cardview.widget.a.l(missingId, rootView) as TextView? ?: return@lookup null
            missingId = R.id.ivUserImage
            val userImage = androidx.cardview.widget.a.l(missingId, rootView) as ImageView? ?: return@lookup null
            missingId = R.id.ll_blocked
            val blockedLayout = androidx.cardview.widget.a.l(missingId, rootView) as LinearLayout? ?: return@lookup null
            missingId = R.id.ll_inviteLink
            val inviteLinkLayout = androidx.cardview.widget.a.l(missingId, rootView) as LinearLayout? ?: return@lookup null
            missingId = R.id.mScroll
            androidx.cardview.widget.a.l(missingId, rootView) as NestedScrollView? ?: return@lookup null
            missingId = R.id.rvBlocked
            val blockedList = androidx.cardview.widget.a.l(missingId, rootView) as RecyclerView? ?: return@lookup null
            missingId = R.id.rvContacts
            val contactsList = androidx.cardview.widget.a.l(missingId, rootView) as RecyclerView? ?: return@lookup null
            missingId = R.id.seperator
            val separator = androidx.cardview.widget.a.l(missingId, rootView) as View? ?: return@lookup null
            missingId = R.id.seperator2
            val separator2 = androidx.cardview.widget.a.l(missingId, rootView) as View? ?: return@lookup null
            missingId = R.id.seperator3
            val separator3 = androidx.cardview.widget.a.l(missingId, rootView) as View? ?: return@lookup null
            missingId = R.id.toolbar
            val toolbarView = androidx.cardview.widget.a.l(missingId, rootView) as View? ?: return@lookup null
            val toolbarBinding = ActionBarBinding.bind(toolbarView)
            missingId = R.id.totalParticipants
            val totalParticipants = androidx.cardview.widget.a.l(missingId, rootView) as TextView? ?: return@lookup null
            missingId = R.id.tv_blockedList
            val blockedListText = androidx.cardview.widget.a.l(missingId, rootView) as TextView? ?: return@lookup null
            missingId = R.id.tvUserName
            androidx.cardview.widget.a.l(missingId, rootView) as TextView? ?: return@lookup null
            GroupDetailBinding(rootView as RelativeLayout, deleteGroupView, exitGroupView, userImage, blockedLayout,
                inviteLinkLayout, blockedList, contactsList, separator, separator2, separator3, toolbarBinding,
                totalParticipants, blockedListText)
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        setContentView(binding.root)

        // Logs "gp_setting_view" on every onCreate, which includes recreation after a
        // configuration change.
        FirebaseAnalytics.getInstance(this).logEvent("gp_setting_view", null)

        // Returning here leaves every listener unset and sends no member request.
        if (intent == null) {
            return
        }
        classDetails = intent.getParcelableExtra("classDetailBean")
        inviteLink = intent.getStringExtra("classInviteLink")

        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        binding.toolbar.ivBackButton.setOnClickListener { finish() }
        // The title appends " Group" to the class name, so "Math" shows as "Math Group".
        binding.toolbar.tvTitle.text = classDetails!!.className + " Group"
        binding.llInviteLink.setOnClickListener(this)
        binding.exitGroup.setOnClickListener(this)

        binding.deleteGroup.setOnClickListener(this)
        binding.llBlocked.setOnClickListener(this)
        binding.toolbar.ivMore.visibility = View.VISIBLE
        binding.toolbar.ivMore.setImageResource(R.drawable.ic_edit_white_24dp)
        binding.toolbar.ivMore.setOnClickListener(this)
        // ViewModelProvider returns the same RemoveUserViewModel instance for this activity across
        // configuration changes.
        groupViewModel = ViewModelProvider(this)[RemoveUserViewModel::class]
        val classId = classDetails!!.classId
        groupViewModel.userCacheManager = UserCacheManager(this)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(groupViewModel.userCacheManager.token, "token")
        builder.add(classId, "classId")
        val params = CommonParams(builder)
        // Loads the member list with apiKey, token and classId. MembersObserver on classInfo
        // handles whatever ClassGroupUsersCallback publishes there.
        val classGroupUsers : Call<ClassMembersResponse> = RestClient.getApiService().getClassGroupUsers(params.map)
        classGroupUsers.enqueue(ClassGroupUsersCallback(groupViewModel, this, params.toString()))
        groupViewModel.classInfo.observe(this , MembersObserver(this))
    }

    /**
     * v is the RecyclerView itself, not a row. The row is taken from contactPosition or
     * blockedPosition, which must already point at the pressed item.
     */
    override fun onCreateContextMenu(menu : ContextMenu , v : View , menuInfo : ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu , v , menuInfo)
        if (v.id == R.id.rvContacts) {
            selectedRecyclerView = binding.rvContacts
            menuInflater.inflate(R.menu.menu_class_member_options , menu)

            val viewProfile = menu.findItem(R.id.viewProfile)
            val makeAdmin = menu.findItem(R.id.makeAdmin)
            val remove = menu.findItem(R.id.remove)
            val removeAdmin = menu.findItem(R.id.removeAdmin)
            val blockUser = menu.findItem(R.id.blockUser)

            // Each title is HTML with the member name in bold, for example view_text + "
            // <font><b>NAME</b></font>". CommonUtil.fromHtml turns it into styled text.
            viewProfile.title = CommonUtil.fromHtml(getString(R.string.view_text) + " <font><b>" + memberList.members[contactPosition].name + "</b></font>")
            makeAdmin.title = CommonUtil.fromHtml(getString(R.string.make_text) + " <font><b>" + memberList.members[contactPosition].name + "</b></font> " + getString(R.string.admin))
            remove.title = CommonUtil.fromHtml(getString(R.string.remove_text) + " <font><b>" + memberList.members[contactPosition].name + "</b></font>")
            removeAdmin.title = CommonUtil.fromHtml(
                getString(R.string.dismiss_text) + " <font><b>" + memberList.members[contactPosition].name + "</b></font> " + getString(
                    R.string.as_an_admin
                )
            )
            blockUser.title = CommonUtil.fromHtml(getString(R.string.block) + " <font><b>" + memberList.members[contactPosition].name + "</b></font>")
            // An admin viewer gets make-admin, remove and block. If the target is also an admin,
            // make-admin is hidden and dismiss-as-admin is shown.
            if(classDetails!!.isAdmin){
                makeAdmin.isVisible = true
                remove.isVisible = true
                blockUser.isVisible = true

                if(memberList.members[contactPosition].isAdmin) {
                    makeAdmin.isVisible = false
                    removeAdmin.isVisible = true
                }

            } else {
                // A non-admin viewer keeps only view-profile.
                makeAdmin.isVisible = false
                remove.isVisible = false
                removeAdmin.isVisible = false
                blockUser.isVisible = false
            }

        } else if (v.id == R.id.rvBlocked) {
            selectedRecyclerView = binding.rvBlocked
            menuInflater.inflate(R.menu.menu_class_blocked_user_options , menu)

            val viewProfile = menu.findItem(R.id.viewProfile)
            val unblockUser = menu.findItem(R.id.unblockUser)

            viewProfile.title = CommonUtil.fromHtml(getString(R.string.view) + " <font><b>" + memberList.blockedUsers[blockedPosition].name + "</b></font>")
            unblockUser.title = CommonUtil.fromHtml(getString(R.string.unblock) + " <font><b>" + memberList.blockedUsers[blockedPosition].name + "</b></font>")
        }
        // Replaces every item title in either menu with a span covering its full length in
        // lato_black.ttf. The font is loaded from assets once per item.
        for(i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val font = Typeface.createFromAsset(assets , "fonts/" + "lato_black.ttf")
            val mNewTitle = SpannableString(menuItem.title)
            mNewTitle.setSpan(CustomTypeFace(font) , 0 , mNewTitle.length , Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            menuItem.title = mNewTitle
        }
    }

    /**
     * classUserType "1,2" or "2" removes the member, and "3" blocks it. A statusCode of 400 shows
     * the server message and leaves the lists untouched.
     */
    fun removeOrBlockMember(classUserType : String) {
        groupViewModel.removeUsersFromClass(classDetails!!.classId , this , classUserType , memberList.members[contactPosition].userId)
            .observe(this , object : Observer<Any> {
                override fun onChanged(t : Any) {
                    val response = (t as ApiResponse)
                    if (response.statusCode == 400) {
                        showMessageDialog(this@GroupDetailActivity,response.message)
                    } else {
                        if (classUserType != "3") {
                            // notifyItemRangeChanged with count 1 rebinds the row that slides into
                            // the removed slot.
                            memberList.members.removeAt(contactPosition)
                            contactsAdapter.apply {
                                notifyItemRemoved(contactPosition)
                                notifyItemRangeChanged(contactPosition , 1)
                            }
                            // Once only one member remains, for example two members dropping to
                            // one, the delete-group option becomes visible.
                            if (memberList.members.size == 1) {
                                binding.deleteGroup.visibility = View.VISIBLE
                            }
                        } else {
                            Log.e("GroupDetailActivity" , "blockPosition" + contactPosition)
                            Log.e("GroupDetailActivity" , "block block size" + memberList.blockedUsers.size)
                            Log.e("GroupDetailActivity" , "block class size" + memberList.members.size)

                            // The bounds check prevents the copy from indexing past the list. The
                            // copy keeps userId, name, image and isAdmin.
                            if (contactPosition < memberList.members.size) {
                                val classMember = ClassMembersResponse.ClassMember(
                                    memberList.members[contactPosition].userId , memberList.members[contactPosition].name ,
                                    memberList.members[contactPosition].image , memberList.members[contactPosition].isAdmin
                                )
                                // The new blocked row goes at the end of the adapter's users. With
                                // 3 blocked users, for example, it is inserted at index 3.
                                if (blockedAdapter != null) {
                                    blockedAdapter!!.apply {
                                        val tempList = blockedAdapter!!.users
                                        tempList.add(classMember)
                                        notifyItemInserted(tempList.size - 1)
                                        notifyItemRangeChanged(tempList.size - 1 , 1)
                                    }
                                } else {
                                    // With no adapter yet, the user is added to
                                    // memberList.blockedUsers and setupMemberList creates the
                                    // adapter and shows the header.
                                    memberList.blockedUsers.add(classMember)
                                    setupMemberList(memberList.blockedUsers)
                                }
                            }
                            if (memberList.blockedUsers != null && memberList.blockedUsers.isNotEmpty()) {
                                binding.llBlocked.visibility = View.VISIBLE
                            }
                            // Removes the row from the contacts adapter's own list and then
                            // rebinds from contactPosition onward. Removing position 2 of 5 leaves
                            // 4 rows and notifies the range (2, 4).
                            contactsAdapter.apply {
                                val tempList = contactsAdapter.users
                                tempList.removeAt(contactPosition)
                                notifyItemRemoved(contactPosition)
                                notifyItemRangeChanged(contactPosition , tempList.size)
                            }
                        }
                    }
                    // Unregisters from removeUserStatus after handling one response.
                    groupViewModel.removeUserStatus.removeObserver(this)
                }
            })
    }

    /**
     * classUserType comes from the exit dialog. statusCode 400 shows the server message, and any
     * other status finishes the screen with RESULT_OK.
     */
    fun leaveGroup(type : String ) {
        val classId = classDetails!!.classId
        groupViewModel.userCacheManager = UserCacheManager(this)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(groupViewModel.userCacheManager.token, "token")
        builder.add(classId, "classId")
        builder.add(type, "classUserType")
        val params = CommonParams(builder)
        // LiveData hands its current value to a newly added observer. Capturing the value before
        // the request lets onChanged skip a result left over from an earlier call and wait for the
        // new one.
        val staleStatus = groupViewModel.leaveGroupStatus.value
        RestClient.getApiService().leaveClassGroup(params.map)
            .enqueue(LeaveGroupCallback(groupViewModel, this, params.toString()))
        groupViewModel.leaveGroupStatus
            .observe(this , object : Observer<Any> {
                override fun onChanged(t : Any) {
                    if (t === staleStatus) return
                    val response = (t as ApiResponse)
                    if (response.statusCode == 400) {
                        showMessageDialog(this@GroupDetailActivity,response.message)
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                    // Removing the observer after the first new value stops later leave results
                    // from reaching this closure.
                    groupViewModel.leaveGroupStatus.removeObserver(this)
                }
            })
    }

    /**
     * Deletes the group for classId and uses the same stale-value check as leaveGroup. A 400 shows
     * the message, and any other status finishes with RESULT_OK.
     */
    fun deleteGroup() {
        val classId = classDetails!!.classId
        groupViewModel.userCacheManager = UserCacheManager(this)
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(groupViewModel.userCacheManager.token, "token")
        builder.add(classId, "classId")
        val params = CommonParams(builder)
        val staleStatus = groupViewModel.deleteStatus.value
        RestClient.getApiService().deleteClassGroup(params.map)
            .enqueue(DeleteGroupCallback(groupViewModel, this, params.toString()))
        groupViewModel.deleteStatus.observe(this , object : Observer<Any> {
            override fun onChanged(t : Any) {
                if (t === staleStatus) return
                val response = (t as ApiResponse)
                if ((t as ApiResponse).statusCode == 400) {
                    showMessageDialog(this@GroupDetailActivity,response.message)
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
                groupViewModel.deleteStatus.removeObserver(this)
            }
        })
    }

    /**
     * The emptiness check reads memberList.blockedUsers, while the adapter is given the
     * blockedUsers argument. Each call creates a new adapter and LinearLayoutManager, replaces
     * blockedAdapter and registers rvBlocked for context menus. A null or empty list hides the
     * header and leaves blockedAdapter unchanged.
     */
    fun setupMemberList(blockedUsers : ArrayList<ClassMembersResponse.ClassMember>?) {
        if (memberList.blockedUsers!=null && memberList.blockedUsers.size!=0){
            binding.llBlocked.visibility = View.VISIBLE
            val usersAdapter = BlockedUsersAdapter()
            usersAdapter.context = this
            usersAdapter.users = blockedUsers
            usersAdapter.listener = this
            blockedAdapter = usersAdapter
            binding.rvBlocked.apply {
                layoutManager = LinearLayoutManager(this@GroupDetailActivity, RecyclerView.VERTICAL, false)
                adapter = blockedAdapter
            }
            registerForContextMenu(binding.rvBlocked)
        }else{
            binding.llBlocked.visibility=View.GONE
        }
    }
}
