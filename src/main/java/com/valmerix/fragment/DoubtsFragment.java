/*
 * Shows the questions the learner asked in a RecyclerView whose adapter is an anonymous class over
 * the questions field, with plain TextView rows. loadDoubts runs once from onCreateView and again
 * on every swipe-to-refresh. Its response handler replaces the list contents, notifies the adapter
 * and sets the placeholder. One placeholder binding serves two cases. An empty result shows the
 * content layout with a no-data text, and an error shows it with the no-internet layout on top.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.text.Html;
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
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Question;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CourseNavigator;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * "Doubts" tab of the profile: the questions the learner asked (api/getClassQuestionsAsked), newest
 * first, each with its answer count; a tapped one opens its discussion. recyclerView is read by the
 * profile to scroll the tab to the top.
 */
public class DoubtsFragment extends Fragment {
    public final ArrayList<Question> questions = new ArrayList<>();
    public RecyclerView recyclerView;
    public NoInternetBinding placeholder;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the attempted-test layout, so the three ids looked up below must exist in it.
        View view = inflater.inflate(LayoutIds.fragment_class_attempted_test, container, false);
        refreshLayout = view.findViewById(ViewIds.mSwipeRefreshLayout);
        placeholder = NoInternetBinding.bind(view.findViewById(ViewIds.placeholder));
        recyclerView = view.findViewById(ViewIds.rvAttemptedTest);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // The padding is 32 raw pixels on each side, not density-scaled.
                row.setPadding(32, 32, 32, 32);
                // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Read at bind time, so a row reflects the list after the latest
                // notifyDataSetChanged. The question text is parsed as HTML. A question "What is
                // x?" with 3 answers shows that line, then a small "3 answers" line.
                Question question = questions.get(position);
                ((TextView) holder.itemView).setText(Html.fromHtml(question.getQuestion() + "<br><small>"
                        + question.getAnswerCount() + " answers</small>", Html.FROM_HTML_MODE_COMPACT));
                // The listener is set on every bind, so a recycled row opens the question it
                // currently shows.
                holder.itemView.setOnClickListener(v -> CourseNavigator.openQuestion(requireActivity(), question.getQuestionId(), false));
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
        refreshLayout.setOnRefreshListener(this::loadDoubts);
        loadDoubts();
        return view;
    }

    public void loadDoubts() {
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(requireActivity()).getToken(), "token").build();
        RestClient.getApiService().getClassQuestionsAsked(params.getMap())
                .enqueue(new ResponseResolver<ArrayList<Question>>(getActivity(), "Profile_Doubts", params.toString()) {
                    @Override
                    public void success(ArrayList<Question> asked) {
                        // The refresh spinner is stopped on both outcomes, so a pull-to-refresh
                        // never stays spinning.
                        refreshLayout.setRefreshing(false);
                        questions.clear();
                        questions.addAll(asked);
                        recyclerView.getAdapter().notifyDataSetChanged();
                        // Hiding the no-internet layout and resetting the text undoes an earlier
                        // error. After a failed load followed by an empty one, the placeholder
                        // then reads as no data.
                        placeholder.noInternetLayout.setVisibility(View.GONE);
                        placeholder.placeholderText.setText(StringRes.no_data_found);
                        // Only an empty result shows the placeholder. recyclerView itself is never
                        // hidden.
                        placeholder.contentLayout.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(APIError error) {
                        refreshLayout.setRefreshing(false);
                        // On error, the placeholder shows even over rows already loaded, and
                        // questions keeps its previous contents.
                        placeholder.contentLayout.setVisibility(View.VISIBLE);
                        placeholder.noInternetLayout.setVisibility(View.VISIBLE);
                    }
                });
    }
}
