package com.valmerix.datamodels;

/**
 * A forum question found by search. The search screens only hand these to their adapters.
 */
public class SearchQuestion {
}
