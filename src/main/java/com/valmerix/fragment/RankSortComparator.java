package com.valmerix.fragment;

import android.text.TextUtils;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** The Rank column: lowest percentile first. */
public final class RankSortComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        return Double.compare(number(first.getPercentile()), number(second.getPercentile()));
    }

    /** A result text as a number; a test without a result ("") counts as 0. */
    static double number(String text) {
        return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
    }
}
