/*
 * Carries the participants who acknowledged a message and a cap on how many are displayed, as a
 * parcelable value compared by both fields. The list is written and read as one generic Parcel
 * value, so each MessageAckAvatarInfo element goes through its own Parcelable methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MessageAckBannerInfo implements Parcelable {
    public List<MessageAckAvatarInfo> ackParticipants;
    public int maxNumberOfDisplayedParticipants = 0;

    public MessageAckBannerInfo() {
        this(true);
    }

    // Assigns default values to the object fields only when assignDefaults is true
    public MessageAckBannerInfo(boolean assignDefaults) {
        // Only the list gets a default; maxNumberOfDisplayedParticipants stays 0 either way, and
        // with false ackParticipants is null.
        if(assignDefaults) {
            // Shares the ModelConstants.EMPTY_LIST instance instead of allocating a new list.
            this.ackParticipants = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageAckBannerInfo messageAckBannerInfo = (MessageAckBannerInfo) o;
        // List equality compares elements one by one in order, so it holds across list
        // implementations, for example after a Parcel round trip.
        return Objects.equals(ackParticipants, messageAckBannerInfo.ackParticipants) && Objects.equals(maxNumberOfDisplayedParticipants, messageAckBannerInfo.maxNumberOfDisplayedParticipants);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(ackParticipants);
        result = 31 * result + Objects.hash(maxNumberOfDisplayedParticipants);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageAckBannerInfo{ackParticipants=%s}", LogHelper.debugStringValue("ackParticipants", ackParticipants));
    }

    public MessageAckBannerInfo(Parcel in) {
        final ClassLoader assignmentClassLoader = getClass().getClassLoader();
        // Unchecked cast: the element type is not verified here, so a wrong element type only
        // surfaces when an element is used.
        this.ackParticipants = (List<MessageAckAvatarInfo>) in.readValue(assignmentClassLoader);
        // The unboxing cast needs an Integer at this position.
        this.maxNumberOfDisplayedParticipants = (int) in.readValue(assignmentClassLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ackParticipants);
        dest.writeValue(maxNumberOfDisplayedParticipants);
    }

    public static final Parcelable.Creator<MessageAckBannerInfo> CREATOR = new Creator<MessageAckBannerInfo>() {
        @Override
        public MessageAckBannerInfo createFromParcel(Parcel source) {
            return new MessageAckBannerInfo(source);
        }

        @Override
        public MessageAckBannerInfo[] newArray(int size) {
            return new MessageAckBannerInfo[size];
        }
    };
}
