/*
 * onCreateView reads the quiz and course ids from the arguments, wires the three star images and
 * the view-solution link, then calls loadScore, whose reply goes to showScore. showScore totals
 * the marks and writes every score view in one pass. Each star listener gets this fragment and the
 * one bottom-sheet dialog made here. binding is set to null in onDestroyView, and both reply paths
 * check it first, so a reply that arrives after the view is gone changes nothing. The static
 * listeners are shared by every instance, so the last value the host set applies.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.callback.CategoryItemClickListener;
import com.valmerix.callback.ViewClickListener;
import com.valmerix.databinding.FragmentQuizScoreBinding;
import com.valmerix.datamodels.Solution;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.databinding.DialogRatingBinding;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The Scorecard tab of a test's result: loads the learner's last attempt of the quiz (quizId) as
 * its solutions and shows the marks scored out of the total, the correct / incorrect / unattempted
 * counts, accuracy and percentage. Its rating stars set the learner's rating of the test.
 */
public class QuizScoreFragment extends Fragment {
    /** Set by the host before the fragment is made. */
    public static ViewClickListener quizScoreCallback;
    public static CategoryItemClickListener scoreListener;

    public FragmentQuizScoreBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCache;
    public String quizId = "", courseId = "", subCourseId = "";
    public boolean isInfinity;
    public ArrayList<ContentPageList> contentPages = new ArrayList<>();
    /**
     * Stays -1 when the arguments carry no position.
     */
    public int position = -1;
    /** The learner's rating of the test (1 to 3 stars). */
    public float multiplier;
    public BottomSheetDialog practiceDialog;
    public double score, totalMarks;
    public int correct, incorrect, unattempted;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizScoreBinding.inflate(inflater, container);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        userCache = new UserCacheManager(requireContext());
        // Without arguments an empty bundle is read, so every id falls back to "" and position to
        // -1; an empty quizId then makes loadScore send nothing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        quizId = args.getString("quizId", "");
        courseId = args.getString("courseId", "");
        subCourseId = args.getString("subCourseId", "");
        isInfinity = args.getBoolean("isInfinity", false);
        position = args.getInt("position", -1);
        // One dialog serves all three star listeners, so they share its state.
        practiceDialog = new BottomSheetDialog(requireContext());
        DialogRatingBinding stars = binding.starRating;
        stars.star1Image.setOnClickListener(new ScoreMultiplier1ClickListener(stars, this, practiceDialog));
        stars.star2Image.setOnClickListener(new ScoreMultiplier2ClickListener(stars, this, practiceDialog));
        stars.star3Image.setOnClickListener(new ScoreMultiplier3ClickListener(stars, this, practiceDialog));
        binding.tvViewSolution.setOnClickListener(v -> {
            firebaseAnalytics.logEvent("TestResultScr_view_solution_click", null);
            // The host's callback is optional; with none set, the tap only logs the event.
            if (quizScoreCallback != null) quizScoreCallback.onItemClick(1, v);
        });
        loadScore();
        return binding.getRoot();
    }

    /** Asks the server for the learner's answers to the quiz, each with its result. */
    public void loadScore() {
        // No quiz id means no request, and the score views keep their layout text.
        if (TextUtils.isEmpty(quizId)) return;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "QuizId");
        CommonParams params = new CommonParams(builder);
        // The request is queued, and its reply may come after the view is destroyed, which is why
        // both callbacks test binding first.
        RestClient.getApiService().getQuizSolutions(params.getMap()).enqueue(
                new ResponseResolver<ArrayList<Solution>>(requireActivity(), "TestResult_GetQuizSolutions", params.toString()) {
                    @Override
                    public void success(ArrayList<Solution> solutions) {
                        if (binding != null && solutions != null) showScore(solutions);
                    }

                    @Override
                    public void onError(APIError error) {
                        // On failure the title shows the server's message and the counts stay as
                        // laid out.
                        if (binding != null) binding.tvTitle.setText(error.getMessage());
                    }
                });
    }

    /**
     * Adds up the attempt: a correct answer (status 5) earns its marks, a wrong one (55) loses its
     * negative marks, anything else is unattempted.
     */
    public void showScore(ArrayList<Solution> solutions) {
        // Reset first so that a second reply does not add to the previous totals.
        score = totalMarks = 0;
        correct = incorrect = unattempted = 0;
        for (Solution solution : solutions) {
            // Every solution's marks count toward the total, whether it was attempted or not.
            double marks = parse(solution.getMarks());
            totalMarks += marks;
            if (solution.getStatus() == 5) {
                correct++;
                score += marks;
            } else if (solution.getStatus() == 55) {
                incorrect++;
                // A wrong answer adds nothing and subtracts its negative marks, so score can fall
                // below zero. Example: three 4-mark questions with 1 negative mark each, one
                // right, one wrong and one skipped, give score 4 - 1 = 3 and totalMarks 12.
                score -= parse(solution.getNegativeMarks());
            } else {
                unattempted++;
            }
        }
        int attempted = correct + incorrect;
        // Locale.US keeps the decimal point a dot on every device; the example shows "3.00 / 12".
        binding.tvTotalScore.setText(String.format(Locale.US, "%.2f / %.0f", score, totalMarks));
        binding.marksScored.marksScoredTvMarks.setText(String.format(Locale.US, "%.2f", score));
        binding.marksScored.marksScoredTvTotalMarks.setText(String.format(Locale.US, "%.0f", totalMarks));
        binding.marksScored.marksScoredTvCorrectCount.setText(String.valueOf(correct));
        binding.marksScored.marksScoredTvIncorrectCount.setText(String.valueOf(incorrect));
        binding.marksScored.marksScoredTvUnattemptCount.setText(String.valueOf(unattempted));
        // Progress is the percentage truncated to an int and floored at 0, since a negative score
        // would give a negative bar; the example gives 25, and a zero total gives 0 instead of
        // dividing by zero.
        binding.marksScored.marksScoredProgressBar.setProgress(totalMarks > 0 ? (int) Math.max(0, 100 * score / totalMarks) : 0);
        // Accuracy counts only attempted questions: 1 correct of 2 attempted shows "50.00%", and
        // with none attempted it shows 0.
        binding.tvAccuracy.setText(String.format(Locale.US, "%.2f%%", attempted > 0 ? 100.0 * correct / attempted : 0.0));
        // Unlike the progress bar, the percentage is not floored, so a negative score shows a
        // negative value; the example gives "25.00%".
        binding.tvPercentage.setText(String.format(Locale.US, "%.2f%%", totalMarks > 0 ? 100 * score / totalMarks : 0.0));
    }

    private static double parse(String number) {
        try {
            // TextUtils.isEmpty is true for null as well, so a missing or blank value counts as 0
            // marks, and so does any text Double.parseDouble rejects.
            return TextUtils.isEmpty(number) ? 0 : Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Fills the first level stars, and asks for a comment below three. */
    public void applyMultiplier(float level, DialogRatingBinding stars) {
        ImageView[] images = {stars.star1Image, stars.star2Image, stars.star3Image, stars.star4Image, stars.star5Image};
        for (int i = 0; i < images.length; i++) {
            // A star is selected when its index is below level: level 2 selects the first two of
            // the five images.
            images[i].setSelected(i < level);
        }
        // The comment box shows for levels below 3 and hides from 3 up.
        stars.llComment.setVisibility(level < 3 ? View.VISIBLE : View.GONE);
        Bundle bundle = new Bundle();
        bundle.putFloat("rating", level);
        firebaseAnalytics.logEvent("TestResultScr_rating_click", bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding is what lets the pending request see that the view is gone.
        binding = null;
    }
}
