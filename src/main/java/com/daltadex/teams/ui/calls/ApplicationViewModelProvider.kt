/*
 * Resolves the ApplicationViewModel through Koin each time it is invoked, using the view model
 * store of the owner returned by ownerProducer. Which owner that is decides whether the instance
 * is shared with the activity or kept per fragment. The fragment supplies the Koin scope and, when
 * needed, the default creation extras.
 */
package com.daltadex.teams.ui.calls

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.TeamsActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApplicationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TeamsActivity.ApplicationViewModel {
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): TeamsActivity.ApplicationViewModel {
        // The owner and the extras are read at call time, not at construction. Extras fall back to
        // the fragment defaults only when extrasProducer is null. A non-null producer is always
        // used. The null key argument leaves the store key to Koin's default.
        return resolveViewModel(
            TeamsActivity.ApplicationViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
