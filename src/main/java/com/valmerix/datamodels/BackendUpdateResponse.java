package com.valmerix.datamodels;

/**
 * The reply to "updatebackend" after a plan purchase. The app only checks that a body came back.
 */
public class BackendUpdateResponse {
}
