package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast

/** The copy menu of the AI screen: puts the answer shown on the clipboard. */
class CopyMenuItemClickListener(val activity: AskValmerixAi) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("answer", activity.binding.firstText.text))
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
        return true
    }
}
