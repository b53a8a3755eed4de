/*
 * A one-to-one chat screen. onCreate reads the extras, fills the header, binds the message list
 * and hides the send row for a blocked user, then loads the history. send posts the trimmed text;
 * on success it clears the field and reloads the whole history instead of appending locally, so
 * the list shows the server's copy. loadMessages does nothing without chatUserId.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.valmerix.R
import com.valmerix.adapter.ClassDiscussionAdapter
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.ClassChatItem
import com.valmerix.datamodels.GroupChatMessage
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/**
 * A chat with one user, opened from another user's profile with "chat_user_id", "chat_user_name",
 * "chat_user_image" and "chat_block_setting" ("1" when the user is blocked): the messages between the two
 * (api/getContactChatHistory), oldest first in the class group chat's rows, and a field that sends one
 * (api/postToContactChat), which is hidden while the user is blocked.
 */
class ContactChatActivity : AppCompatActivity() {
    /**
     * The adapter is given this same list, and loadMessages clears and refills it in place.
     */
    val messages = ArrayList<ClassChatItem>()
    lateinit var adapter: ClassDiscussionAdapter
    lateinit var userCache: UserCacheManager
    lateinit var list: RecyclerView
    lateinit var input: EditText
    /**
     * This is null when the intent has no "chat_user_id", and then no history is loaded.
     */
    var chatUserId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_chat)
        userCache = UserCacheManager(this)
        chatUserId = intent.getStringExtra("chat_user_id")
        val name = intent.getStringExtra("chat_user_name").orEmpty()
        findViewById<TextView>(R.id.tvChatUserName)!!.text = name
        val image = intent.getStringExtra("chat_user_image")
        // A null or empty image URL leaves the layout's own image, and Picasso is called only with
        // a non-empty URL.
        if (!TextUtils.isEmpty(image)) {
            Picasso.get().load(image).placeholder(R.drawable.user_icon_placeholder)
                .into(findViewById<ImageView>(R.id.ivChatUserImage)!!)
        }
        list = findViewById(R.id.rvContactChat)!!
        list.layoutManager = LinearLayoutManager(this)
        // The adapter receives the RecyclerView and the other user's name as well as the list.
        adapter = ClassDiscussionAdapter(this, messages, list, name)
        list.adapter = adapter
        input = findViewById(R.id.etChatMessage)!!
        // Only the exact string "1" blocks sending; any other value, or a missing extra, leaves
        // the send row visible.
        if (intent.getStringExtra("chat_block_setting") == "1") {
            findViewById<View>(R.id.llChatSend)!!.visibility = View.GONE
            findViewById<View>(R.id.tvChatBlocked)!!.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.btnChatSend)!!.setOnClickListener { send() }
        loadMessages()
    }

    fun loadMessages() {
        // Without a chat partner id there is nothing to query.
        if (chatUserId == null) return
        val params = CommonParams.Builder().add(userCache.token, "token").add("YOUR_API_KEY", "apiKey")
            .add(chatUserId, "chatUserId").build()
        RestClient.getApiService().getContactChatHistory(params.map)
            .enqueue(object : ResponseResolver<ArrayList<GroupChatMessage>>(this, "Contact_Chat_History", params.toString()) {
                override fun success(t: ArrayList<GroupChatMessage>?) {
                    messages.clear()
                    // A null reply becomes an empty list through orEmpty, so the list is cleared.
                    messages.addAll(t.orEmpty())
                    adapter.notifyDataSetChanged()
                    // The list scrolls to the last index, so 12 messages scroll to position 11 and
                    // the newest message, which is last, is shown. This is skipped when the list
                    // is empty, since index -1 is not a position.
                    if (messages.isNotEmpty()) list.scrollToPosition(messages.size - 1)
                }
            })
    }

    fun send() {
        val text = input.text.toString().trim()
        // Input of only whitespace trims to empty, and nothing is sent.
        if (text.isEmpty()) return
        val params = CommonParams.Builder().add(userCache.token, "token").add("YOUR_API_KEY", "apiKey")
            .add(chatUserId, "chatUserId").add(text, "message").build()
        RestClient.getApiService().postToContactChat(params.map)
            .enqueue(object : ResponseResolver<ApiResponse>(this, "Contact_Chat_Send", params.toString()) {
                override fun success(t: ApiResponse?) {
                    // The field is cleared only after the server accepts the message, so a failed
                    // send keeps the typed text for a retry.
                    input.setText("")
                    loadMessages()
                }

                // An error shows the server's message in a short toast and leaves the input and
                // the list as they are.
                override fun onError(error: APIError) {
                    Toast.makeText(this@ContactChatActivity, error.message, Toast.LENGTH_SHORT).show()
                }
            })
    }
}
