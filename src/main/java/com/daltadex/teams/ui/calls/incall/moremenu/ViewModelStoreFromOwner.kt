/*
 * Returns the store of a lazily produced owner, creating the owner on first invoke and reusing it
 * afterwards.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwner(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
