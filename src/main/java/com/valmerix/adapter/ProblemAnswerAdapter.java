/*
 * Binds a list of Question objects into card rows of a RecyclerView, one card per item.
 * onCreateViewHolder inflates the row layout, checks each required child view and wraps them in a
 * binding held by the nested ViewHolder. onBindViewHolder reads the item's type to choose which
 * header, question and answer views are filled and which are hidden. Plain content goes into
 * TextViews, while markup with images (and, for some fields, sub- or superscripts) is wrapped in
 * an HTML page using the two colors computed once in the constructor and loaded into WebViews.
 * Click, touch and layout listeners are attached again on every bind.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ItemViewGroupChat2Binding;
import com.valmerix.datamodels.Question;
import com.valmerix.util.CircleTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatter;
import com.valmerix.util.MiscUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class ProblemAnswerAdapter extends RecyclerView.Adapter {
   public final Activity activity;
   public final ArrayList<Question> items;
   /**
    * CSS color string for the WebView page background, built once from the screen background color
    * resource and inserted into every generated HTML body rule.
    */
   public final String bgColorHex;
   /**
    * CSS color string for WebView body text and the asker's name font tag, built once from the
    * black color resource.
    */
   public final String textColorHex;
   public long stableId;
   public final boolean showAnonymous;
   public final int mode;

   public ProblemAnswerAdapter(FragmentActivity activity, ArrayList items, int mode, boolean showAnonymous) {
      this.mode = mode;
      this.activity = activity;
      this.showAnonymous = showAnonymous;
      this.items = items;
      StringBuilder sb = new StringBuilder("#");
      // Masking with 16777215 (0xFFFFFF) drops the alpha byte and keeps only the 24 RGB bits, so
      // the string that follows "#" carries no transparency.
      this.textColorHex = androidx.compose.runtime.i.f(ContextCompat.getColor(activity, R.color.pure_black) & 16777215, sb);
      StringBuilder sb2 = new StringBuilder("#");
      this.bgColorHex = androidx.compose.runtime.i.f(ContextCompat.getColor(activity, R.color.screen_bg_white) & 16777215, sb2);
   }

   @Override
   public int getItemCount() {
      ArrayList<Question> list = this.items;
      // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
      return list == null ? 0 : list.size();
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // These holder flags are reset on each bind so that a recycled holder does not carry expand
      // or see-more state over from the item it showed before.
      ViewHolder viewHolder = (ViewHolder) holder;
      viewHolder.contentExpanded = true;
      viewHolder.showMore = false;
      viewHolder.wasBound = true;
      viewHolder.flagged = false;
      // The item is looked up by the holder's current adapter position rather than by the position
      // argument.
      Question item = this.items.get(viewHolder.getAdapterPosition());
      ItemViewGroupChat2Binding binding = viewHolder.binding;
      // The share row and the button row are hidden for every item type.
      binding.llAllShare.setVisibility(View.GONE);
      binding.llButtonLayout.setVisibility(View.GONE);
      int type = item.getType();
      String bgColor = this.bgColorHex;
      Context context = this.activity;
      String textColor = this.textColorHex;
      View answerSeparator = binding.answerSeparator;
      View llAnswerUserLayout = binding.llAnswerUserLayout;
      View tvSeeMore2 = (TextView) binding.tvSeeMore2;
      TextView tvMainUserName = binding.tvMainUserName;
      RoundedImageView ivMainUserImage = (RoundedImageView) binding.ivMainUserImage;
      WebView wvQuestion = (WebView) binding.wvQuestion;
      TextView tvQuestion = binding.tvQuestion;
      WebView wvAnswer = (WebView) binding.wvAnswer;
      TextView tvAnswer = (TextView) binding.tvAnswer;
      View questionTextView;
      View questionWebView;
      // type 1 is a question post, type 3 an answer shown with its question
      if (type != 1) {
         // For any type other than 1 or 3 no content is set; only the question views are picked so
         // the listener wiring below still has targets.
         if (type != 3) {
            questionTextView = tvQuestion;
            questionWebView = wvQuestion;
         } else {
            boolean isEmpty = TextUtils.isEmpty(item.getUserImage());
            ImageView ivUserImage = binding.ivUserImage;
            if (!isEmpty) {
               // Spaces in the image URL are replaced with '+' before loading; the placeholder
               // shows while the image loads.
               RequestCreator request = Picasso.get().load(item.getUserImage().replace(" ", "+"));
               request.placeholder(R.mipmap.user_icon_placeholder);
               request.transform(new CircleTransform(0));
               request.into(ivUserImage, null);
            } else {
               ivUserImage.setImageResource(R.mipmap.user_icon_placeholder);
            }
            String userName = CommonUtil.Companion.formatUserName(context, item.getUserName());
            ((TextView) binding.tvUserName).setText(userName);
            tvMainUserName.setText(R.string.question);
            ivMainUserImage.setVisibility(View.GONE);
            String formatted = DateFormatter.getTimeAgo(item.getDate());
            TextView tvPostDate = (TextView) binding.tvPostDate;
            // When no relative time can be produced for the date, the label falls back to
            // "answered on" plus the formatted full date.
            if (formatted != null) {
               tvPostDate.setText("answered " + DateFormatter.getTimeAgo(item.getDate()));
            } else {
               tvPostDate.setText("answered on ".concat(DateFormatter.formatDate(item.getDate())));
            }
            if (!TextUtils.isEmpty(item.getAnswer())) {
               // Only answers containing <img, <sub or <sup tags need the WebView; any other
               // answer is flattened to plain text in the TextView, with link clicks enabled
               // through LinkMovementMethod.
               if (!item.getAnswer().contains("<img")
               && !item.getAnswer().contains("<sub")
               && !item.getAnswer().contains("<sup")) {
                  tvAnswer.setVisibility(View.VISIBLE);
                  wvAnswer.setVisibility(View.GONE);
                  tvAnswer.setText(MiscUtils.INSTANCE.cleanQuestionText(
                   CommonUtil.Companion.fromHtml(item.getAnswer()).toString()));
                  tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
               } else {
                  // Uploaded images are given max-width 100% so they scale down to the card width
                  // instead of overflowing the WebView.
                  String strReplace = item.getAnswer().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace(
                   "<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                  wvAnswer.setWebViewClient(new AnswerWebViewClient(this));
                  tvAnswer.setVisibility(View.GONE);
                  wvAnswer.setVisibility(View.VISIBLE);
                  // Loading about:blank first clears whatever page a recycled WebView still showed
                  // before the new HTML is loaded.
                  wvAnswer.loadUrl("about:blank");
                  // The page links solution.css and sets body text and background to the adapter's
                  // colors with zero margin; a color that comes out as "#0;" in the style rule is
                  // widened to the three-digit "#000;".
                  String html = androidx.appcompat.widget.O.k(new StringBuilder(
                   "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ")
                   .append(textColor).append("; background-color: "), bgColor,
                   ";}</style> <body style='margin: 0; padding: 0'>", strReplace, "</body>").replace("#0;", "#000;");
                  // The asset base URL lets the relative href 'solution.css' resolve against the
                  // app's asset folder.
                  wvAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
               }
            }
            llAnswerUserLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getQuestion())) {
               // Unlike the answer, the question here switches to the WebView only for <img, so
               // <sub> and <sup> markup is flattened to text.
               if (item.getQuestion().contains("<img")) {
                  String strReplace = item.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace(
                   "<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                  // The fixed rule "width: calc(100% - 55px);" is removed so the question content
                  // can use the full WebView width.
                  String content = strReplace.contains("calc") ? strReplace.replace("width: calc(100% - 55px);", "") : strReplace;
                  wvQuestion.setWebViewClient(new AnswerWebViewClient(this));
                  wvQuestion.loadUrl("about:blank");
                  StringBuilder sb = new StringBuilder(
                   "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ");
                  sb.append(textColor);
                  androidx.compose.animation.e.j(sb, "; background-color: ", bgColor,
                   ";}</style> <body style='margin: 0; padding: 0'>", content);
                  String html = sb.append("</body>").toString().replace("#0;", "#000;");
                  wvQuestion.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
                  wvQuestion.setVisibility(View.VISIBLE);
                  tvQuestion.setVisibility(View.GONE);
               } else {
                  // Opening and closing div tags are stripped before HTML conversion, and each
                  // double newline is then collapsed to one; for example
                  // "<div>a</div><div>b</div>" yields "a" and "b" on separate lines without a
                  // blank line between them.
                  tvQuestion.setText(CommonUtil.Companion.fromHtml(item.getQuestion().replaceAll("</*div.*?>", "")).toString()
                   .replaceAll("\n\n", "\n"));
                  tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                  tvQuestion.setVisibility(View.VISIBLE);
                  wvQuestion.setVisibility(View.GONE);
               }
            }
            answerSeparator.setVisibility(View.VISIBLE);
            questionWebView = wvQuestion;
            questionTextView = tvQuestion;
         }
      } else {
         questionTextView = tvQuestion;
         questionWebView = wvQuestion;
         // When the adapter is anonymous, the header shows only the question label and no avatar.
         if (!this.showAnonymous) {
            String string;
            if (!TextUtils.isEmpty(item.getUserName())) {
               // The header is HTML: the formatted name in a font tag colored with textColorHex, a
               // thrice-shrunk bullet and "asked"; with an empty name the header holds only the
               // date part, which starts with a space.
               StringBuilder sbUser = android.support.v4.media.session.h.k("<font color='", textColor, "'>");
               string = sbUser.append(CommonUtil.Companion.formatUserName(context, item.getUserName())).append("</font> <small><small><small>").append(context.getString(R.string.bullet)).append("</small></small></small> asked").toString();
            } else {
               string = "";
            }
            // The date is appended as relative time after a space, or after " on " as a full date
            // when no relative time is available; an empty date adds nothing.
            if (!TextUtils.isEmpty(item.getDate())) {
               if (DateFormatter.getTimeAgo(item.getDate()) != null) {
                  string = androidx.appcompat.widget.O.l(string, " ").append(DateFormatter.getTimeAgo(item.getDate())).toString();
               } else {
                  string = androidx.appcompat.widget.O.l(string, " on ").append(DateFormatter.formatDate(item.getDate())).toString();
               }
            }
            tvMainUserName.setText(CommonUtil.Companion.fromHtml(string));
            if (!TextUtils.isEmpty(item.getUserImage())) {
               RequestCreator request = Picasso.get().load(item.getUserImage().replace(" ", "+"));
               request.placeholder(R.mipmap.user_icon_placeholder);
               request.transform(new CircleTransform(0));
               request.into(ivMainUserImage, null);
            } else {
               ivMainUserImage.setImageResource(R.mipmap.user_icon_placeholder);
            }
            ivMainUserImage.setVisibility(View.VISIBLE);
         } else {
            tvMainUserName.setText(R.string.question);
            ivMainUserImage.setVisibility(View.GONE);
         }
         // For type 1 the question body is shown in the answer views (tvAnswer or wvAnswer), while
         // the separate question views are hidden further down.
         if (!TextUtils.isEmpty(item.getQuestion())) {
            if (!item.getQuestion().contains("<img")
            && !item.getQuestion().contains("<sub")
            && !item.getQuestion().contains("<sup")) {
               tvAnswer.setVisibility(View.VISIBLE);
               wvAnswer.setVisibility(View.GONE);
               tvAnswer.setText(MiscUtils.INSTANCE.cleanQuestionText(
                CommonUtil.Companion.fromHtml(item.getQuestion()).toString()));
               tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
               // Here "<img " is matched with its trailing space, so every img tag gets max-width
               // 100% whatever attribute follows it, not only those starting with src.
               String strReplace2 = item.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace(
                "<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
               wvAnswer.setWebViewClient(new AnswerWebViewClient(this));
               tvAnswer.setVisibility(View.GONE);
               wvAnswer.setVisibility(View.VISIBLE);
               wvAnswer.loadUrl("about:blank");
               String html = androidx.appcompat.widget.O.k(new StringBuilder(
                "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ")
                .append(textColor).append("; background-color: "), bgColor,
                ";}</style> <body style='margin: 0; padding: 0'>", strReplace2, "</body>").replace("#0;", "#000;");
               wvAnswer.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", "");
            }
         }
         // The question views, the answer-author row, the separator and the second see-more link
         // are hidden because type 1 shows its content only through the answer views.
         questionTextView.setVisibility(View.GONE);
         questionWebView.setVisibility(View.GONE);
         llAnswerUserLayout.setVisibility(View.GONE);
         answerSeparator.setVisibility(View.GONE);
         tvSeeMore2.setVisibility(View.GONE);
      }
      // The count is shown only for two or more answers: "5" shows "5 answers", "1", "0" and an
      // empty value hide it. Integer.parseInt throws NumberFormatException on non-numeric text,
      // and a negative count matches neither branch, leaving the view's visibility unchanged.
      boolean isCountEmpty = TextUtils.isEmpty(item.getAnswerCount());
      TextView tvAnswerCount = binding.tvAnswerCount;
      if (!isCountEmpty && !item.getAnswerCount().equalsIgnoreCase("0")) {
         int count = Integer.parseInt(item.getAnswerCount());
         if (count == 1) {
            tvAnswerCount.setVisibility(View.GONE);
         } else if (count > 1) {
            tvAnswerCount.setVisibility(View.VISIBLE);
            tvAnswerCount.setText(count + " answers");
         }
      } else {
         tvAnswerCount.setVisibility(View.GONE);
      }
      // These listeners are attached even to views hidden for this item type, so switching a
      // recycled row between types needs no cleanup.
      wvAnswer.setOnTouchListener(new AnswerTouchListener(this, viewHolder));
      tvAnswer.setOnClickListener(new AnswerClickListener(viewHolder));
      questionWebView.setOnTouchListener(new AnswerTouchListener(this, viewHolder));
      questionTextView.setOnClickListener(new AnswerClickListener(viewHolder));
      QuestionClickListener clickListener = new QuestionClickListener(this, item);
      binding.llGroupChat.setOnClickListener(clickListener);
      int visibility = tvAnswer.getVisibility();
      View tvSeeMore = (TextView) binding.tvSeeMore;
      // Visibility 0 is View.VISIBLE; the see-more link and its layout listener are wired only
      // when the answer text is in the TextView, otherwise the link is hidden.
      if (visibility == 0) {
         tvAnswer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(viewHolder));
         tvSeeMore.setOnClickListener(new SeeMoreClick(tvAnswer, (TextView) tvSeeMore));
      } else {
         tvSeeMore.setVisibility(View.GONE);
      }
      // The second see-more link applies only to type-3 rows whose question is non-empty and was
      // rendered as plain text.
      if (item.getType() == 3 && !TextUtils.isEmpty(item.getQuestion()) && questionTextView.getVisibility() == 0) {
         questionTextView.getViewTreeObserver().addOnGlobalLayoutListener(new MaxLinesLayoutListener(viewHolder));
         tvSeeMore2.setOnClickListener(new SeeMoreClick((TextView) questionTextView, (TextView) tvSeeMore2));
      } else {
         tvSeeMore2.setVisibility(View.GONE);
      }
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the card gets 8dp horizontal and
      // 5dp vertical margins on each bind.
      ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
      layoutParams.setMargins(MiscUtils.dpToPx(8), MiscUtils.dpToPx(5),
       MiscUtils.dpToPx(8), MiscUtils.dpToPx(5));
      binding.mCardView.setLayoutParams(layoutParams);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflating with the parent but attachToRoot false lets the row take its layout params from
      // the RecyclerView without being added to it here.
      View view = LayoutInflater.from(this.activity).inflate(R.layout.item_view_group_chat2, parent, false);

      // i always holds the ID being checked, so if a lookup returns null the exception at the end
      // names the first missing view.
      int i = R.id.answerSeparator;
      View answerSeparator = androidx.cardview.widget.a.l(R.id.answerSeparator, view);
      if (answerSeparator != null) {
         i = R.id.ivMainUserImage;
         RoundedImageView ivMainUserImage = (RoundedImageView) androidx.cardview.widget.a.l(R.id.ivMainUserImage, view);
         if (ivMainUserImage != null) {
            i = R.id.ivUserImage;
            ImageView ivUserImage = (ImageView) androidx.cardview.widget.a.l(R.id.ivUserImage, view);
            if (ivUserImage != null) {
               i = R.id.llAllShare;
               LinearLayout llAllShare = (LinearLayout) androidx.cardview.widget.a.l(R.id.llAllShare, view);
               if (llAllShare != null) {
                  i = R.id.llAnswerButton;
                  // Some views, such as this one, llAskedBy, llShare, llUpvote, tvShare and
                  // tvUpvote, are checked for presence but not kept in the binding.
                  if ((LinearLayout) androidx.cardview.widget.a.l(R.id.llAnswerButton, view) != null) {
                     i = R.id.llAnswerUserLayout;
                     LinearLayout llAnswerUserLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llAnswerUserLayout, view);
                     if (llAnswerUserLayout != null) {
                        i = R.id.llAskedBy;
                        if ((LinearLayout) androidx.cardview.widget.a.l(R.id.llAskedBy, view) != null) {
                           i = R.id.llButtonLayout;
                           LinearLayout llButtonLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llButtonLayout, view);
                           if (llButtonLayout != null) {
                              i = R.id.llGroupChat;
                              LinearLayout llGroupChat = (LinearLayout) androidx.cardview.widget.a.l(R.id.llGroupChat, view);
                              if (llGroupChat != null) {
                                 i = R.id.llShare;
                                 if ((LinearLayout) androidx.cardview.widget.a.l(R.id.llShare, view) != null) {
                                    i = R.id.llUpvote;
                                    if ((LinearLayout) androidx.cardview.widget.a.l(R.id.llUpvote, view) != null) {
                                       i = R.id.mCardView;
                                       CardView cardView = (CardView) androidx.cardview.widget.a.l(R.id.mCardView, view);
                                       if (cardView != null) {
                                          i = R.id.tvAnswer;
                                          TextView tvAnswer = (TextView) androidx.cardview.widget.a.l(R.id.tvAnswer, view);
                                          if (tvAnswer != null) {
                                             i = R.id.tvAnswerCount;
                                             TextView tvAnswerCount = (TextView) androidx.cardview.widget.a.l(R.id.tvAnswerCount, view);
                                             if (tvAnswerCount != null) {
                                                i = R.id.tvMainUserName;
                                                TextView tvMainUserName = (TextView) androidx.cardview.widget.a.l(R.id.tvMainUserName, view);
                                                if (tvMainUserName != null) {
                                                   i = R.id.tvPostDate;
                                                   TextView tvPostDate = (TextView) androidx.cardview.widget.a.l(R.id.tvPostDate, view);
                                                   if (tvPostDate != null) {
                                                      i = R.id.tvQuestion;
                                                      TextView tvQuestion = (TextView) androidx.cardview.widget.a.l(R.id.tvQuestion, view);
                                                      if (tvQuestion != null) {
                                                         i = R.id.tvSeeMore;
                                                         TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(R.id.tvSeeMore, view);
                                                         if (tvSeeMore != null) {
                                                            i = R.id.tvSeeMore2;
                                                            TextView tvSeeMore2 = (TextView) androidx.cardview.widget.a.l(R.id.tvSeeMore2, view);
                                                            if (tvSeeMore2 != null) {
                                                               i = R.id.tvShare;
                                                               if ((TextView) androidx.cardview.widget.a.l(R.id.tvShare, view) != null) {
                                                                  i = R.id.tvUpvote;
                                                                  if ((TextView) androidx.cardview.widget.a.l(R.id.tvUpvote, view) != null) {
                                                                     i = R.id.tvUserName;
                                                                     TextView tvUserName = (TextView) androidx.cardview.widget.a.l(R.id.tvUserName, view);
                                                                     if (tvUserName != null) {
                                                                        i = R.id.upvoteSeparator;
                                                                        View upvoteSeparator = androidx.cardview.widget.a.l(R.id.upvoteSeparator, view);
                                                                        if (upvoteSeparator != null) {
                                                                           i = R.id.wvAnswer;
                                                                           WebView wvAnswer = (WebView) androidx.cardview.widget.a.l(R.id.wvAnswer, view);
                                                                           if (wvAnswer != null) {
                                                                              i = R.id.wvQuestion;
                                                                              WebView wvQuestion = (WebView) androidx.cardview.widget.a.l(R.id.wvQuestion, view);
                                                                              if (wvQuestion != null) {
                                                                                 // The binding is created only after every required
                                                                                 // view has been found; the root view is cast to
                                                                                 // LinearLayout.
                                                                                 ItemViewGroupChat2Binding binding = new ItemViewGroupChat2Binding(
                                                                                  (LinearLayout) view, answerSeparator, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout,
                                                                                  llButtonLayout, llGroupChat, cardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate,
                                                                                  tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion);
                                                                                 return new ViewHolder(binding);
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
      // Reached only when a lookup failed; the message carries the resource name of the missing ID
      // held in i.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
          .getResourceName(i)));
   }

   /**
    * Holds the row binding plus per-row flags that onBindViewHolder resets to fixed values on each
    * bind: expanded true, show-more false, bound true, flagged false.
    */
   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public boolean contentExpanded;
      public boolean wasBound;
      public boolean showMore;
      public boolean flagged;
      public final ItemViewGroupChat2Binding binding;

      public ViewHolder(ItemViewGroupChat2Binding binding) {
         super(binding.rootLayout);
         this.binding = binding;
      }
   }
}
