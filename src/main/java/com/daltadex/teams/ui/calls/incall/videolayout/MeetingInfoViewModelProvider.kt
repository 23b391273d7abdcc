/*
 * Builds a factory that, each time it is invoked, resolves a MeetingInfoViewModel through Koin,
 * which requires opting into Koin's internal API. The view model is kept in the store of whatever
 * owner ownerProducer returns, so it lives as long as that owner. Resolution uses the fragment's
 * Koin scope.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.videolayout

import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment

class MeetingInfoViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    /**
     * Creation extras fall back to the fragment's defaults when extrasProducer is null. The key
     * argument is null, and the qualifier and parameters are passed through unchanged.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        MeetingInfoViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters
    )

}
