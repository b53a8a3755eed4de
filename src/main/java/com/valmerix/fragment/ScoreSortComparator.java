/*
 * Orders tests by percentage. Each value is parsed through RankSortComparator.number, and the two
 * are compared as doubles with Double.compare.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** The Score column: lowest percentage first. */
public final class ScoreSortComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        return Double.compare(RankSortComparator.number(first.getPercentage()), RankSortComparator.number(second.getPercentage()));
    }
}
