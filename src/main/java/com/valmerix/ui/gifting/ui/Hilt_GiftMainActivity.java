package com.valmerix.ui.gifting.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.ContextAvailableListener;
import com.valmerix.databinding.ActivityGiftMainBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's base of {@code @AndroidEntryPoint GiftMainActivity}, with the binding the screen builds
 * through {@link #inflateBinding()} and reads through {@link #binding()}. As the Hilt plugin
 * generates it, it makes the activity's component on first use, injects the activity when it gets
 * its context and hands out Hilt's ViewModel factory (GiftViewModel is a Hilt view model).
 */
public abstract class Hilt_GiftMainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private ActivityGiftMainBinding binding;

    public Hilt_GiftMainActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    /** Inflates the screen's binding; called once, on the first binding() call. */
    public abstract ActivityGiftMainBinding inflateBinding();

    /** The screen's binding, inflated on first use. */
    public final ActivityGiftMainBinding binding() {
        if (binding == null) {
            binding = inflateBinding();
        }
        return binding;
    }

    @Override
    public final Object generatedComponent() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
