/*
 * Builds TestCourseActivity's chapter picker from the "getSubCoursesListWithCourseId" reply. A
 * null reply becomes an empty list, which leaves only the course entry. Each chapter title goes
 * into chapterNames and into an ordered map of empty test lists, and the course name is appended
 * last as the whole-course entry. The click callback keeps the chapters' selected flags and the
 * shared selectedNames list in step, recounts selectedChapterCount and refreshes the adapter.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TestChapter;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The chapters of the course a custom test is built from ("getSubCoursesListWithCourseId"): listed
 * by title, with the whole course as the last entry. A tap selects or unselects a chapter; the last
 * entry stands for all of them.
 */
public final class SubCoursesResolver extends ResponseResolver<ArrayList<TestChapter>> {
    public final TestCourseActivity activity;

    public SubCoursesResolver(TestCourseActivity activity, TestCourseActivity context, String params) {
        super(context, true, "getSubCoursesListWithCourseId", params);
        this.activity = activity;
    }

    @Override
    public void success(ArrayList<TestChapter> list) {
        activity.chapters = list != null ? list : new ArrayList<>();
        activity.chapterNames = new ArrayList<>();
        // Insertion order follows the reply's chapter order. Duplicate titles collapse into one
        // key while chapterNames keeps both, so the map can be shorter than the list.
        LinkedHashMap<String, ArrayList<Test>> byName = new LinkedHashMap<>();
        for (TestChapter chapter : activity.chapters) {
            activity.chapterNames.add(chapter.getTitle());
            byName.put(chapter.getTitle(), new ArrayList<>());
        }
        activity.chapterNames.add(activity.courseName);
        byName.put(activity.courseName, new ArrayList<>());
        ArrayList<String> selectedNames = new ArrayList<>();
        // -1 means no entry is selected when the adapter is first built.
        activity.selectedPosition = -1;
        activity.chapterAdapter = new ChapterAdapter(byName, selectedNames, activity, activity.selectedPosition, position -> {
            activity.selectedPosition = position;
            // The last index is the course entry; for example, with 3 chapters chapterNames has 4
            // items and position 3 selects them all.
            if (position == activity.chapterNames.size() - 1) {
                // The whole course: every chapter counts as picked.
                selectedNames.clear();
                // selectedNames then holds every chapter title plus the course name itself.
                selectedNames.addAll(activity.chapterNames);
                for (TestChapter chapter : activity.chapters) {
                    chapter.setSelected(true);
                }
            } else {
                // The chapter rows come first, in the same order as chapters, so position indexes
                // chapters directly.
                TestChapter chapter = activity.chapters.get(position);
                chapter.setSelected(!chapter.isSelected());
                // Toggling a single chapter drops the whole-course name, while the other chapters'
                // flags stay as they were.
                selectedNames.remove(activity.courseName);
                if (chapter.isSelected()) {
                    selectedNames.add(chapter.getTitle());
                } else {
                    selectedNames.remove(chapter.getTitle());
                }
            }
            // The count comes from the flags, not from selectedNames, so the course-name entry is
            // never counted; tapping the course entry with 3 chapters gives 3.
            activity.selectedChapterCount = 0;
            for (TestChapter chapter : activity.chapters) {
                if (chapter.isSelected()) {
                    activity.selectedChapterCount++;
                }
            }
            activity.chapterAdapter.notifyDataSetChanged();
        });
        RecyclerView list2 = (RecyclerView) activity.binding.image;
        list2.setLayoutManager(new LinearLayoutManager(activity));
        list2.setAdapter(activity.chapterAdapter);
    }
}
