package com.valmerix.datamodels;

/**
 * A document found by the all-results search. The search screen only hands these to its adapter.
 */
public class ResourceItem {
}
