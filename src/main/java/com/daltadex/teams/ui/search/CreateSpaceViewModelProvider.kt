/*
 * Supplies a CreateSpaceViewModel from Koin as a plain factory function; every invoke looks up the
 * scope for the callbacks and asks it for an instance using the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CreateSpaceViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CreateSpaceViewModel {
    override fun invoke(): CreateSpaceViewModel {
        val scope = callbacks.getKoinScope()
        // The requested type comes from the declared return type.
        return scope.get(qualifier, parameters)
    }
}
