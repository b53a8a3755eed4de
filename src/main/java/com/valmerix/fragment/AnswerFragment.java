/*
 * Builds the tab's list view and starts its first load. The questions list, the recycler, the
 * placeholder and the refresh layout all go to RecentQuestionFragment. Its questionAdapter shows
 * the list, and its load runs once when the view is made and again on each pull to refresh, each
 * time with the same list and views.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.SavedItem;

import java.util.ArrayList;

/**
 * "Answer" tab of the discuss screen: the discussion questions (api/getDiscuss), newest first; a
 * tapped one opens ready for the learner's answer.
 */
public class AnswerFragment extends Fragment {
    /**
     * Final, because the adapter and every load call share this one list.
     */
    public final ArrayList<SavedItem> questions = new ArrayList<>();
    public RecyclerView recyclerView;
    public NoInternetBinding placeholder;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, container, false);
        refreshLayout = view.findViewById(ViewIds.mSwipeRefreshLayout);
        placeholder = NoInternetBinding.bind(view.findViewById(ViewIds.placeholder));
        recyclerView = view.findViewById(ViewIds.rvAttemptedTest);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(RecentQuestionFragment.questionAdapter(questions, true));
        refreshLayout.setOnRefreshListener(() -> RecentQuestionFragment.load(this, questions, recyclerView, placeholder, refreshLayout));
        // Called before the view is returned, so the first load starts without a pull.
        RecentQuestionFragment.load(this, questions, recyclerView, placeholder, refreshLayout);
        return view;
    }
}
