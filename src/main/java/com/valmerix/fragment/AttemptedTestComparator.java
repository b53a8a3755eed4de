package com.valmerix.fragment;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

/** The attempted-tests list's own order: the latest attempt first. */
public final class AttemptedTestComparator implements Comparator<Test> {
    @Override
    public int compare(Test first, Test second) {
        return String.valueOf(second.getAttemptDate()).compareTo(String.valueOf(first.getAttemptDate()));
    }
}
