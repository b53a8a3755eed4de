/*
 * Shows a list of Course items as numbered cards. onCreateViewHolder inflates the card layout,
 * checks that four required child views exist and packs them into a CardGroupLayoutBinding kept on
 * a ChapterViewHolder. onBindViewHolder then fills that binding from the course at the position
 * and attaches a ChapterClickListener built from this adapter and that position.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CardGroupLayoutBinding;
import com.valmerix.datamodels.Course;

import java.text.DecimalFormat;
import java.util.List;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Course> courses;
    /**
     * Pads the one-based card number to at least two digits: position 0 shows 01 and position 11
     * shows 12, while from 100 on all digits are shown.
     */
    public DecimalFormat numberFormat;
    public String title;
    public ItemClickCallback listener;

    public CourseAdapter(Context context, String title, List<Course> courses, ItemClickCallback listener) {
        this.context = context;
        this.title = title;
        this.courses = courses;
        this.listener = listener;
        this.numberFormat = new DecimalFormat("00");
    }

    /**
     * Its binding is left null by the constructor and set in onCreateViewHolder; onBindViewHolder
     * casts every holder to this type and reads that binding, so holders must come from this
     * adapter.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public CardGroupLayoutBinding binding;

        public ChapterViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Course course = this.courses.get(i);
        String format = this.numberFormat.format((long) (i + 1));
        TextView textView = (TextView) ((ChapterViewHolder) holder).binding.thirdView;
        // The concatenation turns a null title into the text null instead of throwing.
        textView.setText("" + course.getTitle());
        CardGroupLayoutBinding cardGroupLayoutBinding = ((ChapterViewHolder) holder).binding;
        ((TextView) cardGroupLayoutBinding.secondView).setText(format);
        // Any positive subtopic count is shown; otherwise the test count is, e.g. 0 subtopics and
        // 4 tests shows 4 tests.
        if (course.getSubtopicCount() > 0) {
            ((TextView) cardGroupLayoutBinding.secondTag).setText(course.getSubtopicCount() + " subtopics");
        } else {
            ((TextView) cardGroupLayoutBinding.secondTag).setText(course.getTestCount() + " tests");
        }
        ((CardView) cardGroupLayoutBinding.firstView).setOnClickListener(new ChapterClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        ChapterViewHolder chapterViewHolder;
        View inflate = LayoutInflater.from(this.context).inflate(LayoutIds.item_subchapter3, null, false);

        CardView root = (CardView) inflate;
        // id always holds the id currently being looked up, so when a lookup yields null the code
        // after the nested checks reports exactly that view.
        int id = ViewIds.ivNext;
        ImageView ivNext = (ImageView) androidx.cardview.widget.a.l(id, inflate);
        if (ivNext != null) {
            id = ViewIds.tvChapterName;
            TextView tvChapterName = (TextView) androidx.cardview.widget.a.l(id, inflate);
            if (tvChapterName != null) {
                id = ViewIds.tvChapterNumber;
                TextView tvChapterNumber = (TextView) androidx.cardview.widget.a.l(id, inflate);
                if (tvChapterNumber != null) {
                    id = ViewIds.tvTestCount;
                    TextView tvTestCount = (TextView) androidx.cardview.widget.a.l(id, inflate);
                    if (tvTestCount != null) {

                        CardGroupLayoutBinding cardGroupLayoutBinding = new CardGroupLayoutBinding(root, root, ivNext, tvChapterName, tvChapterNumber, tvTestCount);
                        chapterViewHolder = new ChapterViewHolder(root);
                        chapterViewHolder.binding = cardGroupLayoutBinding;
                        return chapterViewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName gives the
        // package-qualified name of that id for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
