/*
 * Gives Hilt's ViewModel factory what it needs to build this app's ViewModels: a set of ViewModel
 * classes and a matching map of providers. The factory first gets a builder from builder(...),
 * which requires a SavedStateHandle and a ViewModelLifecycle before build() returns a component.
 * The component then hands out getHiltViewModelMap(), where each entry builds its ViewModel around
 * the repository taken from the singleton component. The assisted map is empty, so no class here
 * is built through assisted injection.
 */
package com.valmerix;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valmerix.viewholderk.CommonViewModel;
import com.valmerix.viewmodels.AnalysisViewModel;
import com.valmerix.viewmodels.FlashCardViewModel;
import com.valmerix.viewmodels.GiftViewModel;
import com.valmerix.viewmodels.NewPurchaseViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one ViewModel, made by Hilt's ViewModel factory each time it creates a
 * {@code @HiltViewModel}. Its map names every such class with the provider Dagger would have
 * generated from its {@code @Inject} constructor; each of them takes the singleton
 * {@code MainRepository}. A class not in the map is made by the default factory, with its no-arg
 * constructor.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Built once in the static block and wrapped unmodifiable, so callers of viewModelKeys()
     * cannot change it. It names the same six classes, in the same order, as getHiltViewModelMap;
     * keep the two lists in step.
     */
    private static final Map<Class<?>, Boolean> KEYS;

    static {
        // A LinkedHashMap keeps the insertion order, so iteration follows the order of the put
        // calls below.
        Map<Class<?>, Boolean> keys = new LinkedHashMap<>();
        keys.put(AnalysisViewModel.class, Boolean.TRUE);
        keys.put(CommonViewModel.class, Boolean.TRUE);
        keys.put(FlashCardViewModel.class, Boolean.TRUE);
        keys.put(GiftViewModel.class, Boolean.TRUE);
        keys.put(NewPurchaseViewModel.class, Boolean.TRUE);
        keys.put(SubscriptionViewModel.class, Boolean.TRUE);
        KEYS = Collections.unmodifiableMap(keys);
    }

    /**
     * The source of mainRepository() for every provider in getHiltViewModelMap.
     */
    final SingletonComponentImpl singletonComponent;
    final RetainedComponentImpl retainedComponent;
    final SavedStateHandle savedStateHandle;
    final ViewModelLifecycle viewModelLifecycle;

    ViewModelComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                           SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The @HiltViewModel classes, as Hilt's factory asks for them (the values are unused). */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        return KEYS;
    }

    /**
     * Each call returns a fresh anonymous builder with its own handle and lifecycle. The builder
     * captures the two components passed here.
     */
    static ViewModelComponentBuilder builder(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;
            private ViewModelLifecycle lifecycle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // A null is rejected when it is set. That leaves build's check to catch only a
                // setter that was never called.
                if (handle == null) {
                    throw new NullPointerException("savedStateHandle");
                }
                this.handle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                if (lifecycle == null) {
                    throw new NullPointerException("viewModelLifecycle");
                }
                this.lifecycle = lifecycle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Both setters must have run before build. Either one missing throws
                // IllegalStateException rather than yielding a half-made component.
                if (handle == null || lifecycle == null) {
                    throw new IllegalStateException("SavedStateHandle and ViewModelLifecycle must be set");
                }
                return new ViewModelComponentImpl(singletonComponent, retainedComponent, handle, lifecycle);
            }
        };
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on each call. Each value is a lambda, so a ViewModel is constructed
        // only when its provider's get() runs, and every get() makes a new instance with the
        // repository fetched at that moment.
        Map<Class<?>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(AnalysisViewModel.class, () -> new AnalysisViewModel(singletonComponent.mainRepository()));
        map.put(CommonViewModel.class, () -> new CommonViewModel(singletonComponent.mainRepository()));
        map.put(FlashCardViewModel.class, () -> new FlashCardViewModel(singletonComponent.mainRepository()));
        map.put(GiftViewModel.class, () -> new GiftViewModel(singletonComponent.mainRepository()));
        map.put(NewPurchaseViewModel.class, () -> new NewPurchaseViewModel(singletonComponent.mainRepository()));
        map.put(SubscriptionViewModel.class, () -> new SubscriptionViewModel(singletonComponent.mainRepository()));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty, so every ViewModel is built through the plain provider map above.
        return Collections.emptyMap();
    }
}
