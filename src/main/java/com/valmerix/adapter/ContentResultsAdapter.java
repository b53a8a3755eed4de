/*
 * Lists Content titles in item_view_test_group rows. A row tap calls share, which builds request
 * params from the cached user token, the class id and an attachment tag, then posts them with
 * postToClassGroup. The response's success closes the screen with RESULT_OK, while a failure only
 * shows its message, so the learner can pick again.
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
import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Docs and videos found by the class attach search. A tap posts the item to the class group's chat;
 * once posted, the screen closes with RESULT_OK.
 */
public final class ContentResultsAdapter extends RecyclerView.Adapter<ContentResultsAdapter.ContentViewHolder> {
    public final Activity activity;
    public final ArrayList<Content> contents;
    /**
     * Class group that the picked content is posted to; it is sent as the classId param.
     */
    public final int classId;

    public ContentResultsAdapter(Activity activity, ArrayList<Content> contents, int classId) {
        this.activity = activity;
        this.contents = contents;
        this.classId = classId;
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_view_test_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        Content content = contents.get(position);
        holder.tvChapterName.setText(content.getTitle());
        // The listener keeps the bound Content itself, so a tap shares the item that was shown at
        // bind time.
        holder.itemView.setOnClickListener(v -> share(content));
    }

    private void share(Content content) {
        // Each add takes the value first and its key second.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(new UserCacheManager(activity).getToken(), "token");
        builder.add(classId, "classId");
        // Only type "v" counts as a video; any other type, null included, counts as a document.
        // For example, type "v" with conId 12 gives "video:12", and type "t" gives "doc:12".
        builder.add(("v".equals(content.getType()) ? "video:" : "doc:") + content.getConId(), "attachment");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().postToClassGroup(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(activity, "Class_PostContent", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // The result is set before finish so the screen that opened this one
                        // receives RESULT_OK.
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(APIError error) {
                        // On failure the screen stays open with its list unchanged.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvChapterName;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvChapterName = itemView.findViewById(ViewIds.tvChapterName);
        }
    }
}
