/*
 * Holds the same three values that MeetingInfoPasswordViewModel.initialize takes, so they can
 * travel together as one value.
 */
package com.daltadex.teams.ui.joinmeeting

import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam

data class PasswordCaptchaData(
    val initialType: MeetingInfoInitialType,
    val param: MeetingInfoInputParam,
    val captchaInfo: MeetingInfoCaptchaInfo
)
