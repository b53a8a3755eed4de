package com.valmerix.util;

/**
 * The screen that lists plans, as the plans adapter is given it: told the position of the plan
 * the learner picks.
 */
public interface PlanSelectionCallback {
    void onPlanSelected(int position);
}
