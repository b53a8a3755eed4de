package com.valmerix.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.datamodels.SavedItem

/**
 * One part of My Saved List, as MySavedListActivity opens it: "TYPE" ("DOC", "VIDEO" or "DOUBT")
 * and "LIST", the saved items of that type, listed (a tap opens a document, video or doubt's discussion).
 */
class SavedDocVideoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_saved_doc_video)
        val type = intent.getStringExtra("TYPE")
        val list = intent.getSerializableExtra("LIST") as? ArrayList<*> ?: ArrayList<Any>()
        (findViewById<TextView>(ViewIds.tvSavedTitle) as TextView).text = when (type) {
            "VIDEO" -> "Saved videos (${list.size})"
            "DOUBT" -> "Saved doubts (${list.size})"
            else -> "Saved documents (${list.size})"
        }
        val items = ArrayList(list.filterIsInstance<SavedItem>())
        val rv = findViewById<RecyclerView>(ViewIds.rvSaved) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = SavedDocVidListAdapter(this, items, rv)
    }
}
