/*
 * Click action that opens the fragment's phone number menu, titled from the transfer resources. In
 * preview mode it does nothing.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.TransferCallViewResources

internal class ChooseNumberAction(
    val preview: Boolean,
    val fragment: TransferCallFragment,
    val transferResources: TransferCallViewResources
) : () -> Unit {
    override fun invoke() {
        if (!preview) {
            fragment.showPhoneNumberOptions(transferResources.chooseNumberMenuTitle)
        }
    }
}
