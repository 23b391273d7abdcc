/*
 * Resolves the activity's ApplicationViewModel through Koin each time it is invoked, which lets it
 * back a lazy property delegate. Each call fetches the store owner, picks the creation extras,
 * takes the fragment's Koin scope and hands all of them to resolveViewModel. The owner that is
 * returned decides which ViewModelStore holds the instance, so a store shared with the activity
 * gives back the same object across fragments.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApplicationViewModelProvider(
    private val thisRef: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<TeamsActivity.ApplicationViewModel> {
    override fun invoke(): TeamsActivity.ApplicationViewModel {
        // The producer runs inside invoke rather than in the constructor, so the owner is looked
        // up at call time and not when this provider is built.
        val viewModelStore = viewModelStoreProducer().viewModelStore
        // Falls back to the fragment's default extras when none are produced
        val extras = extrasProducer?.invoke() ?: thisRef.defaultViewModelCreationExtras
        val scope = thisRef.getKoinScope()
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
