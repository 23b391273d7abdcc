/*
 * Reports whether a conversation file is an ECM link: the six ECM content types, including
 * ECMUnknown, give true, and all others give false.
 */
package com.daltadex.scf.extensions

import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationFile

internal fun ConversationFile.isEcmLink(): Boolean {
    return when(contentType) {
        ContentType.ECMBox,
        ContentType.ECMSharepoint,
        ContentType.ECMGoogleDrive,
        ContentType.ECMOneDrivePersonal,
        ContentType.ECMOneDriveForBusiness,
        ContentType.ECMUnknown -> true
        else -> false
    }
}
