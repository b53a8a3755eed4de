package com.valmerix.datamodels;

/**
 * The reply to the one-time-attempt check before a test starts. The caller hands it to its callback
 * without reading it.
 */
public class OneTimeAttemptResponse {
}
