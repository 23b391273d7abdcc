/*
 * Maps a phone number's type to the drawable resource used as its icon.
 */
package com.daltadex.teams.util

import androidx.annotation.DrawableRes
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R

/**
 * Any type not listed, including PhoneNumberType values added later, falls back to the generic
 * other icon.
 */
@get:DrawableRes
val PhoneNumber.iconId: Int
    get() = when (phoneNumberType) {
        PhoneNumberType.WebexTeamsCall -> R.drawable.ic_webex_teams
        PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl -> R.drawable.ic_company_20
        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
        PhoneNumberType.Home -> R.drawable.ic_home_iph_20
        else -> R.drawable.ic_other_iph_20
    }
