/*
 * Binds a group-chat card whose root LinearLayout holds a nested CardView, the main and answering
 * users' images and names, question and answer in both TextView and WebView form, see-more links,
 * and two separators. bind resolves twenty-one children in a fixed order, casts each, and calls
 * the full constructor. The first null lookup instead ends in an exception naming that id. A
 * shorter constructor delegates to the full one, which is where every field is assigned.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;

public final class ItemViewGroupChat2Binding implements ViewBinding {
  /**
   * Private root behind getRoot. The public rootLayout below refers to the same object.
   */
  private final LinearLayout rootView;

  /**
   * Set from the constructor's rootView argument, so it always refers to the same view that
   * getRoot returns.
   */
  public final LinearLayout rootLayout;

  /**
   * Both separators are typed as plain View, so bind checks only that they are present, with no
   * widget-class cast.
   */
  public final View answerSeparator;

  public final RoundedImageView ivMainUserImage;

  public final ImageView ivUserImage;

  public final LinearLayout llAllShare;

  public final LinearLayout llAnswerUserLayout;

  public final LinearLayout llButtonLayout;

  public final LinearLayout llGroupChat;

  public final CardView mCardView;

  public final TextView tvAnswer;

  public final TextView tvAnswerCount;

  public final TextView tvMainUserName;

  public final TextView tvPostDate;

  public final TextView tvQuestion;

  public final TextView tvSeeMore;

  public final TextView tvSeeMore2;

  public final TextView tvUserName;

  public final View upvoteSeparator;

  public final WebView wvAnswer;

  public final WebView wvQuestion;

  public final TextView tvContent;

  public final TextView tvReadMore;

  /**
   * Full constructor and the only place fields are assigned. It accepts nulls without checks; bind
   * passes only non-null views.
   */
  public ItemViewGroupChat2Binding(LinearLayout rootView, View answerSeparator, RoundedImageView ivMainUserImage, ImageView ivUserImage, LinearLayout llAllShare, LinearLayout llAnswerUserLayout, LinearLayout llButtonLayout, LinearLayout llGroupChat, CardView mCardView, TextView tvAnswer, TextView tvAnswerCount, TextView tvMainUserName, TextView tvPostDate, TextView tvQuestion, TextView tvSeeMore, TextView tvSeeMore2, TextView tvUserName, View upvoteSeparator, WebView wvAnswer, WebView wvQuestion, TextView tvContent, TextView tvReadMore) {
    this.rootView = rootView;
    // Aliases the root rather than taking its own argument, so rootLayout and getRoot can never
    // refer to different views.
    this.rootLayout = rootView;
    this.answerSeparator = answerSeparator;
    this.ivMainUserImage = ivMainUserImage;
    this.ivUserImage = ivUserImage;
    this.llAllShare = llAllShare;
    this.llAnswerUserLayout = llAnswerUserLayout;
    this.llButtonLayout = llButtonLayout;
    this.llGroupChat = llGroupChat;
    this.mCardView = mCardView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvMainUserName = tvMainUserName;
    this.tvPostDate = tvPostDate;
    this.tvQuestion = tvQuestion;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeMore2 = tvSeeMore2;
    this.tvUserName = tvUserName;
    this.upvoteSeparator = upvoteSeparator;
    this.wvAnswer = wvAnswer;
    this.wvQuestion = wvQuestion;
    // The last two arguments are present only in this constructor, so the null-safety of these two
    // fields depends on which constructor was used.
    this.tvContent = tvContent;
    this.tvReadMore = tvReadMore;
  }

  /**
   * The constructor ProblemAnswerAdapter calls.
   * It does not supply tvContent, tvReadMore; those fields stay null.
   */
  public ItemViewGroupChat2Binding(LinearLayout rootView, View answerSeparator, RoundedImageView ivMainUserImage, ImageView ivUserImage, LinearLayout llAllShare, LinearLayout llAnswerUserLayout, LinearLayout llButtonLayout, LinearLayout llGroupChat, CardView mCardView, TextView tvAnswer, TextView tvAnswerCount, TextView tvMainUserName, TextView tvPostDate, TextView tvQuestion, TextView tvSeeMore, TextView tvSeeMore2, TextView tvUserName, View upvoteSeparator, WebView wvAnswer, WebView wvQuestion) {
    // Delegating keeps every field assignment in the full constructor, so a field added there
    // needs no second copy here.
    this(rootView, answerSeparator, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout, llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion, null, null);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout. The cast runs only after all twenty-one lookups succeed, so a
   * wrong root type shows up as ClassCastException.
   */
  public static ItemViewGroupChat2Binding bind(View rootView) {
    // Set before each lookup so that after a break it names the id that returned null.
    int id;
    // Any break leaves this block for the throw below. With tvSeeMore and tvReadMore both missing,
    // only tvSeeMore is reported, since it is looked up earlier.
    missingId: {
      id = ViewIds.answerSeparator;
      View answerSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (answerSeparator == null) {
        break missingId;
      }

      id = ViewIds.ivMainUserImage;
      // A non-null view of another class under this id fails the cast with ClassCastException
      // rather than reaching the null branch.
      RoundedImageView ivMainUserImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivMainUserImage == null) {
        break missingId;
      }

      id = ViewIds.ivUserImage;
      ImageView ivUserImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = ViewIds.llAllShare;
      LinearLayout llAllShare = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAllShare == null) {
        break missingId;
      }

      id = ViewIds.llAnswerUserLayout;
      LinearLayout llAnswerUserLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAnswerUserLayout == null) {
        break missingId;
      }

      id = ViewIds.llButtonLayout;
      LinearLayout llButtonLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.llGroupChat;
      LinearLayout llGroupChat = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llGroupChat == null) {
        break missingId;
      }

      id = ViewIds.mCardView;
      CardView mCardView = (CardView) androidx.cardview.widget.a.l(id, rootView);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.tvAnswer;
      TextView tvAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerCount;
      TextView tvAnswerCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = ViewIds.tvMainUserName;
      TextView tvMainUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMainUserName == null) {
        break missingId;
      }

      id = ViewIds.tvPostDate;
      TextView tvPostDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvPostDate == null) {
        break missingId;
      }

      id = ViewIds.tvQuestion;
      TextView tvQuestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMore2;
      TextView tvSeeMore2 = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSeeMore2 == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView tvUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.upvoteSeparator;
      View upvoteSeparator = androidx.cardview.widget.a.l(id, rootView);
      if (upvoteSeparator == null) {
        break missingId;
      }

      id = ViewIds.wvAnswer;
      WebView wvAnswer = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvAnswer == null) {
        break missingId;
      }

      id = ViewIds.wvQuestion;
      WebView wvQuestion = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      // tvContent and tvReadMore are required here too, so unlike the shorter constructor, bind
      // never leaves them null. A layout without them fails bind.
      TextView tvContent = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvReadMore;
      TextView tvReadMore = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvReadMore == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, and it uses the full
      // constructor so every field is set.
      return new ItemViewGroupChat2Binding((LinearLayout) rootView, answerSeparator, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout, llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion, tvContent, tvReadMore);
    }
    // getResourceName converts the failing id into its package:type/entry name. It throws
    // Resources.NotFoundException instead when the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the failure as an exception means bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
