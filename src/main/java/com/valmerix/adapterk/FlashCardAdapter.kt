package com.valmerix.adapterk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.DrawableRes
import com.valmerix.activity.AnswerClickListener
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.ItemFlashCardQuestionBinding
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
) : RecyclerView.Adapter<FlashCardAdapter.QuestionViewHolder>() {

    /** The app's default preferences (the chosen category, "catId" and "catName"). */
    val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val latoBlackTypeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/lato_black.ttf")
    val latoRegularTypeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/lato_regular.ttf")
    /** The options picked on a multi-answer card; single-answer cards (all of them here) keep none. */
    var userAnswers: ArrayList<String>? = null

    class QuestionViewHolder(val binding: ItemFlashCardQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /** Marks the option of answer ("a" to "e") as the right one. */
        fun highlightCorrectOption(answer: String?) {
            val option = optionViews(binding)[answer?.lowercase()] ?: return
            option.first.background = ResourcesCompat.getDrawable(binding.root.context.resources, DrawableRes.green_border_new, null)
            option.second.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickrightoption, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(ItemFlashCardQuestionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val slide = slides[position]
        val bind = holder.binding
        bind.tvQuestion.text = CommonUtil.fromHtml(slide.question ?: "")
        bind.llAnswer.visibility = View.GONE
        bind.llSolution.visibility = View.GONE
        val options = listOf(slide.optionA, slide.optionB, slide.optionC, slide.optionD, slide.optionE)
        optionViews(bind).values.forEachIndexed { index, (row, text) ->
            row.visibility = if (options[index].isNullOrEmpty()) View.GONE else View.VISIBLE
            row.isSelected = false
            row.alpha = 1f
            row.background = null
            text.text = CommonUtil.fromHtml(options[index] ?: "")
            text.typeface = selectRegularTypeface(this, options[index])
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        optionViews(bind).forEach { (letter, views) ->
            views.first.setOnClickListener {
                views.second.setTextColor(if (letter.equals(slide.answer, true)) Color.parseColor("#08BD80") else Color.parseColor("#EB5757"))
                bind.llSolution.visibility = View.VISIBLE
                bind.wvSolution.loadDataWithBaseURL("", buildQuestionHtml(this, slide.explanation), "text/html; charset=utf-8", "UTF-8", "")
            }
        }
        // Option D is graded as a single-answer card (flag 1).
        bind.llOptionD.setOnClickListener(AnswerClickListener(this, 1, holder, slide, 1))
        bind.root.setOnClickListener {
            if (bind.llSolution.visibility == View.VISIBLE) listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = slides.size

    /** The deck's screen: a tapped answered card moves on; the discuss action (MixedClickRouter 3) opens the discussions. */
    interface CardListener : ItemClickCallback {
        fun onDiscussClicked()

        /** An option of the card at position was tapped. */
        fun onPageSelected(position: Int)
    }

    companion object {
        /** Each option's row and text, by its letter. */
        fun optionViews(bind: ItemFlashCardQuestionBinding) = linkedMapOf(
            "a" to (bind.llOptionA to bind.tvOptionA), "b" to (bind.llOptionB to bind.tvOptionB),
            "c" to (bind.llOptionC to bind.tvOptionC), "d" to (bind.llOptionD to bind.tvOptionD),
            "e" to (bind.llOptionE to bind.tvOptionE))

        fun selectRegularTypeface(adapter: FlashCardAdapter, option: String?): Typeface = adapter.latoRegularTypeface

        fun selectBoldTypeface(adapter: FlashCardAdapter, option: String?): Typeface = adapter.latoBlackTypeface

        /** After grading, only the chosen option and the answer stay fully shown; the others are dimmed. */
        fun setOptionVisibility(bind: ItemFlashCardQuestionBinding, chosen: String, answer: String) {
            optionViews(bind).forEach { (letter, views) ->
                views.first.alpha = if (letter == chosen || letter.equals(answer, true)) 1f else 0.5f
            }
        }

        /** The explanation as a page in the app's Lato font. */
        fun buildQuestionHtml(adapter: FlashCardAdapter, html: String?): String =
            "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/lato_regular.ttf\")} " +
                "body{color: #000; font-family:MyFont;font-size:15px}</style></head><body>" + (html ?: "") + "</body></html>"
    }
}
