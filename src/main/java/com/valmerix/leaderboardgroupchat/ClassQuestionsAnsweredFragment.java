/*
 * Lists questions the user has answered, in a pull-to-refresh view. onCreate keeps the class id,
 * and onCreateView builds the views, the question list and its adapter, then calls loadQuestions,
 * which each swipe repeats. A load sends the token and key. A non-empty reply is stamped with the
 * current user's name and image before it replaces the shared list; other outcomes set the
 * placeholder to an empty, error or no-internet state.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ProblemAnswerAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.PairContainerBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassQuestionsAnsweredFragment extends Fragment {
	public int classId;
	/**
	 * Its fields are used by cast: overlay as the RecyclerView, contentContainer as the
	 * SwipeRefreshLayout, extra as the placeholder and root as the returned layout.
	 */
	public PairContainerBinding binding;
	/**
	 * Handed to the adapter as the same instance, so it is refilled in place on each successful
	 * load.
	 */
	public ArrayList<Question> questions;
	public UserCacheManager cache;
	public ProblemAnswerAdapter adapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// Set before onCreateView builds the adapter; without arguments it stays 0.
			classId = getArguments().getInt("classId");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {

		// Inflates with the fragment's own getLayoutInflater() rather than the inflater parameter,
		// and with no parent.
		View view = getLayoutInflater().inflate(LayoutIds.fragment_class_answer, null, false);

		// Bind the child views by hand; the id of the first missing one is reported
		int id = ViewIds.mSwipeRefreshLayout;
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, view);
		// A null result at any lookup ends at the throw below, which reports the id left at that
		// step.
		if (swipeRefreshLayout != null) {
			id = ViewIds.placeholder;
			View placeholderView = androidx.cardview.widget.a.l(id, view);
			if (placeholderView != null) {
				NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
				id = ViewIds.rvAnswers;
				RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, view);
				if (recyclerView != null) {
					binding = new PairContainerBinding((RelativeLayout) view, swipeRefreshLayout, placeholder, recyclerView, 0);

					questions = new ArrayList<>();

					// Kept in a field because success reads the user's name and image from it for
					// every returned question.
					cache = new UserCacheManager(getActivity());
					adapter = new ProblemAnswerAdapter(getActivity(), questions, classId, false);
					((RecyclerView) binding.overlay).setLayoutManager(new LinearLayoutManager(getActivity()));
					((RecyclerView) binding.overlay).setAdapter(adapter);

					((SwipeRefreshLayout) binding.contentContainer).setOnRefreshListener(() -> loadQuestions());

					// Needs questions, cache and adapter to exist first, since the load and its
					// callbacks use all three.
					loadQuestions();

					return (RelativeLayout) binding.root;
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public final void loadQuestions() {

		// The blocking placeholder, with loading text here, appears only when no questions are
		// shown, so a swipe refresh keeps a filled list visible.
		if (questions.size() == 0) {
			((NoInternetBinding) binding.extra).contentLayout.setVisibility(View.VISIBLE);
			((NoInternetBinding) binding.extra).placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
			((NoInternetBinding) binding.extra).progressWheel.spin();
			((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.VISIBLE);
			((NoInternetBinding) binding.extra).noInternetLayout.setVisibility(View.GONE);
		}

		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(cache.getToken(), "token");
		builder.add("API_KEY_PLACEHOLDER", "apiKey");
		// Only the token and key are sent; classId is passed to the adapter but not added to this
		// request.
		CommonParams params = new CommonParams(builder);

		// The reply comes later, after this method has returned; either callback stops the swipe
		// indicator and the spinner.
		RestClient.getApiService().getClassQuestionsAnswered(params.getMap()).enqueue(new ResponseResolver<ArrayList<Question>>(getActivity(),"Class_QuestionsAnswered",params.toString()) {

			@Override
			public void success(final ArrayList<Question> questionList) {
				((NoInternetBinding) binding.extra).noInternetLayout.setVisibility(View.GONE);
				((SwipeRefreshLayout) binding.contentContainer).setRefreshing(false);
				((NoInternetBinding) binding.extra).progressWheel.stopSpinning();
				((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.GONE);

				// On an empty reply the old questions stay in the list and the placeholder shows
				// the no-questions text.
				if (questionList.size() != 0) {
					for (Question question : questionList) {
						// Every returned question gets type 3 and the current user's full name and
						// image before it reaches the adapter.
						question.setType(3);
						question.setUserName(cache.getUserData().getFullName());
						question.setUserImage(cache.getUserImage());
					}
					questions.clear();
					questions.addAll(questionList);
					adapter.notifyDataSetChanged();
					((NoInternetBinding) binding.extra).contentLayout.setVisibility(View.GONE);
				} else {
					((NoInternetBinding) binding.extra).placeholderText.setText(StringRes.no_questions_found);
					((NoInternetBinding) binding.extra).contentLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError(APIError error) {
				((SwipeRefreshLayout) binding.contentContainer).setRefreshing(false);
				// A network failure shows the no-internet view; other errors put their message
				// into the placeholder text, seen only if contentLayout is still visible.
				if (error.isNetworkError()) {
					((NoInternetBinding) binding.extra).noInternetLayout.setVisibility(View.VISIBLE);
				} else {
					((NoInternetBinding) binding.extra).placeholderText.setText(error.getErrorMessage());
					((NoInternetBinding) binding.extra).noInternetLayout.setVisibility(View.GONE);
				}
				((NoInternetBinding) binding.extra).progressWheel.stopSpinning();
				((NoInternetBinding) binding.extra).progressWheel.setVisibility(View.GONE);
			}
		});
	}
}
