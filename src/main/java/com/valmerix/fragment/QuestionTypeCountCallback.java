package com.valmerix.fragment;

import android.content.Context;
import android.view.View;

import com.valmerix.databinding.ReportUserBinding;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.JsonObject;

/**
 * The sub-course's question counts by level ("getQuestionTypeCount"): each of the easy, medium and
 * hard icons, hidden before the request, shows again when its level has questions.
 */
public final class QuestionTypeCountCallback extends ResponseResolver<JsonObject> {
    public final TestFragment fragment;

    public QuestionTypeCountCallback(TestFragment fragment, Context context, String params) {
        super(context, "getQuestionTypeCount", params);
        this.fragment = fragment;
    }

    private static int count(JsonObject counts, String level) {
        return counts.has(level) && !counts.get(level).isJsonNull() ? counts.get(level).getAsInt() : 0;
    }

    @Override
    public void success(JsonObject counts) {
        if (counts == null || !fragment.isAdded()) {
            return;
        }
        ReportUserBinding levels = (ReportUserBinding) fragment.binding.couponApplied;
        levels.firstView.setVisibility(count(counts, "easy") > 0 ? View.VISIBLE : View.GONE);
        ((View) levels.secondView).setVisibility(count(counts, "medium") > 0 ? View.VISIBLE : View.GONE);
        levels.thirdView.setVisibility(count(counts, "hard") > 0 ? View.VISIBLE : View.GONE);
    }
}
