package com.valmerix.viewmodels

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.SavedItem

/**
 * Reads the discussion feed that DiscussFeedFragment kept (row "1" of the feed table, column
 * "feed_data", a JSON list of SavedItem) and posts it to the view model's feedData; null when
 * there is no context, no row or no readable list. Run on a background handler.
 *
 * The table is the app's feed content provider, com.valmerix.sqlite.FeedContract.FeedEntry
 * .CONTENT_URI, looked up when the runnable runs, so this class builds before that contract does.
 */
class FeedLoadRunnable(private val viewModel: FeedDataViewModel, private val context: Context?) : Runnable {

    override fun run() {
        viewModel.feedData.postValue(context?.let { readFeed(it) })
    }

    private fun readFeed(context: Context): ArrayList<SavedItem>? {
        val base = feedUri() ?: return null
        return try {
            context.contentResolver.query(Uri.withAppendedPath(base, "1"), arrayOf("feed_data"), null, null, null)
                ?.use { cursor ->
                    if (!cursor.moveToFirst()) return null
                    val json = cursor.getString(0)
                    if (json.isNullOrEmpty()) null
                    else Gson().fromJson<ArrayList<SavedItem>>(json, object : TypeToken<ArrayList<SavedItem>>() {}.type)
                }
        } catch (e: RuntimeException) {
            Log.w("FeedLoadRunnable", "No kept feed: $e")
            null
        }
    }

    companion object {
        private const val FEED_ENTRY = "com.valmerix.sqlite.FeedContract\$FeedEntry"

        /** The feed table's content URI, or null while the feed contract is not in the build. */
        @JvmStatic
        fun feedUri(): Uri? = try {
            val entry = Class.forName(FEED_ENTRY)
            val value = runCatching { entry.getField("CONTENT_URI").get(null) }.getOrNull()
                ?: runCatching { entry.getMethod("getCONTENT_URI").invoke(null) }.getOrNull()
            value as? Uri
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
