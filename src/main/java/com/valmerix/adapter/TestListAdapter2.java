/*
 * Serves rows for a list view, reusing recycled rows and writing every text field on each call.
 * The visible count is the smaller of trimmedCount and the list size, and scores are formatted
 * with decimalFormat, so both fields have to be set before rows are drawn.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.CommonTest;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The tests both users took, on the comparison screen: each row shows the test, its question count
 * and both scores (the learner's first). Only the first trimmedCount rows are listed.
 */
public final class TestListAdapter2 extends BaseAdapter {
    public Context context;
    public ArrayList<CommonTest> tests;
    public DecimalFormat decimalFormat;
    /**
     * Stays 0 until set, and an unset count shows no rows; 3 with 10 tests shows 3 rows, 5 with 2
     * tests shows 2.
     */
    public int trimmedCount;

    @Override
    public int getCount() {
        return tests == null ? 0 : Math.min(trimmedCount, tests.size());
    }

    @Override
    public Object getItem(int position) {
        return tests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; all three texts are overwritten below, so nothing from
        // its previous test remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(LayoutIds.item_class_common_test, parent, false);
        // With a decimalFormat of pattern "0.#", scores 7.5 and 6 would read "7.5 : 6".
        CommonTest test = tests.get(position);
        ((TextView) view.findViewById(ViewIds.tvQuizTitle)).setText(test.getTestName());
        ((TextView) view.findViewById(ViewIds.tvTotalQuestion)).setText(test.getQuestionCount() + " Ques");
        ((TextView) view.findViewById(ViewIds.tvScore)).setText(
                decimalFormat.format(test.getMyScore()) + " : " + decimalFormat.format(test.getOtherScore()));
        return view;
    }
}
