package com.daltadex.teams.util

import android.content.res.Resources
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.teams.R

object TeamUtils {

    /**
     * The confirmation shown before joining a team space: the details' header and sub-header, its
     * join button's text (or "Join space") and Cancel.
     */
    fun getJoinSpaceAlert(resources: Resources, details: UnjoinedTeamSpaceDetails): MessageAlert =
        MessageAlert().apply {
            messageAlertType = MessageAlertType.OkCancel
            title = details.header
            message = details.subHeader
            okButtonLabel = details.joinButton.text.ifEmpty { resources.getString(R.string.join_space) }
            cancelButtonLabel = resources.getString(R.string.cancel)
        }
}
