/*
 * Fetches PhotoGalleryViewModel directly from the Koin scope of callbacks, using the given
 * qualifier and parameters. No ViewModelStore is involved, so whether each invoke yields a new
 * instance depends on the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.camera.PhotoGalleryViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PhotoGalleryViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PhotoGalleryViewModel {
    override fun invoke(): PhotoGalleryViewModel =
        callbacks.getKoinScope().get<PhotoGalleryViewModel>(qualifier, parameters)
}
