package com.valmerix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.Map;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component of one activity instance, as Dagger would generate it. It injects the activity
 * ({@link #injectActivity(Object)}), hands Hilt's ViewModel factory the keys of the
 * {@code @HiltViewModel} classes and a {@link ViewModelComponentImpl} builder, and builds fragment
 * components for Hilt fragments.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    final SingletonComponentImpl singletonComponent;
    final RetainedComponentImpl retainedComponent;
    final Activity activity;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                                 Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * What a Hilt_ screen's context listener runs when the screen gets its context: once per
     * instance (the screen's public {@code injected} flag guards it, as in Hilt's generated
     * inject()), the screen's component injects its members. A host that is not a Hilt screen, or
     * whose Application is not a Hilt one (Hilt would throw there), still gets the singleton
     * bindings.
     */
    public static void injectActivity(Object host) {
        if (host == null || !markInjected(host)) {
            return;
        }
        boolean hiltApplication = !(host instanceof Activity)
                || ((Activity) host).getApplication() instanceof GeneratedComponentManager;
        if (hiltApplication && host instanceof GeneratedComponentManager) {
            Object component = ((GeneratedComponentManager<?>) host).generatedComponent();
            if (component instanceof ActivityComponentImpl) {
                ((ActivityComponentImpl) component).injectMembers(host);
                return;
            }
        }
        if (host instanceof android.content.Context) {
            SingletonComponentImpl.of((android.content.Context) host).injectMembers(host);
        }
    }

    /** Sets the host's public {@code injected} flag; false when it was already set. */
    private static boolean markInjected(Object host) {
        try {
            Field flag = host.getClass().getField("injected");
            if (flag.getType() != boolean.class) {
                return true;
            }
            if (flag.getBoolean(host)) {
                return false;
            }
            flag.setBoolean(host, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // No flag: inject every time; injection only fills fields that are still null.
        }
        return true;
    }

    /** Injects the activity's members: the singleton bindings (MainRepository). */
    public void injectMembers(Object target) {
        singletonComponent.injectMembers(target);
    }

    public Activity activity() {
        return activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.viewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelComponentImpl.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return ViewModelComponentImpl.builder(singletonComponent, retainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                if (fragment == null) {
                    throw new NullPointerException("fragment");
                }
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                if (fragment == null) {
                    throw new IllegalStateException("Fragment must be set");
                }
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }
}
