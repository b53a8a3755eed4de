/*
 * Feeds a RecyclerView with class discussion rows, where each non-null list entry is a shared feed
 * item and each null entry is a loading spinner row. onCreateViewHolder picks the layout from
 * getItemViewType, and onBindViewHolder fills the row from the item's type code: content, test,
 * question, course or none. Tapping a row, its share, save and upvote controls or its embedded
 * HTML either opens another screen, starts a share-link or save request, or changes the upvote
 * state in place and then rebinds the row. The lastTouchTime and lastClickTime fields are shared
 * by every row, so a tap or save timed on one row affects the check on the next. onViewRecycled
 * blanks both WebViews of a question row before it is reused.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.ImageRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ItemViewClassChatBinding;
import com.valmerix.databinding.ItemViewProgressBarBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ClassChatItem;
import com.valmerix.datamodels.UserDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.DateFormatter;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

/**
 * The adapter keeps the caller's list reference rather than a copy, so entries added or removed by
 * the caller, including null spinner entries, show up after the caller notifies the adapter.
 */
public final class ClassDiscussionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Press-down time set by the touch listeners of the question and answer WebViews. One field
     * serves every row, so the press and the release that are compared can come from different
     * rows if touches overlap.
     */
    public long lastTouchTime;
    public int lastScrollPosition;
    public com.valmerix.callback.OnLoadMoreListener callback;
    public final int pageSize = 5;
    public boolean loading = false;
    /**
     * Time of the last accepted save tap, in milliseconds. It is shared by every row, so a save
     * tap on any row within 1000 ms of an accepted one is ignored.
     */
    public Long lastClickTime = 0L;
    public final Activity activity;
    /**
     * A null entry marks a progress row: getItemViewType returns 0 for it and onCreateViewHolder
     * then inflates the spinner layout.
     */
    public final ArrayList<ClassChatItem> items;
    public final String sourceName;
    public final UserCacheManager userCache;
    public final SharedPreferences prefs;
    public final Typeface typeface;
    /**
     * CSS colour strings built in the constructor and placed into the question WebView's style
     * rule so the HTML text and background follow the app colours.
     */
    public final String textColorHex;
    public final String backgroundColorHex;

    public ClassDiscussionAdapter(FragmentActivity activity, ArrayList<ClassChatItem> items, RecyclerView recyclerView, String sourceName) {
        this.activity = activity;
        this.items = items;
        this.sourceName = sourceName;
        this.userCache = new UserCacheManager(activity);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
        // The colour int is masked with 0xffffff to drop its alpha byte, leaving only the red,
        // green and blue bits. The result is then handed, together with a builder already holding
        // "#", to the helper that produces the stored string.
        textColorHex = androidx.compose.runtime.i.f(ContextCompat.getColor(activity, ColorRes.pure_black) & 0xffffff, new StringBuilder("#"));
        backgroundColorHex = androidx.compose.runtime.i.f(ContextCompat.getColor(activity, ColorRes.screen_bg_white) & 0xffffff, new StringBuilder("#"));

        // The scroll listener is attached only when a LinearLayoutManager is already set on the
        // RecyclerView. Set the layout manager before creating the adapter, because a later one
        // gets no listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView.addOnScrollListener(new ClassDiscussionScrollListener(this, linearLayoutManager));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a position in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for the list [item, item, null], positions 0 and 1 give type 1 (a chat row) and
        // position 2 gives type 0 (the progress row). onCreateViewHolder relies on these two
        // values.
        return items.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionHolder) {
            // With only one row there is nothing below it to divide, so the separator is hidden.
            if (getItemCount() == 1)
                ((QuestionHolder) holder).binding.separator.setVisibility(View.GONE);

            // The item is read at the holder's current adapter position rather than the bound
            // position argument. Every lambda below captures this item and its content object and
            // changes them directly when tapped.
            final ClassChatItem item = items.get(holder.getAdapterPosition());
            final ClassChatItem.Content detail = item.getContent();

            ItemViewClassChatBinding binding = ((QuestionHolder) holder).binding;

            binding.llUserAction.setVisibility(View.VISIBLE);

            // The poster's name is wrapped in a coloured span, and an action phrase such as
            // "shared this video" is appended later. The HTML is rendered into tvUserName only
            // when the item has content.
            String answeredName = "<span style='color:" + textColorHex + ";'>" + item.getUserName() + "</span> ";

            // Picasso loads the poster's avatar scaled to fit inside the view, showing the
            // placeholder while it loads or after a failure.
            if (activity != null) {
                com.squareup.picasso.RequestCreator userImage = com.squareup.picasso.Picasso.get().load(item.getUserImage());
                userImage.fit();
                userImage.centerInside();
                userImage.placeholder(ImageRes.user_icon_placeholder);
                userImage.into(binding.ivUserImage, null);
            }

            // Messages are parsed as HTML, and the LinkMovementMethod makes links in them
            // tappable. An empty or null message hides the view, so a recycled row does not keep
            // the previous row's text.
            if (!TextUtils.isEmpty(item.getMessage())) {
                binding.tvMessage.setText(CommonUtil.Companion.fromHtml(item.getMessage()));
                binding.tvMessage.setMovementMethod(new LinkMovementMethod());
                binding.tvMessage.setVisibility(View.VISIBLE);
            } else {
                binding.tvMessage.setVisibility(View.GONE);
            }

            binding.tvDate.setText(item.getDate());

            // Dynamically Change Action Text
            if (detail != null) {
                // Type codes drive the whole row: 2 is shared content, 3, 4 and 8 are tests, 5 is
                // a question, 9 is a course, and any other code hides both cards. The same mapping
                // is repeated in the click, share and save handlers below.
                int itemType = item.getType();
                if (itemType == 2) {
                    String videoOrDoc;
                    // A Java switch on a String throws NullPointerException when the value is
                    // null, so type 2 items must carry a content type. Here "p" and "t" show the
                    // document icon and a Read action, "v" loads a thumbnail from the video image
                    // and link, and "c" shows a fixed video icon.
                    switch (detail.getContentType()) {
                        case "p":
                        case "t":
                            videoOrDoc = "document";
                            binding.ivCourseImage.setImageResource(DrawableRes.icon_doc_new);
                            binding.tvView.setText(StringRes.read);
                            binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_read, 0, 0, 0);
                            break;
                        case "v":
                            videoOrDoc = "video";
                            if (activity != null)
                                CommonUtil.Companion.loadContentImage(activity, binding.ivCourseImage, detail.getVideoImage(), detail.getVideoLink(), "v", false);
                            binding.tvView.setText(StringRes.view);
                            binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_view_new, 0, 0, 0);
                            break;
                        case "c":
                            videoOrDoc = "video";
                            binding.ivCourseImage.setImageResource(DrawableRes.icon_vimeo_video);
                            binding.tvView.setText(StringRes.view);
                            binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_view_new, 0, 0, 0);
                            break;
                        default:
                            videoOrDoc = null;
                    }
                    // An unknown content type leaves the name with no action phrase, but the feed
                    // card is still shown with the title.
                    if (videoOrDoc != null)
                        answeredName = answeredName + "shared this " + videoOrDoc;
                    binding.feedCard.setVisibility(View.VISIBLE);
                    binding.forumCard.setVisibility(View.GONE);
                    binding.llUnAttempted.setVisibility(View.GONE);
                    binding.tvTitle.setText(item.getContent().getContentTitle());
                } else {
                    // All three test codes render identically: a test icon, the test title, and
                    // the unattempted strip holding the duration and question count.
                    if (itemType == 3 ||
                            itemType == 4 ||
                            itemType == 8) {
                        answeredName = answeredName + "shared this test";
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        binding.tvTitle.setText(item.getContent().getTestTitle());
                        binding.ivCourseImage.setImageResource(DrawableRes.icon_test_new);
                        binding.llUnAttempted.setVisibility(View.VISIBLE);
                        // A zero duration hides the time label. Values of 518400 or more show the
                        // no-limit string. Anything else is printed as minutes: 45 becomes "45
                        // mins". Locale.UK keeps the digits in ASCII whatever the device locale.
                        if (item.getContent().getTestDuration() != 0) {
                            binding.tvTotalTime.setVisibility(View.VISIBLE);
                            if (item.getContent().getTestDuration() >= 518400)
                                binding.tvTotalTime.setText(StringRes.no_limit);
                            else
                                binding.tvTotalTime.setText(String.format(Locale.UK, "%d mins", item.getContent().getTestDuration()));
                        } else {
                            binding.tvTotalTime.setVisibility(View.GONE);
                        }

                        // Example: a count of 20 shows "20 Ques", and a count of 0 hides the
                        // label.
                        if (item.getContent().getTestQuestionCount() != 0) {
                            binding.tvTotalQuestion.setText(String.format(Locale.UK, "%d Ques", item.getContent().getTestQuestionCount()));
                            binding.tvTotalQuestion.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTotalQuestion.setVisibility(View.GONE);
                        }

                        binding.tvView.setText(StringRes.attempt);
                        binding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_view_new, 0, 0, 0);
                    } else if (itemType == 5) {
                        // The sourceId test is a case-insensitive string compare against "141". An
                        // empty or null sourceId falls to the "shared" wording without calling
                        // equalsIgnoreCase.
                        if (!TextUtils.isEmpty(detail.getSourceId()) && detail.getSourceId().equalsIgnoreCase("141")) {
                            answeredName = answeredName + "asked this question";
                        } else {
                            answeredName = answeredName + "shared this question";
                        }
                        //Update Question Data
                        binding.feedCard.setVisibility(View.GONE);
                        binding.forumCard.setVisibility(View.VISIBLE);
                        binding.tvAnswerDate.setText(detail.getQuestionDate());
                        if (!TextUtils.isEmpty(detail.getQuestionText())) {
                            // Question text containing an image, subscript or superscript tag is
                            // rendered in a WebView, because the TextView path below flattens it
                            // to plain text. All other text goes to tvQuestion.
                            if (detail.getQuestionText().contains("<img") || detail.getQuestionText().contains("<sub") || detail.getQuestionText().contains("<sup")) {
                                // Both rewrites add a max-width of 100% to uploaded images so wide
                                // pictures shrink to the WebView's width instead of forcing
                                // horizontal scrolling.
                                final String answerHtmlTag = detail.getQuestionText().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                        .replace("<img src", "<img style=\"max-width: 100%\" src")
                                        .replaceAll("\"", "\"");
                                // In both overrides, any URL containing studyapp.example goes to
                                // the deep-link handler, and returning true stops the WebView from
                                // loading it. A links.studyapp.example URL also contains
                                // studyapp.example and so takes the first branch, which means
                                // every URL reaching the second return yields true and no link
                                // loads inside the WebView.
                                binding.wvQuestion.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                        String url = request.getUrl().toString();
                                        if (url.contains("studyapp.example")) {
                                            CommonUtil.Companion.openDeepLink(request.getUrl(), activity, sourceName);
                                            return true;
                                        } else return !url.contains("links.studyapp.example");
                                    }

                                    // This String overload serves platform versions that call the
                                    // older WebViewClient callback, and the request overload
                                    // serves newer ones. Both must apply the same rules.
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        if (url.contains("studyapp.example")) {
                                            CommonUtil.Companion.openDeepLink(Uri.parse(url), activity, sourceName);
                                            return true;
                                        } else return !url.contains("links.studyapp.example");
                                    }
                                });
                                binding.tvQuestion.setVisibility(View.GONE);
                                binding.wvQuestion.setVisibility(View.VISIBLE);
                                // Loading about:blank first drops whatever page a recycled holder
                                // was last showing, before the new HTML is set.
                                binding.wvQuestion.loadUrl("about:blank");
                                String cssTag = "<link rel='stylesheet' type='text/css' href='solution.css' />";
                                String html = cssTag + "<style> body {color: " + textColorHex + "; background-color: " + backgroundColorHex + ";}</style> <body style='margin: 0; padding: 0'>" + answerHtmlTag + "</body>";
                                // Any "#0;" in the built HTML is rewritten to "#000;". For
                                // example, if textColorHex were "#0", the body rule would read
                                // "color: #000;", a valid three-digit CSS colour.
                                html = html.replace("#0;", "#000;");
                                // The empty history URL and the asset base URL are passed with
                                // UTF-8 so non-ASCII question text and the stylesheet link both
                                // resolve.
                                binding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
                                // Returning true consumes every touch, so the WebView itself never
                                // scrolls or follows a tapped link. A short press opens the
                                // question screen instead.
                                binding.wvQuestion.setOnTouchListener((v, event) -> {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                                        lastTouchTime = System.currentTimeMillis();
                                    else if (event.getAction() == MotionEvent.ACTION_UP) {
                                        long now = System.currentTimeMillis();
                                        // A tap counts only when release follows press within the
                                        // tap timeout plus 50 ms. For example, with a 100 ms
                                        // timeout, a 120 ms press opens the question and a 400 ms
                                        // press does nothing.
                                        if (now - lastTouchTime <= ViewConfiguration.getTapTimeout() + 50)
                                            CourseNavigator.openQuestion(activity, detail.getQuestionId(), false);
                                    }
                                    return true;
                                });
                            } else {
                                binding.tvQuestion.setVisibility(View.VISIBLE);
                                binding.wvQuestion.setVisibility(View.GONE);
                                // Plain questions are parsed from HTML to a string and then passed
                                // through cleanQuestionText before display, so any markup is gone
                                // by the time the TextView shows it.
                                binding.tvQuestion.setText(MiscUtils.INSTANCE.cleanQuestionText(CommonUtil.Companion.fromHtml(detail.getQuestionText()).toString()));
                                binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                            }

                            // Update Answer data
                            if (!TextUtils.isEmpty(detail.getAnswerText())) {
                                binding.llUpvote.setVisibility(View.VISIBLE);
                                binding.llAnswerLayout.setVisibility(View.VISIBLE);
                                // Only an image tag sends the answer to a WebView. Unlike the
                                // question branch, subscript and superscript alone are flattened
                                // through the TextView path.
                                if (detail.getAnswerText().contains("<img")) {
                                    String answerHtmlTag = detail.getAnswerText().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                            .replaceAll("<img ", "<img style=\"max-width: 100%\" ")
                                            .replaceAll("\"", "\"");
                                    // Scrollbars are turned off because the touch listener below
                                    // consumes every touch and the answer is never scrolled by the
                                    // user.
                                    binding.wvAnswer.setVerticalScrollBarEnabled(false);
                                    binding.wvAnswer.setHorizontalScrollBarEnabled(false);
                                    binding.wvAnswer.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                            String url = request.getUrl().toString();
                                            if (url.contains("studyapp.example")) {
                                                CommonUtil.Companion.openDeepLink(request.getUrl(), activity, sourceName);
                                                return true;
                                            } else return !url.contains("links.studyapp.example");
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            if (url.contains("studyapp.example")) {
                                                CommonUtil.Companion.openDeepLink(Uri.parse(url), activity, sourceName);
                                                return true;
                                            } else return !url.contains("links.studyapp.example");
                                        }
                                    });
                                    // As with the question, the blank page clears a recycled
                                    // holder's old answer. This HTML adds only the stylesheet and
                                    // no colour rule, so the answer text uses the stylesheet or
                                    // WebView defaults.
                                    binding.wvAnswer.loadUrl("about:blank");
                                    String cssTag = "<link rel='stylesheet' type='text/css' href='solution.css' />";
                                    String html = cssTag + "<body style=\"margin: 0; padding: 0\">" + answerHtmlTag + "</body>";
                                    binding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
                                    binding.wvAnswer.setVisibility(View.VISIBLE);
                                    binding.tvAnswer.setVisibility(View.GONE);
                                    // Same tap rule as the question WebView, and it writes the
                                    // same shared lastTouchTime field. A tap on the answer opens
                                    // the question screen without the answer flag.
                                    binding.wvAnswer.setOnTouchListener((v, event) -> {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                                            lastTouchTime = System.currentTimeMillis();
                                        else if (event.getAction() == MotionEvent.ACTION_UP) {
                                            long now = System.currentTimeMillis();
                                            if (now - lastTouchTime <= ViewConfiguration.getTapTimeout() + 50)
                                                CourseNavigator.openQuestion(activity, detail.getQuestionId(), false);
                                        }
                                        return true;
                                    });
                                } else {
                                    // The lazy pattern removes every opening or closing div tag up
                                    // to its first '>'. Example: "<div class=\"a\">Hi</div>"
                                    // becomes "Hi".
                                    String answerStr = detail.getAnswerText().replaceAll("</*div.*?>", "");
                                    // Each non-overlapping pair of newlines is collapsed once.
                                    // Example: four newlines in a row become two, not one, because
                                    // replaceAll makes a single pass.
                                    answerStr = CommonUtil.Companion.fromHtml(answerStr).toString().replaceAll("\n\n", "\n");
                                    binding.tvAnswer.setText(answerStr);
                                    binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                                    binding.tvAnswer.setVisibility(View.VISIBLE);
                                    binding.wvAnswer.setVisibility(View.GONE);
                                }

                                // A count of "0", an empty count or a null count shows the bare
                                // upvote label. Otherwise the label carries the count, such as
                                // "Upvoted (3)" when the user has upvoted and "Upvote (3)" when
                                // not.
                                if (!TextUtils.isEmpty(detail.getUpvoteCount()) && !detail.getUpvoteCount().equals("0")) {
                                    if (detail.isUpvoted())
                                        binding.tvUpvote.setText("Upvoted (" + detail.getUpvoteCount() + ")");
                                    else
                                        binding.tvUpvote.setText("Upvote (" + detail.getUpvoteCount() + ")");
                                } else {
                                    binding.tvUpvote.setText(StringRes.upvote);
                                }

                                // The user's own answer: upvote is grey and not clickable
                                if (!TextUtils.isEmpty(detail.getAnswerUserId()) && detail.getAnswerUserId().equalsIgnoreCase(String.valueOf(userCache.getUserId()))) {
                                    // The answer's author id is compared as a string,
                                    // case-insensitively, with the cached user id turned to text.
                                    // On a match the row gets no click listener assignment here,
                                    // so only the clickable and focusable flags stop taps.
                                    binding.llUpvote.setClickable(false);
                                    binding.llUpvote.setFocusable(false);
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.grey));
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_upvote_grey, 0, 0, 0);
                                } else if (detail.isUpvoted()) {
                                    binding.llUpvote.setClickable(true);
                                    binding.llUpvote.setFocusable(true);
                                    // Case for Upvoted
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_upvote_blue, 0, 0, 0);
                                    // Removing an upvote first updates the shared content object
                                    // and the label on screen, then rebinds the row, then tells
                                    // the server. The rebind reads isUpvoted, so setUpvoted(false)
                                    // must come before notifyItemChanged.
                                    binding.llUpvote.setOnClickListener(v -> {
                                        // Integer.parseInt throws NumberFormatException on a
                                        // non-numeric count. Example: "3" becomes 2 and shows
                                        // "Upvote (2)", while "1" becomes 0 and shows the bare
                                        // label.
                                        if (!TextUtils.isEmpty(detail.getUpvoteCount()) && Integer.parseInt(detail.getUpvoteCount()) > 0) {
                                            int count = Integer.parseInt(detail.getUpvoteCount()) - 1;
                                            detail.setUpvoteCount(String.valueOf(count));
                                            if (count != 0)
                                                ((QuestionHolder) holder).binding.tvUpvote.setText(activity.getString(StringRes.upvote) + " (" + count + ")");
                                            else
                                                ((QuestionHolder) holder).binding.tvUpvote.setText(activity.getString(StringRes.upvote));
                                        }

                                        ((QuestionHolder) holder).binding.tvUpvote.setTypeface(typeface);
                                        ((QuestionHolder) holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_upvote_black, 0, 0, 0);
                                        ((QuestionHolder) holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
                                        // The payload passed to notifyItemChanged is ignored by
                                        // this adapter's two-argument onBindViewHolder, so the
                                        // whole row is rebound from the updated content object.
                                        detail.setUpvoted(false);
                                        notifyItemChanged(holder.getAdapterPosition(), item);
                                        CommonUtil.Companion.removeUpvote(activity, detail.getAnswerId());

                                    });
                                } else {
                                    binding.llUpvote.setClickable(true);
                                    binding.llUpvote.setFocusable(true);

                                    // Case for Upvote
                                    binding.tvUpvote.setTypeface(typeface);
                                    binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_upvote_black, 0, 0, 0);
                                    binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));

                                    // Upvoting is allowed only when cached user data exists and
                                    // reports a verified user. Otherwise the toast helper is
                                    // called instead and nothing changes.
                                    binding.llUpvote.setOnClickListener(v -> {
                                        UserDetails userDetails = userCache.getUserData();
                                        if (userDetails != null && userDetails.isVerified()) {
                                            new Handler().postDelayed(() -> {
                                            }, 300L);
                                            // A positive count goes up by one, so "4" becomes 5
                                            // and shows "Upvoted (5)". An empty, zero or negative
                                            // count is reset to "1", so a first upvote always
                                            // reads "Upvoted (1)".
                                            if (!TextUtils.isEmpty(detail.getUpvoteCount()) && Integer.parseInt(detail.getUpvoteCount()) > 0) {
                                                int count = Integer.parseInt(detail.getUpvoteCount()) + 1;
                                                detail.setUpvoteCount(String.valueOf(count));
                                                ((QuestionHolder) holder).binding.tvUpvote.setText(activity.getString(StringRes.upvoted) + " (" + count + ")");

                                            } else {
                                                detail.setUpvoteCount("1");
                                                ((QuestionHolder) holder).binding.tvUpvote.setText(activity.getString(StringRes.upvoted) + " (1)");
                                            }

                                            ((QuestionHolder) holder).binding.tvUpvote.setTypeface(typeface);
                                            ((QuestionHolder) holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
                                            ((QuestionHolder) holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.ic_upvote_blue, 0, 0, 0);

                                            // Marking the content as upvoted before the rebind
                                            // makes onBindViewHolder take the upvoted branch,
                                            // which attaches the remove-upvote listener to the
                                            // row.
                                            detail.setUpvoted(true);
                                            notifyItemChanged(holder.getAdapterPosition(), item);
                                            CommonUtil.Companion.upvoteAnswer(activity, detail.getAnswerId());
                                        } else {
                                            ToastUtil.show(activity, "");
                                        }
                                    });
                                }

                                // Sharing an answer asks the server for a web link to the
                                // question. The progress dialog is dismissed on both success and
                                // failure, and the share sheet opens only if the returned URL is
                                // non-empty.
                                binding.llAllShare.setOnClickListener(view12 -> {
                                    ProgressDialogHelper.show(activity, "Sharing this answer...");
                                    CommonParams.Builder builder = new CommonParams.Builder();
                                    builder.add(userCache.getToken(), "token");
                                    builder.add("YOUR_API_KEY", "apiKey");
                                    builder.add(detail.getQuestionId(), "Id");
                                    builder.add(7, "type");
                                    builder.add(userCache.getUserId(), "userId");
                                    builder.add(prefs.getString("catId", "0"), "catId");
                                    builder.add(prefs.getString("catName", "0"), "catName");
                                    builder.add(20, "linkType");
                                    CommonParams commonParams = new CommonParams(builder);
                                    Call<ApiResponse> call = RestClient.getApiService().createWebUrl(commonParams.getMap());
                                    // The resolver is created with the activity and the request
                                    // parameters as a string, and its success and failure methods
                                    // run when the enqueued call completes.
                                    call.enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {

                                        @Override
                                        public void success(ApiResponse response) {
                                            ProgressDialogHelper.dismiss();
                                            if (!TextUtils.isEmpty(response.getUrl())) {
                                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                                shareIntent.setType("text/plain");
                                                shareIntent.putExtra("android.intent.extra.TEXT", "Check out this question: " + response.getUrl());
                                                activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                                            }
                                        }

                                        @Override
                                        public void failure(APIError error) {
                                            ProgressDialogHelper.dismiss();
                                            ToastUtil.show(activity, error.getMessage());
                                        }
                                    });
                                });

                                // An empty answer author name leaves whatever name a recycled row
                                // last showed in tvAnswerUserName.
                                if (!TextUtils.isEmpty(detail.getAnswerUserName())) {
                                    binding.tvAnswerUserName.setText(CommonUtil.Companion.formatUserName(activity, detail.getAnswerUserName()));
                                }

                                // The relative form is preferred. Only when getRelativeTime
                                // returns null is the absolute date used. Both overwrite the
                                // question date written to tvAnswerDate earlier in this branch.
                                if (DateFormatter.getRelativeTime(detail.getAnswerDate()) != null) {
                                    binding.tvAnswerDate.setText(" answered " + DateFormatter.getRelativeTime(detail.getAnswerDate()));
                                } else {
                                    binding.tvAnswerDate.setText(" answered ".concat(DateFormatter.formatDate(detail.getAnswerDate())));
                                }

                                // Setting image of user
                                if (!TextUtils.isEmpty(detail.getAnswerUserImage())) {
                                    // Spaces in the image URL are replaced with '+' before
                                    // loading. The avatar is cropped to a circle and
                                    // centre-cropped to the view size.
                                    com.squareup.picasso.RequestCreator answerImage = com.squareup.picasso.Picasso.get().load(detail.getAnswerUserImage().replace(" ", "+"));
                                    answerImage.transform(new CircleTransform(0));
                                    answerImage.placeholder(ImageRes.user_icon_placeholder);
                                    answerImage.fit();
                                    answerImage.centerCrop();
                                    answerImage.into(binding.ivAnswerUserImage, null);
                                } else if (!TextUtils.isEmpty(item.getUserImage())) {
                                    com.squareup.picasso.RequestCreator answerImage = com.squareup.picasso.Picasso.get().load(item.getUserImage().replace(" ", "+"));
                                    answerImage.transform(new CircleTransform(0));
                                    answerImage.placeholder(ImageRes.user_icon_placeholder);
                                    answerImage.fit();
                                    answerImage.centerCrop();
                                    answerImage.into(binding.ivAnswerUserImage, null);
                                } else {
                                    binding.ivAnswerUserImage.setImageResource(ImageRes.user_icon_placeholder);
                                }
                            } else {
                                // A question with no answer hides the upvote control, the answer
                                // text and the whole answer block.
                                binding.llUpvote.setVisibility(View.GONE);
                                binding.tvAnswer.setVisibility(View.GONE);
                                binding.llAnswerLayout.setVisibility(View.GONE);
                            }
                        }
                    } else if (itemType == 9) {
                        answeredName = answeredName + "shared this course";
                        binding.feedCard.setVisibility(View.VISIBLE);
                        binding.forumCard.setVisibility(View.GONE);
                        if (activity != null) {
                            // The course image is passed as both the image and the link argument,
                            // with type "c".
                            CommonUtil.Companion.loadContentImage(activity, binding.ivCourseImage, detail.getCourseImage(), detail.getCourseImage(), "c", true);
                        }
                        binding.tvTitle.setText(item.getContent().getCourseTitle());
                        binding.llUnAttempted.setVisibility(View.GONE);
                        binding.llCountLayout.setVisibility(View.VISIBLE);
                        // Example of the count text: docs 2, videos 3, tests 1 gives "2 docs, 3
                        // videos & 1 tests". Docs 2, videos 3, tests 0 gives "2 docs & 3 videos".
                        // Only tests 4 gives "4 tests". All zero hides the label.
                        String count = "";
                        if (item.getContent().getDocCount() > 0) {
                            count = item.getContent().getDocCount() + " docs";
                        }

                        // The separator before the videos depends on whether tests follow: a comma
                        // when a test part will be added with "&", or "&" when the videos end the
                        // list.
                        if (item.getContent().getVideoCount() > 0) {
                            if (!TextUtils.isEmpty(count)) {
                                if (item.getContent().getTestCount() > 0) {
                                    count += ", " + item.getContent().getVideoCount() + " videos";
                                } else {
                                    count += " & " + item.getContent().getVideoCount() + " videos";
                                }
                            } else {
                                count = item.getContent().getVideoCount() + " videos";
                            }
                        }

                        // The else-if test repeats the opposite of the first condition, so any
                        // positive test count is added in one of the two forms.
                        if (item.getContent().getTestCount() > 0) {
                            if (!TextUtils.isEmpty(count)) {
                                count += " & " + item.getContent().getTestCount() + " tests";
                            } else if (TextUtils.isEmpty(count)) {
                                count = item.getContent().getTestCount() + " tests";
                            }
                        }

                        if (!TextUtils.isEmpty(count)) {
                            binding.tvContentCount.setVisibility(View.VISIBLE);
                            binding.tvContentCount.setText(count);
                        } else {
                            binding.tvContentCount.setVisibility(View.GONE);
                        }
                    } else {
                        // Unknown type codes hide both cards but still show the poster's name with
                        // no action phrase, the message and the date.
                        binding.feedCard.setVisibility(View.GONE);
                        binding.forumCard.setVisibility(View.GONE);
                    }
                }

                // Rendering here, after every branch, means the name line always carries the
                // action phrase chosen above for this item's type.
                binding.tvUserName.setText(CommonUtil.Companion.fromHtml(answeredName));

                // Content layout
                binding.llContentLayout.setOnClickListener(v -> {
                    // The type is read again at tap time from the captured item. Type 2 opens the
                    // document viewer for "p" and "t" content and the general content screen for
                    // anything else, then logs the open. Types other than 2, 3, 4, 8 and 9 do
                    // nothing.
                    int type = item.getType();
                    if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("conId", detail.getContentId());
                        bundle.putString("contentType", detail.getContentType());
                        bundle.putString("click_src", "Discuss Tab");
                        bundle.putString("click_src_name", sourceName);
                        Intent intent = new Intent(activity, ContentDisplayActivity.class);
                        // A null content type here throws NullPointerException on
                        // equalsIgnoreCase, the same precondition as in the bind switch.
                        if (detail.getContentType().equalsIgnoreCase("p") ||
                                detail.getContentType().equalsIgnoreCase("t"))
                            intent = new Intent(activity, DocViewerActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        CommonUtil.Companion.logContentOpened(activity, "Class Group Discussion Tab", detail.getContentType());
                    } else if (type == 3 || type == 4 || type == 8) {
                        CourseNavigator.openTest(activity, detail.getTestId(), "", detail.getCourseId());
                    } else if (type == 9) {
                        CourseNavigator.openCourse(activity, detail.getCourseId());
                    }
                });
                // The View button reuses the content layout's click handling so both targets open
                // the same screen.
                binding.llView.setOnClickListener(v -> ((QuestionHolder) holder).binding.llContentLayout.performClick());
                binding.llShare.setOnClickListener(v -> {
                    String id;
                    int type = item.getType();
                    // The source starts at 2 because the course branch does not assign it. Content
                    // maps to id contentId, source 1 and link type 17; tests to testId, 3 and 19;
                    // courses to courseId, 2 and 18; other types to an empty id with 0 and 0.
                    int source = 2;
                    int linkType;
                    if (type == 2) {
                        id = String.valueOf(detail.getContentId());
                        source = 1;
                        linkType = 17;
                    } else if (type == 3 || type == 4 || type == 8) {
                        id = detail.getTestId();
                        source = 3;
                        linkType = 19;
                    } else if (type == 9) {
                        id = detail.getCourseId();
                        linkType = 18;
                    } else {
                        id = "";
                        source = 0;
                        linkType = 0;
                    }

                    // The parameters are built in a fixed key set: token, apiKey, Id, type,
                    // userId, and the category id and name read from default preferences with "0"
                    // when they are absent.
                    CommonParams.Builder builder = new CommonParams.Builder();
                    builder.add(userCache.getToken(), "token");
                    builder.add("YOUR_API_KEY", "apiKey");
                    builder.add(id, "Id");
                    builder.add(source, "type");
                    builder.add(userCache.getUserId(), "userId");
                    builder.add(prefs.getString("catId", "0"), "catId");
                    builder.add(prefs.getString("catName", "0"), "catName");
                    builder.add(linkType, "linkType");
                    CommonParams commonParams = new CommonParams(builder);
                    Call<ApiResponse> call = RestClient.getApiService().createWebUrl(commonParams.getMap());
                    call.enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {

                        @Override
                        public void success(ApiResponse response) {
                            ProgressDialogHelper.dismiss();
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            // The share text is the cached user's full name, " shared ", and the
                            // returned URL, so the cached user data must be present when this
                            // succeeds.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, userCache.getUserData().getFullName() + " shared " + response.getUrl());
                            sendIntent.setType("text/plain");
                            activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
                        }

                        // A failed link request leaves the row unchanged and shows nothing.
                        @Override
                        public void failure(APIError error) {
                        }
                    });

                });

                // A saved item disables the save button, so saving is only possible once per item
                // unless the flag is cleared elsewhere.
                if (item.isSaved()) {
                    binding.tvSave.setText(StringRes.saved);
                    binding.llSave.setEnabled(false);
                } else {
                    binding.tvSave.setText(StringRes.save);
                    binding.llSave.setEnabled(true);
                }

                // The 1000 ms debounce uses the adapter-wide lastClickTime. Example: an accepted
                // tap at 5000 blocks taps on any row until the clock passes 6000.
                binding.llSave.setOnClickListener(v -> {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime > 1000) {
                        lastClickTime = currentTime;
                        String id, type;
                        // The save type codes differ from the share codes: content is "1", tests
                        // "3" and courses "2". Other types send an empty id and type.
                        int clickedType = item.getType();
                        if (clickedType == 2) {
                            id = String.valueOf(detail.getContentId());
                            type = "1";
                        } else if (clickedType == 3 || clickedType == 4 || clickedType == 8) {
                            id = detail.getTestId();
                            type = "3";
                        } else if (clickedType == 9) {
                            id = detail.getCourseId();
                            type = "2";
                        } else {
                            id = "";
                            type = "";
                        }

                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCache.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(id, "ContentId");
                        builder.add(type, "Type");
                        CommonParams commonParams = new CommonParams(builder);
                        Call<ApiResponse> call = RestClient.getApiService().addToSavedList(commonParams.getMap());
                        // Only a successful response changes the row: it shows a toast, disables
                        // the button, relabels it and marks the item saved so later rebinds keep
                        // the saved state.
                        call.enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "AddToUsersSavedList", commonParams.toString()) {

                            @Override
                            public void success(ApiResponse response) {
                                Toast.makeText(activity, "Saved to your list", Toast.LENGTH_SHORT).show();
                                ((QuestionHolder) holder).binding.llSave.setEnabled(false);
                                ((QuestionHolder) holder).binding.tvSave.setText(StringRes.saved);
                                item.markSaved();
                            }

                            @Override
                            public void failure(APIError error) {
                            }
                        });
                    }
                });

                // Question rows get their own share and navigation listeners. The answer button
                // passes true to openQuestion, while the question text, answer text and layout
                // pass false.
                if (item.getType() == 5) {
                    binding.llShare2.setOnClickListener(view1 -> {
                        ProgressDialogHelper.show(activity, "Sharing this question...");
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCache.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(detail.getQuestionId(), "Id");
                        builder.add(7, "type");
                        builder.add(userCache.getUserId(), "userId");
                        builder.add(prefs.getString("catId", "0"), "catId");
                        builder.add(prefs.getString("catName", "0"), "catName");
                        // This request matches the answer-share request except for link type 48,
                        // and it shows a different progress message.
                        builder.add(48, "linkType");
                        CommonParams commonParams = new CommonParams(builder);
                        Call<ApiResponse> call = RestClient.getApiService().createWebUrl(commonParams.getMap());
                        call.enqueue(new ResponseResolver<ApiResponse>(activity, false, true, "CreateWebUrl", commonParams.toString()) {

                            @Override
                            public void success(ApiResponse response) {
                                ProgressDialogHelper.dismiss();
                                if (!TextUtils.isEmpty(response.getUrl())) {
                                    Intent shareIntent = new Intent("android.intent.action.SEND");
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra("android.intent.extra.TEXT", "Check out this question: " + response.getUrl());
                                    activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                                }
                            }

                            @Override
                            public void failure(APIError error) {
                                ProgressDialogHelper.dismiss();
                                ToastUtil.show(activity, error.getMessage());
                            }
                        });
                    });

                    binding.llQuestionAnswerLayout.setOnClickListener(view1 -> CourseNavigator.openQuestion(activity, detail.getQuestionId(), false));
                    binding.llAnswerButton.setOnClickListener(view1 -> CourseNavigator.openQuestion(activity, detail.getQuestionId(), true));

                    binding.tvQuestion.setOnClickListener(view1 -> CourseNavigator.openQuestion(activity, detail.getQuestionId(), false));
                    binding.tvAnswer.setOnClickListener(view1 -> CourseNavigator.openQuestion(activity, detail.getQuestionId(), false));
                }
            } else {
                // Items with no content object hide both cards and skip the name line, the action
                // buttons and the save state.
                binding.feedCard.setVisibility(View.GONE);
                binding.forumCard.setVisibility(View.GONE);
            }

            // The help strip appears only on the row bound at position 0 and is hidden on every
            // other row, including recycled ones.
            if (position == 0) binding.llWhatToDo.setVisibility(View.VISIBLE);
            else binding.llWhatToDo.setVisibility(View.GONE);
        } else {
            // Progress rows need only the indeterminate flag set each time they are bound.
            final ItemViewProgressBarBinding
                    binding = ((ProgressHolder) holder).binding;
            ((ProgressBar) binding.primaryView).setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 builds a chat row. Any other type, in practice 0, builds the progress row.
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(LayoutIds.item_view_class_chat, parent, false);

            // Each required view is looked up in turn, and id always holds the most recent lookup.
            // When one returns null, the nesting is left and the code falls through to the throw,
            // which names that id. Example: a layout lacking tvDate fails with tvDate's resource
            // name.
            int id = ViewIds.feed_card;
            LinearLayout feedCard = view.findViewById(id);
            if (feedCard != null) {
                id = ViewIds.forum_card;
                LinearLayout forumCard = view.findViewById(id);
                if (forumCard != null) {
                    id = ViewIds.ivAnswerUserImage;
                    RoundedImageView ivAnswerUserImage = view.findViewById(id);
                    if (ivAnswerUserImage != null) {
                        id = ViewIds.ivCourseImage;
                        ImageView ivCourseImage = view.findViewById(id);
                        if (ivCourseImage != null) {
                            id = ViewIds.ivUserImage;
                            RoundedImageView ivUserImage = view.findViewById(id);
                            if (ivUserImage != null) {
                                id = ViewIds.llAllShare;
                                LinearLayout llAllShare = view.findViewById(id);
                                if (llAllShare != null) {
                                    id = ViewIds.llAnswerButton;
                                    LinearLayout llAnswerButton = view.findViewById(id);
                                    if (llAnswerButton != null) {
                                        id = ViewIds.llAnswerLayout;
                                        LinearLayout llAnswerLayout = view.findViewById(id);
                                        if (llAnswerLayout != null) {
                                            id = ViewIds.llContentLayout;
                                            LinearLayout llContentLayout = view.findViewById(id);
                                            if (llContentLayout != null) {
                                                id = ViewIds.llCountLayout;
                                                LinearLayout llCountLayout = view.findViewById(id);
                                                if (llCountLayout != null) {
                                                    id = ViewIds.llDefaultLayout;
                                                    LinearLayout llDefaultLayout = view.findViewById(id);
                                                    if (llDefaultLayout != null) {
                                                        id = ViewIds.llQuestionAnswerLayout;
                                                        LinearLayout llQuestionAnswerLayout = view.findViewById(id);
                                                        if (llQuestionAnswerLayout != null) {
                                                            id = ViewIds.llSave;
                                                            LinearLayout llSave = view.findViewById(id);
                                                            if (llSave != null) {
                                                                id = ViewIds.llShare;
                                                                LinearLayout llShare = view.findViewById(id);
                                                                if (llShare != null) {
                                                                    id = ViewIds.llShare2;
                                                                    LinearLayout llShare2 = view.findViewById(id);
                                                                    if (llShare2 != null) {
                                                                        id = ViewIds.llUnAttempted;
                                                                        LinearLayout llUnAttempted = view.findViewById(id);
                                                                        if (llUnAttempted != null) {
                                                                            id = ViewIds.llUpvote;
                                                                            LinearLayout llUpvote = view.findViewById(id);
                                                                            if (llUpvote != null) {
                                                                                id = ViewIds.llUserAction;
                                                                                LinearLayout llUserAction = view.findViewById(id);
                                                                                if (llUserAction != null) {
                                                                                    id = ViewIds.llView;
                                                                                    LinearLayout llView = view.findViewById(id);
                                                                                    if (llView != null) {
                                                                                        id = ViewIds.llVotingLayout;
                                                                                        LinearLayout llVotingLayout = view.findViewById(id);
                                                                                        if (llVotingLayout != null) {
                                                                                            id = ViewIds.llWhatToDo;
                                                                                            LinearLayout llWhatToDo = view.findViewById(id);
                                                                                            if (llWhatToDo != null) {
                                                                                                id = ViewIds.rlRatingCommentLayout;
                                                                                                RelativeLayout rlRatingCommentLayout = view.findViewById(id);
                                                                                                if (rlRatingCommentLayout != null) {
                                                                                                    id = ViewIds.separator;
                                                                                                    View separator = view.findViewById(id);
                                                                                                    if (separator != null) {
                                                                                                        id = ViewIds.tvAnswer;
                                                                                                        TextView tvAnswer = view.findViewById(id);
                                                                                                        if (tvAnswer != null) {
                                                                                                            id = ViewIds.tvAnswerDate;
                                                                                                            TextView tvAnswerDate = view.findViewById(id);
                                                                                                            if (tvAnswerDate != null) {
                                                                                                                id = ViewIds.tvAnswerUserName;
                                                                                                                TextView tvAnswerUserName = view.findViewById(id);
                                                                                                                if (tvAnswerUserName != null) {
                                                                                                                    id = ViewIds.tvContentCount;
                                                                                                                    TextView tvContentCount = view.findViewById(id);
                                                                                                                    if (tvContentCount != null) {
                                                                                                                        id = ViewIds.tvContentRating;
                                                                                                                        TextView tvContentRating = view.findViewById(id);
                                                                                                                        if (tvContentRating != null) {
                                                                                                                            id = ViewIds.tvContentViews;
                                                                                                                            TextView tvContentViews = view.findViewById(id);
                                                                                                                            if (tvContentViews != null) {
                                                                                                                                id = ViewIds.tvDate;
                                                                                                                                TextView tvDate = view.findViewById(id);
                                                                                                                                if (tvDate != null) {
                                                                                                                                    id = ViewIds.tvEnrolledCount;
                                                                                                                                    TextView tvEnrolledCount = view.findViewById(id);
                                                                                                                                    if (tvEnrolledCount != null) {
                                                                                                                                        id = ViewIds.tvMessage;
                                                                                                                                        TextView tvMessage = view.findViewById(id);
                                                                                                                                        if (tvMessage != null) {
                                                                                                                                            id = ViewIds.tvQuestion;
                                                                                                                                            TextView tvQuestion = view.findViewById(id);
                                                                                                                                            if (tvQuestion != null) {
                                                                                                                                                id = ViewIds.tvQuizCount;
                                                                                                                                                TextView tvQuizCount = view.findViewById(id);
                                                                                                                                                if (tvQuizCount != null) {
                                                                                                                                                    id = ViewIds.tvSave;
                                                                                                                                                    TextView tvSave = view.findViewById(id);
                                                                                                                                                    if (tvSave != null) {
                                                                                                                                                        id = ViewIds.tvSeeMore;
                                                                                                                                                        TextView tvSeeMore = view.findViewById(id);
                                                                                                                                                        if (tvSeeMore != null) {
                                                                                                                                                            id = ViewIds.tvSeeMore2;
                                                                                                                                                            TextView tvSeeMore2 = view.findViewById(id);
                                                                                                                                                            if (tvSeeMore2 != null) {
                                                                                                                                                                id = ViewIds.tvShare;
                                                                                                                                                                TextView tvShare = view.findViewById(id);
                                                                                                                                                                if (tvShare != null) {
                                                                                                                                                                    id = ViewIds.tvShare2;
                                                                                                                                                                    TextView tvShare2 = view.findViewById(id);
                                                                                                                                                                    if (tvShare2 != null) {
                                                                                                                                                                        id = ViewIds.tvTitle;
                                                                                                                                                                        TextView tvTitle = view.findViewById(id);
                                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                                            id = ViewIds.tvTotalQuestion;
                                                                                                                                                                            TextView tvTotalQuestion = view.findViewById(id);
                                                                                                                                                                            if (tvTotalQuestion != null) {
                                                                                                                                                                                id = ViewIds.tvTotalTime;
                                                                                                                                                                                TextView tvTotalTime = view.findViewById(id);
                                                                                                                                                                                if (tvTotalTime != null) {
                                                                                                                                                                                    id = ViewIds.tvUploadedBy;
                                                                                                                                                                                    TextView tvUploadedBy = view.findViewById(id);
                                                                                                                                                                                    if (tvUploadedBy != null) {
                                                                                                                                                                                        id = ViewIds.tvUpvote;
                                                                                                                                                                                        TextView tvUpvote = view.findViewById(id);
                                                                                                                                                                                        if (tvUpvote != null) {
                                                                                                                                                                                            id = ViewIds.tvUserName;
                                                                                                                                                                                            TextView tvUserName = view.findViewById(id);
                                                                                                                                                                                            if (tvUserName != null) {
                                                                                                                                                                                                id = ViewIds.tvVideoCount;
                                                                                                                                                                                                TextView tvVideoCount = view.findViewById(id);
                                                                                                                                                                                                if (tvVideoCount != null) {
                                                                                                                                                                                                    id = ViewIds.tvView;
                                                                                                                                                                                                    TextView tvView = view.findViewById(id);
                                                                                                                                                                                                    if (tvView != null) {
                                                                                                                                                                                                        id = ViewIds.wvAnswer;
                                                                                                                                                                                                        WebView wvAnswer = view.findViewById(id);
                                                                                                                                                                                                        if (wvAnswer != null) {
                                                                                                                                                                                                            id = ViewIds.wvQuestion;
                                                                                                                                                                                                            WebView wvQuestion = view.findViewById(id);
                                                                                                                                                                                                            if (wvQuestion != null) {
                                                                                                                                                                                                                // The root is cast to LinearLayout, so the chat
                                                                                                                                                                                                                // layout's root must be one or this throws
                                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                                return
                                                                                                                                                                                                                        new QuestionHolder(new ItemViewClassChatBinding((LinearLayout) view, feedCard, forumCard, ivAnswerUserImage, ivCourseImage, ivUserImage, llAllShare, llAnswerButton, llAnswerLayout, llContentLayout, llCountLayout, llQuestionAnswerLayout, llSave, llShare, llShare2, llUnAttempted, llUpvote, llUserAction, llView, llWhatToDo, separator, tvAnswer, tvAnswerDate, tvAnswerUserName, tvContentCount, tvDate, tvMessage, tvQuestion, tvSave, tvTitle, tvTotalQuestion, tvTotalTime, tvUpvote, tvUserName, tvView, wvAnswer, wvQuestion));
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only after some lookup returned null. The message contains the full
            // resource name of the id that was missing.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            View view = LayoutInflater.from(activity).inflate(LayoutIds.item_view_progress_bar, parent, false);
            int id = ViewIds.progressBar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar != null) {
                // The binding is built from the spinner and the root, which is cast to
                // LinearLayout and must be one.
                ItemViewProgressBarBinding binding = new ItemViewProgressBarBinding(0, progressBar, ((LinearLayout) view));
                ProgressHolder holder = new ProgressHolder(((LinearLayout) view));
                // ProgressHolder's constructor does not set binding, so it must be assigned here
                // before the holder is returned, or binding would dereference null.
                holder.binding = binding;
                return holder;
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Only chat rows are cleaned. Progress rows hold no web content and are returned unchanged.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof QuestionHolder) {
            // Cookies are cleared first. Then each WebView gets cache mode 2, which is
            // WebSettings.LOAD_NO_CACHE, loads an empty page, and has its disk cache, form data,
            // history, find matches and SSL choices cleared. The next bind then starts from a
            // blank view before loading new HTML.
            MiscUtils.INSTANCE.clearCookies();

            ((QuestionHolder) holder).binding.wvQuestion.getSettings().setCacheMode(2);
            ((QuestionHolder) holder).binding.wvQuestion.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            ((QuestionHolder) holder).binding.wvQuestion.clearCache(true);
            ((QuestionHolder) holder).binding.wvQuestion.clearFormData();
            ((QuestionHolder) holder).binding.wvQuestion.clearHistory();
            ((QuestionHolder) holder).binding.wvQuestion.clearMatches();
            ((QuestionHolder) holder).binding.wvQuestion.clearSslPreferences();
            ((QuestionHolder) holder).binding.wvAnswer.getSettings().setCacheMode(2);
            ((QuestionHolder) holder).binding.wvAnswer.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            ((QuestionHolder) holder).binding.wvAnswer.clearCache(true);
            ((QuestionHolder) holder).binding.wvAnswer.clearFormData();
            ((QuestionHolder) holder).binding.wvAnswer.clearHistory();
            ((QuestionHolder) holder).binding.wvAnswer.clearMatches();
            ((QuestionHolder) holder).binding.wvAnswer.clearSslPreferences();
        }
    }

    //ViewHolders
    public static final class QuestionHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding holds every view the chat row uses, so the bind code never calls
         * findViewById.
         */
        public final ItemViewClassChatBinding binding;

        /**
         * The binding's root becomes the holder's item view, the view RecyclerView attaches and
         * recycles.
         */
        public QuestionHolder(ItemViewClassChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ProgressHolder extends RecyclerView.ViewHolder {
        /**
         * Left non-final because onCreateViewHolder assigns it after construction. It stays null
         * until then.
         */
        public ItemViewProgressBarBinding binding;

        public ProgressHolder(View v) {
            super(v);
        }
    }
}
