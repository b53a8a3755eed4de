/*
 * Hilt asks activityComponentBuilder for a builder, calls activity on it, then build, which yields
 * an ActivityComponentImpl holding this component's singleton component, this retained component
 * and the activity. The singleton component and SavedStateHandleHolder are fixed at construction.
 * The lifecycle is made once per retained component.
 */
package com.valmerix;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: it outlives configuration changes (Hilt keeps it in a
 * ViewModel of the activity) and builds a new {@link ActivityComponentImpl} for each activity
 * instance. Its lifecycle is cleared by Hilt when the activity finishes for good.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    final SingletonComponentImpl singletonComponent;
    final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created with this component, so each call to getActivityRetainedLifecycle returns the same
     * object for as long as this component lives.
     */
    private final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public RetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    public SingletonComponentImpl singletonComponent() {
        return singletonComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call gets a new builder, so an activity set on one builder never reaches a
        // component built by another.
        return new ActivityBuilder(this);
    }

    private static final class ActivityBuilder implements ActivityComponentBuilder {
        private final RetainedComponentImpl retainedComponent;
        private Activity activity;

        ActivityBuilder(RetainedComponentImpl retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // A null activity is refused at once, so build finds activity null only when activity
            // was never called.
            if (activity == null) {
                throw new NullPointerException("activity");
            }
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // The activity must be set before build; otherwise this fails here, and
            // ActivityComponentImpl never gets a null activity.
            if (activity == null) {
                throw new IllegalStateException("Activity must be set");
            }
            // Every activity component built here gets the same singleton component this retained
            // component holds, and so the same singleton bindings.
            return new ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent, activity);
        }
    }
}
