/*
 * Shows the AI answer from the "SaveForumPost" request in the asking activity, choosing one of
 * three displays from the answer text. A null or empty answer shows the response text as plain
 * text. Answers containing "<img" or "<ol" are wrapped in an HTML page and loaded into the
 * WebView. Any other answer has its subscripts and superscripts shrunk, is stored in the
 * activity's answerHtml, and is shown as styled text. In every case thirdText and extraView are
 * hidden.
 */
package com.valmerix.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.webkit.WebView
import com.valmerix.datamodels.SaveForumPostResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import java.util.regex.Pattern

class AiAnswerResolver(
    val activity: AskValmerixAi,
    val startTime: Long,
    variables: String?
) : ResponseResolver<SaveForumPostResponse?>(activity, false, true, "SaveForumPost", variables) {
    /**
     * Errors change no views, so the answer area stays as it was before the request.
     */
    override fun onError(error: APIError) {
        (System.currentTimeMillis() - startTime).toString()
    }

    override fun success(response: SaveForumPostResponse?) {
        (System.currentTimeMillis() - startTime).toString()
        activity.binding.innerGroup.setVisibility(View.VISIBLE)
        // A null response throws at the first !!. An answer of null or "" falls back to the
        // response text.
        if(response!!.getAnswerText()==null || response!!.getAnswerText()=="") {
            activity.binding.firstText.setVisibility(View.VISIBLE)
            activity.binding.lastView.setVisibility(View.GONE)
            activity.binding.firstText.setText(response!!.getResponseText())

            activity.binding.thirdText.setVisibility(View.GONE)
            activity.binding.extraView.setVisibility(View.GONE)
        }
        else {
            activity.binding.thirdText.setVisibility(View.GONE)
            activity.binding.extraView.setVisibility(View.GONE)
            // Both checks are case-sensitive, so an answer using "<IMG" takes the styled-text
            // path.
            if(response!!.getAnswerText().contains("<img") || response!!.getAnswerText().contains("<ol")){
                activity.binding.firstText.setVisibility(View.GONE)
                activity.binding.lastView.setVisibility(View.VISIBLE)
                var mydata: String? =
                    "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>"
                // Every "<img " gets an inline max-width of 100%, so wide images scale down to the
                // WebView width.
                mydata += response!!.getAnswerText().replace(
                    "<img ",
                    "<img style='max-width: 100%; background-color:#FFFFFF' "
                ).replace("\"", "\"")
                mydata += "</body></html>"
                // The bold tag wraps the whole page, html and body tags included.
                mydata = "<b>$mydata</b>"
                (activity.binding.lastView as WebView).loadDataWithBaseURL(
                    "",
                    mydata,
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            }
            else{
                activity.binding.firstText.setVisibility(View.VISIBLE)
                activity.binding.fifthText.setVisibility(View.VISIBLE)
                activity.binding.lastView.setVisibility(View.GONE)
                // The black typeface is set only when a subscript is present. It is never reset,
                // so otherwise firstText keeps whatever typeface it already had.
                if (response!!.getAnswerText().contains("<sub>")) {
                    val typeface = Typeface.createFromAsset(
                        activity.getAssets(),
                        "fonts/roboto_black.ttf"
                    )
                    activity.binding.firstText.typeface = typeface
                }
                activity.binding.firstText.setVisibility(View.VISIBLE)
                try {
                    val answer = response.getAnswerText()
                    // Each tag pair gains two nested <small> elements, so "H<sub>2</sub>O" becomes
                    // "H<sub><small><small>2</small></small></sub>O" and the index renders two
                    // size steps smaller. The patterns are literal and case-sensitive.
                    var Math = Pattern.compile("<sub>").matcher(answer).replaceAll("<sub><small><small>")
                    Math =
                        Pattern.compile("</sub>").matcher(Math)
                            .replaceAll("</small></small></sub>")
                    Math = Pattern.compile("<sup>").matcher(Math).replaceAll("<sup><small><small>")
                    Math =
                        Pattern.compile("</sup>").matcher(Math)
                            .replaceAll("</small></small></sup>")
                    // The activity keeps the rewritten HTML, not the raw answer.
                    activity.answerHtml = Math

                    val answerText = CommonUtil.fromHtml(Math)
                    val spanBuilder = SpannableStringBuilder(
                        CommonUtil.trimTrailingSpaces(answerText, answerText.length)
                    )

                    activity.binding.firstText.setText(spanBuilder)
                }catch (e:Exception){
                    activity.binding.firstText.setText(CommonUtil.fromHtml(response!!.getAnswerText()))
                }
            }
        }

    }
}
