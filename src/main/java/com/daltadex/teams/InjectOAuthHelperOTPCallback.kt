/*
 * Resolves an OAuthHelperOTPCallback from the given component's Koin scope on each call, passing
 * the qualifier and parameters through. TeamsApplication wraps it in lazy for
 * oAuthHelperOTPCallback, so the lookup happens on first read only.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.oauthhelperotp.OAuthHelperOTPCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectOAuthHelperOTPCallback(private val callbacks: ComponentCallbacks,
                                           private val qualifier: Qualifier?,
                                           private val parameters: (() -> ParametersHolder)?) : () -> OAuthHelperOTPCallback {
    override operator fun invoke(): OAuthHelperOTPCallback = callbacks.getKoinScope().get(OAuthHelperOTPCallback::class, qualifier, parameters)
}
