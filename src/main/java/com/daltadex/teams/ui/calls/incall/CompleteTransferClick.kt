/*
 * Click handler that asks the fragment's transfer view model to complete the pending transfer.
 */
package com.daltadex.teams.ui.calls.incall

internal class CompleteTransferClick(
  private val fragment: InCallFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.transferCallViewModel.completePendingTransfer()
  }
}
