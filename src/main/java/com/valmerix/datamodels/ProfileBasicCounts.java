package com.valmerix.datamodels;

/**
 * Another user's basic profile counts. The screens pass it on to the analysis screen and cache it as
 * JSON without reading it here.
 */
public class ProfileBasicCounts {
}
