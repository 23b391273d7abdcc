package com.daltadex.teams.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

/**
 * An observer that is also its own lifecycle owner: resumed from the start, destroyed after the
 * first value, which removes it from the live data.
 */
class OneTimeObserver<T>(private val handler: (T) -> Unit) : Observer<T>, LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onChanged(value: T) {
        handler(value)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
