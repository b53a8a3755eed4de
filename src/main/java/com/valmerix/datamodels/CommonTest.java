package com.valmerix.datamodels;

/**
 * A test that both the learner and the compared user have taken. The comparison screen only counts
 * these and hands them to its list adapter.
 */
public class CommonTest {
}
