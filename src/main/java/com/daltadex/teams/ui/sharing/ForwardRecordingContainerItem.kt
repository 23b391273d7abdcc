/*
 * A Parcelable description of a recording container to forward, holding its ID, display name and
 * creator origin together.
 */
package com.daltadex.teams.ui.sharing

import android.os.Parcelable
import com.daltadex.scf.commonhead.models.CreatorOrigin
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForwardRecordingContainerItem(
    val recordingContainerId: UUID,
    val recordingName: String,
    val origin: CreatorOrigin,
) : Parcelable
