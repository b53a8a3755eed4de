/*
 * Lists questions marked for review, each drawn as HTML in WebViews with options colored by the
 * answer given and the correct answer, plus Discuss and Remove actions. onCreateViewHolder tries
 * the WebView layout and, if inflating it throws, falls back to a layout whose button offers the
 * WebView package's store page. onBindViewHolder builds the question HTML from a Solution, loads
 * it and any solution HTML into two WebViews, and reveals the row and, for position 0, the hosting
 * activity's list once content is ready. The solutions list, context and userCache are shared with
 * DiscussClickListener and RemoveClickListener, and RemoveResponseResolver removes entries from
 * that list.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.datamodels.Solution;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public final class SolutionReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to MarkedForReviewActivity when the first row is ready and to Activity by the click
     * listeners and the fallback button, so it must be that activity.
     */
    public final Context context;
    /**
     * Shared and changed in place: RemoveResponseResolver removes entries from it, and
     * getItemCount treats null as empty.
     */
    public final ArrayList<Solution> solutions;
    public final UserCacheManager userCache;
    /**
     * pureBlackHex and screenBgHex are built once from color resources and reused as text and page
     * background colors in every row's HTML.
     */
    public final String pureBlackHex;
    public final String screenBgHex;

    public SolutionReviewAdapter(Context context, ArrayList<Solution> arrayList) {
        this.context = context;
        this.solutions = arrayList;
        this.userCache = new UserCacheManager(context);
        StringBuilder blackBuilder = new StringBuilder("#");
        // Masking with 16777215 (0xFFFFFF) keeps only the red, green and blue bytes and drops
        // alpha, e.g. opaque black 0xFF000000 becomes 0.
        this.pureBlackHex = androidx.compose.runtime.i.f(androidx.core.content.ContextCompat.getColor(context, ColorRes.pure_black) & 16777215, blackBuilder);
        StringBuilder backgroundBuilder = new StringBuilder("#");
        this.screenBgHex = androidx.compose.runtime.i.f(androidx.core.content.ContextCompat.getColor(context, ColorRes.screen_bg_white) & 16777215, backgroundBuilder);
    }

    /**
     * Ids equal positions, so after a removal the rows below take new ids.
     */
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Every row asks for type 0; the holder class is chosen instead by whether inflation
     * succeeded.
     */
    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Copied to a final local so the anonymous WebViewClient below can capture it.
        final int position = index;
        // Only SolutionViewHolder rows show content; NoWebViewHolder rows just get the button
        // handler.
        if (holder instanceof SolutionViewHolder) {
            ArrayList<Solution> allSolution = this.solutions;
            Solution solution = allSolution.get(position);
            // An empty or null quiz name hides the label, so a recycled row keeps no stale text.
            if (!TextUtils.isEmpty(solution.getQuizName())) {
                SolutionViewHolder solutionViewHolder = (SolutionViewHolder) holder;
                solutionViewHolder.quizNameText.setVisibility(View.VISIBLE);
                TextView textView = solutionViewHolder.quizNameText;
                textView.setText(solution.getQuizName());
            } else {
                ((SolutionViewHolder) holder).quizNameText.setVisibility(View.GONE);
            }
            // The last row hides its separator so no line trails the list.
            if (position == allSolution.size() - 1) {
                ((SolutionViewHolder) holder).testSeparator.setVisibility(View.GONE);
            } else {
                ((SolutionViewHolder) holder).testSeparator.setVisibility(View.VISIBLE);
            }
            // A null selected answer counts as empty, so no option takes the status color.
            String selectedAnswer = solution.getSelectedAnswer() != null ? solution.getSelectedAnswer() : "";
            String textColor = this.pureBlackHex;
            // Status 5 selects #08BD80, the same color used for correct options, and 55 selects
            // #EB5757; any other status keeps the plain text color.
            String statusColor = solution.getAnswerStatus() == 5 ? "#08BD80" : solution.getAnswerStatus() == 55 ? "#EB5757" : textColor;
            // Only the first selected option (A to E) takes the answer status color
            String colorA = textColor;
            String colorB = textColor;
            String colorC = textColor;
            String colorD = textColor;
            String colorE = textColor;
            if (selectedAnswer.contains("A") || selectedAnswer.contains("a")) {
                colorA = statusColor;
            } else if (selectedAnswer.contains("B") || selectedAnswer.contains("b")) {
                colorB = statusColor;
            } else if (selectedAnswer.contains("C") || selectedAnswer.contains("c")) {
                colorC = statusColor;
            } else if (selectedAnswer.contains("D") || selectedAnswer.contains("d")) {
                colorD = statusColor;
            } else if (selectedAnswer.contains("E") || selectedAnswer.contains("e")) {
                colorE = statusColor;
            }
            // Correct options then take #08BD80 and override the selected color, and every correct
            // letter found is marked, unlike the single selected one. E.g. selected b with status
            // 55 and correct A gives b #EB5757 and a #08BD80; if selected and correct are both c,
            // c ends #08BD80. getCorrectAnswer must not return null here.
            String correctAnswer = solution.getCorrectAnswer();
            if (correctAnswer.contains("A") || correctAnswer.contains("a")) {
                colorA = "#08BD80";
            }
            if (correctAnswer.contains("B") || correctAnswer.contains("b")) {
                colorB = "#08BD80";
            }
            if (correctAnswer.contains("C") || correctAnswer.contains("c")) {
                colorC = "#08BD80";
            }
            if (correctAnswer.contains("D") || correctAnswer.contains("d")) {
                colorD = "#08BD80";
            }
            if (correctAnswer.contains("E") || correctAnswer.contains("e")) {
                colorE = "#08BD80";
            }
            StringBuilder styleBuilder = android.support.v4.media.session.h.k("<style> body {color: ", textColor, "; background-color: ");
            // The page background comes from screenBgHex, and the question follows in bold with
            // 1.5 line height.
            String html = styleBuilder.append(this.screenBgHex).append(";}</style> <b style='line-height: 1.5'>").append(solution.getQuestion()).append("</b>").toString();
            if (!TextUtils.isEmpty(solution.getOptionA())) {
                // An image option whose color differs from the plain text color, i.e. a selected
                // or correct one, gets a bordered paragraph in that color, since a text color does
                // not tint images; otherwise the text itself is colored. Tags starting with p and
                // newlines are stripped first, e.g. <p>4</p> becomes 4, so the option sits inside
                // the added paragraph.
                if (solution.getOptionA().contains("<img") && !colorA.equalsIgnoreCase(textColor)) {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='border:1px; border-style:solid; padding: 1em; border-color:", colorA, ";'>a. &nbsp;"), solution.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                } else {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='margin-left: 5px; color:", colorA, "'>a. &nbsp;"), solution.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                }
            }
            // Options B to E repeat the same rule with their own color and letter, and empty
            // options are left out.
            if (!TextUtils.isEmpty(solution.getOptionB())) {
                if (solution.getOptionB().contains("<img") && !colorB.equalsIgnoreCase(textColor)) {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='border:1px; border-style:solid; padding: 1em; border-color:", colorB, ";'>b. &nbsp;"), solution.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                } else {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='margin-left: 5px; color:", colorB, "'>b. &nbsp;"), solution.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                }
            }
            if (!TextUtils.isEmpty(solution.getOptionC())) {
                if (solution.getOptionC().contains("<img") && !colorC.equalsIgnoreCase(textColor)) {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='border:1px; border-style:solid; padding: 1em; border-color:", colorC, ";'>c. &nbsp;"), solution.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                } else {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='margin-left: 5px; color:", colorC, "'>c. &nbsp;"), solution.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                }
            }
            if (!TextUtils.isEmpty(solution.getOptionD())) {
                if (solution.getOptionD().contains("<img") && !colorD.equalsIgnoreCase(textColor)) {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='border:1px; border-style:solid; padding: 1em; border-color:", colorD, ";'>d. &nbsp;"), solution.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                } else {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='margin-left: 5px; color:", colorD, "'>d. &nbsp;"), solution.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                }
            }
            if (!TextUtils.isEmpty(solution.getOptionE())) {
                if (solution.getOptionE().contains("<img") && !colorE.equalsIgnoreCase(textColor)) {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='border:1px; border-style:solid; padding: 1em; border-color:", colorE, ";'>e. &nbsp;"), solution.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                } else {
                    html = androidx.compose.foundation.gestures.d.f(android.support.v4.media.session.h.l(html, "<p style='margin-left: 5px; color:", colorE, "'>e. &nbsp;"), solution.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", ""), "</p>");
                }
            }
            // Every <img gets max-width 100% so images fit the WebView's width, and each #0;
            // becomes #000;, turning a bare zero color into a three-digit hex. solution.css
            // resolves against the asset folder through the base URL passed to
            // loadDataWithBaseURL.
            final String questionHtml = androidx.compose.runtime.i.g("<link rel='stylesheet' type='text/css' href='solution.css' />", html.replace("<img ", "<img style='max-width: 100%' ").replaceAll("\"", "\"").replaceAll("#0;", "#000;"));
            SolutionViewHolder questionsViewHolder = (SolutionViewHolder) holder;
            questionsViewHolder.questionWebView.loadDataWithBaseURL("file:///android_asset/", questionHtml, "text/html; charset=utf-8", "UTF-8", null);
            // Each bind installs a new client capturing the current position and holder, replacing
            // the one from this holder's earlier binding. For position 0, onPageFinished hides the
            // activity's shimmer and shows its RecyclerView, so the list appears once the first
            // row's solution page has loaded.
            questionsViewHolder.solutionWebView.setWebViewClient(new WebViewClient() {
                @Override
                public final void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    if (position == 0) {
                        MarkedForReviewActivity markedForReviewActivity = (MarkedForReviewActivity) SolutionReviewAdapter.this.context;
                        CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) markedForReviewActivity.binding.secondaryView);
                        markedForReviewActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    SolutionViewHolder solutionViewHolder = (SolutionViewHolder) holder;
                    // When a solution exists, the question, solution and buttons are shown here
                    // only once the solution page has loaded.
                    solutionViewHolder.questionWebView.setVisibility(View.VISIBLE);
                    solutionViewHolder.solutionWebView.setVisibility(View.VISIBLE);
                    solutionViewHolder.buttonsLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    super.onPageStarted(webView, url, bitmap);
                }
            });
            // Rows with solution text load a second page in the same colors, with images again
            // limited to the view width and #0; rewritten to #000;.
            if (!TextUtils.isEmpty(solution.getSolution())) {
                String solutionBody = solution.getSolution().replace("<img ", "<img style='max-width: 100%' ").replaceAll("\"", "\"");
                String solutionHtml = androidx.appcompat.graphics.drawable.d.m("<link rel='stylesheet' type='text/css' href='solution.css' /><style> p {\n  line-height: 1.5;\n} body {color: ", textColor, "; background-color: ", this.screenBgHex, ";}</style>").append(solutionBody).toString();
                SolutionViewHolder viewHolder = (SolutionViewHolder) holder;
                viewHolder.solutionWebView.loadDataWithBaseURL("file:///android_asset/", solutionHtml.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                viewHolder.solutionWebView.setVisibility(View.VISIBLE);
                viewHolder.solutionText.setVisibility(View.VISIBLE);
            } else {
                ((SolutionViewHolder) holder).solutionText.setVisibility(View.GONE);
                ((SolutionViewHolder) holder).solutionWebView.setVisibility(View.GONE);
                // No solution page loads here, so the question and buttons are shown at once.
                ((SolutionViewHolder) holder).questionWebView.setVisibility(View.VISIBLE);
                ((SolutionViewHolder) holder).buttonsLayout.setVisibility(View.VISIBLE);
                // With no solution page to wait for, the first row hides the shimmer and shows the
                // list right away.
                if (position == 0) {
                    MarkedForReviewActivity markedForReviewActivity = (MarkedForReviewActivity) this.context;
                    CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) markedForReviewActivity.binding.secondaryView);
                    markedForReviewActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
            ((SolutionViewHolder) holder).discussLayout.setOnClickListener(new DiscussClickListener(this, solution));
            ((SolutionViewHolder) holder).removeLayout.setOnClickListener(new RemoveClickListener(this, solution, holder));
            // Both branches hide statusText, so the status statement stays hidden on every row;
            // the last row only returns early.
            if (position == allSolution.size() - 1) {
                ((SolutionViewHolder) holder).statusText.setVisibility(View.GONE);
                return;
            }
            ((SolutionViewHolder) holder).statusText.setVisibility(View.GONE);
        } else if (holder instanceof NoWebViewHolder) {
            NoWebViewHolder noWebViewHolder = (NoWebViewHolder) holder;
            // Only the fallback row's button is wired: it asks the system to view the WebView
            // package's store page, shows the something_went_wrong toast when no app can handle
            // that, and finishes the activity if anything throws.
            noWebViewHolder.okayCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SolutionReviewAdapter solutionReviewAdapter = SolutionReviewAdapter.this;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        PackageManager packageManager = solutionReviewAdapter.context.getPackageManager();
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
                        // resolveActivity returns null when no installed app can open the link,
                        // which would otherwise make startActivity throw.
                        if (intent.resolveActivity(packageManager) != null) {
                            solutionReviewAdapter.context.startActivity(intent);
                        } else {
                            Toast.makeText(solutionReviewAdapter.context, StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((Activity) solutionReviewAdapter.context).finish();
                    }
                }
            });
        }
    }

    /**
     * viewType is ignored; any exception from inflating the WebView layout, not only a WebView
     * failure, selects the fallback layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Context context2 = this.context;
        try {
            // Inflated against the RecyclerView without attaching, so the item's layout params are
            // applied.
            return new SolutionViewHolder(LayoutInflater.from(context2).inflate(LayoutIds.item_view_marked_for_review, recyclerView, false));
        } catch (Exception unused) {
            // Fallback layout when the WebView cannot be inflated
            View noWebView = LayoutInflater.from(context2).inflate(LayoutIds.item_view_solution_no_webview, recyclerView, false);
            NoWebViewHolder noWebViewHolder = new NoWebViewHolder(noWebView);
            noWebViewHolder.okayCard = (CardView) noWebView.findViewById(ViewIds.cvOkay);
            return noWebViewHolder;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<Solution> arrayList = this.solutions;
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Caches the row's child views once at creation so binding needs no lookups; taps are handled
     * on discussLayout and removeLayout, which get their listeners at bind time.
     */
    public static final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public final View testSeparator;
        public final WebView questionWebView;
        public final ConstraintLayout discussLayout;
        public final ConstraintLayout removeLayout;
        public final WebView solutionWebView;
        public final LinearLayout buttonsLayout;
        public final TextView solutionText;
        public final TextView quizNameText;
        public final TextView statusText;

        public SolutionViewHolder(View view) {
            super(view);
            this.testSeparator = view.findViewById(ViewIds.viewTestSeparator);
            this.questionWebView = (WebView) view.findViewById(ViewIds.wvQuestion);
            this.discussLayout = (ConstraintLayout) view.findViewById(ViewIds.clDiscuss);
            this.removeLayout = (ConstraintLayout) view.findViewById(ViewIds.clRemove);
            TextView discussButton = (TextView) view.findViewById(ViewIds.btnDiscuss);
            TextView removeButton = (TextView) view.findViewById(ViewIds.btnRemove);
            this.solutionWebView = (WebView) view.findViewById(ViewIds.wvSolution);
            this.buttonsLayout = (LinearLayout) view.findViewById(ViewIds.llButtonl);
            this.solutionText = (TextView) view.findViewById(ViewIds.tvSolution);
            this.quizNameText = (TextView) view.findViewById(ViewIds.tvQuizName);
            this.statusText = (TextView) view.findViewById(ViewIds.tvMarkedForReviewStatement);
        }
    }

    /**
     * Holder for the fallback layout; okayCard is filled in by onCreateViewHolder, not by this
     * constructor.
     */
    public static final class NoWebViewHolder extends RecyclerView.ViewHolder {
        public CardView okayCard;

        public NoWebViewHolder(View view) {
            super(view);
        }
    }
}
