/*
 * Defers MeetingContentViewModel lookup until invoke, exposing it as a zero-argument function that
 * returns a ViewModel; the opt-in is required for the internal-API Koin calls it makes.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.daltadex.teams.ui.meetingcontent.MeetingContentViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MeetingContentViewModel] from the fragment's Koin scope, using the fragment's
 * default creation extras when none are produced.
 */
class MessageFragmentMeetingContentViewModelProducer(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * The owner's store and the optional extras are read at each call, not captured when the
     * object is built.
     */
    override fun invoke(): ViewModel {
        // No key is given, so repeat calls on the same store yield the same
        // MeetingContentViewModel. The fallback extras replace only a null extrasProducer, and
        // parameters reaches Koin still as a function.
        return resolveViewModel(MeetingContentViewModel::class, ownerProducer().viewModelStore, null, extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parameters)
    }
}
