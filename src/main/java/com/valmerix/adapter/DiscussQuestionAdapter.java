/*
 * Shows discussion questions from a list of Solution items, each rendered as HTML in a WebView.
 * The constructor turns two colour resources into hex strings once. onBindViewHolder then builds
 * the HTML from q() and up to five options labelled a to e, loads it with the app's asset folder
 * as base, and attaches click and touch listeners that receive the adapter and the holder.
 * onCreateViewHolder finds four child views by ID and packs them into a SwitchableLayoutBinding3,
 * throwing if any of them is absent. Only the last row also shows a card wired to
 * CourseClickListener2.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.Course.CourseClickListener2;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ActionClickListener;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.SwitchableLayoutBinding3;
import com.valmerix.datamodels.Solution;

import java.util.ArrayList;

public final class DiscussQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Solution> discussList;
    public final Activity activity;
    public final String textColorHex;
    public final String backgroundColorHex;
    public final ViewClickListener forumListener;
    public long lastUpdateTime;
    public DiscussSelectionListener selectionListener;

    public DiscussQuestionAdapter(Activity activity, ArrayList<Solution> discussList, ViewClickListener forumListener) {
        super();
        this.activity = activity;
        this.discussList = discussList;
        this.forumListener = forumListener;
        // text and background colours for the question HTML, alpha bits masked off
        StringBuilder textColorBuilder = new StringBuilder("#");
        // The mask keeps the 24 RGB bits, so 0xFF336699 becomes 0x336699. Pure black masks to 0,
        // and the "#0;" to "#000;" replacement in onBindViewHolder covers a colour string written
        // that way.
        this.textColorHex = androidx.compose.runtime.i.f(ContextCompat.getColor(activity, ColorRes.pure_black) & 0xffffff, textColorBuilder);
        StringBuilder backgroundColorBuilder = new StringBuilder("#");
        this.backgroundColorHex = androidx.compose.runtime.i.f(ContextCompat.getColor(activity, ColorRes.screen_bg_white) & 0xffffff, backgroundColorBuilder);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return (null == this.discussList) ? 0 : this.discussList.size();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onBindViewHolder(RecyclerView.ViewHolder hold, int pos) {
        DiscussViewHolder holder = (DiscussViewHolder) hold;
        Solution discuss = this.discussList.get(pos);
        String textColor = this.textColorHex;
        // The inline style sets the page colours from the constructor's hex strings and forces
        // long words to break, so wide content wraps inside the WebView instead of scrolling
        // sideways.
        String question = "<style> body  {color: " + textColor + "; background-color: " + this.backgroundColorHex + ";word-break: break-word;} *{word-break: break-word;}</style> <b style='line-height: 1.5'>" + discuss.q() + "</b>";
        if (!TextUtils.isEmpty(discuss.c()))
            question = question + "<p style='margin-left: 5px; color:" + textColor + "'>a. &nbsp;" + discuss.c().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(discuss.h()))
            question = question + "<p style='margin-left: 5px; color:" + textColor + "'>b. &nbsp;" + discuss.h().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(discuss.i()))
            question = question + "<p style='margin-left: 5px; color:" + textColor + "'>c. &nbsp;" + discuss.i().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(discuss.j()))
            question = question + "<p style='margin-left: 5px; color:" + textColor + "'>d. &nbsp;" + discuss.j().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(discuss.k()))
            question = question + "<p style='margin-left: 5px; color:" + textColor + "'>e. &nbsp;" + discuss.k().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        // The stylesheet link is prepended, and every img tag gets a 100% max width and a white
        // background so that images fit the row and stay readable on either page colour.
        String question2 = ("<link rel='stylesheet' type='text/css' href='solution.css' />" + question).replaceAll(("<img "), ("<img style='max-width: 100%; background-color:#FFFFFF' ")).replaceAll("\"", "\"").replaceAll("#0;", "#000;");
        // The asset base URL passed with this HTML is what lets the relative href to solution.css
        // resolve.
        SwitchableLayoutBinding3 binding = holder.binding;
        ((WebView) binding.viewFour).loadDataWithBaseURL("file:///android_asset/", question2, "text/html; charset=utf-8", "UTF-8", null);
        ((WebView) binding.viewFour).setWebViewClient(new SolutionWebViewClient(holder));
        ((LinearLayout) binding.viewTwo).setOnClickListener(new ActionClickListener(2, this, holder));
        ((WebView) binding.viewFour).setOnTouchListener(new SolutionTouchListener(this, holder));
        // only the last item shows the card below the question
        if (pos == this.discussList.size() - 1) {
            ((CardView) binding.viewOne).setVisibility((View.VISIBLE));
            ((CardView) binding.viewOne).setOnClickListener(new CourseClickListener2(this, 8));
        } else {
            ((CardView) binding.viewOne).setVisibility((View.GONE));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.activity).inflate(LayoutIds.item_view_discuss_question, parent, false);
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that could not be found.
        int id = ViewIds.cvFilter;
        CardView cardView = (CardView) androidx.cardview.widget.a.l(id, view);
        if (cardView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = ViewIds.llDiscussQuestion;
            LinearLayout linearLayout2 = (LinearLayout) androidx.cardview.widget.a.l(id, view);
            if (linearLayout2 != null) {
                id = ViewIds.vv;
                View vv = androidx.cardview.widget.a.l(id, view);
                if (vv != null) {
                    id = ViewIds.wvQuestion;
                    WebView webView = (WebView) androidx.cardview.widget.a.l(id, view);
                    if (webView != null) {
                        SwitchableLayoutBinding3 switchableLayoutBinding3 = new SwitchableLayoutBinding3(linearLayout, cardView, linearLayout2, vv, webView, 1);
                        return new DiscussViewHolder(switchableLayoutBinding3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public interface DiscussSelectionListener {

    }

    /**
     * Wraps the hand-built binding; its containerLayout is cast to LinearLayout and used as the
     * row's itemView.
     */
    public static final class DiscussViewHolder extends RecyclerView.ViewHolder {
        public final SwitchableLayoutBinding3 binding;

        public DiscussViewHolder(SwitchableLayoutBinding3 switchableLayoutBinding) {
            super((LinearLayout) switchableLayoutBinding.containerLayout);
            this.binding = switchableLayoutBinding;
        }
    }

}
