package com.daltadex.teams.util

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

/** An idling resource that is idle until a caller says otherwise. */
class SimpleIdlingResource : IdlingResource {

    @Volatile
    private var callback: IdlingResource.ResourceCallback? = null
    private val isIdle = AtomicBoolean(true)

    override fun getName(): String = this.javaClass.name

    override fun isIdleNow(): Boolean = isIdle.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        this.callback = callback
    }

    /** Going idle tells the registered callback. */
    fun setIdleState(isIdleNow: Boolean) {
        isIdle.set(isIdleNow)
        if (isIdleNow) {
            callback?.onTransitionToIdle()
        }
    }
}
