/*
 * Fetches PhotoGalleryViewModel straight from the component's Koin scope, not through a view-model
 * store, so its lifetime follows the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.camera

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Injects the PhotoGalleryViewModel from the Koin scope.
class CameraFragmentPhotoGalleryViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {

    override fun invoke(): Any {
        // A null qualifier means the unnamed definition; Koin throws when none is registered.
        return callbacks.getKoinScope().get(PhotoGalleryViewModel::class, qualifier, parameters)
    }
}
