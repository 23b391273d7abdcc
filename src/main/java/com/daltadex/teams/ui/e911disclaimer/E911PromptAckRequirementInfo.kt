/*
 * An immutable Parcelable bundle of the acknowledgement-requirement callback's arguments;
 * @Parcelize generates its parcel code.
 */
package com.daltadex.teams.ui.e911disclaimer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class E911PromptAckRequirementInfo(
    val isDefaultDisclaimer: Boolean,
    val URL: String,
    val isMRA: Boolean,
    val expAccessToken: String,
    val expCookies: List<String>,
    val isSSOMode: Boolean
) : Parcelable
