/*
 * Groups app-wide Android helpers: cookie clearing, dp-to-pixel conversion, question text cleanup,
 * a fixed list of time slots, fixed feature switches, ListView height sizing and title casing. Two
 * holder instances are created once with the object and shared as Java fields. The methods are
 * independent of each other and need no call order.
 */
package com.valmerix.util

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.ListView
import com.valmerix.datamodels.TimeSlot

object MiscUtils {

    @JvmField
    val valueHolder: ValueHolder = ValueHolder()
    @JvmField
    val altValueHolder: AltValueHolder = AltValueHolder()

    fun clearCookies() {
        // Any exception is swallowed, so callers get no signal when clearing fails.
        try {
            Log.d("EditorActivity", "Using clearCookies code for API >=" + 22)
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Uses the system-wide density, so no Context is needed; 10 dp at density 2.0 gives 20,
        // truncated rather than rounded.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }


    @JvmStatic
    fun dpToPxWithContext(context: Context, dp: Int): Int {
        // Scales by physical horizontal dpi over 160 and rounds; xdpi 320 with 10 dp gives 20.
        return Math.round(context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp)
    }

    // Collapses blank lines after ")" and ":" into a non-breaking space
    fun cleanQuestionText(question: String): String {
        if (!TextUtils.isEmpty(question)) {
            var questionText = question
            questionText = questionText.replace("\\)\\s\n\n".toRegex(), "\\)\u00A0")
            questionText = questionText.replace("\\)\n\n".toRegex(), "\\)\u00A0")
            questionText = questionText.replace(":\\s\n\n".toRegex(), ":\u00A0")
            questionText = questionText.replace(":\n\n".toRegex(), ":\u00A0")
            questionText = questionText.replace("\n\n".toRegex(), "\n")
            questionText = CommonUtil.processText(questionText.length, questionText)
            return questionText
        }
        return ""
    }

    fun getTimeSlots(): ArrayList<TimeSlot> {
        val list: ArrayList<TimeSlot> = ArrayList()
        list.add(TimeSlot("Early-Bird", "6:00 AM"))
        list.add(TimeSlot("Morning", "9:00 AM"))
        list.add(TimeSlot("Afternoon", "3:00 PM"))
        list.add(TimeSlot("Evening", "6:00 PM"))
        list.add(TimeSlot("Night", "9:00 PM"))
        return list
    }

    /**
     * Whether sign-up only collects the form and leaves creating the account to the course picker.
     * Off: the sign-up screen creates the account on the server (api/signUp) itself.
     */
    fun isDeferredSignUp(): Boolean = false

    /** Whether home offers the one-time "change your exam" popup; off in this build. */
    fun isChangeExamEnabled(): Boolean = false

    fun isValmerixPackage(): Boolean {
        return "com.valmerix.class4".startsWith("com.valmerix", true) ||
                "com.valmerix.class4".startsWith("com.valmerix.innovate", true)
    }

    @JvmStatic
    fun setListViewHeightBasedOnChildren(listView: ListView) {
        // With no adapter there is nothing to measure, so the height stays unchanged.
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem: View = listAdapter.getView(i, null, listView)
            // Zero specs let each row report its natural size; hidden rows are measured but not
            // added.
            listItem.measure(0, 0)
            if (listItem.visibility == View.VISIBLE)
                totalHeight += listItem.measuredHeight
        }
        val par = listView.layoutParams
        val div = listView.dividerHeight
        // Dividers sit only between rows, hence count minus one, floored at zero for an empty
        // adapter; three visible 40px rows with 2px dividers give 124.
        par.height = totalHeight + div * (listAdapter.count - 1).coerceAtLeast(0)
        listView.layoutParams = par
    }

    fun toTitleCase(str: String?): String {
        if (str == null || str.isEmpty()) return ""
        // The first character is always uppercased; each later one is uppercased after a space and
        // lowercased otherwise, so "hELLO wORLD" becomes "Hello World".
        val builder = StringBuilder("" + str[0].uppercaseChar())
        for (i in 1 until str.length) {
            val c = str[i]
            if (str[i - 1] == ' ') {
                builder.append(c.uppercaseChar())
            } else {
                builder.append(c.lowercaseChar())
            }
        }
        return builder.toString()
    }
}
