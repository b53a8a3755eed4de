/*
 * Abstract base between BaseActivityKot and a concrete activity; it owns one lazily created
 * ActivityComponentManager and supplies a wrapped ViewModel factory. Its constructor registers a
 * CongratulationContextListener, built with this activity and 1, to run when the context becomes
 * available.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.CongratulationContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CongratulationScreenActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM,VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CongratulationScreenActivity() {
    addOnContextAvailableListener(new CongratulationContextListener(this,1));
  }

  @Override
  public final Object generatedComponent() {
    // The field is checked twice, outside and inside the lock. The volatile field lets later
    // callers skip locking, and the inner check stops two threads from each creating a manager.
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
