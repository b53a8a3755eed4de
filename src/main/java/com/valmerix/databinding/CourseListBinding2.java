/*
 * Binds one of two course screens into a single holder class: inflate() builds a course list item
 * whose root is a RelativeLayout, and bind() wraps an existing NestedScrollView screen of category
 * courses. Both factories walk a fixed chain of view ids and null-check the a.l result for each
 * before moving on. Only when every id passes do they call the matching constructor, which also
 * records layoutType. The shared fields therefore hold different widgets per layout, and getRoot
 * uses layoutType to choose the cast. A null result ends the chain and throws a
 * NullPointerException naming that id's resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseListBinding2 implements ViewBinding {
   // 0: RelativeLayout root from inflate(), 1: NestedScrollView root from bind()
   public final int layoutType;
   /**
    * RelativeLayout for layoutType 0 and NestedScrollView for 1; getRoot casts it back by the same
    * rule.
    */
   public final ViewGroup rootLayout;
   /**
    * Type 0 stores the Lottie hand animation here, type 1 the continue button.
    */
   public final View actionView;
   public final View mediaView;
   /**
    * llLetsStart and llMain in type 0; llIncludeCourse and llViewAll in type 1.
    */
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   /**
    * The LinearLayout progress block in type 0, the RecyclerView of category courses in type 1.
    */
   public final ViewGroup containerView;
   /**
    * A ProgressBar in type 0 but the view-all TextView in type 1, so a cast to ProgressBar only
    * holds for type 0.
    */
   public final View statusView;
   /**
    * Type 0 fills the four text fields with the course head, lets-start, progress and title texts;
    * type 1 fills them with the category title, continue-learning, success message and success
    * statement texts.
    */
   public final TextView headingText;
   public final TextView actionText;
   public final TextView messageText;
   public final TextView titleText;

   /**
    * Called by inflate(): fixes layoutType at 0 and maps the item views onto the shared fields in
    * argument order.
    */
   public CourseListBinding2(RelativeLayout rootLayout, LottieAnimationView handAnimationView, RoundedImageView courseImage, LinearLayout letsStartLayout, LinearLayout mainLayout, LinearLayout progressLayout, ProgressBar courseProgress, TextView courseHead, TextView letsStart, TextView progress, TextView title) {
      this.layoutType = 0;
      this.rootLayout = rootLayout;
      this.actionView = handAnimationView;
      this.mediaView = courseImage;
      this.firstLayout = letsStartLayout;
      this.secondLayout = mainLayout;
      this.containerView = progressLayout;
      this.statusView = courseProgress;
      this.headingText = courseHead;
      this.actionText = letsStart;
      this.messageText = progress;
      this.titleText = title;
   }

   /**
    * Called by bind(): fixes layoutType at 1, and unlike the type 0 constructor, its last argument
    * lands in statusView rather than titleText.
    */
   public CourseListBinding2(NestedScrollView rootLayout, Button continueButton, CardView viewLessCoursesCard, LinearLayout includeCourseLayout, LinearLayout viewAllLayout, RecyclerView categoryCoursesList, TextView categoryTitle, TextView continueLearning, TextView successMessage, TextView successStatement, TextView viewAll) {
      this.layoutType = 1;
      this.rootLayout = rootLayout;
      this.actionView = continueButton;
      this.mediaView = viewLessCoursesCard;
      this.firstLayout = includeCourseLayout;
      this.secondLayout = viewAllLayout;
      this.containerView = categoryCoursesList;
      this.headingText = categoryTitle;
      this.actionText = continueLearning;
      this.messageText = successMessage;
      this.titleText = successStatement;
      this.statusView = viewAll;
   }

   /**
    * Wraps an already inflated category screen: view must be a NestedScrollView and must contain
    * all sixteen ids checked below, including the six that are checked but not stored.
    */
   public static CourseListBinding2 bind(View view) {
      // id is reassigned before every a.l call, so when a check fails it still holds the id that
      // gave null and the error names exactly that view.
      int id = R.id.btnContinue;
      Button continueButton = (Button)a.l(id, view);
      if (continueButton != null) {
         id = R.id.cvViewLesssCourses;
         CardView viewLessCoursesCard = (CardView)a.l(id, view);
         if (viewLessCoursesCard != null) {
            id = R.id.llCategoryCourses1;
            // Presence check only: the view is not stored, yet a null result still makes bind()
            // throw.
            if ((LinearLayout)a.l(id, view) != null) {
               id = R.id.llGetWithPackage;
               if ((LinearLayout)a.l(id, view) != null) {
                  id = R.id.llIncludeCourse;
                  LinearLayout includeCourseLayout = (LinearLayout)a.l(id, view);
                  if (includeCourseLayout != null) {
                     // The cast runs as soon as llIncludeCourse passes, so a root that is not a
                     // NestedScrollView throws ClassCastException even if later ids are missing.
                     NestedScrollView rootLayout = (NestedScrollView)view;
                     id = R.id.llPackageView;
                     if ((LinearLayout)a.l(id, view) != null) {
                        id = R.id.llViewAll;
                        LinearLayout viewAllLayout = (LinearLayout)a.l(id, view);
                        if (viewAllLayout != null) {
                           id = R.id.llWhatYouGet;
                           if ((LinearLayout)a.l(id, view) != null) {
                              id = R.id.rvCategoryCourses1;
                              RecyclerView categoryCoursesList = (RecyclerView)a.l(id, view);
                              if (categoryCoursesList != null) {
                                 id = R.id.tvCategoryTitle;
                                 TextView categoryTitle = (TextView)a.l(id, view);
                                 if (categoryTitle != null) {
                                    id = R.id.tvContinueLearning;
                                    TextView continueLearning = (TextView)a.l(id, view);
                                    if (continueLearning != null) {
                                       id = R.id.tvGetWithPackage;
                                       if ((TextView)a.l(id, view) != null) {
                                          id = R.id.tvSuccessMessage;
                                          TextView successMessage = (TextView)a.l(id, view);
                                          if (successMessage != null) {
                                             id = R.id.tvSuccessStatement;
                                             TextView successStatement = (TextView)a.l(id, view);
                                             if (successStatement != null) {
                                                id = R.id.tvViewAll;
                                                TextView viewAll = (TextView)a.l(id, view);
                                                if (viewAll != null) {
                                                   id = R.id.tvViewAllCourses;
                                                   if ((TextView)a.l(id, view) != null) {
                                                      // Reached only when all sixteen checks return
                                                      // non-null; ten of those views plus the root go into
                                                      // the type 1 constructor.
                                                      return new CourseListBinding2(rootLayout, continueButton, viewLessCoursesCard, includeCourseLayout, viewAllLayout, categoryCoursesList, categoryTitle, continueLearning, successMessage, successStatement, viewAll);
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

      // Shared failure path for every null check above. For example, if tvCategoryTitle gives
      // null, id still equals R.id.tvCategoryTitle and the message ends with that id's full
      // resource name from getResourceName.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates the course item layout against a RecyclerView parent and requires all twenty ids
    * below, ten of which are checked only for presence.
    */
   public static CourseListBinding2 inflate(LayoutInflater inflater, RecyclerView parent) {
      // attachToRoot is false, so the parent only supplies layout params and the returned view is
      // not added to it; attaching it is left to the caller.
      View view = inflater.inflate(R.layout.item_view_course2_new, parent, false);
      int id = R.id.handAnimationView;
      LottieAnimationView handAnimationView = (LottieAnimationView)a.l(id, view);
      if (handAnimationView != null) {
         id = R.id.ivCourseImage;
         RoundedImageView courseImage = (RoundedImageView)a.l(id, view);
         if (courseImage != null) {
            id = R.id.linearLayout;
            // Presence-only check, like llCountLayout, mCardView, rlCourseItem, rlParent and the
            // content, enrolled, quiz, uploader and video count texts.
            if ((LinearLayout)a.l(id, view) != null) {
               id = R.id.llCountLayout;
               if ((LinearLayout)a.l(id, view) != null) {
                  id = R.id.llLetsStart;
                  LinearLayout letsStartLayout = (LinearLayout)a.l(id, view);
                  if (letsStartLayout != null) {
                     id = R.id.llMain;
                     LinearLayout mainLayout = (LinearLayout)a.l(id, view);
                     if (mainLayout != null) {
                        id = R.id.llProgressLayout;
                        LinearLayout progressLayout = (LinearLayout)a.l(id, view);
                        if (progressLayout != null) {
                           id = R.id.mCardView;
                           if ((CardView)a.l(id, view) != null) {
                              id = R.id.pbCourseProgress;
                              ProgressBar courseProgress = (ProgressBar)a.l(id, view);
                              if (courseProgress != null) {
                                 id = R.id.rlCourseItem;
                                 if ((LinearLayout)a.l(id, view) != null) {
                                    id = R.id.rlParent;
                                    if ((FrameLayout)a.l(id, view) != null) {
                                       id = R.id.tvContentCount;
                                       if ((TextView)a.l(id, view) != null) {
                                          id = R.id.tvCourseHead;
                                          TextView courseHead = (TextView)a.l(id, view);
                                          if (courseHead != null) {
                                             id = R.id.tvEnrolledCount;
                                             if ((TextView)a.l(id, view) != null) {
                                                id = R.id.tvLetsStart;
                                                TextView letsStart = (TextView)a.l(id, view);
                                                if (letsStart != null) {
                                                   id = R.id.tvProgress;
                                                   TextView progress = (TextView)a.l(id, view);
                                                   if (progress != null) {
                                                      id = R.id.tvQuizCount;
                                                      if ((TextView)a.l(id, view) != null) {
                                                         id = R.id.tvTitle;
                                                         TextView title = (TextView)a.l(id, view);
                                                         if (title != null) {
                                                            id = R.id.tvUploadedBy;
                                                            if ((TextView)a.l(id, view) != null) {
                                                               id = R.id.tvVideoCount;
                                                               if ((TextView)a.l(id, view) != null) {
                                                                  // The root is cast to RelativeLayout only here,
                                                                  // after all twenty checks, so a different root class
                                                                  // surfaces as ClassCastException at this point.
                                                                  return new CourseListBinding2((RelativeLayout)view, handAnimationView, courseImage, letsStartLayout, mainLayout, progressLayout, courseProgress, courseHead, letsStart, progress, title);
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

      // Same naming failure path as bind(): id holds whichever check returned null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View getRoot() {
      // 0 casts to RelativeLayout; any other value, which the constructors only ever set to 1,
      // casts to NestedScrollView.
      switch(this.layoutType) {
      case 0:
         return (RelativeLayout)this.rootLayout;
      default:
         return (NestedScrollView)this.rootLayout;
      }
   }
}
