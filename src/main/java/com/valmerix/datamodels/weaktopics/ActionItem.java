package com.valmerix.datamodels.weaktopics;

/**
 * A weak topic or suggested item on the recommended-docs screen. The screen only hands these to its
 * card lists.
 */
public class ActionItem {
}
