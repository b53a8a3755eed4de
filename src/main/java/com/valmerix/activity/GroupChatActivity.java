package com.valmerix.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * A category's study group, opened with "catId" and "catName": its ask card opens a popup (dialog) that opens the
 * forum's search-or-ask screen for the category (SearchAskClickListener) or asks the AI (AskAiClickListener).
 */
public class GroupChatActivity extends BaseActivity {
    public String catId = "";
    public String catName = "";
    public Dialog dialog;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getIntent().getExtras() != null) {
            catId = getIntent().getExtras().getString("catId", "");
            catName = getIntent().getExtras().getString("catName", "");
        }
        setContentView(LayoutIds.group_chat);
        findViewById(ViewIds.cvAskQuestion).setOnClickListener(v -> showAskPopup());
    }

    /** The ask popup, kept in dialog so that its actions can close it. */
    public void showAskPopup() {
        View view = getLayoutInflater().inflate(LayoutIds.dialog_group_ask, null, false);
        view.findViewById(ViewIds.tvGroupSearchAsk).setOnClickListener(new SearchAskClickListener(this));
        view.findViewById(ViewIds.tvGroupAskAi).setOnClickListener(new AskAiClickListener(this));
        dialog = new Dialog(this);
        dialog.setContentView(view);
        dialog.show();
    }
}
