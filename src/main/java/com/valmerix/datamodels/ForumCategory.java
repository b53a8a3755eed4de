package com.valmerix.datamodels;

/**
 * A forum category. The forum screen only keeps these and passes them on as JSON ("CategoryList").
 */
public class ForumCategory {
}
