/*
 * Binds a list of notification models to RecyclerView rows, using one item layout.
 * onCreateViewHolder inflates a row and caches its child views on a NotificationViewHolder.
 * onBindViewHolder reads the model at the position and chooses between the regular layout and the
 * what's-new layout. It then builds the row text as an HTML string from the user names, the
 * numeric notification type and the title, and loads the row image with Picasso. The adapter holds
 * the activity and the list: the activity is used for name formatting, and each click listener
 * receives the adapter, the holder and the media type.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.NotificationModel;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public NotificationAdapter(Activity activity, ArrayList<NotificationModel> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }
    /**
     * Stored exactly as passed in. It may be null, and getItemCount then reports zero rows.
     */
    public final ArrayList<NotificationModel> notifications;
    public final Activity activity;

    @Override
    public final int getItemCount() {
        // A null list yields zero rows, so RecyclerView has no positions to bind and
        // onBindViewHolder never reads from the list.
        return notifications == null ? 0 : notifications.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the root's layout params are resolved against it.
        View convertView = inflater.inflate(LayoutIds.item_view_notification, parent, false);
        // Child views are found once here and kept on the holder, so each later bind reuses them
        // without searching the view tree again.
        NotificationViewHolder viewHolder = new NotificationViewHolder(convertView);
        viewHolder.nameAndAction = convertView.findViewById(ViewIds.tvNameAndAction);
        viewHolder.date = convertView.findViewById(ViewIds.tvDate);
        viewHolder.notificationContainer = convertView.findViewById(ViewIds.llNotification);
        viewHolder.notificationLayout = convertView.findViewById(ViewIds.notification);
        viewHolder.whatsNewLayout = convertView.findViewById(ViewIds.clWhatsNew);
        viewHolder.userImage = convertView.findViewById(ViewIds.ivUserImage);
        viewHolder.userImage1 = convertView.findViewById(ViewIds.ivUserImage1);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns NotificationViewHolder
        // instances.
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        NotificationModel notification = notifications.get(position);

        LinearLayout notificationContainerLL = viewHolder.notificationLayout;
        ConstraintLayout whatsNewLayout = viewHolder.whatsNewLayout;

        // Both visibilities are reset on every bind because holders are recycled. Without this, a
        // row that once showed the what's-new layout would keep showing it for a later, ordinary
        // notification.
        whatsNewLayout.setVisibility(View.GONE);
        notificationContainerLL.setVisibility(View.VISIBLE);

        // Any title containing App_updated switches the row to the what's-new layout. The text,
        // date and image binding below still run on the hidden views.
        if (notification.getTitle() != null && notification.getTitle().contains("App_updated")) {
            notificationContainerLL.setVisibility(View.GONE);
            whatsNewLayout.setVisibility(View.VISIBLE);
        }

        TextView dateTv = viewHolder.date;
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the date
        // view.
        if (!TextUtils.isEmpty(notification.getDate())) {
            dateTv.setText(notification.getDate());
            dateTv.setVisibility(View.VISIBLE);
        } else {
            dateTv.setVisibility(View.GONE);
        }

        TextView nameAndActionTv = viewHolder.nameAndAction;
        // Type 42 is shown as plain text, not HTML: the title in double quotes, a line break, then
        // the user names, with null fields shown as empty. This branch sets no click listener.
        if (notification.getType() == 42) {
            String content = notification.getTitle() != null ? notification.getTitle() : "";
            String chatRoomName = notification.getUserNames() != null ? notification.getUserNames() : "";
            nameAndActionTv.setText("\"" + content + "\"\n" + chatRoomName);
        } else {
            String nameList = "";
            // Names arrive as one comma-separated string and are shortened to at most two bold
            // names plus a count, with the first two passed through CommonUtil.formatName. For
            // example, "Ann" gives <b>Ann</b>, "Ann,Bo" gives <b>Ann</b> & <b>Bo</b>, "Ann,Bo,Cy"
            // ends with & 1 other, and five names end with & 3 others.
            if (!TextUtils.isEmpty(notification.getUserNames())) {
                nameList = notification.getUserNames();
                if (nameList.contains(",")) {
                    String[] split = nameList.split(",");
                    // String.split drops trailing empty pieces. Input like "Ann," therefore yields
                    // one piece, matches neither branch, and stays as received, without bold tags.
                    if (split.length == 2) {
                        nameList = "<b>" + CommonUtil.Companion.formatName(activity, split[0]) + "</b> & <b>" + CommonUtil.Companion.formatName(activity, split[1]) + "</b>";
                    } else if (split.length > 2) {
                        if (split.length - 2 == 1) {
                            nameList = "<b>" + CommonUtil.Companion.formatName(activity, split[0]) + "</b>, <b>" + CommonUtil.Companion.formatName(activity, split[1]) + "</b> &  1 other";
                        } else {
                            nameList = "<b>" + CommonUtil.Companion.formatName(activity, split[0]) + "</b>, <b>" + CommonUtil.Companion.formatName(activity, split[1]) + "</b> & " + (split.length - 2) + " others";
                        }
                    }
                } else {
                    nameList = "<b>" + nameList + "</b>";
                }
            }

            // A missing content type counts as "t", so the rating and upload texts use the
            // document wording.
            String mediaType = !TextUtils.isEmpty(notification.getContentType()) ? notification.getContentType() : "t";

            String title = notification.getTitle();
            // Most types append an action phrase to the names, followed by the title in double
            // quotes when the title is non-empty. Types 43, 44, 45 and 65 replace the names with a
            // bold heading instead. Types 75 and 77 to 80 replace the whole text with a fixed
            // sentence.
            switch (notification.getType()) {
                case 1:
                    // Only v, c, t and p add wording. Any other content type leaves just the
                    // names, followed by the title.
                    switch (mediaType) {
                        case "v":
                        case "c":
                            nameList += " rated this video";
                            break;
                        case "t":
                        case "p":
                            nameList += " rated this document";
                            break;
                        default:
                            break;
                    }
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                // These types show only the bold names, with no action phrase and no title.
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                case 16:
                case 17:
                    break;
                case 4:
                    nameList += " started following you";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 12:
                    nameList += " attempted this test";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 47:
                    nameList += " replied on";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 10:
                    nameList += " enrolled for this test";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 7:
                case 9:
                case 11:
                    nameList += " enrolled for this course";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 15:
                    nameList += " published new course";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 13:
                    nameList += " uploaded";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 18:
                    nameList += " asked a question";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 19:
                    nameList += " raised a request for content";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 20:
                    nameList += " answered your question";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 21:
                    nameList += " replied to your answer";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 22:
                    nameList += " upvoted your answer";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 23:
                    nameList += " downvoted your answer";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 45:
                    // With the title Algebra, this gives <b>Recommended for you</b><br> "Algebra",
                    // so the quoted title sits on its own line after a leading space.
                    if (!TextUtils.isEmpty(title)) {
                        nameList = "<b>Recommended for you</b><br>" + " \"" + title + "\"";
                    } else {
                        nameList = "<b>Recommended for you</b><br>";
                    }
                    break;

                case 44:
                    if (!TextUtils.isEmpty(title)) {
                        nameList = "<b>Test yourself</b><br>" + " \"" + title + "\"";
                    } else {
                        nameList = "<b>Test yourself</b><br>";
                    }
                    break;

                case 43:
                    if (!TextUtils.isEmpty(title)) {
                        nameList = "<b>Trending Question</b><br>" + " \"" + title + "\"";
                    } else {
                        nameList = "<b>Trending Question</b><br>";
                    }
                    break;

                case 65:
                    if (!TextUtils.isEmpty(title)) {
                        nameList = "<b>Can you answer this question?</b><br>" + " \"" + title + "\"";
                    } else {
                        nameList = "<b>Can you answer this question?</b><br>";
                    }
                    break;
                case 51:
                    // Unlike the other cases, the title goes on its own line after a <br> and is
                    // not quoted.
                    nameList += " <b>answered this question</b>";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += "<br>" + title;
                    }
                    break;
                case 49:
                    nameList += " upvoted this answer";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 50:
                    nameList += " asked this question";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;

                case 54:
                    // No title is appended for this type, even when one is present.
                    switch (mediaType) {
                        case "t":
                        case "p":
                            nameList += " uploaded this document";
                            break;
                        case "v":
                        case "c":
                            nameList += " uploaded this video";
                            break;
                        default:
                            break;
                    }
                    break;

                case 53:
                    nameList += " attempted this test";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;
                case 55:
                    nameList += " has challenged you in";
                    if (!TextUtils.isEmpty(title)) {
                        nameList += " \"" + title + "\"";
                    }
                    break;

                case 80:
                    // In this case and in 79, 78, 77 and 75, the title is inserted without an
                    // emptiness check and fills the slot after INR (or inside the parentheses for
                    // 75). Java string concatenation renders a null title as the word null.
                    nameList = "INR " + title + " Brightpath Money received for viewing 20 Docs and Videos! *Validity expires in 7 days";
                    break;

                case 79:
                    nameList = "INR " + title + " Brightpath Money received for viewing 10 Docs and Videos! *Validity expires in 7 days";
                    break;

                case 78:
                    nameList = "INR " + title + " Brightpath Money received for completing 10 Tests! *Validity expires in 7 days";
                    break;

                case 77:
                    nameList = "INR " + title + " Brightpath Money received for completing 5 Tests! *Validity expires in 7 days";
                    break;

                case 75:
                    nameList = "We considered your request and are sharing an exclusive coupon of INR 250 (" + title + ") if you purchase by today or tomorrow. Hope this helps your case. - Team Brightpath ";
                    break;
                // Type 76 keeps only the bold names, like the group of cases near the top of the
                // switch.
                case 76:
                    break;

                default:
                    // Other types show a bold title with the description on the next line. When
                    // there is no title, the description is appended to the names, and a null
                    // description adds nothing.
                    if (!TextUtils.isEmpty(title)) {
                        nameList = "<b>" + title + "</b>";
                        if (!TextUtils.isEmpty(notification.getDescription())) {
                            nameList += "<br>" + notification.getDescription();
                        }
                    } else {
                        nameList += notification.getDescription() != null ? notification.getDescription() : "";
                    }
                    break;
            }

            // CommonUtil.fromHtml renders the <b> and <br> tags built above. Type 42 skips this
            // step and sets its text directly.
            nameAndActionTv.setText(CommonUtil.Companion.fromHtml(nameList));

            // Welcome notifications show their full text
            if (!TextUtils.isEmpty(notification.getTitle()) && (notification.getTitle().contains("What is ValmeRix Infinity?") || notification.getTitle().contains("Welcome to ValmeRix!"))) {
                // Max lines is set on every bind, not only for welcome titles, because a recycled
                // TextView would otherwise keep the unlimited value from an earlier row.
                nameAndActionTv.setMaxLines(Integer.MAX_VALUE);
            } else {
                nameAndActionTv.setMaxLines(4);
            }

            // Handle click
            NotificationClickListener notificationClickListener = new NotificationClickListener(this, viewHolder, mediaType);
            // The listener goes on the container view, so a tap anywhere on that container
            // triggers it. A new listener replaces the previous one on each bind.
            viewHolder.notificationContainer.setOnClickListener(notificationClickListener);
        }

        // Every occurrence of http: becomes https:. Spaces are turned into + only at load time,
        // and a null URL becomes an empty string.
        String profileImageURL = notification.getImageUrl() != null ? notification.getImageUrl().replace("http:", "https:") : "";
        ImageView userImage = viewHolder.userImage;
        ImageView userImage1 = viewHolder.userImage1;

        // Only userImage is shown: userImage1 is hidden on every bind.
        userImage1.setVisibility(View.GONE);
        userImage.setVisibility(View.VISIBLE);

        // For a non-zero image type, a blank or whitespace-only URL loads the bundled icon.
        // Otherwise the rewritten URL is loaded, with the icon as the placeholder.
        if (notification.getImageType() != 0) {
            if (!TextUtils.isEmpty(profileImageURL.trim())) {
                com.squareup.picasso.RequestCreator rqst = com.squareup.picasso.Picasso.get().load(profileImageURL.replace(" ", "+"));
                // fit() waits until the ImageView is measured and then resizes the image to its
                // bounds. The null callback means load success or failure is not observed.
                rqst.fit();
                rqst.placeholder(DrawableRes.ic_edure_icon_new);
                rqst.into(userImage, null);
            } else {
                com.squareup.picasso.RequestCreator rqst = com.squareup.picasso.Picasso.get().load(DrawableRes.ic_edure_icon_new);
                rqst.fit();
                rqst.placeholder(DrawableRes.ic_edure_icon_new);
                rqst.into(userImage, null);
            }
        } else {
            // For image type 0, the checks use the raw URL from before the https rewrite, so the
            // localhost prefix below still matches and gets the icon instead of a network load.
            if (!TextUtils.isEmpty(notification.getImageUrl())) {
                if (notification.getImageUrl().startsWith("http://localhost")) {
                    com.squareup.picasso.RequestCreator rqst = com.squareup.picasso.Picasso.get().load(DrawableRes.ic_edure_icon_new);
                    rqst.fit();
                    rqst.placeholder(DrawableRes.ic_edure_icon_new);
                    rqst.into(userImage, null);
                } else {
                    com.squareup.picasso.RequestCreator rqst = com.squareup.picasso.Picasso.get().load(profileImageURL.replace(" ", "+"));
                    rqst.fit();
                    rqst.placeholder(DrawableRes.ic_edure_icon_new);
                    rqst.into(userImage, null);
                }
            } else {
                // With no URL, the icon is set directly without going through Picasso.
                userImage.setImageResource(DrawableRes.ic_edure_icon_new);
            }
        }
    }

    /**
     * Holds the views found in onCreateViewHolder. Its fields stay null until that method fills
     * them. notificationContainer is the click target, while notificationLayout and whatsNewLayout
     * are the two alternatives shown one at a time.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationViewHolder(View view) {
            super(view);
        }
        public TextView nameAndAction;
        public TextView date;
        public LinearLayout notificationContainer;
        public LinearLayout notificationLayout;
        public ConstraintLayout whatsNewLayout;
        public ImageView userImage;
        public ImageView userImage1;
    }
}
