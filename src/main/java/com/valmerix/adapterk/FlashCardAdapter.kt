package com.valmerix.adapterk

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.ColorRes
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
        optionViews(bind).forEach { (letter, views) -> views.first.setOnClickListener { gradeOption(holder, slide, letter) } }
        // Option D is graded as a single-answer card (flag 1); the others are graded alike by gradeOption.
        bind.llOptionD.setOnClickListener(AnswerClickListener(this, 1, holder, slide, 1))
        bind.root.setOnClickListener {
            // Answered: an option is picked, whether or not the card has a solution to show.
            if (optionViews(bind).values.any { it.first.isSelected }) listener?.onItemClick(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = slides.size

    /** Grades the card on the option of letter as AnswerClickListener grades D: marked right or wrong, the answer marked, the rest dimmed, every option locked, the answer and its solution shown. */
    fun gradeOption(holder: QuestionViewHolder, slide: FlashCardSlidesRecord, letter: String) {
        val bind = holder.binding
        analytics.logEvent("FlashCard_answer_option_click", null)
        listener?.onPageSelected(holder.bindingAdapterPosition)
        val labels = mapOf("a" to bind.tvLabelA, "b" to bind.tvLabelB, "c" to bind.tvLabelC, "d" to bind.tvLabelD, "e" to bind.tvLabelE)
        optionViews(bind).forEach { (other, views) ->
            views.first.isSelected = other == letter
            views.second.typeface = if (other == letter) latoBlackTypeface else latoRegularTypeface
            labels[other]!!.typeface = views.second.typeface
            labels[other]!!.setTextColor(ContextCompat.getColor(context, if (other == letter) ColorRes.pure_black else ColorRes.gray))
            views.first.setOnClickListener(null)
        }
        if (slide.answer != letter) {
            val (row, text) = optionViews(bind)[letter]!!
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_tickwrongoption, 0)
            row.background = ResourcesCompat.getDrawable(context.resources, DrawableRes.button_rounded_corner_red_new, null)
        }
        holder.highlightCorrectOption(slide.answer)
        setOptionVisibility(bind, letter, slide.answer.toString())
        bind.llSolution.visibility = if (slide.explanation.isNullOrEmpty()) View.GONE else View.VISIBLE
        bind.llAnswer.visibility = bind.llSolution.visibility
        bind.tvAnswer.text = slide.answer
        bind.wvSolution.loadDataWithBaseURL("", buildQuestionHtml(this, slide.explanation?.replace("<img ", "<img style=\"max-width: 100%\" ")), "text/html; charset=utf-8", "UTF-8", "")
    }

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
