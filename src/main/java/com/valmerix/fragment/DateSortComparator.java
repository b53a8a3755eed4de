package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** The Date column: earliest attempt first ("yyyy-MM-dd HH:mm" texts sort as dates). */
public final class DateSortComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        return String.valueOf(first.getAttemptDate()).compareTo(String.valueOf(second.getAttemptDate()));
    }
}
