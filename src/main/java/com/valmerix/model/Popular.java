package com.valmerix.model;

/**
 * A teacher's popular course on the profile screen. The screen only hands these to its list.
 */
public class Popular {
}
