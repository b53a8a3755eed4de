package com.valmerix;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt base of the Application, as Hilt's Gradle plugin would generate it for
 * {@code @HiltAndroidApp ValmerixApplication}: it owns the {@link SingletonComponentImpl}, through
 * which every Hilt activity (Hilt_… screens) reaches its components and ViewModel factory.
 * ValmerixApplication has to extend this class for Hilt screens to start.
 */
public abstract class Hilt_ValmerixApplication extends Application implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(Hilt_ValmerixApplication.this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((SingletonComponentImpl) generatedComponent()).injectMembers(this);
        }
    }
}
