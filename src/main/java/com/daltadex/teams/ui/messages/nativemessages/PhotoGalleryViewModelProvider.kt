/*
 * Gets PhotoGalleryViewModel as a plain Koin definition from the callbacks' scope rather than
 * through a ViewModelStore, so its lifetime follows the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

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
) : Function0<Any> {
    /**
     * Each call repeats the lookup. The Any result must be cast by the caller.
     */
    override fun invoke(): Any = callbacks.getKoinScope().get(PhotoGalleryViewModel::class, qualifier, parameters)
}
