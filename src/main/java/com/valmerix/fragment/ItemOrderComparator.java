/*
 * Orders Solution objects by ascending getOrder() value; Integer.compare avoids the overflow that
 * subtracting two orders could cause.
 */
package com.valmerix.fragment;

import java.util.Comparator;

import com.valmerix.datamodels.Solution;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Solution solution = (Solution) obj;
        Solution solution2 = (Solution) obj2;
        return Integer.compare(solution.getOrder(), solution2.getOrder());
    }
}
