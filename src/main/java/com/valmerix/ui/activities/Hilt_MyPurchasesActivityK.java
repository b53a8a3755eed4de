/*
 * Abstract base under BaseActivityKot that holds one lazily built ActivityComponentManager for its
 * activity subclass. It replaces the default ViewModel factory with one from
 * DefaultViewModelFactories that wraps the inherited factory. The constructor adds a
 * MyPurchasesContextListener, passed this activity and 2.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valmerix.activity.MyPurchasesContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MyPurchasesActivityK<VM extends ViewModel, VB extends ViewBinding> extends BaseActivityKot<VM,VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MyPurchasesActivityK() {
    addOnContextAvailableListener(new MyPurchasesContextListener(this,2));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Once the manager is set, the first volatile read avoids locking; the repeat check inside the
    // lock ensures a single instance.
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
