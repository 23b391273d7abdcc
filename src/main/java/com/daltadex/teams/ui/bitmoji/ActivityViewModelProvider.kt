/*
 * Resolves the StickerPickerViewModel through Koin each time it is invoked. The instance lives in
 * the view-model store of whatever owner ownerProducer returns, so an activity owner lets
 * fragments of that activity share one instance. The file-level opt-in permits the internal Koin
 * API used for this.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.bitmoji

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) :
    (() -> StickerPickerViewModel) {
    override fun invoke(): StickerPickerViewModel {
        // Extras from the caller take priority; without them, the fragment's default creation
        // extras are used.
        val extrasResult =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The null third argument is the key, so the default class-based key applies; the scope
        // comes from the fragment.
        return resolveViewModel(
            StickerPickerViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasResult,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
