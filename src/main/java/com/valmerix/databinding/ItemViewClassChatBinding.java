/*
 * Exposes the thirty-six child views of a chat or forum card as typed public fields. These include
 * question and answer sections, each with text views and a WebView, user images and names, and
 * action rows for save, share, upvote and view. bind takes an inflated root, resolves each
 * required id in declaration order, casts the result to its widget type and passes all of them
 * with the root to the constructor. The first lookup that gives null stops the walk and raises an
 * exception naming that id. No field is filled unless every lookup succeeded.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.valmerix.ViewIds;

public final class ItemViewClassChatBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot. The cast in bind means it is always a LinearLayout when
   * built that way.
   */
  private final LinearLayout rootView;

  /**
   * Filled from the id feed_card; forumCard below likewise comes from forum_card. These two are
   * the only fields whose ids use underscores instead of matching the field name.
   */
  public final LinearLayout feedCard;

  public final LinearLayout forumCard;

  /**
   * A RoundedImageView, while ivCourseImage below is a plain ImageView. Swapping either widget
   * type in the layout would break the matching cast in bind.
   */
  public final RoundedImageView ivAnswerUserImage;

  public final ImageView ivCourseImage;

  public final RoundedImageView ivUserImage;

  public final LinearLayout llAllShare;

  public final LinearLayout llAnswerButton;

  public final LinearLayout llAnswerLayout;

  public final LinearLayout llContentLayout;

  public final LinearLayout llCountLayout;

  public final LinearLayout llQuestionAnswerLayout;

  public final LinearLayout llSave;

  public final LinearLayout llShare;

  public final LinearLayout llShare2;

  public final LinearLayout llUnAttempted;

  public final LinearLayout llUpvote;

  public final LinearLayout llUserAction;

  public final LinearLayout llView;

  public final LinearLayout llWhatToDo;

  /**
   * Typed as plain View, so any widget class under this id is accepted with no cast.
   */
  public final View separator;

  public final TextView tvAnswer;

  public final TextView tvAnswerDate;

  public final TextView tvAnswerUserName;

  public final TextView tvContentCount;

  public final TextView tvDate;

  public final TextView tvMessage;

  public final TextView tvQuestion;

  public final TextView tvSave;

  public final TextView tvTitle;

  public final TextView tvTotalQuestion;

  public final TextView tvTotalTime;

  public final TextView tvUpvote;

  public final TextView tvUserName;

  public final TextView tvView;

  /**
   * The question and answer are each held twice, as a TextView (tvQuestion, tvAnswer) and as a
   * WebView. Both variants must exist in the layout for bind to succeed.
   */
  public final WebView wvAnswer;

  public final WebView wvQuestion;

  /**
   * Stores the thirty-six children and the root without checks. Only bind guarantees that all of
   * them are non-null.
   */
  public ItemViewClassChatBinding(LinearLayout rootView, LinearLayout feedCard, LinearLayout forumCard, RoundedImageView ivAnswerUserImage, ImageView ivCourseImage, RoundedImageView ivUserImage, LinearLayout llAllShare, LinearLayout llAnswerButton, LinearLayout llAnswerLayout, LinearLayout llContentLayout, LinearLayout llCountLayout, LinearLayout llQuestionAnswerLayout, LinearLayout llSave, LinearLayout llShare, LinearLayout llShare2, LinearLayout llUnAttempted, LinearLayout llUpvote, LinearLayout llUserAction, LinearLayout llView, LinearLayout llWhatToDo, View separator, TextView tvAnswer, TextView tvAnswerDate, TextView tvAnswerUserName, TextView tvContentCount, TextView tvDate, TextView tvMessage, TextView tvQuestion, TextView tvSave, TextView tvTitle, TextView tvTotalQuestion, TextView tvTotalTime, TextView tvUpvote, TextView tvUserName, TextView tvView, WebView wvAnswer, WebView wvQuestion) {
    this.rootView = rootView;
    this.feedCard = feedCard;
    this.forumCard = forumCard;
    this.ivAnswerUserImage = ivAnswerUserImage;
    this.ivCourseImage = ivCourseImage;
    this.ivUserImage = ivUserImage;
    this.llAllShare = llAllShare;
    this.llAnswerButton = llAnswerButton;
    this.llAnswerLayout = llAnswerLayout;
    this.llContentLayout = llContentLayout;
    this.llCountLayout = llCountLayout;
    this.llQuestionAnswerLayout = llQuestionAnswerLayout;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llShare2 = llShare2;
    this.llUnAttempted = llUnAttempted;
    this.llUpvote = llUpvote;
    this.llUserAction = llUserAction;
    this.llView = llView;
    this.llWhatToDo = llWhatToDo;
    this.separator = separator;
    this.tvAnswer = tvAnswer;
    this.tvAnswerDate = tvAnswerDate;
    this.tvAnswerUserName = tvAnswerUserName;
    this.tvContentCount = tvContentCount;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvTotalTime = tvTotalTime;
    this.tvUpvote = tvUpvote;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.wvAnswer = wvAnswer;
    this.wvQuestion = wvQuestion;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowed from the View of the ViewBinding
   * interface.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout. It is cast only after all thirty-six lookups succeed, so a
   * wrong root type surfaces as ClassCastException, not as a missing-view error.
   */
  public static ItemViewClassChatBinding bind(View rootView) {
    // Reassigned before every lookup, so when a break happens it still holds the id that returned
    // null, ready for the error message.
    int id;
    // Each null result breaks out of this labelled block, which skips the constructor and falls
    // through to the throw. Since checks run in declaration order, if llSave and tvSave were both
    // missing, only llSave would be named.
    missingId: {
      id = ViewIds.feed_card;
      // The cast applies only to a non-null result. A view found under this id but of another
      // class throws ClassCastException before the null check runs.
      LinearLayout feedCard = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (feedCard == null) {
        break missingId;
      }

      id = ViewIds.forum_card;
      LinearLayout forumCard = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (forumCard == null) {
        break missingId;
      }

      id = ViewIds.ivAnswerUserImage;
      RoundedImageView ivAnswerUserImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivAnswerUserImage == null) {
        break missingId;
      }

      id = ViewIds.ivCourseImage;
      ImageView ivCourseImage = (ImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = ViewIds.ivUserImage;
      RoundedImageView ivUserImage = (RoundedImageView) androidx.cardview.widget.a.l(id, rootView);
      if (ivUserImage == null) {
        break missingId;
      }

      id = ViewIds.llAllShare;
      LinearLayout llAllShare = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAllShare == null) {
        break missingId;
      }

      id = ViewIds.llAnswerButton;
      LinearLayout llAnswerButton = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAnswerButton == null) {
        break missingId;
      }

      id = ViewIds.llAnswerLayout;
      LinearLayout llAnswerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llAnswerLayout == null) {
        break missingId;
      }

      id = ViewIds.llContentLayout;
      LinearLayout llContentLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llContentLayout == null) {
        break missingId;
      }

      id = ViewIds.llCountLayout;
      LinearLayout llCountLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llCountLayout == null) {
        break missingId;
      }

      id = ViewIds.llQuestionAnswerLayout;
      LinearLayout llQuestionAnswerLayout = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llQuestionAnswerLayout == null) {
        break missingId;
      }

      id = ViewIds.llSave;
      // The save, share, second share, upvote and view containers are each required. A layout
      // variant lacking any of them makes bind throw even if that action is never shown.
      LinearLayout llSave = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llSave == null) {
        break missingId;
      }

      id = ViewIds.llShare;
      LinearLayout llShare = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = ViewIds.llShare2;
      LinearLayout llShare2 = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llShare2 == null) {
        break missingId;
      }

      id = ViewIds.llUnAttempted;
      LinearLayout llUnAttempted = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUnAttempted == null) {
        break missingId;
      }

      id = ViewIds.llUpvote;
      LinearLayout llUpvote = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUpvote == null) {
        break missingId;
      }

      id = ViewIds.llUserAction;
      LinearLayout llUserAction = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llUserAction == null) {
        break missingId;
      }

      id = ViewIds.llView;
      LinearLayout llView = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llView == null) {
        break missingId;
      }

      id = ViewIds.llWhatToDo;
      LinearLayout llWhatToDo = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
      if (llWhatToDo == null) {
        break missingId;
      }

      id = ViewIds.separator;
      // No cast is needed because the field type is View, so only absence can make this step fail.
      View separator = androidx.cardview.widget.a.l(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tvAnswer;
      // From here on the text fields are checked in declaration order, which is also the order in
      // which a failure is reported.
      TextView tvAnswer = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerDate;
      TextView tvAnswerDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswerDate == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerUserName;
      TextView tvAnswerUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvAnswerUserName == null) {
        break missingId;
      }

      id = ViewIds.tvContentCount;
      TextView tvContentCount = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvContentCount == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView tvMessage = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvQuestion;
      TextView tvQuestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = ViewIds.tvSave;
      TextView tvSave = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTotalQuestion;
      TextView tvTotalQuestion = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = ViewIds.tvTotalTime;
      TextView tvTotalTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = ViewIds.tvUpvote;
      TextView tvUpvote = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUpvote == null) {
        break missingId;
      }

      id = ViewIds.tvUserName;
      TextView tvUserName = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.tvView;
      TextView tvView = (TextView) androidx.cardview.widget.a.l(id, rootView);
      if (tvView == null) {
        break missingId;
      }

      id = ViewIds.wvAnswer;
      // Answer and question WebViews are the last two lookups. A missing wvQuestion is found only
      // after all thirty-five earlier children have been resolved.
      WebView wvAnswer = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvAnswer == null) {
        break missingId;
      }

      id = ViewIds.wvQuestion;
      WebView wvQuestion = (WebView) androidx.cardview.widget.a.l(id, rootView);
      if (wvQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null, so the returned binding has no null field.
      return new ItemViewClassChatBinding((LinearLayout) rootView, feedCard, forumCard, ivAnswerUserImage, ivCourseImage, ivUserImage, llAllShare, llAnswerButton, llAnswerLayout, llContentLayout, llCountLayout, llQuestionAnswerLayout, llSave, llShare, llShare2, llUnAttempted, llUpvote, llUserAction, llView, llWhatToDo, separator, tvAnswer, tvAnswerDate, tvAnswerUserName, tvContentCount, tvDate, tvMessage, tvQuestion, tvSave, tvTitle, tvTotalQuestion, tvTotalTime, tvUpvote, tvUserName, tvView, wvAnswer, wvQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException instead when the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partial binding. Callers either get all
    // thirty-six views or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
