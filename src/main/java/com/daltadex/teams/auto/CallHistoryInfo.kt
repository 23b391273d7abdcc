package com.daltadex.teams.auto

import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.CallHistoryRecord

/**
 * One row of the calling tab. The name and detail are rewritten in place when the contact's
 * display name changes.
 */
data class CallHistoryInfo(
    var primaryDisplayString: String,
    var detail: String,
    val callIcon: String,
    val time: String,
    val avatar: Bitmap?,
    val callHistoryRecord: CallHistoryRecord
)
