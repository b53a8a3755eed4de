package com.valmerix.adapterk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.util.CommonUtil

/**
 * The cards of a flash-card deck: the question and its options; a tapped option shows whether it
 * is the answer, with the explanation, and a tap on the answered card moves on ([listener]).
 */
class FlashCardAdapter(
    val context: Context,
    val courseId: String,
    val slides: ArrayList<FlashCardSlidesRecord>,
    var listener: CardListener?
) : RecyclerView.Adapter<FlashCardAdapter.CardHolder>() {

    /** The app's default preferences (the chosen category, "catId" and "catName"). */
    val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)

    class CardHolder(val card: LinearLayout) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(32, 32, 32, 32)
        card.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return CardHolder(card)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val slide = slides[position]
        val card = holder.card
        card.removeAllViews()
        card.addView(TextView(context).apply { text = CommonUtil.fromHtml(slide.question ?: "") })
        val explanation = TextView(context).apply {
            text = CommonUtil.fromHtml(slide.explanation ?: "")
            visibility = View.GONE
        }
        val options = listOf(slide.optionA, slide.optionB, slide.optionC, slide.optionD, slide.optionE)
        options.forEachIndexed { index, option ->
            if (option.isNullOrEmpty()) return@forEachIndexed
            val letter = ('a' + index).toString()
            card.addView(TextView(context).apply {
                text = "$letter. " + CommonUtil.fromHtml(option)
                setOnClickListener {
                    setTextColor(if (letter.equals(slide.answer, true)) Color.parseColor("#08BD80") else Color.parseColor("#EB5757"))
                    explanation.visibility = View.VISIBLE
                }
            })
        }
        card.addView(explanation)
        card.setOnClickListener {
            if (explanation.visibility == View.VISIBLE) listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = slides.size

    /** The deck's screen: a tapped answered card moves on; the discuss action (MixedClickRouter 3) opens the discussions. */
    interface CardListener : ItemClickCallback {
        fun onDiscussClicked()
    }
}
