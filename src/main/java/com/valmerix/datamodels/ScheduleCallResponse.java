package com.valmerix.datamodels;

/**
 * The reply to the schedule-a-call screen's data request. The caller hands it to its callback without
 * reading it.
 */
public class ScheduleCallResponse {
}
