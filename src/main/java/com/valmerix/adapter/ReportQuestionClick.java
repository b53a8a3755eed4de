/*
 * On a tap, opens a bottom sheet for reporting the question at this position in the
 * QuizPagerAdapter. The Report button joins the labels of the ticked boxes and the trimmed comment
 * into one message, and an empty message is refused with a toast. Otherwise it posts the token,
 * question id and message through RestClient. On success the sheet closes, the page's report view
 * is disabled and the server's message is shown as a toast.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Solution;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * "Report" on a question page: a sheet of problems to tick plus a comment; Report sends the
 * ticked problems and the comment as the question's error message.
 */
public final class ReportQuestionClick implements View.OnClickListener {
    public final QuizPagerAdapter adapter;
    public final int position;
    public final TextView reportView;

    public ReportQuestionClick(QuizPagerAdapter adapter, int position, TextView reportView) {
        this.adapter = adapter;
        this.position = position;
        this.reportView = reportView;
    }

    @Override
    public void onClick(View view) {
        // The question is read once, when the sheet opens, so the report stays tied to this page
        // even if the pager moves on.
        Solution question = adapter.questions.get(position);
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);
        ReportQuizQuestionBinding binding = ReportQuizQuestionBinding.inflate(adapter.activity.getLayoutInflater());
        dialog.setContentView(binding.rootView);
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.reportButton.setOnClickListener(v -> {
            StringBuilder message = new StringBuilder();
            for (View check : new View[]{binding.missingImageCheck, binding.noSolutionCheck, binding.otherIssuesCheck,
                    binding.wrongAnswerCheck, binding.wrongQuestionCheck}) {
                if (check instanceof CheckBox && ((CheckBox) check).isChecked()) {
                    // Each ticked box adds its label followed by ". ", in the order of the array
                    // above. Ticking boxes labelled X and Y and typing "blurry" gives "X. Y.
                    // blurry".
                    message.append(((CheckBox) check).getText()).append(". ");
                }
            }
            message.append(binding.userInput.getText().toString().trim());
            // Because of the trim, a sheet with nothing ticked and only spaces typed counts as
            // empty, and it stays open.
            if (message.toString().trim().isEmpty()) {
                Toast.makeText(adapter.activity, "Please tell us what is wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(adapter.userCache.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(question.getQuestionId(), "QuestionId");
            builder.add(message.toString().trim(), "ErrorMessage");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().reportQuestion(params.getMap()).enqueue(
                    new ResponseResolver<ApiResponse>(adapter.activity, true, true, "Test_ReportQuestion", params.toString()) {
                        @Override
                        public void success(ApiResponse response) {
                            dialog.dismiss();
                            reportView.setEnabled(false);
                            // A null response still closes the sheet and disables the report view;
                            // only the toast is skipped.
                            if (response != null) {
                                Toast.makeText(adapter.activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        });
        dialog.show();
    }
}
