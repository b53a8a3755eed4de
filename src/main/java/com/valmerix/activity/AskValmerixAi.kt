/*
 * Shows one question sent to an AI forum endpoint, with a staged loading display while the answer
 * is fetched. onCreate inflates the layout, requires each listed child view to be present and
 * builds UpNextBinding from them. It then reads the question and chat context from the intent or
 * fixed defaults, schedules three timed step runnables on stepHandler, loads the user's avatar and
 * enqueues the forumPostAi call, whose callback is AiAnswerResolver. onDestroy shares stepHandler
 * and clears any steps that have not yet run.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.ViewIds
import com.valmerix.databinding.UpNextBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CircleTransform
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import java.util.Objects

class AskValmerixAi : AppCompatActivity() {

    lateinit var binding: UpNextBinding
    var question: String? = null
    var chatName: String? = null
    var chatGroupId: String? = null
    var str: String? = null
    var userCacheManager: UserCacheManager? = null
    var progressSteps: ArrayList<String>? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var answerHtml: String? = null
    /**
     * Created without an explicit Looper, so it uses the looper of the thread constructing the
     * activity; it holds the three delayed step runnables so that onDestroy can cancel them
     * together.
     */
    private val stepHandler = Handler()

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, so a step
        // scheduled up to 11000 ms later cannot run against a destroyed activity.
        stepHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    public override fun onBackPressed() {
        // The caller receives RESULT_OK with result_key set to true whenever the user leaves
        // through the back action.
        val intent = Intent()
        intent.putExtra("result_key", true)
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with no parent, so the root must be a ConstraintLayout or the cast throws.
        val view = layoutInflater.inflate(LayoutIds.activity_ask_valmerix_ai, null, false)
        val layout = view as ConstraintLayout

        // Every required child view must exist in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup result is cast to its expected type and must be non-null; otherwise
        // missingView throws, naming the resource of the first absent id.
        val clResponses = androidx.cardview.widget.a.l(ViewIds.clResponses, view) as NestedScrollView?
            ?: missingView(ViewIds.clResponses)
        val ivBackButton = androidx.cardview.widget.a.l(ViewIds.ivBackButton, view) as ImageView?
            ?: missingView(ViewIds.ivBackButton)
        val ivCopy = androidx.cardview.widget.a.l(ViewIds.ivCopy, view) as ImageView?
            ?: missingView(ViewIds.ivCopy)
        // ivRobot, rlLeftSideIcon, toolbar, tv1 and tv2 are only checked for presence and are not
        // passed to the binding.
        if (androidx.cardview.widget.a.l(ViewIds.ivRobot, view) as RoundedImageView? == null) {
            missingView(ViewIds.ivRobot)
        }
        val ivUserImage = androidx.cardview.widget.a.l(ViewIds.ivUserImage, view) as RoundedImageView?
            ?: missingView(ViewIds.ivUserImage)
        val llAsk = androidx.cardview.widget.a.l(ViewIds.llAsk, view) as LinearLayout?
            ?: missingView(ViewIds.llAsk)
        val loaderAnimation = androidx.cardview.widget.a.l(ViewIds.loader_animation, view) as LottieAnimationView?
            ?: missingView(ViewIds.loader_animation)
        if (androidx.cardview.widget.a.l(ViewIds.rlLeftSideIcon, view) as RelativeLayout? == null) {
            missingView(ViewIds.rlLeftSideIcon)
        }
        if (androidx.cardview.widget.a.l(ViewIds.toolbar, view) as ConstraintLayout? == null) {
            missingView(ViewIds.toolbar)
        }
        if (androidx.cardview.widget.a.l(ViewIds.tv1, view) as TextView? == null) {
            missingView(ViewIds.tv1)
        }
        if (androidx.cardview.widget.a.l(ViewIds.tv2, view) as TextView? == null) {
            missingView(ViewIds.tv2)
        }
        val tvAnsText = androidx.cardview.widget.a.l(ViewIds.tvAnsText, view) as WebView?
            ?: missingView(ViewIds.tvAnsText)
        val tvAnswerText = androidx.cardview.widget.a.l(ViewIds.tvAnswerText, view) as TextView?
            ?: missingView(ViewIds.tvAnswerText)
        val tvAskQues = androidx.cardview.widget.a.l(ViewIds.tvAskQues, view) as TextView?
            ?: missingView(ViewIds.tvAskQues)
        val tvLoaderText = androidx.cardview.widget.a.l(ViewIds.tvLoaderText, view) as TextView?
            ?: missingView(ViewIds.tvLoaderText)
        val tvQuesText = androidx.cardview.widget.a.l(ViewIds.tvQuesText, view) as TextView?
            ?: missingView(ViewIds.tvQuesText)
        val tvShareAi = androidx.cardview.widget.a.l(ViewIds.tvShareAi, view) as TextView?
            ?: missingView(ViewIds.tvShareAi)

        // The arguments are positional, so their order must match the UpNextBinding constructor;
        // swapping two views of the same type would still compile but attach them to the wrong
        // properties.
        this.binding = UpNextBinding(
            layout,
            clResponses,
            ivBackButton,
            ivCopy,
            ivUserImage,
            llAsk,
            loaderAnimation,
            tvAnsText,
            tvAnswerText,
            tvAskQues,
            tvLoaderText,
            tvQuesText,
            tvShareAi
        )
        setContentView(binding.root)
        CommonUtil.setupActivity(this)
        this.userCacheManager = UserCacheManager(this)
        // A missing key in the extras falls back to chat group 48, chat name UPSC or an empty
        // question, while an intent with no extras at all uses a fixed sample question.
        if (intent.extras != null) {
            this.chatGroupId = intent.extras!!.getString("chat_group_id", "48")
            this.chatName = intent.extras!!.getString("chat_name", "UPSC")
            this.question = intent.extras!!.getString("question", "")
            this.binding.fourthText.text = question
        } else {
            this.chatGroupId = "48"
            this.chatName = "UPSC"
            this.question = "Tell about Valmerix?"
            this.binding.fourthText.text = question
        }

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The step labels are added in display order, and their count matches the loop bound of 3
        // below.
        val arrayList = ArrayList<String>()
        this.progressSteps = arrayList
        arrayList.add("Understanding your question")
        this.progressSteps!!.add("Gathering information")
        this.progressSteps!!.add("Writing your answer")
        (binding.lastView as WebView).settings.javaScriptEnabled = true
        (binding.lastView as WebView).webViewClient = WebViewClient()
        // The same text view gets both a context menu and a long-click listener tied to this
        // activity.
        registerForContextMenu(this.binding.firstText)
        this.binding.firstText.setOnLongClickListener(AskValmerixAiLongClickListener(this))
        // Step i is posted i × 5500 ms from now, so the three runnables fire at 0, 5500 and 11000
        // ms; copying index into i fixes the value each runnable receives.
        var index = 0
        while (index < 3) {
            val handler = stepHandler
            val i = index
            handler.postDelayed(AskAiStepRunnable(this, i), (i * 5500).toLong())
            ++index
        }
        // The avatar is requested only when a cached profile with a non-null image URL exists,
        // with spaces in the URL replaced by '+' and the placeholder shown until the image
        // arrives.
        if (this.userCacheManager != null && this.userCacheManager!!.userProfile != null) {
            val url = this.userCacheManager!!.userProfile!!.imageUrl
            if (url != null) {
                val p = Picasso.get().load(url.replace(" ", "+"))
                p.fit()
                p.centerCrop()
                p.placeholder(DrawableIds.user_icon_placeholder)
                p.transform(CircleTransform(0))
                p.into(binding.tertiaryView as RoundedImageView, null)
            }
        }
        // Both branches above assign these fields, so the non-null assertions hold here.
        val question = this.question!!
        val chatName = this.chatName!!
        var ChatForumCategoryId = this.chatGroupId!!
        // The request parameters pair the question, chat name, the fixed forum type "1" and the
        // category id with the labels Post, Tags, forumType and ChatForumCategoryId.
        val builder = CommonParams.Builder()
        androidx.compose.foundation.gestures.d.k(this.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        builder.add(question, "Post")
        builder.add(chatName, "Tags")
        builder.add("1", "forumType")
        builder.add(ChatForumCategoryId, "ChatForumCategoryId")
        val build = CommonParams(builder)
        Objects.toString(build.asMap())
        // The start time and the request's string form are handed to AiAnswerResolver, along with
        // this activity, when the asynchronous call is enqueued.
        val currentTimeMillis = System.currentTimeMillis()
        val call = RestClient.getApiService().forumPostAi(build.asMap())
        call.enqueue(AiAnswerResolver(this, currentTimeMillis, build.toString()))
        (this.binding.primaryView as ImageView).setOnClickListener(AskAiIconClickListener(this, 0))
        // The screen-view analytics event is logged once per onCreate, after the request has been
        // enqueued.
        firebaseAnalytics!!.logEvent("AskAI_chatScr_view", null)
        this.binding.secondText.setOnClickListener(AskAiActionClickListener(this, 0))
        this.binding.fifthText.setOnClickListener(AskAiOptionClickListener(this, 0))
        super.onCreate(savedInstanceState)
    }

}
