/*
 * Counterpart of TelephonyCallbackListener that uses the deprecated PhoneStateListener. It
 * dismisses the send-to-mobile dialog when the call state leaves idle and the fragment is
 * attached. The phone number argument is not used.
 */
package com.daltadex.teams.ui.calls.incall

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class TelephonyListener(
  private val fragment: InCallFragment
) : PhoneStateListener() {
  @Deprecated("Deprecated in Java")
  override fun onCallStateChanged(state: Int, phoneNumber: String?) {
    if (state != TelephonyManager.CALL_STATE_IDLE && fragment.isAdded) {
      SendToMobileConfirmDialog.dismissSendToMobile(fragment.childFragmentManager)
    }
  }
}
