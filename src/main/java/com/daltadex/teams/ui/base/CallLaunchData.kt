package com.daltadex.teams.ui.base

import com.daltadex.scf.commonhead.models.PhoneNumber

/**
 * What [CallLaunchHelper] offers for a call: an optional SIP address (empty when none), the phone
 * numbers, and the protocol of the external calling app.
 */
class CallLaunchData(
    sipAddress: String? = null,
    phoneList: List<PhoneNumber>,
    val externalAppProtocol: String
) {
    val sipAddress: String = sipAddress ?: ""
    val phoneNumbers: List<PhoneNumber> = phoneList
}
