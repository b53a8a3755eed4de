/*
 * Inflates the discussion list item layout and keeps typed references to the views that item code
 * reads later. The static inflate method inflates the layout without attaching it and walks a
 * fixed list of child ids in order, checking each returned view for null. Only when every check
 * passes does it call the constructor with the views it keeps. The constructor stores its
 * arguments in final fields, and getRoot hands back the root row. An instance holds no state
 * beyond those references.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor, so an instance always reflects a single
 * inflated layout; a fresh item needs a fresh inflate call.
 */
public final class DiscussTestItemBinding implements androidx.viewbinding.ViewBinding {
  public final ImageView answerUserImage;

  public final LinearLayout answerLayout;

  public final TextView answerText;

  public final TextView answerUserName;

  public final LinearLayout allShare;

  public final ImageView dotsImage;

  public final ConstraintLayout feedCard;

  public final LinearLayout forumCard;

  public final TextView questionText;

  /**
   * Same object as the view inflated in inflate, cast to LinearLayout before it reaches the
   * constructor.
   */
  public final LinearLayout rootView;

  public final View separator;

  public final WebView answerWebView;

  public final WebView questionWebView;

  public final TextView upvoteText;

  public final LinearLayout upvoteLayout;

  /**
   * Parameter order differs from field order, and there are five LinearLayout, four TextView and
   * two WebView parameters, so swapping two same-typed arguments at the call in inflate still
   * compiles but silently binds the wrong view.
   */
  public DiscussTestItemBinding(LinearLayout rootView, ConstraintLayout feedCard,
      LinearLayout forumCard, ImageView answerUserImage, ImageView dotsImage, LinearLayout allShare,
      LinearLayout answerLayout, LinearLayout upvoteLayout, TextView answerText,
      TextView answerUserName, TextView questionText, TextView upvoteText, View separator,
      WebView answerWebView, WebView questionWebView) {
    this.rootView = rootView;
    this.feedCard = feedCard;
    this.forumCard = forumCard;
    this.answerUserImage = answerUserImage;
    this.dotsImage = dotsImage;
    this.allShare = allShare;
    this.answerLayout = answerLayout;
    this.upvoteLayout = upvoteLayout;
    this.answerText = answerText;
    this.answerUserName = answerUserName;
    this.questionText = questionText;
    this.upvoteText = upvoteText;
    this.separator = separator;
    this.answerWebView = answerWebView;
    this.questionWebView = questionWebView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent is passed with attachToRoot false, so the root gets layout params that fit the
   * RecyclerView but is left unattached, because RecyclerView adds item views itself. Besides the
   * missing-view exception, a view whose class differs from its cast throws ClassCastException.
   */
  public static DiscussTestItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View rootView = inflater.inflate(R.layout.item_discuss_test, parent, false);
    // Every required child view must be present; the first missing one is reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end; any null result breaks out to
    // the message code below. Example: if the layout had no feed_card view, cvRoot passes, id
    // becomes R.id.feed_card, the check breaks, and the exception carries feed_card's full
    // resource name in the package:id/entry form.
    missingId: {
      id = R.id.cvRoot;
      // Each cast runs before its null check, and a null passes a cast unchanged, so a missing
      // view reaches the null check while a view of the wrong class fails here with
      // ClassCastException.
      CardView cvRoot = (CardView) androidx.cardview.widget.a.l(R.id.cvRoot, rootView);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.feed_card;
      ConstraintLayout feedCard = (ConstraintLayout) androidx.cardview.widget.a.l(R.id.feed_card, rootView);
      if (feedCard == null) {
        break missingId;
      }

      id = R.id.forum_card;
      LinearLayout forumCard = (LinearLayout) androidx.cardview.widget.a.l(R.id.forum_card, rootView);
      if (forumCard == null) {
        break missingId;
      }

      id = R.id.ivAnswerUserImage;
      ImageView answerUserImage = (ImageView) androidx.cardview.widget.a.l(R.id.ivAnswerUserImage, rootView);
      if (answerUserImage == null) {
        break missingId;
      }

      id = R.id.ivCourseImage;
      RoundedImageView ivCourseImage = (RoundedImageView) androidx.cardview.widget.a.l(R.id.ivCourseImage, rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.ivDots;
      ImageView ivDots = (ImageView) androidx.cardview.widget.a.l(R.id.ivDots, rootView);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.llAllShare;
      LinearLayout llAllShare = (LinearLayout) androidx.cardview.widget.a.l(R.id.llAllShare, rootView);
      if (llAllShare == null) {
        break missingId;
      }

      id = R.id.llAnswerButton;
      LinearLayout llAnswerButton = (LinearLayout) androidx.cardview.widget.a.l(R.id.llAnswerButton, rootView);
      if (llAnswerButton == null) {
        break missingId;
      }

      id = R.id.llAnswerLayout;
      LinearLayout llAnswerLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llAnswerLayout, rootView);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llButtonLayout, rootView);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.llContentStats;
      LinearLayout llContentStats = (LinearLayout) androidx.cardview.widget.a.l(R.id.llContentStats, rootView);
      if (llContentStats == null) {
        break missingId;
      }

      id = R.id.llDefaultLayout;
      LinearLayout llDefaultLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llDefaultLayout, rootView);
      if (llDefaultLayout == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = (LinearLayout) androidx.cardview.widget.a.l(R.id.llSave, rootView);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) androidx.cardview.widget.a.l(R.id.llShare, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llShare2;
      LinearLayout llShare2 = (LinearLayout) androidx.cardview.widget.a.l(R.id.llShare2, rootView);
      if (llShare2 == null) {
        break missingId;
      }

      // The root cast sits midway through the checks, so a root that is not a LinearLayout throws
      // ClassCastException here, after the earlier ids have already been verified.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) androidx.cardview.widget.a.l(R.id.llTitle, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llUpvote;
      LinearLayout llUpvote = (LinearLayout) androidx.cardview.widget.a.l(R.id.llUpvote, rootView);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = (LinearLayout) androidx.cardview.widget.a.l(R.id.llView, rootView);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llVotingLayout;
      LinearLayout llVotingLayout = (LinearLayout) androidx.cardview.widget.a.l(R.id.llVotingLayout, rootView);
      if (llVotingLayout == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = (RelativeLayout) androidx.cardview.widget.a.l(R.id.rlImage, rootView);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlVidIcon;
      RelativeLayout rlVidIcon = (RelativeLayout) androidx.cardview.widget.a.l(R.id.rlVidIcon, rootView);
      if (rlVidIcon == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = (TextView) androidx.cardview.widget.a.l(R.id.tvAnswer, rootView);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = (TextView) androidx.cardview.widget.a.l(R.id.tvAnswerCount, rootView);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvAnswerDate;
      TextView tvAnswerDate = (TextView) androidx.cardview.widget.a.l(R.id.tvAnswerDate, rootView);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = R.id.tvAnswerUserName;
      TextView tvAnswerUserName = (TextView) androidx.cardview.widget.a.l(R.id.tvAnswerUserName, rootView);
      if (tvAnswerUserName == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = (TextView) androidx.cardview.widget.a.l(R.id.tvContentTitle, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = (TextView) androidx.cardview.widget.a.l(R.id.tvContentType, rootView);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvNameAndDate;
      TextView tvNameAndDate = (TextView) androidx.cardview.widget.a.l(R.id.tvNameAndDate, rootView);
      if (tvNameAndDate == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = (TextView) androidx.cardview.widget.a.l(R.id.tvPageCount, rootView);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) androidx.cardview.widget.a.l(R.id.tvQuestion, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) androidx.cardview.widget.a.l(R.id.tvSave, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = (TextView) androidx.cardview.widget.a.l(R.id.tvSaved, rootView);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = (TextView) androidx.cardview.widget.a.l(R.id.tvSeeMore, rootView);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSeeMore2;
      TextView tvSeeMore2 = (TextView) androidx.cardview.widget.a.l(R.id.tvSeeMore2, rootView);
      if (tvSeeMore2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) androidx.cardview.widget.a.l(R.id.tvShare, rootView);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShare2;
      TextView tvShare2 = (TextView) androidx.cardview.widget.a.l(R.id.tvShare2, rootView);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tvUpvote;
      TextView tvUpvote = (TextView) androidx.cardview.widget.a.l(R.id.tvUpvote, rootView);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = (TextView) androidx.cardview.widget.a.l(R.id.tvView, rootView);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // No cast is applied because the separator field is typed as plain View, so any view class
      // with this id is accepted.
      View viewSeparator = androidx.cardview.widget.a.l(R.id.viewSeparator, rootView);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.wvAnswer;
      WebView wvAnswer = (WebView) androidx.cardview.widget.a.l(R.id.wvAnswer, rootView);
      if (wvAnswer == null) {
        break missingId;
      }

      id = R.id.wvQuestion;
      WebView wvQuestion = (WebView) androidx.cardview.widget.a.l(R.id.wvQuestion, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      // Mapping to fields: llUpvote becomes upvoteLayout, ivDots becomes dotsImage, llAllShare
      // becomes allShare, tvAnswer becomes answerText, viewSeparator becomes separator, and
      // wvAnswer and wvQuestion become answerWebView and questionWebView, with the root cast above
      // as rootView.
      return new DiscussTestItemBinding(rootLayout, feedCard, forumCard, answerUserImage, ivDots, llAllShare, llAnswerLayout, llUpvote, tvAnswer, tvAnswerUserName, tvQuestion, tvUpvote, viewSeparator, wvAnswer, wvQuestion);
    }
    // Reached only through a break, with id set to the failing lookup; getResourceName converts
    // the numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not declare it; a layout lacking a
    // required id fails on the first inflate rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
