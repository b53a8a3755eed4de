/*
 * Lists the questions the current user has asked, inside a swipe-to-refresh list with a
 * placeholder for loading, empty and error states. onCreate reads the class id; onCreateView
 * builds the binding and the adapter, attaches the refresh listener and starts the first load.
 * loadQuestions sends the cached token and the API key, and on success it replaces the whole list,
 * stamping each question with the cached user's name and id. Both the pull gesture and the initial
 * call use the same loadQuestions.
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
import com.valmerix.databinding.ReportUserBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class QuestionsAskedFragment extends Fragment {

	public ProblemAnswerAdapter adapter;
	public ArrayList<Question> questions;
	public int classId;
	public UserCacheManager userCache;
	public ReportUserBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// getInt returns 0 when classId is absent. onCreate runs before onCreateView, so the
			// adapter built there receives this value.
			classId = getArguments().getInt("classId");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = getLayoutInflater().inflate(LayoutIds.fragment_class_question, null, false);
		int id = ViewIds.mSwipeRefreshLayout;
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, view);
		if (swipeRefreshLayout != null) {
			id = ViewIds.placeholder;
			View placeholder = androidx.cardview.widget.a.l(id, view);
			if (placeholder != null) {
				NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholder);
				id = ViewIds.rvQuestions;
				RecyclerView rvQuestions = (RecyclerView) androidx.cardview.widget.a.l(id, view);
				if (rvQuestions != null) {
					// The binding is created only when all three required views were found.
					this.binding = new ReportUserBinding((RelativeLayout) view, swipeRefreshLayout, placeholderBinding, rvQuestions, 1);

					questions = new ArrayList<>();
					userCache = new UserCacheManager(getActivity());

					// The adapter holds the same questions list that loadQuestions clears and
					// refills.
					adapter = new ProblemAnswerAdapter(getActivity(), questions, classId, false);
					((RecyclerView) binding.thirdView).setLayoutManager(new LinearLayoutManager(getActivity()));
					((RecyclerView) binding.thirdView).setAdapter(adapter);

					((SwipeRefreshLayout) binding.firstView).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public final void onRefresh() {
							// A pull-to-refresh runs the same request as the initial load.
							QuestionsAskedFragment.this.loadQuestions();
						}
					});
					loadQuestions();
					// Returned only after the first request has been enqueued.
					return (RelativeLayout) binding.rootView;
				}
			}
		}
		// The message names the resource of the last id tried.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	/**
	 * Replaces the list with the server's current result rather than paging through it.
	 */
	public final void loadQuestions() {
		// The placeholder loader appears only when the list is empty, so a refresh over existing
		// items shows just the swipe spinner.
		if(questions.size() == 0) {
			((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.VISIBLE);
			((NoInternetBinding) binding.secondView).placeholderText.setText(CommonUtil.Companion.getLoadingText(getActivity()));
			((NoInternetBinding) binding.secondView).progressWheel.spin();
			((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.VISIBLE);
			((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
		}
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(userCache.getToken(), "token");
		builder.add("YOUR_API_KEY", "apiKey");
		CommonParams commonParams = new CommonParams(builder);
		// The request carries only the token and the API key; classId is not among the parameters.
		RestClient.getApiService().getClassQuestionsAsked(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Question>>(getActivity(), "Class_QuestionsAnswered", commonParams.toString()) {
			@Override
			public void success(ArrayList<Question> data) {
				((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
				((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
				((NoInternetBinding) binding.secondView).progressWheel.stopSpinning();
				((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.GONE);
				// A non-empty result replaces the list entirely, so no duplicates build up across
				// refreshes.
				if (data.size() != 0) {
					for (Question q : data) {
						// Every returned question is set to view type 1 and attributed to the
						// cached user's full name and id before being shown.
						q.setViewType(1);
						q.setUserName(userCache.getUserData().getFullName());
						q.setUserId(userCache.getUserId());
					}
					questions.clear();
					questions.addAll(data);
					adapter.notifyDataSetChanged();

					((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.GONE);
				}
				else {
					// An empty result clears any earlier items and shows the no_questions_found
					// text in the placeholder.
					questions.clear();
					adapter.notifyDataSetChanged();
					((NoInternetBinding) binding.secondView).placeholderText.setText(StringRes.no_questions_found);
					((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public final void failure(APIError error) {
				((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
				// contentLayout's visibility is not changed here. The error text or no-internet
				// layout is therefore visible only when the placeholder is already shown, as it is
				// after a load that started with an empty list; the current list is left as it
				// was.
				if(error.isNetworkError()) {
					((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.VISIBLE);
				} else {
					((NoInternetBinding) binding.secondView).placeholderText.setText(error.getMessage());
					((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
				}
				((NoInternetBinding) binding.secondView).progressWheel.stopSpinning();
				((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.GONE);
			}
		});
	}
}
