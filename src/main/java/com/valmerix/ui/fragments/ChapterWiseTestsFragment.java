/*
 * Lists a course's chapters in an expandable list. A tap on a chapter either opens its test
 * discussion or registers an observer for its sub-courses. onCreateView builds the view once per
 * view lifecycle: it checks each required view, reads courseId from the arguments, and creates a
 * ChapterTestsViewModel plus an adapter given the view model's chapters list. It then observes the
 * view model's liveData with a CourseDetailsCallback. The group click and expand listeners share
 * expandedGroup, which onResume uses to reopen the last group, and onDestroyView clears binding so
 * the next view is wired again.
 */
package com.valmerix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterExpandableAdapter;
import com.valmerix.callback.CourseActionCallback;
import com.valmerix.databinding.ExpandableListBinding;
import com.valmerix.databinding.FailureStateBinding;
import com.valmerix.databinding.NoDataOptionsBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ChapterTestsViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ChapterWiseTestsFragment extends Fragment {
    public ExpandableListBinding binding;
    public ChapterExpandableAdapter adapter;
    /**
     * Both ids come from the "courseId" argument. courseId goes to the view model and the first
     * observer; selectedCourseId goes to the adapter and the navigation bundle.
     */
    public String courseId = "";
    public String selectedCourseId = "";
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    /**
     * Index of the group last recorded as expanded, or -1 for none; onResume re-expands it.
     */
    public int expandedGroup = -1;
    public int clickedGroup = -1, lastGroupIndex = -1;
    public ChapterTestsViewModel viewModel;
    public WeakReference<Context> contextRef;
    /**
     * Observer for the last clicked chapter with sub-courses, held so it can be removed later.
     */
    private CourseDetailsCallback chapterObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The instance is retained; binding is cleared when the view is destroyed, so each new
        // view is inflated and wired again.
        this.setRetainInstance(true);
        super.onViewStateRestored(savedInstanceState);
        // binding is non-null only between a build and onDestroyView, so a call while the view
        // still exists returns the same root.
        if(binding==null) {
            View view = inflater.inflate(LayoutIds.fragment_chapter_wise_tests, null, false);
            // Id of the view currently being looked up, reported if it is missing
            int missingId = ViewIds.lrTopHeading;
            // Required views are checked in order; a null result skips the rest and reaches the
            // exception, with missingId naming the view that was absent.
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, view) != null) {
                missingId = ViewIds.nodataView;
                View noDataView = androidx.cardview.widget.a.l(missingId, view);
                if (noDataView != null) {
                    NoDataOptionsBinding noDataBinding = NoDataOptionsBinding.bind(noDataView);
                    missingId = ViewIds.rvChapterParentList;
                    ExpandableListView listView = (ExpandableListView) androidx.cardview.widget.a.l(missingId, view);
                    if (listView != null) {
                        missingId = ViewIds.shimmerLayout;
                        View shimmerView = androidx.cardview.widget.a.l(missingId, view);
                        if (shimmerView != null) {
                            FailureStateBinding shimmerBinding = FailureStateBinding.bindQuotes(shimmerView);
                            binding = new ExpandableListBinding((RelativeLayout) view, noDataBinding, listView, shimmerBinding);
                            setRetainInstance(true);
                            contextRef = new WeakReference<>(requireActivity());

                            userCacheManager = new UserCacheManager(requireContext());
                            if(getArguments()!=null) {
                                // Bundle.getString returns null for a missing key, so arguments
                                // without "courseId" set both ids to null rather than leaving the
                                // "" defaults.
                                courseId = selectedCourseId = getArguments().getString("courseId");
                            }
                            analytics = FirebaseAnalytics.getInstance(requireContext());
                            ((TextView) binding.footerBinding.placeholderImage).setText(CommonUtil.Companion.getNoDataMessage(requireContext()));
                            viewModel = new ChapterTestsViewModel(requireContext(), courseId);
                            adapter = new ChapterExpandableAdapter();
                            adapter.context = requireContext();
                            // The adapter is given the view model's chapters list object, the same
                            // one the click and expand listeners index into.
                            adapter.chapters = viewModel.chapters;
                            adapter.courseId = selectedCourseId;
                            adapter.callback = new CourseActionCallback() {};
                            binding.expandableList.setAdapter(adapter);

                            // A chapter with tests navigates to its test discussion, passing its
                            // id, its name and selectedCourseId. Otherwise a chapter with
                            // sub-courses gets its own observer, and a chapter with neither does
                            // nothing. Returning false leaves the list's own expand and collapse
                            // handling in effect.
                            binding.expandableList.setOnGroupClickListener((expandableListView, clickedView, i, l) -> {
                                if (((Course) viewModel.chapters.get(i)).getTestCount()!=0) {
                                    NavController navController = Navigation.findNavController(clickedView);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("chapterid", ((Course) viewModel.chapters.get(i)).getId());
                                    bundle.putString("courseId", selectedCourseId);
                                    bundle.putString("courseName", ((Course) viewModel.chapters.get(i)).getName());
                                    navController.navigate(ViewIds.action_chapterWiseTestsFragment_to_testDiscussionFragment, bundle);
                                    ((DiscusQuestionsActivity) requireContext()).showHeader("Course wise questions", null );
                                } else if (((Course) viewModel.chapters.get(i)).getSubCourseCount()>0) {
                                    clickedGroup = i;
                                    String id = ((Course) viewModel.chapters.get(i)).getId();
                                    Course item = (Course) viewModel.chapters.get(i);
                                    // Each such click replaces the previous chapter observer on the
                                    // view's lifecycle, bound to the clicked chapter's id and item.
                                    if (chapterObserver != null) {
                                        viewModel.liveData.removeObserver(chapterObserver);
                                    }
                                    chapterObserver = new CourseDetailsCallback(this, id, item, false);
                                    viewModel.liveData.observe(getViewLifecycleOwner(), chapterObserver);
                                }
                                return false;
                            });

                            // For example, with expandedGroup at 2, expanding group 5 collapses
                            // group 2 if it is still open and sets expandedGroup to 5. Expanding
                            // group 5 while it is already recorded resets expandedGroup to -1
                            // first, which skips the collapse, and the later check sets it back to
                            // 5.
                            binding.expandableList.setOnGroupExpandListener(groupPosition -> {
                                analytics.logEvent("Discuss_hdrQues_Course_subCourse_click", null);
                                int lastGroupIndex = expandedGroup;
                                boolean isLastGroupExpanded = binding.expandableList.isGroupExpanded(lastGroupIndex);
                                //close opened category on clicked category
                                if (expandedGroup == groupPosition){
                                    expandedGroup = -1;
                                }
                                //collapse the previously expanded group
                                if (expandedGroup != -1 && binding.expandableList.isGroupExpanded(expandedGroup)) {
                                    binding.expandableList.collapseGroup(expandedGroup);
                                }

                                //manage selected and last index
                                if (expandedGroup == groupPosition ) {
                                    expandedGroup = -1;
                                } else{
                                    expandedGroup = groupPosition;
                                }
                                // A chapter with tests is collapsed right after expanding, though
                                // expandedGroup still records its index.
                                if (((Course) viewModel.chapters.get(groupPosition)).getTestCount()>0){
                                    binding.expandableList.collapseGroup(groupPosition);
                                }
                            });
                            viewModel.liveData.observe(getViewLifecycleOwner(), new CourseDetailsCallback(this, courseId,null, false));
                            return binding.rootView;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
        return binding.rootView;
    }

    /**
     * Re-expands the recorded group when it is collapsed and its chapter has sub-courses. Any
     * exception is swallowed, so an index that does not fit the list, such as the starting -1,
     * skips the step instead of failing onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (!binding.expandableList.isGroupExpanded(expandedGroup) && ((Course) viewModel.chapters.get(expandedGroup)).getSubCourses()!=null) {
                binding.expandableList.expandGroup(expandedGroup, true);
            }
        }catch (Exception ignored){}
    }

    /**
     * Returns a new list holding, in order, each course with at least one test or sub-course; the
     * input is left unchanged. For (tests, sub-courses) counts of (0,0), (3,0) and (0,2), the last
     * two are kept. A null list throws NullPointerException from the loop.
     */
    public static ArrayList<Course> filterValidCourses(ArrayList<Course> courses) {
        ArrayList<Course> validCourses = new ArrayList<>();
        for (Course course : courses) {
            if (course.getTestCount()>0 || course.getSubCourseCount()>0) {
                validCourses.add(course);
            }
        }
        return validCourses;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes the next onCreateView inflate a new view. The observers were tied
        // to the old view's lifecycle, so the chapterObserver reference is dropped with it.
        binding = null;
        chapterObserver = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
