/*
 * onCreateView builds the list around the questions field and calls load; the pull-to-refresh
 * gesture calls load again. load takes the tab and its views as parameters and reads none of this
 * class's fields. questionAdapter builds its rows from whatever list it is handed. load refills
 * the list it is given in place and then notifies the list's adapter, so the list passed to load
 * must be the same one that adapter shows.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.AnswerListAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.DiscussionResponse;
import com.valmerix.datamodels.SavedItem;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.DiscusQuestionsActivity;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * "Recent" tab of the discuss screen: the latest discussion questions of every course
 * (api/getDiscuss without a filter), newest first, in the discussion rows of AnswerListAdapter; a tapped
 * question opens its discussion, where this tab lists that question and then its answers.
 */
public class RecentQuestionFragment extends Fragment {
    public final ArrayList<SavedItem> questions = new ArrayList<>();
    public RecyclerView recyclerView;
    public NoInternetBinding placeholder;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the layout of the attempted-tests list, and the ids below come from it.
        View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, container, false);
        refreshLayout = view.findViewById(ViewIds.mSwipeRefreshLayout);
        placeholder = NoInternetBinding.bind(view.findViewById(ViewIds.placeholder));
        recyclerView = view.findViewById(ViewIds.rvAttemptedTest);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // load refills this same questions list and then notifies this adapter.
        recyclerView.setAdapter(new AnswerListAdapter(requireActivity(), questions, recyclerView));
        // A pull runs the same load, and both of its callbacks turn the spinner off again.
        refreshLayout.setOnRefreshListener(() -> load(this, questions, recyclerView, placeholder, refreshLayout));
        load(this, questions, recyclerView, placeholder, refreshLayout);
        return view;
    }

    /**
     * Rows of the questions' titles, and of an answer its text; a tap on a question opens it (ready for an answer
     * when answer holds).
     */
    static RecyclerView.Adapter<RecyclerView.ViewHolder> questionAdapter(ArrayList<SavedItem> questions, boolean answer) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are plain TextViews with 32-pixel padding on every side; ViewHolder is
                // abstract, hence the empty subclass below.
                TextView row = new TextView(parent.getContext());
                row.setPadding(32, 32, 32, 32);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SavedItem question = questions.get(position);
                // A row whose type is "answer" shows its info text and gets no click listener. Any
                // other row shows its title and opens the question by id, passing answer through.
                boolean isAnswer = "answer".equals(question.getType());
                ((TextView) holder.itemView).setText(isAnswer ? question.getInfo() : question.getTitle());
                holder.itemView.setOnClickListener(isAnswer ? null
                        : v -> CourseNavigator.openQuestion(v.getContext(), question.getId(), answer));
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        };
    }

    /**
     * Loads the first page of discussions into questions and shows them (or the empty text); when the screen was
     * opened for one question, that one and its answers.
     */
    static void load(Fragment tab, ArrayList<SavedItem> questions, RecyclerView list, NoInternetBinding placeholder,
            SwipeRefreshLayout refreshLayout) {
        // questionId stays "" unless the host activity is DiscusQuestionsActivity, whose question
        // then narrows the request.
        String questionId = tab.getActivity() instanceof DiscusQuestionsActivity
                ? ((DiscusQuestionsActivity) tab.getActivity()).questionId : "";
        // pageNumber is always 0: load only ever fetches the first page, and each call replaces
        // the whole list.
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(tab.requireActivity()).getToken(), "token").add(0, "pageNumber")
                .add(questionId, "questionId").build();
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // views may be touched.
        RestClient.getApiService().getDiscuss(params.getMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((DiscussionResponse response) -> {
                    // The spinner is stopped in both outcomes, before the isAdded check.
                    refreshLayout.setRefreshing(false);
                    if (!tab.isAdded()) return;
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // duplicates.
                    questions.clear();
                    questions.addAll(response.getDiscussions());
                    list.getAdapter().notifyDataSetChanged();
                    placeholder.noInternetLayout.setVisibility(View.GONE);
                    // The no-data text is set on every success, so text left from an earlier
                    // failure does not remain; the placeholder shows only when the list is empty.
                    placeholder.placeholderText.setText(StringRes.no_data_found);
                    placeholder.contentLayout.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> {
                    refreshLayout.setRefreshing(false);
                    if (!tab.isAdded()) return;
                    // A failure shows the placeholder with its no-internet view over whatever rows
                    // the list last held; questions is left unchanged.
                    placeholder.contentLayout.setVisibility(View.VISIBLE);
                    placeholder.noInternetLayout.setVisibility(View.VISIBLE);
                });
    }
}
