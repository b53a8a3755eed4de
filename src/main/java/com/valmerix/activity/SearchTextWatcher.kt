/*
 * Filters the FAQ list as the user types. afterTextChanged trims the query, then rebuilds
 * filteredList in place from allFaqs with every FAQ whose title contains the query, ignoring case,
 * and notifies the adapter. An empty query restores all FAQs. When nothing matches, the screen
 * switches to the empty layout.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.adapter.BundleFaqAdapter
import com.valmerix.databinding.InfinityFaqBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.util.NonScrollExpandableListView
import java.util.Locale

class FaqSearchTextWatcher( private val adapter: BundleFaqAdapter, private val binding: InfinityFaqBinding,
                         private val filteredList: ArrayList<SubscriptionPaymentData.BundleFAQ>, private val allFaqs: ArrayList<SubscriptionPaymentData.BundleFAQ>) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int ) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        val `val` = s.toString()
        // This trims every character at or below a space from both ends. For "  pay ", start ends
        // at 2 and end at 4, giving "pay". An all-blank string ends with start past end and an
        // empty pattern.
        var start = 0
        var end = `val`.length - 1
        var startHasLength = false
        // Trim leading and trailing whitespace and control characters
        while (start <= end) {
            val padStart = (if (startHasLength) `val`[end] else `val`[start]) <= ' '
            if (!startHasLength) {
                if (!padStart) {
                    startHasLength = true
                } else {
                    start++
                }
            } else {
                if (!padStart) break
                end--
            }
        }
        val filterPattern = `val`.subSequence(start, end + 1).toString()
        val isempty = TextUtils.isEmpty(filterPattern)
        if (!isempty) {
            // filteredList is cleared and refilled rather than replaced, so anything holding the
            // same list sees the new contents.
            filteredList.clear()
            for (i in 0 until allFaqs.size) {
                // FAQs with a null title never match. Both sides are lowercased with the default
                // locale, so a title "Refund" matches the query "REF".
                if (allFaqs[i].getTitle()?.lowercase(Locale.getDefault())
                        ?.contains(filterPattern.lowercase(Locale.getDefault())) == true)
                    filteredList.add(allFaqs[i])
            }
            adapter.notifyDataSetChanged()
        } else {
            filteredList.clear()
            filteredList.addAll(allFaqs)
            adapter.notifyDataSetChanged()
        }
        // With no match, the list views are hidden and the empty layout is shown. The text moves
        // to the comment box, which takes focus so typing continues there.
        if (filteredList.size == 0) {
            (binding.innerGroup as NonScrollExpandableListView).visibility = View.GONE
            binding.secondText.visibility = View.GONE
            (binding.secondaryView as EditText).visibility = View.GONE
            binding.thirdText.visibility = View.GONE
            (binding.extraView as LinearLayout).visibility = View.VISIBLE

            (binding.primaryView as EditText).setText((binding.secondaryView as EditText).text, TextView.BufferType.EDITABLE)
            (binding.primaryView as EditText).requestFocus()

        }
    }
}
