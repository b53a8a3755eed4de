/*
 * Lists tests by name and posts the tapped one to the class group chat. share builds form
 * parameters from the cached token, classId, a message whose wording follows attempted, and an
 * attachment naming the test, then enqueues the call through the REST client. Success closes the
 * host activity with RESULT_OK; failure shows the error message as a toast and leaves the list
 * open for another tap.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Tests to share into a class group's chat (the user's attempted ones, or those of their enrolled
 * courses). A tap posts the test to the group; once posted, the screen closes with RESULT_OK so the
 * chat reloads.
 */
public final class TestsAdapter extends RecyclerView.Adapter<TestsAdapter.TestViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final int classId;
    public final boolean attempted;

    public TestsAdapter(Activity activity, ArrayList<Test> tests, int classId, boolean attempted) {
        this.activity = activity;
        this.tests = tests;
        this.classId = classId;
        this.attempted = attempted;
    }

    @Override
    public int getItemCount() {
        return tests == null ? 0 : tests.size();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_view_test_group, parent, false));
    }

    @Override
    public void onBindViewHolder(TestViewHolder holder, int position) {
        Test test = tests.get(position);
        holder.tvChapterName.setText(test.getTestName());
        // The test is captured at bind time, so a tap shares the test that was at this position
        // when the row was last bound.
        holder.itemView.setOnClickListener(v -> share(test));
    }

    private void share(Test test) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // Builder.add takes the value first and the key second.
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(classId, "classId");
        builder.add((attempted ? "I attempted " : "Try ") + test.getTestName(), "message");
        // The test goes by id with a "test:" prefix, so id 42 gives "test:42".
        builder.add("test:" + test.getTestId(), "attachment");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().postToClassGroup(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(activity, "Class_PostTest", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // The result is set before finish so the calling screen receives RESULT_OK
                        // when this one closes.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(APIError error) {
                        // The screen stays open on failure, so the user can tap the test again.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvChapterName;

        public TestViewHolder(View itemView) {
            super(itemView);
            tvChapterName = itemView.findViewById(ViewIds.tvChapterName);
        }
    }
}
