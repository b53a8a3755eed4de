package com.valmerix.datamodels;

/**
 * A person found by search. The results screen only hands these to its adapter.
 */
public class SearchUser {
}
