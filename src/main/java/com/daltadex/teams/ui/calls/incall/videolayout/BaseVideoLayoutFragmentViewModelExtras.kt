/*
 * Gives the caller's extras producer priority and falls back to the hosting activity's default
 * CreationExtras; requireActivity throws if the fragment is not attached.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BaseVideoLayoutFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
