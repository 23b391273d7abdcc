/*
 * Parcels a list of meeting participants by hand. writeToParcel writes the count and then each
 * participant in order. Creator reads the same count and that many parcelables back, so the read
 * and write order must stay matched. A list of three participants is written as the int 3 followed
 * by three parcelables.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant

class ParticipantsInfoPayload(var participants: List<RecordingMeetingParticipant> = emptyList()) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val count = participants.size
        dest.writeInt(count)

        for (participant in participants) {
            dest.writeParcelable(participant, flags)
        }
    }

    class Creator : Parcelable.Creator<ParticipantsInfoPayload> {
        override fun createFromParcel(source: Parcel): ParticipantsInfoPayload {
            val participantsCount = source.readInt()
            // The elements are nullable because readParcelable returns a nullable value. Because
            // of type erasure, the cast below changes only the static type.
            val participants = ArrayList<RecordingMeetingParticipant?>(participantsCount)
            for (x in 0 until participantsCount) {
                participants.add(source.readParcelable(ParticipantsInfoPayload::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return ParticipantsInfoPayload(participants as List<RecordingMeetingParticipant>)
        }

        override fun newArray(size: Int): Array<ParticipantsInfoPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantsInfoPayload> = Creator()
    }
}
