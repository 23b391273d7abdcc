package com.daltadex.teams.ui.views.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.microsoft.intune.mam.client.widget.MAMPopupWindow

/**
 * A popup window that is its own [LifecycleOwner], so it can observe live data: created with the
 * popup, resumed while shown, destroyed once dismissed. A dismissed popup is not shown again.
 */
open class LifecyclePopup : MAMPopupWindow(), LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle
        get() = registry

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        resume()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        resume()
    }

    override fun dismiss() {
        super.dismiss()
        if (registry.currentState != Lifecycle.State.INITIALIZED) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }

    private fun resume() {
        if (isShowing && registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            registry.currentState = Lifecycle.State.RESUMED
        }
    }
}
