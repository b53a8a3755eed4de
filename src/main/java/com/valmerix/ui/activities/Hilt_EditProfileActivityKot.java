/*
 * Abstract base under BaseActivityKot that gives its activity subclass a single
 * ActivityComponentManager, created on first use, and a ViewModel factory wrapping the superclass
 * default. The constructor registers an EditProfileContextListener with this activity and 1.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.EditProfileContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_EditProfileActivityKot<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM,VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EditProfileActivityKot() {
    addOnContextAvailableListener(new EditProfileContextListener(this,1));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The inner null check under the lock keeps concurrent first callers from building two
    // managers.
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
