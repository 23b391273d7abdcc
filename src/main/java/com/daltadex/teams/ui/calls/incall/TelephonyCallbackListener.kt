/*
 * On Android 12 and later, listens for phone call state changes and dismisses the send-to-mobile
 * dialog whenever the state is no longer idle.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
class TelephonyCallbackListener(
  private val fragment: InCallFragment
) : TelephonyCallback(), TelephonyCallback.CallStateListener {
  override fun onCallStateChanged(state: Int) {
    // The isAdded check stops childFragmentManager from being used after the fragment is detached.
    if (state != TelephonyManager.CALL_STATE_IDLE && fragment.isAdded) {
      SendToMobileConfirmDialog.dismissSendToMobile(fragment.childFragmentManager)
    }
  }
}
