package com.valmerix.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * A chat with one user, opened from another user's profile with "chat_user_id", "chat_user_name",
 * "chat_user_image" and "chat_block_setting" ("1" when the user is blocked): shows whom the chat is with.
 */
class ContactChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("chat_user_name").orEmpty()
        val blocked = intent.getStringExtra("chat_block_setting") == "1"
        setContentView(TextView(this).apply { text = if (blocked) "$name (blocked)" else name })
    }
}
