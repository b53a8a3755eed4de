/*
 * Binds search results into RecyclerView cards and shows no more than the first three. The
 * constructor reads the cached user JSON from shared preferences once and keeps the parsed
 * UserData, which each bind checks to decide whether a locked result still needs the unlock label.
 * onCreateViewHolder builds a view binding by checking each required child of the inflated row,
 * and it fails fast if any child is absent. onBindViewHolder then splits on the result's type: an
 * empty type renders a course card with per-kind counts, while any other type renders views,
 * rating, lock state and an icon chosen by type code.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.Course.ContentClickListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemviewVerticalContentSearchBinding;
import com.valmerix.datamodels.ContentSearchResult;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DimensionUtil;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor leaves binding unset, so onCreateViewHolder assigns it right after
     * construction and before the holder is returned.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public ItemviewVerticalContentSearchBinding binding;

     public ContentViewHolder(View inflate) {

            super(inflate);
        }
    }

    /**
     * May be null. The constructor then skips preferences and Firebase setup and leaves user null.
     */
    public final Activity activity;
    public final ItemClickCallback listener;
    /**
     * Parsed once at construction, so later changes to the stored user data are not seen by this
     * adapter instance.
     */
    public final UserData user;
    /**
     * Kept as the caller's own list rather than a copy; a null list yields zero rows.
     */
    public final ArrayList<ContentSearchResult> items;

    public SearchContentAdapter(Activity activity, ArrayList<ContentSearchResult> arrayList, ItemClickCallback callback) {
        this.activity = activity;

        this.items = arrayList;
        this.listener = callback;
        // Mode 0 is MODE_PRIVATE. With a null activity both the preferences and the JSON string
        // stay null.
        SharedPreferences sharedPreferences = activity != null ? activity.getSharedPreferences(
                "com.valmerix.class4user_data", 0
        ) : null;
        if (activity != null) {
            FirebaseApp.initializeApp(activity);
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();


        // A missing key yields the empty default, which the check below treats the same as a null
        // string.
        String jsonString = sharedPreferences != null ? sharedPreferences.getString(
                "prefs_user_data", ""
        ) : null;
        // getType() supplies the Type that fromJson deserialises the stored string into.
        Type TypeToken = new UserCacheManager$userData$1().getType();
        // TextUtils.isEmpty is true for both null and "", so a missing activity or missing key
        // leaves user null and fromJson is never called.
        this.user = (UserData) (!TextUtils.isEmpty(jsonString)
                ? gson.fromJson(jsonString, TypeToken)
                : null);
    }



    // at most three results are shown
    @Override public final int getItemCount() {
        ArrayList<ContentSearchResult> items = this.items;
        // Worked values: null gives 0, two items give 2 and five items give 3, so positions 3 and
        // above of a longer list are never bound.
        return items != null ? items.size() > 3 ? 3 : items.size() : items == null ? 0 : items.size();
    }

    /**
     * Every view type gets the same ContentViewHolder, because the view type argument is ignored.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the layout params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                LayoutIds.itemview_vertical_content_search, viewGroup, false
        );
        // Each required child is checked in layout order, and id is updated before each check.
        // When a check finds null, the exception at the end names exactly that id.
        int id = ViewIds.imageViewContent;
        ImageView imageView = (ImageView) androidx.cardview.widget.a.l(id, inflate);
        if (imageView != null) {
            id = ViewIds.imageViewRate;
            ImageView imageView2 = (ImageView) androidx.cardview.widget.a.l(id, inflate);
            if (imageView2 != null) {
                id = ViewIds.ivIconImage;
                RoundedImageView imageView3 = (RoundedImageView) androidx.cardview.widget.a.l(id, inflate);
                if (imageView3 != null) {
                    id = ViewIds.llCourseStats;
                    LinearLayout linearLayout = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                    if (linearLayout != null) {
                        id = ViewIds.llDocuments;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                        if (linearLayout2 != null) {
                            id = ViewIds.llSubCourses;
                            // llSubCourses, tvLabelSubCourses and tvSubCourses only have to exist;
                            // none of them is kept in the binding.
                            if (androidx.cardview.widget.a.l(id, inflate) != null) {
                                id = ViewIds.llTests;
                                LinearLayout linearLayout4 = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                                if (linearLayout4 != null) {
                                    id = ViewIds.llVideos;
                                    LinearLayout linearLayout5 = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                                    if (linearLayout5 != null) {
                                        id = ViewIds.mCardView;
                                        CardView cardView = (CardView) androidx.cardview.widget.a.l(id, inflate);
                                        if (cardView != null) {
                                            // The inflated root itself becomes the binding root,
                                            // so the layout's root element must be a
                                            // RelativeLayout or this cast throws.
                                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                            id = ViewIds.rlRatingCommentLayout;
                                            LinearLayout linearLayout6 = (LinearLayout) androidx.cardview.widget.a.l(id, inflate);
                                            if (linearLayout6 != null) {
                                                id = ViewIds.rlVidIcon;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) androidx.cardview.widget.a.l(id, inflate);
                                                if (relativeLayout2 != null) {
                                                    id = ViewIds.tvContentRating;
                                                    TextView textView = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                    if (textView != null) {
                                                        id = ViewIds.tvContentTitle;
                                                        TextView textView2 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                        if (textView2 != null) {
                                                            id = ViewIds.tvContentViews;
                                                            TextView textView3 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                            if (textView3 != null) {
                                                                id = ViewIds.tvDocumentCount;
                                                                TextView textView4 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                if (textView4 != null) {
                                                                    id = ViewIds.tvLabelDocuments;
                                                                    TextView textView5 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                    if (textView5 != null) {
                                                                        id = ViewIds.tvLabelSubCourses;
                                                                        if (androidx.cardview.widget.a.l(id, inflate) != null) {
                                                                            id = ViewIds.tvLabelTests;
                                                                            TextView textView7 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                            if (textView7 != null) {
                                                                                id = ViewIds.tvLabelVideos;
                                                                                TextView textView8 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                                if (textView8 != null) {
                                                                                    id = ViewIds.tvSubCourses;
                                                                                    if (androidx.cardview.widget.a.l(id, inflate) != null) {
                                                                                        id = ViewIds.tvTestCount;
                                                                                        TextView textView10 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                                        if (textView10 != null) {
                                                                                            id = ViewIds.tvUnlock;
                                                                                            TextView textView11 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                                            if (textView11 != null) {
                                                                                                id = ViewIds.tvVideoCount;
                                                                                                TextView textView12 = (TextView) androidx.cardview.widget.a.l(id, inflate);
                                                                                                if (textView12 != null) {
                                                                                                    // The argument order must match the binding
                                                                                                    // constructor's parameter order. Many parameters
                                                                                                    // share a type, so a swap would still compile and
                                                                                                    // silently bind the wrong view.
                                                                                                    ItemviewVerticalContentSearchBinding binding = new ItemviewVerticalContentSearchBinding(
                                                                                                            relativeLayout,
                                                                                                            imageView,
                                                                                                            imageView2,
                                                                                                            imageView3,
                                                                                                            linearLayout,
                                                                                                            linearLayout2,
                                                                                                            linearLayout4,
                                                                                                            linearLayout5,
                                                                                                            cardView,
                                                                                                            linearLayout6,
                                                                                                            relativeLayout2,
                                                                                                            textView,
                                                                                                            textView2,
                                                                                                            textView3,
                                                                                                            textView4,
                                                                                                            textView5,
                                                                                                            textView7,
                                                                                                            textView8,
                                                                                                            textView10,
                                                                                                            textView11,
                                                                                                            textView12
                                                                                                    );
                                                                                                    // The holder wraps the same RelativeLayout that is
                                                                                                    // the binding root, so itemView and the binding's
                                                                                                    // root are one view.
                                                                                                    ContentViewHolder holder = new ContentViewHolder(relativeLayout);
                                                                                                    holder.binding = binding;
                                                                                                    return holder;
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
        // Reached only when a check above found null. getResourceName turns id into a
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(id)
        ));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only ContentViewHolder.
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;

        ArrayList<ContentSearchResult> arrayList = this.items;
       // On the last position of a list with two or more items, rlVidIcon is hidden; on any other
       // position, mCardView is made visible. Because getItemCount caps at three, the first case
       // is reached only for lists of two or three items, for example position 2 of a three-item
       // list.
       if(arrayList!=null) { if (i == arrayList.size() - 1 && arrayList.size()>1)
          contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
        else
            contentViewHolder.binding.mCardView.setVisibility(View.VISIBLE);

           // Typed results keep this card listener, while untyped results replace it further down.
           contentViewHolder.binding.mCardView.setOnClickListener(new ContentCardClickListener(this,  contentViewHolder));
           // i is below getItemCount, which never exceeds size, so get(i) stays in range.
           ContentSearchResult item = arrayList.get(i);
        // With a subtitle, the text is the formatted title, then " | ", then the subtitle
        // unformatted; for example, subtitle "Part 2" gives "<formatted title> | Part 2".
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            contentViewHolder.binding.tvContentTitle.setText(
                    CommonUtil.Companion.formatTitle(item.getTitle()) + " | " + item.getSubtitle()
            );
        } else {
            contentViewHolder.binding.tvContentTitle.setText(
                    CommonUtil.Companion.formatTitle(item.getTitle())
            );
        }

        // items without a type are shown as a course with document, test and video counts
        if (TextUtils.isEmpty(item.getType())) {
            // Untyped results are course cards: the stats row replaces the rating and views row,
            // and the icon is a fixed drawable.
            contentViewHolder.binding.llCourseStats.setVisibility(View.VISIBLE);
            contentViewHolder.binding.rlRatingCommentLayout.setVisibility(View.GONE);
            contentViewHolder.binding.ivIconImage.setImageResource(DrawableRes.ic_doc_get_started);
            LinearLayout documentsLayout;
            LinearLayout testsLayout;
            LinearLayout videosLayout;
            // Each count block shows only for a positive count, and its label is singular for
            // exactly 1 and plural otherwise. So a count of 1 shows "1" with the doc string, and 4
            // shows "4" with the docs string.
            if (item.getDocCount() > 0) {

                documentsLayout = contentViewHolder.binding.llDocuments;
                documentsLayout.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvDocumentCount.setText(item.getDocCount() + "");
                contentViewHolder.binding.tvLabelDocuments.setText(item.getDocCount() == 1 ? StringRes.doc : StringRes.docs
                );
            } else {
                documentsLayout =contentViewHolder.binding.llDocuments;
                documentsLayout.setVisibility(View.GONE);
            }
            if (item.getTestCount() > 0) {
                testsLayout = contentViewHolder.binding.llTests;
                testsLayout.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvTestCount.setText(item.getTestCount() + "");
                contentViewHolder.binding.tvLabelTests.setText(item.getTestCount() == 1 ? StringRes.test : StringRes.tests
                );
            } else {
                testsLayout = contentViewHolder.binding.llTests;
                testsLayout.setVisibility(View.GONE);
            }
            if (item.getVideoCount() > 0) {
                videosLayout =contentViewHolder.binding.llVideos;
                videosLayout.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvVideoCount.setText( item.getVideoCount() + "");
                contentViewHolder.binding.tvLabelVideos.setText(item.getVideoCount() == 1 ? StringRes.video : StringRes.videos
                );
            } else {
                videosLayout =contentViewHolder.binding.llVideos;
                videosLayout.setVisibility(View.GONE);
            }
            // Only untyped results reach this listener, and it is built from the result item
            // rather than from the holder.
            ContentClickListener cardClickListener = new ContentClickListener(7, this, item);
            contentViewHolder.binding.mCardView.setOnClickListener(cardClickListener);

            // -2 is WRAP_CONTENT for both width and height. setLayoutParams below replaces the
            // view's whole params object, not only its margin.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    -2, -2
            );
            Activity activity = this.activity;
            // Only the right margin is set: 10dp converted to pixels for the activity's display.
            layoutParams2.setMargins(
                    0,
                    0,
                    DimensionUtil.dpToPx(activity, 10),
                    0
            );
            // 8 is View.GONE and 0 is View.VISIBLE. When videos are hidden, the first visible
            // block, documents before tests, gets the new params. For example, documents 3, tests
            // 2 and videos 0 gives documents the margin and leaves tests as inflated, while
            // documents 0, tests 2 and videos 0 gives tests the margin.
            if (videosLayout.getVisibility() == 8) {
                if (documentsLayout.getVisibility() == 0) {
                    documentsLayout.setLayoutParams(layoutParams2);
                } else if (testsLayout.getVisibility() == 0) {
                    testsLayout.setLayoutParams(layoutParams2);
                }
            }
        } else {
            // Typed results swap the course stats row for the rating and views row.
            contentViewHolder.binding.llCourseStats.setVisibility(View.GONE);
            contentViewHolder.binding.rlRatingCommentLayout.setVisibility(View.VISIBLE);
            // Views of zero or less hide both the views icon and the count. A positive count sets
            // the text and shows both.
            if (item.getViews() > 0) {
                contentViewHolder.binding.imageViewContent.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentViews.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentViews.setText(
                        CommonUtil.Companion.formatViewCount(item.getViews()) + " views"
                );
            } else {
                contentViewHolder.binding.imageViewContent.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentViews.setVisibility(View.GONE);
            }
            // The rating text is the double concatenated to a string, so 4.5 shows as "4.5" and 4
            // shows as "4.0". Zero or less hides both the star and the text.
            if (item.getRating() > 0.0d) {
                contentViewHolder.binding.imageViewRate.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentRating.setVisibility(View.VISIBLE);
                contentViewHolder.binding.tvContentRating.setText(
                        item.getRating() + ""
                );
            } else {
                contentViewHolder.binding.imageViewRate.setVisibility(View.GONE);
                contentViewHolder.binding.tvContentRating.setVisibility(View.GONE);
            }
            UserData user = this.user;
            // whether the user already holds a subscription for this item's course
            boolean temp = false;
            // A null user, null subscription list or empty list leaves temp false, so a locked
            // result then shows the unlock label.
            if (user != null && user.getSubscriptions() != null && user.getSubscriptions().size() != 0) {
                for (com.valmerix.datamodels.Subscription subscription : user.getSubscriptions()) {
                    // An empty course id never matches. The comparison ignores case, so "ab12"
                    // matches a subscription course id of "AB12", and the loop stops at the first
                    // match.
                    if (!TextUtils.isEmpty(item.getCourseId()) && item.getCourseId().equalsIgnoreCase(
                            String.valueOf(subscription.getCourseId())
                    )) {
                        temp = true;
                        break;
                    }
                }
            }

            // The unlock label shows only for a locked result with no matching subscription;
            // unlocked results hide it whatever the subscriptions are.
            if (item.isLocked() && !temp) {
                contentViewHolder.binding.tvUnlock.setVisibility(View.VISIBLE);
            } else {
                contentViewHolder.binding.tvUnlock.setVisibility(View.GONE);
            }
            // type is non-empty in this branch, so the String switch below cannot receive null.
            String type = item.getType();
            switch (type) {
                case "p":
                case "t": {
                    contentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                    // For p and t the video badge is hidden, both URL arguments come from
                    // getImageUrl, and the type is passed through with false as the last argument.
                    String imgUrl2 = item.getImageUrl();
                    String fileUrl3 = item.getImageUrl();
                    RoundedImageView roundedImageView2 = contentViewHolder.binding.ivIconImage;
                    CommonUtil.Companion.loadContentImage(
                            activity,
                            roundedImageView2,
                            imgUrl2,
                            fileUrl3,
                            type,
                            false
                    );
                    return;
                }
                // c shows a fixed drawable and loads nothing.
                case "c": {
                    contentViewHolder.binding.ivIconImage.setImageResource(DrawableRes.icon_vimeo_video);
                    return;
                }
                // f fits the image inside the icon before loading it, again with the image URL
                // passed twice and false as the last argument.
                case "f":
                    contentViewHolder.binding.ivIconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    String imgUrl3 = item.getImageUrl();
                    String fileUrl4 = item.getImageUrl();
                    RoundedImageView roundedImageView3 = contentViewHolder.binding.ivIconImage;
                    CommonUtil.Companion.loadContentImage(
                            activity,
                            roundedImageView3,
                            imgUrl3,
                            fileUrl4,
                            "f",
                            false
                    );
                    return;
                // v is the only case that shows the video badge, and the only one that loads from
                // the video thumbnail URL, with the image URL second and true last.
                case "v":
                    contentViewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                    String imgUrl4 = item.getVideoThumbnailUrl();
                    String fileUrl5 = item.getImageUrl();
                    RoundedImageView roundedImageView4 = contentViewHolder.binding.ivIconImage;
                    CommonUtil.Companion.loadContentImage(
                            activity,
                            roundedImageView4,
                            imgUrl4,
                            fileUrl5,
                            "v",
                            true
                    );
                    return;
                // Any other type code loads no image.
                default:
                    break;
            }
        }

      }
    }

}
