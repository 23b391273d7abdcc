package com.daltadex.teams.ui.views.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Drives the lifecycle of a view that is its own [LifecycleOwner] from its window attachment:
 * resumed while attached, destroyed once detached. The view forwards its attach and detach calls.
 */
class ViewLifecycleDispatcher(owner: LifecycleOwner) {

    private val registry = LifecycleRegistry(owner).apply { currentState = Lifecycle.State.CREATED }

    val lifecycle: Lifecycle
        get() = registry

    fun onAttachedToWindow() {
        if (registry.currentState != Lifecycle.State.DESTROYED) {
            registry.currentState = Lifecycle.State.RESUMED
        }
    }

    fun onDetachedFromWindow() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
