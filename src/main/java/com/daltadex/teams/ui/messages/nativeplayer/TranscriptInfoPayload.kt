/*
 * Parcelable holder for a caption list that defaults to empty.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.os.Parcelable

import com.daltadex.scf.commonhead.models.Caption

import kotlinx.parcelize.Parcelize

@Parcelize
data class TranscriptInfoPayload(
    var transcript: List<Caption> = listOf()
) : Parcelable
