/*
 * Opens JoinNewCourseActivity from a bottom sheet in SearchContentFragment, with flags that ask it
 * to show all courses and category courses, then closes the sheet.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

public final class ExploreJoinCoursesClickListener implements View.OnClickListener {
    public final SearchContentFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ExploreJoinCoursesClickListener(SearchContentFragment searchContentFragment, com.google.android.material.bottomsheet.BottomSheetDialog hVar) {
        this.fragment = searchContentFragment;
        this.dialog = hVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = androidx.appcompat.view.menu.d.b("isOpenedFromExplore", "default_selection", true, false);
        // Both flags are added on top of the bundle returned above, and putExtras copies the whole
        // bundle into the intent.
        bundle.putBoolean("show_all_courses", true);
        bundle.putBoolean("show_category_courses", true);
        SearchContentFragment searchContentFragment = this.fragment;
        searchContentFragment.startActivity(new Intent(searchContentFragment.requireActivity(), (Class<?>) JoinNewCourseActivity.class).putExtras(bundle));
        // The sheet is dismissed after startActivity, so it is gone when the user comes back.
        this.dialog.dismiss();
    }
}
