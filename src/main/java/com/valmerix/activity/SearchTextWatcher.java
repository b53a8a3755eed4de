/*
 * Decides when typing in the search field fetches suggestions. Most edits reset lastQuery, clear
 * the shown suggestions and replace the pending SearchDebounceRunnable with one due in 3 seconds,
 * while an edit ending in a space after more than 3 characters fetches at once. It also logs the
 * first keystroke and toggles the clear button.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String query = editable.toString().trim();
        if (editable.length() > 0) {
            // For example, neet followed by a space (5 characters) fetches the trimmed neet
            // immediately unless it matches lastQuery; neet alone, or any text of 3 characters or
            // fewer, waits for the debounce.
            if (editable.length() <= 3 || editable.charAt(editable.length() - 1) != ' ') {
                activity.mainHandler.removeCallbacks(activity.searchRunnable);
                activity.searchRunnable = new SearchDebounceRunnable(this, editable, query);
                activity.mainHandler.postDelayed(activity.searchRunnable, 3000);
                activity.binding.rlLayout.setVisibility(View.GONE);
                activity.lastQuery = "";
                activity.suggestions.clear();
                activity.suggestionAdapter.notifyDataSetChanged();
            } else {
                if (activity.lastQuery.equalsIgnoreCase(query)) {
                    return;
                }
                SearchActivity.fetchAutoComplete(
                        activity,
                        query,
                        activity.binding.rlLayout,
                        activity.binding.progressWheel
                );
            }
        } else {
            // Empty text still posts a debounce, but that runnable returns at once since its
            // editable is under 3 characters.
            activity.mainHandler.removeCallbacks(activity.searchRunnable);
            activity.searchRunnable = new SearchDebounceRunnable(this, editable, query);
            activity.mainHandler.postDelayed(activity.searchRunnable, 3000);
            activity.binding.rlLayout.setVisibility(View.GONE);
            activity.lastQuery = "";
            activity.suggestions.clear();
            activity.suggestionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!activity.hasLoggedTyping) {
            activity.analytics.logEvent("Search_Screen_Typing", null);
            activity.hasLoggedTyping = true;
        }
        if (s.length() != 0) {
            activity.binding.ivClose.setVisibility(View.VISIBLE);
        } else activity.binding.ivClose.setVisibility(View.GONE);
    }

}
