/*
 * Outside preview, calls the selected number and hands makeCall a ConsultFirstTransfer for that
 * number. It then pops back to callingListFragment. If no number is selected, it shows an error
 * toast and logs instead.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger

internal class SelectedNumberTransfer(
    private val preview: Boolean,
    private val fragment: TransferCallFragment
) : () -> Unit {
    override fun invoke() {
        if (!preview) {
            val number = fragment.selectedPhoneNumberLiveData.value?.number
            if (number != null) {
                fragment.makeCall(ConsultFirstTransfer(fragment, number), number)
                // Passing false keeps callingListFragment on the back stack and removes only the
                // screens above it.
                fragment.findNavController().popBackStack(R.id.callingListFragment, false)
            } else {
                // No selected number means nothing to transfer to, so the user gets an error
                // message.
                val msg = fragment.getString(R.string.LS_CallErrorTransferCallFailed)
                fragment.showToast(msg)
                TeamsLogger.info("Calling", "Failed to transfer call, no selected number")
            }
        }
    }
}
