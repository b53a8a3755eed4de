package androidx.compose.ui.platform;

import com.valmerix.fragment.ExploreCourseFragment;

/**
 * The app's own delayed enrolment of the explore screen (a shrinker-made name): without a token
 * the chosen courses are enrolled 2 s after the tap.
 */
public final class r implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public r(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.enrollMultipleCourses2("Setting up your courses...");
    }
}
