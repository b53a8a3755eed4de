/*
 * Loads a chapter's course items through ChapterTestsViewModel, keeps only the "p" and "d" content
 * types in itemList and hands them to ContentAdapter. The adapter starts empty in onViewCreated
 * and is refilled on each emission of courseDetailsData. That LiveData is observed with the view
 * lifecycle owner, so emissions stop reaching this code once the view is destroyed. Taps arrive as
 * positions in the adapter's filteredItems rather than itemList, and openDocument resolves them
 * there before starting DocViewerActivity with the item's id and type.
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
import com.valmerix.activity.DocViewerActivity;
import com.valmerix.adapter.ContentAdapter;
import com.valmerix.databinding.FragmentDocumentBinding;
import com.valmerix.datamodels.ContentItem4;
import com.valmerix.viewmodels.ChapterTestsViewModel;

import java.util.ArrayList;

/**
 * A chapter's documents ("courseId" of the arguments), from the server, with the viewed and
 * not-viewed filters (the routers toggle them); a tap opens the document.
 */
public class DocumentFragment extends Fragment {

    public FragmentDocumentBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public ContentAdapter adapter;
    /** The chapter's documents, all of them (the filters show a part). */
    public final ArrayList<ContentItem4> itemList = new ArrayList<>();
    /**
     * originalList is the same object as itemList, not a copy, so clearing or filling one changes
     * the other.
     */
    public final ArrayList<ContentItem4> originalList = itemList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDocumentBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        adapter = new ContentAdapter(false, requireActivity(), new ArrayList<>(), (position, clicked) -> openDocument(position));
        binding.rvDocuments.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvDocuments.setAdapter(adapter);
        // Without arguments, courseId is null and is still passed to the view model.
        String courseId = getArguments() == null ? null : getArguments().getString("courseId");
        new ChapterTestsViewModel(requireContext(), courseId).courseDetailsData.observe(getViewLifecycleOwner(), details -> {
            // Cleared on every emission, so a repeated delivery replaces the documents instead of
            // appending duplicates.
            itemList.clear();
            // A null details object or a null item list leaves itemList empty, which shows the
            // no-data layout below.
            if (details != null && details.getCourseItems() != null) {
                for (ContentItem4 item : details.getCourseItems()) {
                    // Putting the constant first means a null content type is skipped instead of
                    // throwing. For example, items of types "p", "v" and "d" keep two entries.
                    if ("p".equals(item.getContentType()) || "d".equals(item.getContentType())) {
                        itemList.add(item);
                    }
                }
            }
            adapter.updateItems(itemList);
            binding.rvDocuments.setVisibility(itemList.isEmpty() ? View.GONE : View.VISIBLE);
            binding.noDataLayout.llNoData.setVisibility(itemList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Opens the document at position of the list shown. */
    public void openDocument(int position) {
        // The bounds are checked against filteredItems because the position indexes the filtered
        // rows. An out-of-range position does nothing.
        if (position >= 0 && position < adapter.filteredItems.size()) {
            ContentItem4 item = adapter.filteredItems.get(position);
            startActivity(new Intent(requireContext(), DocViewerActivity.class)
                    .putExtra("conId", item.getContentId()).putExtra("contentType", item.getContentType()));
        }
    }
}
