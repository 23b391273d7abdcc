/*
 * Supplies ViewModel creation extras, using the given producer when present, else the host
 * activity's defaults, which requires the fragment to be attached.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
