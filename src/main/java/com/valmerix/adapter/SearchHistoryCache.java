/*
 * Holds a process-wide list of search history strings, which clearCache empties only when called
 * with 0.
 */
package com.valmerix.adapter;


import java.util.ArrayList;

public final class SearchHistoryCache {
    public static void clearCache(int fromWhere) {
        if (fromWhere == 0) {
            searchHistory.clear();
        }
    }

    public static final ArrayList<String> searchHistory = new ArrayList<>();
}
