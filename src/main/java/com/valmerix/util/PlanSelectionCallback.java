package com.valmerix.util;

/**
 * The screen that lists plans, as the plans adapter is given it. The adapter tells it nothing
 * yet, so it has no required member.
 */
public interface PlanSelectionCallback {
}
