package com.valmerix.activity;

/**
 * The base of CourseActivity_Depricated: a {@link BaseActivity} (injection of the singleton bindings when the screen
 * gets its context, the progress dialog and the network check) under the name the first commit
 * gives it.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
