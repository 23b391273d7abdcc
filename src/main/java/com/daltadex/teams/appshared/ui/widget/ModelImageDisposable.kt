/*
 * When the effect leaves composition, this clears the Glide request bound to the target, which
 * cancels any pending load.
 */
package com.daltadex.teams.appshared.ui.widget

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

class ModelImageDisposable(
    private val requestManager: RequestManager,
    private val customTarget: ModelImageCustomTarget
) : DisposableEffectResult {
    override fun dispose() {
        requestManager.clear(customTarget)
    }
}
