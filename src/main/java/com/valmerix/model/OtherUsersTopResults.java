package com.valmerix.model;

import java.util.ArrayList;

/**
 * Another user's top test results. The reply is a JSON array, so this is a list of its items.
 */
public class OtherUsersTopResults extends ArrayList<OtherUsersTopResults.OtherUsersTopResultsItem> {
    /**
     * One top result. The profile screen only hands these to its results list.
     */
    public static class OtherUsersTopResultsItem {
    }
}
