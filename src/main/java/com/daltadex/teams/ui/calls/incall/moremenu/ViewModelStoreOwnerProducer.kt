/*
 * Wraps an owner-producing function as a class, and each invoke calls it again without caching the
 * result.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
