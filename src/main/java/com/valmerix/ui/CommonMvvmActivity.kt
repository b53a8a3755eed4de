package com.valmerix.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valmerix.activity.ContextAvailableListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of the MVVM screens that inflate one binding (FlashCardActivityNew): the screen says
 * how to inflate it ([inflateBinding]) and reads it as [binding] after super.onCreate.
 *
 * Those screens are @AndroidEntryPoint, whose Hilt_ class the Hilt plugin would put between the
 * screen and this base; there is no plugin here, so this base does the Hilt_ part itself: it
 * injects the screen when it gets its context and gives `by viewModels()` Hilt's factory, so
 * @HiltViewModel view models get their repository. With an Application that is not a Hilt one it
 * keeps the default factory.
 */
abstract class CommonMvvmActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    private var _binding: VB? = null

    /** The screen's binding, inflated on first use (in onCreate). */
    val binding: VB
        get() = _binding ?: inflateBinding().also { _binding = it }

    @JvmField
    var injected: Boolean = false

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 4))
    }

    /** Inflates the screen's binding. */
    abstract fun inflateBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding
    }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    private fun isHiltApplication() = application is GeneratedComponentManager<*>

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (isHiltApplication()) {
            DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }
}
