/*
 * Binds a list of Content items to cards in a RecyclerView. The constructor first builds
 * contentPageList from the same items. onCreateViewHolder inflates a ContentItemBinding, and
 * onBindViewHolder fills each card by the item's u() value: it picks the thumbnail, the type label
 * and the page-count text, then greys out or hides the card according to z(), n(), isPaid and
 * isLocked. Each card's click goes to a ContentClickListener built with code 8, this adapter and
 * the item, so the listener can read the adapter's public fields. contentPageList is filled only
 * once, in the constructor, so later changes to contents do not reach it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.Course.ContentClickListener;
import com.valmerix.DrawableRes;
import com.valmerix.StringRes;
import com.valmerix.databinding.ContentItemBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    public final String parentTitle;
    public final List<Content> contents;
    public final UserCacheManager userCacheManager;
    public final DecimalFormat decimalFormat;
    public final int courseId;
    public final String subjectName;
    public final String title;
    public final boolean isDownloaded;
    public final FirebaseAnalytics firebaseAnalytics;
    public final SharedPreferences sharedPreferences;
    /**
     * Built only in the constructor and not kept index-aligned with contents: items whose f() is 3
     * are skipped, so f() values of [2, 3, 1] give two entries for three rows.
     */
    public final ArrayList<ContentPageList> contentPageList;
    public final boolean isLocked;

    public int totalPages;
    public int pageNumber;
    public String thumbnailUrl;
    public String description;
    public String contentTitle;
    public String sourceType;
    public String videoUrl;
    public String imageUrl;
    public String questionText;
    public String solutionUrl;
    public String documentUrl;
    public String category;
    public String subtitle;
    public String author;
    public String publishDate;
    public int rating;
    public int downloadCount;
    public String duration;
    public String tags;
    public int viewedCount;
    public boolean isPaid = false;


    public ContentListAdapter(
            FirebaseAnalytics firebaseAnalytics,
            boolean isDownloaded,
            Activity activity,
            List<Content> contents,
            String parentTitle,
            int courseId,
            String subjectName,
            String title,
            boolean isPaid, boolean isLocked) {
        super();
        // The "#.#" pattern keeps at most one fractional digit and drops a trailing zero, so 3.14
        // formats as "3.1" and 5.0 as "5".
        this.decimalFormat = new DecimalFormat("#.#");
        this.contents = contents;
        this.activity = activity;
        this.parentTitle = parentTitle;
        this.userCacheManager = new UserCacheManager(activity);
        this.isPaid = isPaid;
        this.courseId = courseId;
        this.subjectName = subjectName;
        this.title = title;
        this.isDownloaded = isDownloaded;
        this.firebaseAnalytics = firebaseAnalytics;
        new LinkedHashMap<>();
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        new com.facebook.appevents.InternalAppEventsLogger(activity, null);

        contentPageList = new ArrayList<>();
        for (Content ele : contents) {
            // The URL passed on starts as i() and is replaced by k() whenever k() is non-empty, so
            // k() wins when both are set; with i() = "a.png" and k() = "" the entry gets "a.png".
            String cUrl = ele.i();

            if (!TextUtils.isEmpty(ele.k())) {
                cUrl = ele.k();
            }
                // Items with f() == 2 get an empty fifth argument and the fixed type "q" and use
                // the shorter constructor. Every other value except 3 passes u() and
                // getCourseId(). Both branches pass the negation of A().
                if (ele.f() == 2) {
                  contentPageList.add(new ContentPageList(ele.d(), ele.f(), String.valueOf(ele.d()), ele.t(), ele.s(), ele.m(), parentTitle, "q", cUrl, !ele.A()));
                } else if (ele.f()!=3){
                    contentPageList.add(new ContentPageList(ele.d(), ele.f(), String.valueOf(ele.d()), ele.t(), "", ele.m(), parentTitle, ele.u(), cUrl, !ele.A(), ele.getCourseId()));

                }

        }
        // Assigned after the loop, but the loop does not read it, so the order has no effect on
        // contentPageList.
        this.isLocked = isLocked;

    }


    @Override
    public final int getItemCount() {
        // The row count follows contents rather than contentPageList, so positions here index
        // contents directly.
        return contents.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentListAdapter.ContentViewHolder contentViewHolder = (ContentListAdapter.ContentViewHolder) holder;
        Content singleItem = contents.get(position);
        String isDarkModePref = CommonUtil.Companion.H(activity);
        int nightModeFlags = this.activity.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        // The card is disabled and covered with the white gradient only when z() is false and
        // either the stored preference equals "dark_mode_no" (case ignored) or the system night
        // mode is off. The else branch clears both, which matters because recycled holders keep
        // whatever the last bind set.
        if (!singleItem.z() && (isDarkModePref.equalsIgnoreCase("dark_mode_no") || nightModeFlags == Configuration.UI_MODE_NIGHT_NO)) {
            contentViewHolder.binding.cardItem.setEnabled(false);
           contentViewHolder.binding.cardItem.setForeground(ContextCompat.getDrawable(activity, DrawableRes.ic_white_gradient));
        } else {
            contentViewHolder.binding.cardItem.setForeground(null);
            contentViewHolder.binding.cardItem.setEnabled(true);
        }

        contentViewHolder.binding.titleText.setText(singleItem.t());
        // A new listener is made on every bind so it captures this row's item rather than one left
        // over from a recycled holder.
        contentViewHolder.binding.cardItem.setOnClickListener(new ContentClickListener(8, this, singleItem));
        // The video icon starts hidden on every bind. A u() value outside the cases below leaves
        // typeText, the icon image and pageCountText as the recycled holder last had them.
        contentViewHolder.binding.videoIconLayout.setVisibility(View.GONE);
        switch (singleItem.u()) {
            // For video rows, L0 gets k() as the first URL and i() as the second. The play icon
            // shows if either one is non-empty, so a row with neither shows no overlay.
            case "v": {
                String imageUrl = singleItem.k();
                String backUrl = singleItem.i();
                CommonUtil.Companion.L0(activity, (RoundedImageView) contentViewHolder.binding.iconImage, imageUrl, backUrl, "v", true);
                if (TextUtils.isEmpty(singleItem.k()) && TextUtils.isEmpty(singleItem.i())) {
                    contentViewHolder.binding.videoIconLayout.setVisibility(View.GONE);
                } else {
                    contentViewHolder.binding.videoIconLayout.setVisibility(View.VISIBLE);
                }

                contentViewHolder.binding.typeText.setText(StringRes.video);
                if (TextUtils.isEmpty(singleItem.m())) {
                    contentViewHolder.binding.pageCountText.setVisibility(View.GONE);
                } else {
                    contentViewHolder.binding.pageCountText.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.pageCountText.setText(singleItem.m());
                }

                break;
            }
            // For "c" rows no image is loaded: the icon is filled with a colour resource and the
            // play overlay is always shown.
            case "c": {
                contentViewHolder.binding.videoIconLayout.setVisibility(View.VISIBLE);
                ((RoundedImageView) contentViewHolder.binding.iconImage).setImageResource(ColorRes.colorPrimaryLight);

                contentViewHolder.binding.typeText.setText(StringRes.video);
                if (TextUtils.isEmpty(singleItem.m())) {
                    contentViewHolder.binding.pageCountText.setVisibility(View.GONE);
                } else {
                    contentViewHolder.binding.pageCountText.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.pageCountText.setText(singleItem.m());
                }
                break;
            }
            // "f", "t" and "p" share one branch. It loads i() as both URLs when present and
            // otherwise falls back to a fixed document drawable.
            case "f":
            case "t":
            case "p": {
                if (!TextUtils.isEmpty(singleItem.i())) {
                    String imageUrl = singleItem.i();
                    String backUrl = singleItem.i();
                    CommonUtil.Companion.L0(activity, (RoundedImageView) contentViewHolder.binding.iconImage, imageUrl, backUrl, "p", true);

                } else {
                    ((RoundedImageView) contentViewHolder.binding.iconImage).setImageResource(DrawableRes.ic_doc_get_started);
                }

                contentViewHolder.binding.typeText.setText(StringRes.doc);
                if (TextUtils.isEmpty(singleItem.m())) {
                    contentViewHolder.binding.pageCountText.setVisibility(View.GONE);
                } else {
                    contentViewHolder.binding.pageCountText.setVisibility(View.VISIBLE);
                    contentViewHolder.binding.pageCountText.setText(singleItem.m());
                }
                break;
            }
        }

        // n() is parsed as a number, and the unlock label shows only for a positive value when
        // isPaid is false: "49.5" shows it, while "0" or an empty string hides it.
        if (!TextUtils.isEmpty(singleItem.n()) && Double.parseDouble(singleItem.n()) > 0 && !isPaid) {
            contentViewHolder.binding.unlockText.setVisibility(View.VISIBLE);
        } else {
            contentViewHolder.binding.unlockText.setVisibility(View.GONE);
        }
        // priced content is hidden completely for unpaid users when the list is locked
        if (!TextUtils.isEmpty(singleItem.n()) && Double.parseDouble(singleItem.n()) > 0 && !isPaid &&  this.isLocked) {
            // This only adds isLocked to the unlock condition above. The else branch restores
            // VISIBLE so that a recycled holder hidden for a priced row reappears for a free one.
            contentViewHolder.binding.cardItem.setVisibility(View.GONE);
        } else {
            contentViewHolder.binding.cardItem.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentItemBinding itemBinding = ContentItemBinding.inflate(LayoutInflater.from(this.activity), (RecyclerView) parent);
        return new ContentListAdapter.ContentViewHolder(itemBinding);
    }



    /**
     * Holds the inflated binding so onBindViewHolder can reach the child views without lookups;
     * rootCard becomes the row's itemView.
     */
    public final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final ContentItemBinding binding;

        public ContentViewHolder(ContentItemBinding contentItemBinding) {
            super(contentItemBinding.rootCard);
            binding = contentItemBinding;
        }
    }
}
