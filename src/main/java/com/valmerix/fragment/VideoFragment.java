/*
 * Lists the videos of one chapter. onViewCreated builds a ContentAdapter over videoList, then
 * observes the course details of a ChapterTestsViewModel made for the courseId argument. Each
 * emission rebuilds videoList from the items whose content type is "v", hands it to the adapter
 * and switches between the list and the no-data view. Taps arrive as positions in the adapter's
 * filteredItems, which openVideo turns into a ContentDisplayActivity launch.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.adapter.ContentAdapter;
import com.valmerix.databinding.VideoFragmentBinding;
import com.valmerix.datamodels.ContentItem4;
import com.valmerix.viewmodels.ChapterTestsViewModel;

import java.util.ArrayList;

/**
 * A chapter's videos ("courseId" of the arguments), from the server, with the viewed and
 * not-viewed filters (SwitchClickListener toggles them); a tap opens the video.
 */
public class VideoFragment extends Fragment {

    public VideoFragmentBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public ContentAdapter videoAdapter;
    /** The chapter's videos, all of them (the filters show a part). */
    public final ArrayList<ContentItem4> videoList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideoFragmentBinding.inflateVideo(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The click callback ignores its second value and passes only the position on.
        videoAdapter = new ContentAdapter(false, requireActivity(), videoList, (position, clicked) -> openVideo(position));
        binding.courseContentsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.courseContentsList.setAdapter(videoAdapter);
        // Without arguments courseId stays null and is passed to the view model as is.
        String courseId = getArguments() == null ? null : getArguments().getString("courseId");
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // a recreated view registers a fresh one.
        new ChapterTestsViewModel(requireContext(), courseId).courseDetailsData.observe(getViewLifecycleOwner(), details -> {
            // Cleared on every emission so a repeated emission does not duplicate videos.
            videoList.clear();
            if (details != null && details.getCourseItems() != null) {
                for (ContentItem4 item : details.getCourseItems()) {
                    // The constant comes first, so an item with a null content type is skipped.
                    if ("v".equals(item.getContentType())) {
                        videoList.add(item);
                    }
                }
            }
            videoAdapter.updateItems(videoList);
            // For example, details with 3 items and none of type v hide the list and show the
            // no-data view.
            binding.courseContentsList.setVisibility(videoList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.noDataInclude.rootLayout.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Opens the video at position of the list shown. */
    public void openVideo(int position) {
        // The position indexes filteredItems, not videoList, because a filter may show only part
        // of the videos; a position outside that range is ignored.
        if (position >= 0 && position < videoAdapter.filteredItems.size()) {
            ContentItem4 item = videoAdapter.filteredItems.get(position);
            startActivity(new Intent(requireContext(), ContentDisplayActivity.class)
                    .putExtra("conId", item.getContentId()).putExtra("contentType", item.getContentType()));
        }
    }
}
