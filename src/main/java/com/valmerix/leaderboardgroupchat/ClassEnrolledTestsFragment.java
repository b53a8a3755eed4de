/*
 * Shows tests from the user's enrolled courses in a pull-to-refresh list, built the same way as
 * the attempted-tests screen. onCreate stores the class id from the arguments, and onCreateView
 * builds the views, the tests list and its adapter, then calls loadEnrolledTests, which the swipe
 * gesture calls again. Each load sends only the token and key. The reply refills the shared list
 * in place or sets the placeholder to an empty, error or no-internet state.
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
import com.valmerix.databinding.PhoneNumberDialogBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

public class ClassEnrolledTestsFragment extends Fragment {

    public int classId;
    public ArrayList<Test> tests;
    public TestsAdapter adapter;
    /**
     * Fields are used by cast: image as the RecyclerView, root as the SwipeRefreshLayout, message
     * as the placeholder and verifyCard as the view handed back to the fragment.
     */
    public PhoneNumberDialogBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Read before onCreateView runs, so the adapter receives it; with no arguments it
            // stays 0.
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle onSavedInstanceState) {

        View view = inflater.inflate(LayoutIds.fragment_class_enrolled_test, null, false);

        // Bind the child views by hand; the id of the first missing one is reported
        int id = ViewIds.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, view);
        // A null lookup at any step falls through to the throw with id left at that step's view
        // id.
        if (swipeRefreshLayout != null) {
            id = ViewIds.placeholder;
            View placeholderView = androidx.cardview.widget.a.l(id, view);
            if (placeholderView != null) {
                NoInternetBinding placeholder = NoInternetBinding.bind(placeholderView);
                id = ViewIds.rvEnrolledTest;
                RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, view);
                if (recyclerView != null) {
                    binding = new PhoneNumberDialogBinding((RelativeLayout) view, swipeRefreshLayout, placeholder, recyclerView);

                    tests = new ArrayList<>();

                    // Gets the classId set in onCreate and false as its last flag, where the
                    // attempted-tests screen passes true.
                    adapter = new TestsAdapter(getActivity(), tests, classId, false);
                    ((RecyclerView) binding.image).setLayoutManager(new LinearLayoutManager(getActivity()));
                    ((RecyclerView) binding.image).setAdapter(adapter);

                    ((SwipeRefreshLayout) binding.root).setOnRefreshListener(() -> {loadEnrolledTests();});

                    // Must follow the creation of tests and adapter, since the load reads
                    // tests.size() and the callbacks notify the adapter.
                    loadEnrolledTests();

                    return (RelativeLayout) binding.verifyCard;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void loadEnrolledTests() {

        // The blocking placeholder shows only when no tests are on screen yet, so a refresh over a
        // filled list leaves the items visible.
        if (tests.size() == 0) {
            ((NoInternetBinding) binding.message).contentLayout.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.message).placeholderText.setText(CommonUtil.Companion.getNoInternetMsg(getActivity()));
            ((NoInternetBinding) binding.message).progressWheel.spin();
            ((NoInternetBinding) binding.message).progressWheel.setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.GONE);
        }

        // A cache manager is made on each call here rather than kept in a field, so the token is
        // read again on every load.
        UserCacheManager cache = new UserCacheManager(getActivity());
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(cache.getToken(), "token");
        builder.add("API_KEY_PLACEHOLDER", "apiKey");
        // Unlike the attempted-tests request, no user id is added.
        CommonParams params = new CommonParams(builder);

        // The reply arrives later, after this method has returned; either callback stops the swipe
        // indicator and hides the spinner.
        RestClient.getApiService().getTestFromEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(getActivity(),"Class_EnrolledTest",params.toString()) {

            @Override
            public void success(final ArrayList<Test> questionList) {
                ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.GONE);
                ((SwipeRefreshLayout) binding.root).setRefreshing(false);
                ((NoInternetBinding) binding.message).progressWheel.stopSpinning();
                ((NoInternetBinding) binding.message).progressWheel.setVisibility(View.GONE);

                // Items are cleared and re-added into the list the adapter holds; an empty reply
                // keeps the old items and shows the no-test-found text.
                if (questionList.size() != 0) {
                    tests.clear();
                    tests.addAll(questionList);
                    adapter.notifyDataSetChanged();
                    ((NoInternetBinding) binding.message).contentLayout.setVisibility(View.GONE);
                } else {
                    ((NoInternetBinding) binding.message).placeholderText.setText(StringRes.no_test_found);
                    ((NoInternetBinding) binding.message).contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(APIError error) {
                ((SwipeRefreshLayout) binding.root).setRefreshing(false);
                // Network failures show the no-internet view; other errors put their message into
                // the placeholder text, which only shows if contentLayout is still visible.
                if (error.isNetworkError()) {
                    ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.VISIBLE);
                } else {
                    ((NoInternetBinding) binding.message).placeholderText.setText(error.getErrorMessage());
                    ((NoInternetBinding) binding.message).noInternetLayout.setVisibility(View.GONE);
                }
                ((NoInternetBinding) binding.message).progressWheel.stopSpinning();
                ((NoInternetBinding) binding.message).progressWheel.setVisibility(View.GONE);
            }
        });
    }

}
