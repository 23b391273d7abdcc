/*
 * Records fourteen boolean permissions and states for one call and carries them through a Parcel.
 * writeToParcel writes the flags one after another in declaration order, and the Parcel
 * constructor reads them back in that same sequence, so a new flag must go at the same position in
 * both, and into equals and hashCode too. Because there are no object fields, every constructor
 * other than the Parcel one produces an instance with all flags false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The single call capability settings
 */
public class SingleCallCapability implements Parcelable {
    public boolean canMuteAudio;
    public boolean canMuteVideo;
    public boolean canEnd;
    public boolean canHold;
    public boolean canResume;
    public boolean canRetrieve;
    public boolean canMerge;
    public boolean canSwitchToPSTN;
    public boolean isStepAway;
    public boolean canStepAway;
    public boolean canStepAwayBack;
    public boolean canHoldWidget;
    public boolean canTransferWidget;
    public boolean canCreateMeetingWidget;

    /**
     * Each readValue yields a Boolean that the cast unboxes; reading one value too few or too many
     * shifts every later flag onto the wrong field.
     */
    public SingleCallCapability(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        canMuteAudio = (boolean) in.readValue(classLoader);
        canMuteVideo = (boolean) in.readValue(classLoader);
        canEnd = (boolean) in.readValue(classLoader);
        canHold = (boolean) in.readValue(classLoader);
        canResume = (boolean) in.readValue(classLoader);
        canRetrieve = (boolean) in.readValue(classLoader);
        canMerge = (boolean) in.readValue(classLoader);
        canSwitchToPSTN = (boolean) in.readValue(classLoader);
        isStepAway = (boolean) in.readValue(classLoader);
        canStepAway = (boolean) in.readValue(classLoader);
        canStepAwayBack = (boolean) in.readValue(classLoader);
        canHoldWidget = (boolean) in.readValue(classLoader);
        canTransferWidget = (boolean) in.readValue(classLoader);
        canCreateMeetingWidget = (boolean) in.readValue(classLoader);
    }

    /**
     * Instantiates a new SingleCallCapability object
     *
     * @param isCreateDefault
     *         If set true, the object will be instanced with default value, otherwise only meaningful value will
     *         be instanced
     */
    public SingleCallCapability(boolean isCreateDefault) {
        // Java already sets boolean fields to false, so this branch changes nothing, and true and
        // false produce equal objects.
        if (isCreateDefault) {
            canMuteAudio = false;
            canMuteVideo = false;
            canEnd = false;
            canHold = false;
            canResume = false;
            canRetrieve = false;
            canMerge = false;
            canSwitchToPSTN = false;
            isStepAway = false;
            canStepAway = false;
            canStepAwayBack = false;
            canHoldWidget = false;
            canTransferWidget = false;
            canCreateMeetingWidget = false;
        }
    }

    public SingleCallCapability() {
        this(true);
    }


    @Override
    public String toString() {
        // Only canMuteAudio is shown, so two capability sets that differ in any other flag print
        // alike.
        return String.format("SingleCallCapability{canMuteAudio=%s}", LogHelper.debugStringValue("canMuteAudio",
                canMuteAudio));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SingleCallCapability pojo = (SingleCallCapability) o;
        // Objects.equals boxes each pair and compares the values; the && chain stops at the first
        // flag that differs.
        return Objects.equals(canMuteAudio, pojo.canMuteAudio) &&
                Objects.equals(canMuteVideo, pojo.canMuteVideo) &&
                Objects.equals(canEnd, pojo.canEnd) &&
                Objects.equals(canHold, pojo.canHold) &&
                Objects.equals(canResume, pojo.canResume) &&
                Objects.equals(canRetrieve, pojo.canRetrieve) &&
                Objects.equals(canMerge, pojo.canMerge) &&
                Objects.equals(canSwitchToPSTN, pojo.canSwitchToPSTN) &&
                Objects.equals(isStepAway, pojo.isStepAway) &&
                Objects.equals(canStepAway, pojo.canStepAway) &&
                Objects.equals(canStepAwayBack, pojo.canStepAwayBack) &&
                Objects.equals(canHoldWidget, pojo.canHoldWidget) &&
                Objects.equals(canTransferWidget, pojo.canTransferWidget) &&
                Objects.equals(canCreateMeetingWidget, pojo.canCreateMeetingWidget);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // With all flags false, each Objects.hash gives 31+1237 = 1268, so this step yields
        // 31*17+1268 = 1795 and the next 31*1795+1268 = 56913; later steps overflow int and wrap,
        // which still gives a deterministic result.
        result = 31 * result + Objects.hash(canMuteAudio);
        result = 31 * result + Objects.hash(canMuteVideo);
        result = 31 * result + Objects.hash(canEnd);
        result = 31 * result + Objects.hash(canHold);
        result = 31 * result + Objects.hash(canResume);
        result = 31 * result + Objects.hash(canRetrieve);
        result = 31 * result + Objects.hash(canMerge);
        result = 31 * result + Objects.hash(canSwitchToPSTN);
        result = 31 * result + Objects.hash(isStepAway);
        result = 31 * result + Objects.hash(canStepAway);
        result = 31 * result + Objects.hash(canStepAwayBack);
        result = 31 * result + Objects.hash(canHoldWidget);
        result = 31 * result + Objects.hash(canTransferWidget);
        result = 31 * result + Objects.hash(canCreateMeetingWidget);
        return result;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are part of the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes and type-tags each flag; this sequence is the contract the Parcel
        // constructor reads against.
        dest.writeValue(this.canMuteAudio);
        dest.writeValue(this.canMuteVideo);
        dest.writeValue(this.canEnd);
        dest.writeValue(this.canHold);
        dest.writeValue(this.canResume);
        dest.writeValue(this.canRetrieve);
        dest.writeValue(this.canMerge);
        dest.writeValue(this.canSwitchToPSTN);
        dest.writeValue(this.isStepAway);
        dest.writeValue(this.canStepAway);
        dest.writeValue(this.canStepAwayBack);
        dest.writeValue(this.canHoldWidget);
        dest.writeValue(this.canTransferWidget);
        dest.writeValue(this.canCreateMeetingWidget);
    }

    /**
     * Android locates this public static field by name to rebuild instances; newArray creates
     * typed arrays of the requested size.
     */
    public static final Creator<SingleCallCapability> CREATOR = new Creator<SingleCallCapability>() {
        @Override
        public SingleCallCapability createFromParcel(Parcel in) {
            return new SingleCallCapability(in);
        }

        @Override
        public SingleCallCapability[] newArray(int size) {
            return new SingleCallCapability[size];
        }
    };
}
