/*
 * Resolves a MeetingInfoViewModel through Koin as a zero-argument function suited to a lazy
 * ViewModel delegate. Each call takes the ViewModelStore from ownerProducer and asks
 * resolveViewModel for the instance with no explicit key, using the fragment's Koin scope and the
 * given qualifier and parameters. The opt-in allows those internal Koin functions.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class MeetingInfoViewModelProducer(private val fragment: Fragment,
                                   private val qualifier: Qualifier?,
                                   private val ownerProducer: () -> ViewModelStoreOwner,
                                   private val extrasProducer: (() -> CreationExtras)?,
                                   private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // ownerProducer runs on every invocation, so the store owner can differ from the fragment
        // itself.
        val store = ownerProducer().viewModelStore
        // Explicit extras take priority; a null extrasProducer falls back to the fragment's
        // defaults.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
                MeetingInfoViewModel::class, store,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
