/*
 * Abstract base under BaseActivityKot that lazily creates one ActivityComponentManager per
 * activity instance and provides a ViewModel factory wrapping the superclass's default. Its
 * constructor registers a NewCompProfileContextListener, given this activity and 3, to run once a
 * context is available.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Course.NewCompProfileContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_NewCompProfileActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM,VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NewCompProfileActivity() {
    addOnContextAvailableListener(new NewCompProfileContextListener(this,3));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field skips the lock once set, and the check inside
    // the lock keeps two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
