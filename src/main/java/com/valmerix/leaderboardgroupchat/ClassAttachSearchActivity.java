/*
 * Runs a search for a query passed in the launching intent and shows the results in a
 * pull-to-refresh list. A placeholder panel covers the loading, empty, error and offline states.
 * onCreate binds the views, reads query, classId and type from the extras, and calls search once,
 * and each pull to refresh calls search again. search puts the placeholder into its loading state,
 * builds one parameter set and sends it to one of three endpoints picked by type: content search
 * through ContentSearchResolver, a reactive test search, or similar questions. The reactive
 * subscription is kept in a disposable container that onDestroy clears.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.Y;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ProblemAnswerAdapter;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.CardGroupLayoutBinding;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ClassAttachSearchActivity extends AppCompatActivity {
    /**
     * searchType picks the endpoint in search: 1 is content, 2 is tests, 3 is similar questions.
     * Any other value sends no request and leaves the loading state showing. classId is handed to
     * the result adapters.
     */
    public int searchType, classId;
    /**
     * searchQuery is the toolbar title, is sent under three request keys and appears in the result
     * headers. It stays null when the intent has no extras, and becomes an empty string when
     * extras exist without a query entry.
     */
    public String searchQuery;
    /**
     * The rest of the class reads this binding back as firstView for the refresh layout,
     * secondView for the placeholder panel, thirdView for the results list, secondTag for the
     * toolbar and thirdTag for the result count header.
     */
    public CardGroupLayoutBinding binding;
    public static final int INITIAL_PAGE = 0;
    /**
     * Holds the test search subscription so that onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // clear disposes the pending test search, so a response arriving after destruction does
        // not reach this activity's views, and the container stays usable.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_class_attach_search, null, false);
        // id is updated before each lookup and every result is null-checked. The first null falls
        // through to the exception at the end of the method, which then names that id.
        int id = ViewIds.mSwipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.cardview.widget.a.l(id, view);
        if (swipeRefreshLayout != null) {
            id = ViewIds.placeholder;
            View placeholderView = androidx.cardview.widget.a.l(id, view);
            if (placeholderView != null) {
                NoInternetBinding placeholderBinding = NoInternetBinding.bind(placeholderView);
                id = ViewIds.rvSearchResults;
                RecyclerView recyclerView = (RecyclerView) androidx.cardview.widget.a.l(id, view);
                if (recyclerView != null) {
                    id = ViewIds.toolbar;
                    View toolbarView = androidx.cardview.widget.a.l(id, view);
                    if (toolbarView != null) {
                        ActionBarBinding toolbarBinding = ActionBarBinding.bind(toolbarView);
                        id = ViewIds.tvNumber;
                        TextView tvNumber = (TextView) androidx.cardview.widget.a.l(id, view);
                        if (tvNumber != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new CardGroupLayoutBinding(root, swipeRefreshLayout, placeholderBinding, recyclerView, toolbarBinding, tvNumber, 0);
                            setContentView(root);
                            // Without extras, classId and searchType keep their default 0, so
                            // search sends no request.
                            if (getIntent().getExtras() != null) {
                                searchQuery = getIntent().getExtras().getString("query", "");
                                classId = getIntent().getExtras().getInt("classId", 0);
                                searchType = getIntent().getExtras().getInt("type", 0);
                            }
                            ((ActionBarBinding) binding.secondTag).ivBackButton.setVisibility(View.VISIBLE);
                            ((ActionBarBinding) binding.secondTag).tvTitle.setText(searchQuery);

                            Y.n(1, (RecyclerView) binding.thirdView);
                            ((SwipeRefreshLayout) binding.firstView).setOnRefreshListener(() -> search());

                            ((ActionBarBinding) binding.secondTag).ivBackButton.setOnClickListener((View.OnClickListener) v -> finish());

                            // Initial load; the refresh listener set above repeats this same call.
                            search();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the results list is absent
        // from the layout, the message names rvSearchResults, because id held that value at the
        // failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Each run, including every pull to refresh, resets the placeholder to a spinning loading
     * message and hides the offline panel before sending a new request. The matching callback
     * later stops the spinner.
     */
    public final void search() {
        ((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.secondView).placeholderText.setText(CommonUtil.Companion.getLoadingText(this));
        ((NoInternetBinding) binding.secondView).progressWheel.spin();
        ((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
        // Arguments to add are value first, then key. The query goes out under three keys, query,
        // searchText and SearchString, and CurrentPostId is sent blank.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add(searchQuery, "query");
        builder.add(searchQuery, "searchText");
        builder.add(searchQuery, "SearchString");
        builder.add("", "CurrentPostId");
        CommonParams commonParams = new CommonParams(builder);
        switch (searchType) {
            case 1:
                // ContentSearchResolver either fills the list one second after a success or shows
                // an offline or error state.
                RestClient.getClient().searchContent(commonParams.getMap()).enqueue(new ContentSearchResolver(this, this, commonParams.toString()));
                break;
            case 2:
                // Network work runs on the io scheduler and results are observed on the main
                // thread, so every callback below may update views directly.
                RestClient.getRxClient().searchTest(commonParams.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposables.add(disposable);
                            }

                            @Override
                            public void onNext(Object o) {
                                ((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
                                ArrayList list = (ArrayList) o;
                                // The list is handed to SearchResultsUpdater two seconds later;
                                // until then the loading placeholder remains visible.
                                new Handler().postDelayed(new SearchResultsUpdater(ClassAttachSearchActivity.this, list), 2000L);
                            }

                            // The error message replaces the loading text inside the placeholder,
                            // which search left visible. The offline panel stays hidden for every
                            // error type.
                            @Override
                            public void onError(Throwable e) {
                                ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
                                ((NoInternetBinding) binding.secondView).placeholderText.setText(e.getMessage());
                                ((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
                                ((NoInternetBinding) binding.secondView).progressWheel.stopSpinning();
                                ((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.GONE);
                            }

                            // onComplete can run before the delayed update posted in onNext, so
                            // the spinner may stop while the results have yet to appear.
                            @Override
                            public void onComplete() {
                                ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);       // hides the progress wheel after the data has loaded
                                ((NoInternetBinding) binding.secondView).progressWheel.stopSpinning();
                                ((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.GONE);
                            }
                        });
                break;
            case 3:

                // Similar questions use an inline resolver, and both its success and error paths
                // stop the refresh indicator and progress wheel first.
                RestClient.getClient().getSimilarQuestions(commonParams.getMap()).enqueue(new ResponseResolver<ArrayList<Question>>(ClassAttachSearchActivity.this, "SimilarQuestions", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<Question> questions) {
                        ((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.GONE);
                        ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);       // hides the progress wheel after the data has loaded
                        ((NoInternetBinding) binding.secondView).progressWheel.stopSpinning();
                        ((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.GONE);
                        // With results, each question's type is set to 1 before the adapter gets
                        // them. For 3 results and the query "triangle", the header reads "Showing
                        // 3 questions for: triangle" with the query in bold. With none, the header
                        // is hidden and a no-results message naming the query shows, while any
                        // earlier adapter remains.
                        if (questions.size() != 0) {
                            for (Question question : questions) {
                                question.setType(1);
                            }
                            ((TextView) binding.thirdTag).setText(CommonUtil.Companion.fromHtml("Showing " + questions.size() + " questions for: <b>" + searchQuery + "</b>"));
                            ((TextView) binding.thirdTag).setVisibility(View.VISIBLE);
                            ((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.GONE);
                            ProblemAnswerAdapter adapter1 = new ProblemAnswerAdapter(ClassAttachSearchActivity.this, questions, classId, true);
                            ((RecyclerView) binding.thirdView).setAdapter(adapter1);
                        } else {
                            ((TextView) binding.thirdTag).setVisibility(View.GONE);
                            ((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.VISIBLE);
                            ((NoInternetBinding) binding.secondView).placeholderText.setText("No results found for this '" + searchQuery + "'. You can try again with a different keyword.");
                        }
                    }

                    // Any failure here hides the content placeholder and shows the offline panel,
                    // without telling network errors apart as ContentSearchResolver does.
                    @Override
                    public void onError(APIError error) {
                        ((SwipeRefreshLayout) binding.firstView).setRefreshing(false);
                        ((NoInternetBinding) binding.secondView).progressWheel.stopSpinning();
                        ((NoInternetBinding) binding.secondView).progressWheel.setVisibility(View.GONE);
                        ((NoInternetBinding) binding.secondView).contentLayout.setVisibility(View.GONE);
                        ((NoInternetBinding) binding.secondView).noInternetLayout.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }

    }


}
