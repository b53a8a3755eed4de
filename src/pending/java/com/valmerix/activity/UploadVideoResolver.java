/*
 * Handles the response to a video upload call for the editor screen. When editing, it sends a
 * local question_deleted broadcast, sets RESULT_OK and closes. Otherwise, a missing content id or
 * url shows an error dialog and keeps the editor open. A valid result either posts the content to
 * the group or opens the content page, and then the editor closes and the upload is logged. Errors
 * do nothing here.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.VideoUploadResult;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class UploadVideoResolver extends ResponseResolver<VideoUploadResult> {
    public final EditorActivity activity;

    public UploadVideoResolver(EditorActivity editorActivity, EditorActivity editorActivity2, String str) {

        super(editorActivity2, true, true, "UploadYouTubeVideo", str);
        this.activity = editorActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(VideoUploadResult videoUploadResult) {
        EditorActivity editorActivity;
        // In edit mode the upload result is not read at all, so even an empty content id ends in a
        // normal finish.
        if (this.activity.isEditing) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity);
            broadcastManager.sendBroadcast(new Intent("question_deleted"));
            // -1 is Activity.RESULT_OK.
            this.activity.setResult(-1);
            this.activity.finish();
            return;
        }
        // Both the content id and the url are required; if either is null or empty, the dialog
        // appears and nothing else happens.
        if (TextUtils.isEmpty(videoUploadResult.getContentId()) || TextUtils.isEmpty(videoUploadResult.getUrl())) {
            new CommonDialog(this.activity).show("Error", this.activity.getString(StringRes.something_went_wrong), "OK", true, new DismissCallback());
            return;
        }
        // A groupId of 0 means no group; any other value posts the content to the group instead of
        // opening the content page.
        if (this.activity.groupId != 0) {
            editorActivity = this.activity;
            EditorActivity.postToGroup(editorActivity, videoUploadResult.getContentId());
        } else {
            Bundle bundle = new Bundle();
            // parseLong throws NumberFormatException for a non-numeric content id, before the page
            // starts and before the editor finishes.
            bundle.putLong("conId", Long.parseLong(videoUploadResult.getContentId()));
            bundle.putString("url", videoUploadResult.getUrl());
            bundle.putString("title", this.activity.etTitle.getText().toString().trim());
            bundle.putString("contentType", "v");
            bundle.putString("click_src", "Upload Video Screen");
            bundle.putString("click_src_name", "Upload Video");
            this.activity.startActivity(new Intent(this.activity, ContentPageActivity_Depricated.class).putExtras(bundle));
            editorActivity = this.activity;
        }
        // Both branches end here, so the editor closes and the upload is logged with content type
        // v in either case.
        editorActivity.finish();
        String str = CommonUtil.TAG;
        CommonUtil.Companion.logContentUploaded(editorActivity, "Upload Video", "v");
    }
}
