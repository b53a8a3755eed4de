/*
 * Binds a list of Content items into search rows that show title, views, rating, lock state and a
 * type-specific icon. The constructor reads the cached user JSON once from shared preferences and
 * keeps the parsed UserData. Each bind checks that UserData for a subscription matching the item's
 * course. The holder looks up its child views once. onBindViewHolder resets the badge and layout
 * visibilities before applying per-item state, then installs a card click listener.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.DrawableRes;
import com.valmerix.activity.ActionClickListener;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SubCourseSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Child views are found once per holder and reused across binds. findViewById gives null for
     * an id missing from the layout, which surfaces only when bind touches that field.
     */
    public static final class SubCourseViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final LinearLayout ratingLayout;
        public final TextView ratingView;
        public final TextView unlockView;
        public final TextView titleView;
        public final RelativeLayout vidIconLayout;
       public final TextView viewsView;
        public final CardView cardView;
        public final LinearLayout statsLayout;

        public SubCourseViewHolder(View view) {
            super(view);
            this.vidIconLayout = (RelativeLayout) view.findViewById(ViewIds.rlVidIcon);
            this.cardView = (CardView) view.findViewById(ViewIds.mCardView);
            TextView tvTitle = (TextView) view.findViewById(ViewIds.tvTitle);
            this.titleView = tvTitle;
            this.viewsView = (TextView) view.findViewById(ViewIds.tvContentViews);
            this.ratingView = (TextView) view.findViewById(ViewIds.tvContentRating);
            this.unlockView = (TextView) view.findViewById(ViewIds.tvUnlock);
            this.statsLayout = (LinearLayout) view.findViewById(ViewIds.llCourseStats);
            this.iconImage = (ImageView) view.findViewById(ViewIds.ivIconImage);
            this.ratingLayout = (LinearLayout) view.findViewById(ViewIds.llRatingCommentLayout);
        }
    }

    public final Activity activity;
    public final ArrayList<Content> contents;
    public final FirebaseAnalytics analytics;
    public final UserData user;
    public final boolean allowClicks = false;

    /**
     * The caller's list is kept as is. The user is parsed once here from the preferences JSON, so
     * later binds all see the same snapshot.
     */
    public SubCourseSearchAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        SharedPreferences sharedPreferences;
        this.activity = fragmentActivity;
        this.contents = arrayList;
        this.analytics = FirebaseAnalytics.getInstance(fragmentActivity);
        if (fragmentActivity != null) {
            // Mode 0 is MODE_PRIVATE. A null activity leaves the preferences, the JSON string and
            // the user all null.
            sharedPreferences = fragmentActivity.getSharedPreferences(
                    "com.valmerix.class4user_data",
                    0
            );
        } else {
            sharedPreferences = null;
        }
        if (fragmentActivity != null) {
            FirebaseApp.initializeApp(fragmentActivity);
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.create();
        Gson gson = gsonBuilder.create();


        String jsonString = sharedPreferences != null ? sharedPreferences.getString(
                "prefs_user_data",
                ""
        ) : null;
        Type TypeToken = new UserCacheManager$userData$1().getType();
        // Null or empty JSON skips fromJson and leaves user null, so every locked row then shows
        // the unlock label.
        this.user = (UserData) (!TextUtils.isEmpty(jsonString)
                ? gson.fromJson(jsonString, TypeToken)
                : null);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same holder, inflated with attachToRoot false because
        // RecyclerView attaches rows itself.
        return new SubCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                LayoutIds.item_view_search_sub_course,
                viewGroup,
                false
        ));
    }


    @Override
    public final int getItemCount() {
        // Null contents gives 0 rows, so bind never runs against a null list.
        int size;
        ArrayList<Content> arrayList = this.contents;
        if (arrayList == null) {
            size = 0;
        } else {
            size = arrayList.size();
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubCourseViewHolder subCourseViewHolder = (SubCourseViewHolder) viewHolder;
        // No null check is needed here, since positions only come from below getItemCount.
        Content content = this.contents.get(i);
        if (!TextUtils.isEmpty(content.getSubtitle())) {
            subCourseViewHolder.titleView.setText(
                    CommonUtil.Companion.formatTitle(content.getTitle()) + " | " + content.getSubtitle()
            );
        } else {
            subCourseViewHolder.titleView.setText(CommonUtil.Companion.formatTitle(content.getTitle()));
        }
        // These visibilities are reset on each bind because holders are recycled. The v case
        // re-shows the video badge later, and the course stats row never shows in this adapter.
        subCourseViewHolder.vidIconLayout.setVisibility(View.GONE);
        subCourseViewHolder.statsLayout.setVisibility(View.GONE);
        subCourseViewHolder.ratingLayout.setVisibility(View.VISIBLE);
        if (content.getViews() > 0) {
            subCourseViewHolder.viewsView.setVisibility(View.VISIBLE);
            subCourseViewHolder.viewsView.setText(
                    CommonUtil.Companion.formatViewCount(content.getViews()) + " views"
            );
        } else {
            subCourseViewHolder.viewsView.setVisibility(View.GONE);
        }
        // The rating text is the raw double, so 3.5 shows as "3.5" and 4 shows as "4.0"; zero or
        // less hides the text.
        if (content.getRating() > 0.0d) {
            subCourseViewHolder.ratingView.setVisibility(View.VISIBLE);
            subCourseViewHolder.ratingView.setText(
                    content.getRating() + ""
            );
        } else {
            subCourseViewHolder.ratingView.setVisibility(View.GONE);
        }

        UserData user = this.user;
        // whether the user already holds a subscription for this content's course
        boolean temp = false;
        // Matches the content's course id against each subscription, ignoring case and stopping at
        // the first hit; an empty course id never matches.
        if (user != null && user.getSubscriptions() != null && user.getSubscriptions().size() != 0) {
            for (com.valmerix.datamodels.Subscription subscription : user.getSubscriptions()) {
                if (!TextUtils.isEmpty(content.getCourseId()) && content.getCourseId().equalsIgnoreCase(
                        String.valueOf(subscription.getCourseId())
                )) {
                    temp = true;
                    break;
                }
            }
        }

        // The unlock label shows only when the content is locked and no subscription matched.
        if (content.isLocked() && !temp) {
            subCourseViewHolder.unlockView.setVisibility(View.VISIBLE);
        } else {
            subCourseViewHolder.unlockView.setVisibility(View.GONE);
        }

        final String type = content.getType();
        // p and t pass the type itself, while f and v pass literal codes. Every load here uses the
        // image URL and the file URL, with true as the last argument.
        switch (type) {
            case "p":
            case "t":
                String imgUrl2 = content.getImageUrl();
                String fileUrl3 = content.getFileUrl();
                ImageView imageView2 = subCourseViewHolder.iconImage;
                CommonUtil.Companion.loadContentImage(this.activity,
                        imageView2,
                        imgUrl2,
                        fileUrl3,
                        type,
                        true
                );
                break;
            case "c":
                // c shows a fixed drawable and loads nothing.
                subCourseViewHolder.iconImage.setImageResource(DrawableRes.ic_video_icon_2);
                break;
            case "f":
                String imgUrl3 = content.getImageUrl();
                String fileUrl4 = content.getFileUrl();
                ImageView imageView3 = subCourseViewHolder.iconImage;
                CommonUtil.Companion.loadContentImage(this.activity,
                        imageView3,
                        imgUrl3,
                        fileUrl4,
                        "f",
                        true
                );
                break;
            case "v":
                // v loads only with a non-null activity. Otherwise the badge stays hidden from the
                // reset above and the icon is not set.
                if (this.activity != null) {
                    subCourseViewHolder.vidIconLayout.setVisibility(View.VISIBLE);
                    String imgUrl4 = content.getImageUrl();
                    String fileUrl5 = content.getFileUrl();
                    ImageView imageView4 = subCourseViewHolder.iconImage;
                    CommonUtil.Companion.loadContentImage(this.activity,
                            imageView4,
                            imgUrl4,
                            fileUrl5,
                            "v",
                            true
                    );
                }
                break;
            // Other type codes set no icon.
            default:
                break;
        }
        // Installed after the switch, so every row of any type gets this listener with its own
        // bound content.
        ActionClickListener cardClickListener = new ActionClickListener(3, this, content);
        subCourseViewHolder.cardView.setOnClickListener(
                cardClickListener
        );

    }

}
