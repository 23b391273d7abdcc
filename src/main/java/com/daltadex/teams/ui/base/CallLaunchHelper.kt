/*
 * Chooses how to start a call from the SIP address and phone numbers in callLaunchData. It either
 * hands control back through the listener's default path, builds a launch intent at once, or shows
 * a bottom sheet so the user can pick. showDialog is the entry point. The sheet's click handler
 * reuses the same companion intent builder, and every outcome leaves through one of the two
 * listener callbacks.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.IntentUtils

open class CallLaunchHelper(private val callLaunchData: CallLaunchData, private val callLaunchListener: CallLaunchListener) {

    interface CallLaunchListener {
        fun defaultCallback()
        fun callLaunchIntentCallback(intent: Intent)
    }

    /**
     * With no phone numbers the default callback runs even when a SIP address exists. A lone
     * non-SIP number with no SIP address skips the sheet: empty sipAddress plus one Mobile number
     * yields an intent at once, while any SIP address plus one number shows the sheet.
     */
    fun showDialog(context: Context) {
        if (callLaunchData.phoneNumbers.isEmpty()) {
            callLaunchListener.defaultCallback()
        } else if (callLaunchData.sipAddress.isEmpty() && callLaunchData.phoneNumbers.size == 1) {
            val phoneNumber = callLaunchData.phoneNumbers[0]
            if (phoneNumber.phoneNumberType == PhoneNumberType.SipUrl) {
                callLaunchListener.defaultCallback()
            } else {
                val intent = createCallLaunchIntent(phoneNumber.number, callLaunchData.externalAppProtocol)
                callLaunchListener.callLaunchIntentCallback(intent)
            }
        } else {
            showPhoneNumberDialog(context)
        }
    }

    private fun showPhoneNumberDialog(context: Context) {
        val builder = BottomActionSheetDialog.Builder(context)
        if (callLaunchData.sipAddress.isNotEmpty()) {
            // The SIP row's payload is a fresh PhoneNumber with only its type set, so the click
            // handler tells it apart by type alone.
            builder.addItem(callLaunchData.sipAddress, null, null, PhoneNumber().apply {
                phoneNumberType = PhoneNumberType.SipUrl
            })
        }
        for (phoneNumber in callLaunchData.phoneNumbers) {
            val textId = getPhoneNumberLabel(phoneNumber.phoneNumberType)
            // Each label resource takes the number as its format argument.
            builder.addItem(context.getString(textId, phoneNumber.number), null, null, phoneNumber)
        }
        builder.setOnItemPayloadClickListener { _, payload: Any ->
            run {
                // Every row added above carries a PhoneNumber payload, so this cast matches what
                // this builder adds.
                val phoneNumber = payload as PhoneNumber
                if (phoneNumber.phoneNumberType == PhoneNumberType.SipUrl) {
                    handleDefaultCallback()
                } else {
                    handleCallLaunchCallback(phoneNumber.number)
                }
            }
        }
        builder.show()
    }

    private fun getPhoneNumberLabel(phoneType: PhoneNumberType): Int {
        val textId: Int

        textId = when (phoneType) {
            PhoneNumberType.Mobile -> {
                R.string.call_launch_mobile_number
            }
            PhoneNumberType.Work -> {
                R.string.call_launch_work_number
            }
            PhoneNumberType.Home -> {
                R.string.call_launch_home_number
            }
            // SIP entries inside phoneNumbers reuse the work label.
            PhoneNumberType.SipUrl -> {
                R.string.call_launch_work_number
            }
            else -> {
                R.string.call_launch_other_number
            }
        }
        return textId
    }

    private fun handleDefaultCallback() {
        callLaunchListener.defaultCallback()
    }

    private fun handleCallLaunchCallback(phoneNumber: String) {
        val intent = createCallLaunchIntent(phoneNumber, callLaunchData.externalAppProtocol)
        callLaunchListener.callLaunchIntentCallback(intent)
    }

    companion object {
        fun createCallLaunchIntent(phoneNumber: String, callLaunchProtocol: String): Intent {
            val intent: Intent
            // Any non-empty protocol other than "tel" gets the custom launch intent. An empty
            // protocol or "tel" falls back to the dialer, with the formatter's matches removed and
            // the rest URI-encoded.
            if (callLaunchProtocol.isNotEmpty() && callLaunchProtocol != "tel") {
                intent = IntentUtils.getCallLaunchIntent(callLaunchProtocol, phoneNumber)
            } else {
                // Strip formatting characters before encoding the dial string
                intent = IntentUtils.getDialIntent(Uri.encode(IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")))
            }
            return intent
        }
    }
}
