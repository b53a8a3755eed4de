/*
 * Maps each SavedItem's type string to one of four view types and builds every view in code. The
 * header is a nested vertical RecyclerView over classGroups, footer and end items are bare
 * TextViews, and posts are TextViews showing the item's title. classGroups is the one list the
 * header's ClassGroupAdapter shows, so rebinding the header refreshes the nested list with
 * whatever callers put in it. removeHeader and removeFooter delete the holder's current item from
 * items and notify the removal, so items must be the same list this adapter displays.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.StringRes;
import com.valmerix.datamodels.ClassGroup;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.util.CourseNavigator;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

/**
 * The discuss feed. Item types follow DiscussFeedFragment: "1002" is the header, which lists the
 * learner's class groups after a card that offers to create one, "1007" the footer and "1008" the
 * end of the list; every other item is a post (a discussion question), shown by its title; a tap
 * opens it.
 */
public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CreateGroupListener {
        void onCreateGroupRequested();
    }

    /**
     * These are internal view-type codes. getItemViewType maps the server's type strings onto
     * them, and any unrecognised type becomes POST.
     */
    private static final int HEADER = 0, FOOTER = 1, END = 2, POST = 3;

    public final FragmentActivity activity;
    public final FirebaseAnalytics firebaseAnalytics;
    public final ArrayList<SavedItem> items;
    public final CreateGroupListener createGroupListener;
    public final ClassGroupAdapter.ClassGroupClickListener classGroupClickListener;
    public final DiscussTabViewModel viewModel;
    /** The header's groups: the "create a group" card (classId -1), then the learner's groups. */
    public final ArrayList<ClassGroup> classGroups = new ArrayList<>();

    public FeedAdapter(FragmentActivity activity, ArrayList<SavedItem> items, CreateGroupListener createGroupListener,
            ClassGroupAdapter.ClassGroupClickListener classGroupClickListener, DiscussTabViewModel viewModel) {
        this.activity = activity;
        // The analytics instance is obtained once here and kept for the adapter's life.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        this.items = items;
        this.createGroupListener = createGroupListener;
        this.classGroupClickListener = classGroupClickListener;
        this.viewModel = viewModel;
        // Added at construction, so the create-group card exists before any group loads, and
        // groups appended later follow it.
        classGroups.add(new ClassGroup(-1, activity.getString(StringRes.create_class_group)));
    }

    @Override
    public int getItemViewType(int position) {
        // Each item must be non-null. Comparing from the constant side means a null type string
        // yields POST rather than an exception.
        String type = items.get(position).getType();
        if ("1002".equals(type)) return HEADER;
        if ("1007".equals(type)) return FOOTER;
        if ("1008".equals(type)) return END;
        return POST;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            // The nested list gets its own LinearLayoutManager and a ClassGroupAdapter over the
            // shared classGroups list.
            RecyclerView groups = new RecyclerView(parent.getContext());
            groups.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            groups.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            groups.setAdapter(new ClassGroupAdapter(classGroups, classGroupClickListener));
            return new HeaderViewHolder(groups);
        }
        TextView view = new TextView(parent.getContext());
        // Footer and end rows are both plain TextViews with no text. Only the footer gets the
        // FooterViewHolder type that removeFooter accepts.
        if (viewType == FOOTER) return new FooterViewHolder(view);
        // Anonymous subclass because RecyclerView.ViewHolder is abstract. End and post rows share
        // this holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the header only refreshes its nested adapter, so changes to classGroups show
        // when the header row is rebound.
        if (holder instanceof HeaderViewHolder) {
            ((RecyclerView) holder.itemView).getAdapter().notifyDataSetChanged();
        } else if (getItemViewType(position) == POST) {
            TextView view = (TextView) holder.itemView;
            view.setText(items.get(position).getTitle());
            // The item is looked up by the binding position at tap time, so removals above this
            // row do not open the wrong question.
            view.setOnClickListener(v -> CourseNavigator.openQuestion(activity, items.get(holder.getBindingAdapterPosition()).getId(), false));
        }
    }

    /** Takes the header off the list. */
    public void removeHeader(HeaderViewHolder holder) {
        // Uses the holder's current position, so the right row goes even after earlier rows were
        // removed.
        remove(holder.getAdapterPosition());
    }

    /** Takes the footer off the list. */
    public void removeFooter(FooterViewHolder holder) {
        remove(holder.getAdapterPosition());
    }

    private void remove(int position) {
        // NO_POSITION (-1) means the holder is not bound to a row. Returning here avoids calling
        // items.remove(-1).
        if (position == RecyclerView.NO_POSITION) return;
        items.remove(position);
        // Notified after the list changes, so RecyclerView's count stays equal to items.size().
        notifyItemRemoved(position);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
