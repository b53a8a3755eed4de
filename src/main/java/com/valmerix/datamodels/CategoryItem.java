package com.valmerix.datamodels;

/**
 * An exam category row on the explore screen. The screen only keeps these in a list for its adapter.
 */
public class CategoryItem {
}
