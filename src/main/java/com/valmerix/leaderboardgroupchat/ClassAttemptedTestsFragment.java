/*
 * Shows the signed-in user's attempted tests in a pull-to-refresh list. onCreate reads the class
 * id from the arguments, and onCreateView builds the views, the tests list and an adapter over it,
 * then starts the first load. Each later swipe calls loadAttemptedTests again. Every load sends
 * the cached token, the key and the user id, and the asynchronous reply either refills tests in
 * place or sets the placeholder to an empty-list, server-error or no-internet state.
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
import com.valmerix.adapter.TestsAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.databinding.SevenDayChallengeDialogBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassAttemptedTestsFragment extends Fragment {
	public int classId;
	public SevenDayChallengeDialogBinding binding;
	/**
	 * The adapter is given this same list instance, so loads must change it in place rather than
	 * assign a new list.
	 */
	public ArrayList<Test> tests;
	public UserCacheManager cache;
	public TestsAdapter adapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// This runs before onCreateView, so the adapter built there gets this id; with no
			// arguments it stays 0.
			classId = getArguments().getInt("classId");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {

		View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, null, false);

		// Bind the child views by hand; the id of the first missing one is reported
		int id = ViewIds.mSwipeRefreshLayout;
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, view);
		// Any null result skips to the throw below with id still naming the view that failed, e.g.
		// a missing list leaves id as ViewIds.rvAttemptedTest.
		if (swipeRefreshLayout != null) {
			id = ViewIds.placeholder;
			View placeholderView = androidx.cardview.widget.a.l(id, view);
			if (placeholderView != null) {
				NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
				id = ViewIds.rvAttemptedTest;
				RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, view);
				if (recyclerView != null) {
					// The binding's fields are then used by cast: description as the RecyclerView,
					// image as the SwipeRefreshLayout, button as the placeholder and root as the
					// returned layout.
					binding = new SevenDayChallengeDialogBinding((RelativeLayout) view, swipeRefreshLayout, placeholder, recyclerView, 1);

					tests = new ArrayList<>();

					cache = new UserCacheManager(getActivity());
					adapter = new TestsAdapter(getActivity(), tests, classId, true);
					((RecyclerView) binding.description).setLayoutManager(new LinearLayoutManager(getActivity()));
					((RecyclerView) binding.description).setAdapter(adapter);

					((SwipeRefreshLayout) binding.image).setOnRefreshListener(() -> {loadAttemptedTests();});

					// Called only once tests, cache and adapter exist, because loadAttemptedTests
					// reads all three.
					loadAttemptedTests();

					return (RelativeLayout) binding.root;
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public final void loadAttemptedTests() {

		// The full placeholder and spinner appear only while the list is empty; a swipe over
		// existing items keeps them visible and shows only the swipe indicator.
		if (tests.size() == 0) {
			((NoInternetBinding) binding.button).contentLayout.setVisibility(View.VISIBLE);
			((NoInternetBinding) binding.button).placeholderText.setText(CommonUtil.Companion.getNoInternetMsg(getActivity()));
			((NoInternetBinding) binding.button).progressWheel.spin();
			((NoInternetBinding) binding.button).progressWheel.setVisibility(View.VISIBLE);
			((NoInternetBinding) binding.button).noInternetLayout.setVisibility(View.GONE);
		}

		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(cache.getToken(), "token");
		builder.add("API_KEY_PLACEHOLDER", "apiKey");
		// Only this request adds the user id next to the token and key.
		builder.add(cache.getUserId(), "UserId");
		CommonParams params = new CommonParams(builder);

		// success and onError run later, after this method has returned; both end the swipe
		// refresh and stop and hide the spinner.
		RestClient.getApiService().getAttemptedTests(params.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(),"Class_EnrolledTest",params.toString()) {

			@Override
			public void success(final ArrayList<Test> questionList) {
				((NoInternetBinding) binding.button).noInternetLayout.setVisibility(View.GONE);
				((SwipeRefreshLayout) binding.image).setRefreshing(false);
				((NoInternetBinding) binding.button).progressWheel.stopSpinning();
				((NoInternetBinding) binding.button).progressWheel.setVisibility(View.GONE);

				// A non-empty reply replaces the list contents, while an empty one leaves tests as
				// they were and shows the placeholder with the no-tests text.
				if (questionList.size() != 0) {
					tests.clear();
					tests.addAll(questionList);
					adapter.notifyDataSetChanged();
					((NoInternetBinding) binding.button).contentLayout.setVisibility(View.GONE);
				} else {
					((NoInternetBinding) binding.button).placeholderText.setText(StringRes.no_tests_attempted);
					((NoInternetBinding) binding.button).contentLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError(APIError error) {
				((SwipeRefreshLayout) binding.image).setRefreshing(false);
				// A network failure shows the no-internet view; otherwise the server message goes
				// into the placeholder text, which is seen only if contentLayout was left visible
				// by an empty list.
				if (error.isNetworkError()) {
					((NoInternetBinding) binding.button).noInternetLayout.setVisibility(View.VISIBLE);
				} else {
					((NoInternetBinding) binding.button).placeholderText.setText(error.getErrorMessage());
					((NoInternetBinding) binding.button).noInternetLayout.setVisibility(View.GONE);
				}
				((NoInternetBinding) binding.button).progressWheel.stopSpinning();
				((NoInternetBinding) binding.button).progressWheel.setVisibility(View.GONE);
			}
		});
	}

}
