/*
 * Disposable effect body that sets nothing up and returns an empty dispose handler, so leaving
 * composition runs no cleanup.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private object WhiteboardPreviewEffect :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        return it.onDispose {}
    }
}
