/*
 * Holds the settings for a participant list: a call id, a chat container id and six boolean flags.
 * Instances pass between components as a Parcelable. writeToParcel puts each of the eight fields
 * into the parcel with Parcel.writeValue, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order. equals and hashCode both cover all eight fields, so a copy
 * read back from a parcel equals the object that was written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantListConfig implements Parcelable {
    @NonNull public String callId = "";
    @NonNull public String chatContainerId = "";
    public boolean showRaiseHandButton = false;
    public boolean needRefreshActiveSpeaker = true;
    public boolean needUpdatePairedParticipants = false;

    public boolean showStartMeetingButton = false;
    public boolean useDummyDataForMeetingContainer = false;
    public boolean isMobilePlatform = false;

    /**
     * The two strings already start empty from their initializers, so defaultInit only repeats
     * that assignment. true and false give the same object, and the booleans keep their declared
     * values: needRefreshActiveSpeaker true, the rest false.
     */
    public ParticipantListConfig(boolean defaultInit) {
        if (defaultInit) {
            callId = "";
            chatContainerId = "";
        }
    }

    public ParticipantListConfig() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A field added, removed or
     * moved in only one of the two methods shifts every later read, so values land in the wrong
     * fields or a cast fails. Each flag is read as a boxed Boolean and unboxed, so its slot must
     * hold a non-null Boolean, which writeToParcel supplies by boxing the primitives.
     */
    public ParticipantListConfig(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        callId = (String) in.readValue(loader);
        chatContainerId = (String) in.readValue(loader);
        showRaiseHandButton = (Boolean) in.readValue(loader);
        needRefreshActiveSpeaker = (Boolean) in.readValue(loader);
        needUpdatePairedParticipants = (Boolean) in.readValue(loader);
        showStartMeetingButton = (Boolean) in.readValue(loader);
        useDummyDataForMeetingContainer = (Boolean) in.readValue(loader);
        isMobilePlatform = (Boolean) in.readValue(loader);
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(chatContainerId);
        dest.writeValue(showRaiseHandButton);
        dest.writeValue(needRefreshActiveSpeaker);
        dest.writeValue(needUpdatePairedParticipants);
        dest.writeValue(showStartMeetingButton);
        dest.writeValue(useDummyDataForMeetingContainer);
        dest.writeValue(isMobilePlatform);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ParticipantListConfig that = (ParticipantListConfig) obj;
        return Objects.equals(callId, that.callId)
                && Objects.equals(chatContainerId, that.chatContainerId)
                && Objects.equals(showRaiseHandButton,that.showRaiseHandButton)
                && Objects.equals(needRefreshActiveSpeaker,that.needRefreshActiveSpeaker)
                && Objects.equals(needUpdatePairedParticipants,that.needUpdatePairedParticipants)
                && Objects.equals(showStartMeetingButton,that.showStartMeetingButton)
                && Objects.equals(useDummyDataForMeetingContainer,that.useDummyDataForMeetingContainer)
                && Objects.equals(isMobilePlatform,that.isMobilePlatform);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field), over the same
        // fields equals compares. A boolean term adds Objects.hash(true) = 31 + 1231 = 1262, or 31
        // + 1237 = 1268 for false.
        int result = 7;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(chatContainerId);
        result = 31 * result + Objects.hash(showRaiseHandButton);
        result = 31 * result + Objects.hash(needRefreshActiveSpeaker);
        result = 31 * result + Objects.hash(needUpdatePairedParticipants);
        result = 31 * result + Objects.hash(showStartMeetingButton);
        result = 31 * result + Objects.hash(useDummyDataForMeetingContainer);
        result = 31 * result + Objects.hash(isMobilePlatform);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only callId is shown, passed through LogHelper.debugStringValue; the flags and
        // chatContainerId are left out.
        return String.format("ParticipantListConfig{callId=%s}",
                LogHelper.debugStringValue("callId", callId));
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel, including
     * when an enclosing object reads one through readValue; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ParticipantListConfig> CREATOR = new Parcelable.Creator<ParticipantListConfig>() {
        @Override
        public ParticipantListConfig createFromParcel(Parcel in) {
            return new ParticipantListConfig(in);
        }

        @Override
        public ParticipantListConfig[] newArray(int size) {
            return new ParticipantListConfig[size];
        }
    };

}
