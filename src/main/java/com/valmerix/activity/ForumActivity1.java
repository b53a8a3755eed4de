/*
 * Runs the ask-a-question screen: the user types a question and sends it to search or to the AI
 * screen, and browses questions from attempted tests filtered by quiz. onCreate wires views and
 * adapters and requests the filter list through AttemptedTestFiltersObserver; picking a filter in
 * the bottom sheet sets quizId, then FilterApplyListener and ApplyFilterRunnable reset pageNumber
 * and call loadQuestions. Free AI attempts are counted in shared preferences under
 * "freeAttemptsForAi" and drive a lock icon on the AI button. The RxJava subscriptions go into one
 * CompositeDisposable that onDestroy clears.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ContentSearchAdapter;
import com.valmerix.adapter.DiscussQuestionAdapter;
import com.valmerix.adapter.FilterOptionAdapter;
import com.valmerix.commondialog.CommonChoiceDialog;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.AskFilterDialogBinding;
import com.valmerix.databinding.ForumActivity1Binding;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.FilterOption;
import com.valmerix.datamodels.ForumCategory;
import com.valmerix.datamodels.Question;
import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.truecaller.android.sdk.TruecallerSDK;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ForumActivity1 extends BaseActivity implements View.OnClickListener {
    public ForumActivity1Binding binding;
    /**
     * Sent as "testId" by loadQuestions and as "QuizId" by a question tap; FilterApplyListener
     * sets it from the chosen filter option's id.
     */
    public String quizId;
    /**
     * isLoading is set back to false and hasMore copied from the server each time a reply with a
     * non-null question list arrives.
     */
    public boolean isLoading = false, hasMore = true;
    public ArrayList<Solution> questions;
    public DiscussQuestionAdapter questionAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Zero-based page sent to the server; on 0 the reply replaces the list, on any higher page it
     * is appended.
     */
    public int pageNumber = 0;
    public ArrayList<ForumCategory> categoryList;
    public String screenName = "";
    public static final int DEFAULT_FILTER = 0;
    public ArrayList<FilterOption> filterOptions;
    /**
     * Position chosen in the sheet over filterLabels; quizId is then read from filterOptions at
     * the same position, so the two lists are expected to line up.
     */
    public int selectedFilterIndex;
    public FilterOptionAdapter filterAdapter;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public ArrayList<Question> suggestionList;
    public ContentSearchAdapter suggestionAdapter;
    public UserCacheManager userCacheManager;
    public ArrayList<String> filterLabels;
    /**
     * Set to this in onCreate; ApplyFilterRunnable and the utility calls reach the activity
     * through it.
     */
    public ForumActivity1 activity;
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    /**
     * Holds the RxJava subscriptions of the filter and question loads so onDestroy can cancel them
     * and late replies do not touch views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        CommonUtil.Companion.setupActivity(this);
        binding = ForumActivity1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        if (getIntent().getExtras() != null) {
            screenName = getIntent().getExtras().getString("screenName", "");
            getIntent().getExtras().getInt("classId", 0);
            getIntent().getExtras().getString("catId", "");
            getIntent().getExtras().getString("catName", "");
        }

        analytics = FirebaseAnalytics.getInstance(this);
        categoryList = new ArrayList<>();
        filterOptions = new ArrayList<>();
        suggestionList = new ArrayList<>();
        filterLabels = new ArrayList<>();
        questions = new ArrayList<>();
        // The back arrow first clears typed text and suggestions; only with an empty field does it
        // leave through onBackPressed, which runs its own checks.
        binding.ivBackButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(binding.etQuestion.getText().toString())) {
                binding.etQuestion.setText("");
                suggestionList.clear();
                suggestionAdapter.notifyDataSetChanged();
            } else {
                onBackPressed();
            }
        });
        userCacheManager = new UserCacheManager(this);
        // onFirstAskDoubt runs only while the "ask_a_doubt" flag reads false, its default.
        if(!prefs.getBoolean("ask_a_doubt",false)){
            androidx.activity.b.q(prefs,"ask_a_doubt",true);
            CommonUtil.Companion.onFirstAskDoubt(activity);
        }
        // Positions outside questions are ignored; a valid tap sends token, quizId and the
        // question id to discussQuestion, and DiscussQuestionCallback handles the reply.
        questionAdapter = new DiscussQuestionAdapter(this, questions, (pos, view) -> {

            if (pos <= -1 || pos >= questions.size()) {
                return;
            }
            analytics.logEvent("Discuss_HeaderAsk_attempted_discuss_btn", null);
            String qId = questions.get(pos).getQuestionId();
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(quizId,"QuizId");
            builder.add(qId,"QuestionId");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApiService().discussQuestion(commonParams.getMap())
                    .enqueue(new DiscussQuestionCallback(ForumActivity1.this, ForumActivity1.this, commonParams.toString()));

        });
        // A tap only records the choice and highlights the row; nothing reloads until the sheet's
        // confirm button runs FilterApplyListener.
        filterAdapter = new FilterOptionAdapter(this, filterLabels, (pos, view) -> {
            if (pos <= -1 || pos >= filterLabels.size()) {
                return;
            }
            selectedFilterIndex = pos;
            filterAdapter.selectedPos = pos;
            filterAdapter.notifyDataSetChanged();

        });
        questionAdapter.selectionListener = new DiscussQuestionAdapter.DiscussSelectionListener() {

        };
        // Orientation 1 is vertical, not reversed; nested scrolling is off so the list scrolls
        // with its parent.
        layoutManager = new LinearLayoutManager(ForumActivity1.this, 1, false);
        binding.rvQuestions.setLayoutManager(layoutManager);
        binding.rvQuestions.setAdapter(questionAdapter);
        binding.rvQuestions.setNestedScrollingEnabled(false);

        suggestionAdapter = new ContentSearchAdapter(this, suggestionList);
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(ForumActivity1.this, 1, false));
        binding.rvSuggestions.setAdapter(suggestionAdapter);
        binding.etQuestion.setFilters(new InputFilter[] { MiscUtils.altValueHolder });

        binding.etQuestion.setOnFocusChangeListener(new QuestionFocusChangeListener());

        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit appears once the raw text reaches 15 characters, e.g. 14 leaves it as it
                // was and 15 shows it; the watcher never hides it again, and submitQuestion
                // repeats the check on the normalized text.
                int minQuestion = 15;
                if (s.length() >= minQuestion) {
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && editable.length() > 3 && (editable.charAt(editable.length() - 1) == ' ' || editable.charAt(editable.length() - 1) == '?')) {
                    editable.toString();
                } else if (editable.length() == 0) {
                    // Clearing the field empties the suggestions and hides the overlay behind
                    // them.
                    suggestionList.clear();
                    suggestionAdapter.notifyDataSetChanged();
                    binding.transOverlay.setVisibility(View.GONE);
                }
            }
        });

        // Free users see a lock once their AI attempts are used up
        if (!userCacheManager.getUserData().isSubscribed() && prefs.getInt("freeAttemptsForAi", 15) <= 0) {
            // The default of 15 means a user with no stored count is not locked; the same test
            // runs again after each AI click.
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
        } else {
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        binding.transOverlay.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSubmitAi.setOnClickListener(this);
        binding.tvAsk.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.tvQuotes.setText(CommonUtil.Companion.getQuote(activity));

        CommonUtil.Companion.showShimmer(binding.shimmerLayout);
        // doOnSubscribe puts the filter request's subscription in disposables; the call runs on an
        // IO thread and reports on the main thread to AttemptedTestFiltersObserver.
        CommonParams.Builder builder1 = new CommonParams.Builder();
        builder1.add("YOUR_API_KEY", "apiKey");
        androidx.compose.animation.e.i(userCacheManager, builder1, "UserId");
        builder1.add(userCacheManager.getToken(), "token");
        CommonParams mParams = new CommonParams(builder1);
        RestClient.getApiService().getAttemptedTestFilters(mParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new AttemptedTestFiltersObserver(this));
        binding.rvQuestions.addOnScrollListener(new QuestionsScrollListener(this));
    }

    public final void loadQuestions(){
        // The list stays hidden until a reply arrives; the shimmer is left to the caller, and
        // ApplyFilterRunnable shows it first.
        binding.rvQuestions.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        // quizId and pageNumber are read at call time, so they must be set before calling;
        // ApplyFilterRunnable sets the page to 0 first.
        builder.add(quizId, "testId");
        builder.add(pageNumber, "pageNumber");
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().getAttemptedTestFiltersQuestions(commonParams.getMap())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttemptedQuestionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AttemptedQuestionsResponse mBasicResponse) {
                        mBasicResponse.hasMore();
                        String.valueOf(mBasicResponse.getQuestions());

                        // Shimmer and progress bar go away on any reply, but the list shows again
                        // only when the reply carries a question list; a null list leaves it
                        // hidden.
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.shimmerLayout.stopShimmer();
                        binding.progressBar.setVisibility(View.GONE);
                        if (mBasicResponse.getQuestions() != null) {
                            isLoading = false;
                            hasMore = mBasicResponse.hasMore();
                            // Page 0 clears first so a new filter replaces old rows; e.g. 10 rows
                            // on screen and a page-0 reply of 5 leaves 5, while a page-1 reply of
                            // 5 leaves 15.
                            if (pageNumber == 0) {
                                questions.clear();
                            }
                            if (mBasicResponse.getQuestions().size() != 0) {
                                questions.addAll(mBasicResponse.getQuestions());
                            }
                            binding.rvQuestions.setVisibility(View.VISIBLE);
                            ForumActivity1.this.questionAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.toString();
                        // On failure the list and the submit button show again and the filter bar
                        // hides, so the user can still ask.
                        binding.rvQuestions.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.hideShimmer(binding.shimmerLayout);
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        binding.llFilter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each id is tested in its own if; a result for request 1578 is handled in
        // onActivityResult, and tvAsk and tvSubmit both take the non-AI path.
        if (view.getId() == R.id.tvCategory) {
            hideKeyboard();
            Intent intent = new Intent(ForumActivity1.this, ForumActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putString("CategoryList", new Gson().toJson(categoryList));
            intent.putExtras(bundle);
            startActivityForResult(intent, 1578);
        }
        if (view.getId() == R.id.tvAsk || view.getId() == R.id.tvSubmit) {
            userCacheManager.getUserData();
            submitQuestion(false);
        }
        if (view.getId() == R.id.tvSubmitAi) {
            // Trace for a free user: a stored 1 passes, submits to AI and stores 0, and the lock
            // test below then shows the icon; a subscriber passes even at 0, and the stored count
            // then goes to -1.
            int askDoubtCount = prefs.getInt("freeAttemptsForAi", 15);
            if (askDoubtCount > 0 || userCacheManager.getUserData().isSubscribed()) {
                submitQuestion(true);
                prefs.edit().putInt("freeAttemptsForAi", --askDoubtCount).apply();

            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("bundleId", 0);
                bundle.putString("loader", "Attempt Again" + "\nFeature of ValmeRix Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(activity, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
            if (!userCacheManager.getUserData().isSubscribed() && prefs.getInt("freeAttemptsForAi", 15) <= 0) {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
            } else {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        if (view.getId() == R.id.tvFilter) {
            analytics.logEvent("Discuss_HeaderAsk_attempted_filter_btn", null);
            // A new sheet is built on each click but reuses the one filterAdapter, so the
            // highlighted row and selectedFilterIndex carry over; confirm runs FilterApplyListener
            // and the other button only dismisses.
            BottomSheetDialog updateRatingDialog;
            updateRatingDialog = new BottomSheetDialog(ForumActivity1.this,R.style.AppBottomSheetDialogTheme2);
            AskFilterDialogBinding dialogBinding = AskFilterDialogBinding.inflate(this.getLayoutInflater());
            updateRatingDialog.setContentView((NestedScrollView) dialogBinding.rootView);
            updateRatingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ForumActivity1.this, 1, false);
            RecyclerView plansView = (RecyclerView) dialogBinding.plansView;
            plansView.setLayoutManager(linearLayoutManager);
            plansView.setAdapter(filterAdapter);
            plansView.setNestedScrollingEnabled(false);
            LockedCourseDialogBinding costOrIncludedView = (LockedCourseDialogBinding) dialogBinding.costOrIncludedView;
            costOrIncludedView.secondaryText.setText(this.getResources().getString(R.string.confirm));
            if (filterAdapter != null)
                filterAdapter.notifyDataSetChanged();
            costOrIncludedView.secondaryText.setOnClickListener(new FilterApplyListener(ForumActivity1.this, updateRatingDialog));
            costOrIncludedView.primaryText.setOnClickListener(new DialogDismissListener(updateRatingDialog));
            try {
                // Showing a dialog over a finishing or destroyed activity fails, so show is
                // skipped then, and any other exception is printed.
                if (!isFinishing() && !isDestroyed()) {
                    updateRatingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sends the typed question to AskValmerixAi when isFromAI is set, otherwise to
     * SearchResultActivity for a result under request 1578; it stops with a dialog or snackbar
     * when the length is out of range or there is no network.
     */
    public final void submitQuestion(boolean isFromAI) {
        binding.etQuestion.setError(null);

        String question = binding.etQuestion.getText().toString().trim();
        // Runs of whitespace become one space and runs of dots one dot before the length checks,
        // e.g. "Why  is it...?" becomes "Why is it.?", 11 characters, below the minimum of 15.
        question = question.replaceAll("\\s+", " ");
        question = question.replaceAll("\\.+", ".");
        if (TextUtils.isEmpty(question) || question.length() < 15) {
            new CommonDialog(ForumActivity1.this).showDialog(null, "Your question must be atleast 15 characters long", getString(R.string.okay), false, d -> {
            });
            binding.etQuestion.requestFocus();
            return;
        }
        // Accepted lengths are 15 to 499 after normalizing; 500 already counts as too long.
        if (question.length() >= 500) {
            new CommonDialog(ForumActivity1.this).showDialog(null, "Your question is too long!", getString(R.string.okay), false, d -> {
            });
            binding.etQuestion.requestFocus();
            return;
        }

        hideKeyboard();

        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            Snackbar.make(binding.rootLayout, binding.rootLayout.getResources().getText(R.string.error_internet_connection), Snackbar.LENGTH_LONG).show();
            return;
        }
        // The analytics event follows screenName from the launching intent, compared
        // case-insensitively.
        if (screenName.equalsIgnoreCase("group")) {
            analytics.logEvent("Study_Group_ask_ques_ask_submit",null);
        } else if (screenName.equalsIgnoreCase("feed")) {
            analytics.logEvent("Discuss_HeaderAsk_ask_submit",null);
        } else {
            analytics.logEvent("gp_ask_askQues_btn",null);
        }
        hideKeyboard();
        if (TextUtils.isEmpty(question) || isFromAI) {
            Bundle bundle = new Bundle();
            bundle.putString("question", question);
            bundle.putInt("caseAskQ", 1);
            bundle.putBoolean("isFromQuestion", true);
            Intent intent = new Intent(ForumActivity1.this, AskValmerixAi.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("query", question);
            bundle.putInt("caseAskQ", 1);
            bundle.putBoolean("isFromQuestion", true);
            Intent intent = new Intent(ForumActivity1.this, SearchResultActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1578);
        }

    }

    /**
     * Hides the soft keyboard using the focused view's window token; with nothing focused it does
     * nothing.
     */
    public final void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Static, so the sheet's dismiss button holds only the dialog and not the activity.
     */
    static class DialogDismissListener implements View.OnClickListener {
        final BottomSheetDialog dialog;

        DialogDismissListener(BottomSheetDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // Disposables are cleared before super so no reply reaches the views after teardown; clear
        // also leaves the container able to take new subscriptions.
        ProgressDialogHelper.dismiss();
        disposables.clear();
        super.onDestroy();
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1578 comes back from search or the category screen: the field resets and submit is
        // re-enabled, and on RESULT_OK the result is passed up to this screen's caller and the
        // screen closes.
        if (requestCode == 1578) {
            binding.etQuestion.setText("");
            binding.tvSubmit.setEnabled(true);
            if(resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else if (requestCode == 100) {
            // Request 100 is handed to TruecallerSDK.
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes open suggestions; then, for trimmed text over 1 character, asks before
        // discarding it, e.g. "a" exits at once while "ab" shows the dialog.
        if (suggestionList.size() != 0) {
            suggestionList.clear();
            suggestionAdapter.notifyDataSetChanged();
            binding.transOverlay.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(binding.etQuestion.getText().toString().trim()) && binding.etQuestion.getText().toString().trim().length() > 1) {
            new CommonChoiceDialog(this).showDialog(null, "Do you want to exit without posting your question?", "Yes", "No",false, new CommonChoiceDialog.CommonChoiceListener() {
                @Override
                public void onNoClick() {
                    analytics.logEvent("DiscussScr_ask_exit_popup_no_click", null);

                }

                @Override
                public void onYesClick() {
                    analytics.logEvent("DiscussScr_ask_exit_popup_yes_click", null);
                    // Calls the superclass directly so this override and its dialog are not
                    // entered again.
                    ForumActivity1.super.onBackPressed();

                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
