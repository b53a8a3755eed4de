package com.valmerix.datamodels;

/**
 * A content item found by search. The results screen only hands these to its adapter.
 */
public class SearchContent {
}
