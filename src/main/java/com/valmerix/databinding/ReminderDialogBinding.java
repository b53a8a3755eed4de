/*
 * Builds dialog bindings from two layouts. inflateErrorDialog and inflateReminderDelete inflate
 * their layout without a parent and check a fixed list of ids one by one. Each returns an instance
 * carrying three views and a layoutType of 3 or 2. getRoot then casts the root according to that
 * type, and a missing id throws a NullPointerException naming it.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class ReminderDialogBinding implements ViewBinding {
   // Selects which layout's root type this binding wraps
   public final int layoutType;
   public final ViewGroup rootLayout;
   public final View primaryView;
   /**
    * Holds the retry TextView for type 3 and the calendar ImageView for type 2, so callers must
    * cast it according to layoutType.
    */
   public final Object secondaryView;
   public final View tertiaryView;

   public ReminderDialogBinding(ViewGroup rootLayout, View primaryView, Object secondaryView, View tertiaryView, int layoutType) {
      this.layoutType = layoutType;
      this.rootLayout = rootLayout;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
   }

   public static ReminderDialogBinding inflateErrorDialog(LayoutInflater inflater) {
      // With a null parent no layout params are generated for the root, so its own layout_
      // attributes are not applied until the caller attaches the view.
      View view = inflater.inflate(R.layout.truecaller_error_dialog, null, false);
      // id tracks the current a.l call so the failure path reports the id that returned null;
      // tvPhoneConnectTitle and tvSwitchModeMessage are checked but not stored.
      int id = R.id.ivError;
      ImageView errorImage = (ImageView)a.l(id, view);
      if (errorImage != null) {
         id = R.id.tvPhoneConnectTitle;
         if ((TextView)a.l(id, view) != null) {
            id = R.id.tvRetryNumber;
            TextView retryNumber = (TextView)a.l(id, view);
            if (retryNumber != null) {
               id = R.id.tvSwitchModeMessage;
               if ((TextView)a.l(id, view) != null) {
                  id = R.id.tvloginWithOTP;
                  TextView loginWithOtp = (TextView)a.l(id, view);
                  if (loginWithOtp != null) {
                     // Type 3 reaches getRoot's default branch, which matches the ConstraintLayout
                     // cast done here.
                     return new ReminderDialogBinding((ConstraintLayout)view, errorImage, retryNumber, loginWithOtp, 3);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ReminderDialogBinding inflateReminderDelete(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.layout_reminder_delete, null, false);
      int id = R.id.clDelete;
      ConstraintLayout deleteLayout = (ConstraintLayout)a.l(id, view);
      if (deleteLayout != null) {
         id = R.id.ivCalender;
         ImageView calendarImage = (ImageView)a.l(id, view);
         if (calendarImage != null) {
            // The root is cast before mCardView and reminderDeleteMessage are checked, so a root
            // that is not a LinearLayout throws ClassCastException even if those ids are missing.
            LinearLayout rootLayout = (LinearLayout)view;
            id = R.id.mCardView;
            if ((CardView)a.l(id, view) != null) {
               id = R.id.reminderDeleteMessage;
               TextView deleteMessage = (TextView)a.l(id, view);
               if (deleteMessage != null) {
                  return new ReminderDialogBinding(rootLayout, deleteLayout, calendarImage, deleteMessage, 2);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      // Types 0 and 1 come only through the public constructor; the factories produce 2, a
      // LinearLayout, and 3, a ConstraintLayout via default.
      switch(this.layoutType) {
      case 0:
         return (RelativeLayout)this.rootLayout;
      case 1:
         return (RelativeLayout)this.rootLayout;
      case 2:
         return (LinearLayout)this.rootLayout;
      default:
         return (ConstraintLayout)this.rootLayout;
      }
   }
}
