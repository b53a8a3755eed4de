/*
 * Back-press handler, enabled from the start, that sends every back press along one fixed
 * navigation action from the test discussion screen to the chapter-wise tests screen.
 */
package com.valmerix.ui.fragments;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.valmerix.ViewIds;

public final class BackPressCallback extends OnBackPressedCallback {
    public final NavController navController;

    public BackPressCallback(NavController navController) {
        super(true);
        this.navController = navController;
    }

    @Override
    public final void handleOnBackPressed() {
        NavController navController = this.navController;
        String destinationName = navController.getCurrentDestination().getNavigatorName();
        // This runs whatever the current destination is.
        navController.navigate(ViewIds.action_testDiscussionFragment_to_chapterWiseTestsFragment, null);
    }
}
