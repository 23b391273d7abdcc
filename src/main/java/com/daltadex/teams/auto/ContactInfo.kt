package com.daltadex.teams.auto

import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.PhoneNumber

/**
 * One row of the contacts tab: a contact with one of its distinct numbers.
 */
data class ContactInfo(
    val displayName: String,
    val phoneNumber: PhoneNumber,
    val avatar: Bitmap?
)
