package com.valmerix.activity;

/**
 * The gift check of SubCourseActivity__: the screen whose gift state androidx.profileinstaller.h's
 * kind 1 updates once the gift info arrives.
 */
public final class Db {
    public final SubCourseActivity__ activity;

    public Db(SubCourseActivity__ activity) {
        this.activity = activity;
    }
}
