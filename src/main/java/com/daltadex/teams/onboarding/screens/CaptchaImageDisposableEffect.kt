/*
 * A Compose disposal hook: when the effect leaves composition, it clears the captcha image request
 * held by the given target.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.DisposableEffectResult
import com.bumptech.glide.RequestManager

class CaptchaImageDisposableEffect(
    private val requestManager: RequestManager,
    private val customTarget: CaptchaImageCustomTarget,
) : DisposableEffectResult {

    override fun dispose() {
        requestManager.clear(customTarget)
    }
}
