/*
 * Holds the state of a meeting join-options screen. It has check flags for mute, PSTN mute,
 * internal number, last settings, press-one skipping and starting video, plus visibility and text
 * for a video policy label and the webexButton fields. It also holds nested objects for audio
 * connections, notifications, move-meeting, call-me numbers, saved and recent phone numbers, and
 * closed-caption preferences. It is a Parcelable with no superclass part: writeToParcel writes all
 * twenty-one fields with Parcel.writeValue, and the Parcel constructor reads them back in that
 * order. That order starts with audioConnections rather than following the declarations. equals
 * and hashCode both cover every field in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingJoinOptionsTab implements Parcelable {
    public boolean useLastSettigsChecked = false;
    public boolean muteMeChecked = false;
    public boolean pstnMuteMeChecked = false;
    public boolean useInternalPhoneNumberChecked = false;
    /**
     * A user can skip the "press 1" option.
     * If this option is checked then the user do not have to press 1
     * to join audio using the CallMe PSTN option.
     */
    public boolean noPressOneChecked = false;
    /**
     * Kept and parceled separately from noPressOneChecked, so the two can differ; nothing in this
     * class copies one into the other.
     */
    public boolean noPressOneCheckedLastUsed = false;
    /**
     * This is the only flag whose declared default is true; every other boolean field starts
     * false.
     */
    public boolean startVideoEnabled = true;
    public boolean startVideoChecked = false;
    public boolean videoConnectionPolicyLabelVisible = false;
    public String videoConnectionPolicyText = "";
    public boolean webexButtonVisible = false;
    public boolean webexButtonEnabled = false;
    public String webManagePhoneNumbersLink = "";
    public AudioConnections audioConnections;
    public ScheduledMeetingNotifications webexButtonNotifications;
    public MoveMeetingSetting moveMeetingSetting;
    public CallMePhoneNumber callMePhoneNumber;
    public List<MeetingPhoneNumber> savedPhoneNumbers;
    public List<MeetingPhoneNumber> recentPhoneNumbers;
    public CallMePhoneNumber lastUsedCallMePhoneNumber;
    public ClosedCaptionPreferenceSetting closedCaptionPreferenceSetting;

    /**
     * With initialize true, every object field gets a fresh instance, except the two phone-number
     * lists, which both point to the one shared ModelConstants.EMPTY_LIST object. With false,
     * those eight object fields stay null, while the flags and the two strings keep their declared
     * defaults.
     */
    public MeetingJoinOptionsTab(boolean initialize) {
        if (initialize) {
            audioConnections = new  AudioConnections();
            videoConnectionPolicyText = "";
            webexButtonNotifications = new  ScheduledMeetingNotifications();
            moveMeetingSetting = new  MoveMeetingSetting();
            callMePhoneNumber = new  CallMePhoneNumber();
            savedPhoneNumbers = ModelConstants.EMPTY_LIST;
            recentPhoneNumbers = ModelConstants.EMPTY_LIST;
            lastUsedCallMePhoneNumber = new  CallMePhoneNumber();
            webManagePhoneNumbersLink = "";
            closedCaptionPreferenceSetting = new  ClosedCaptionPreferenceSetting();
        }
    }

    public MeetingJoinOptionsTab() {
        this(true);
    }

public static final Creator<MeetingJoinOptionsTab> CREATOR = new Creator<MeetingJoinOptionsTab>() {
        
        @Override
        public MeetingJoinOptionsTab createFromParcel(Parcel in) {
            return new MeetingJoinOptionsTab(in);
        }

        @Override
        public MeetingJoinOptionsTab[] newArray(int size) {
            return new MeetingJoinOptionsTab[size];
        }
};

    /**
     * No super call is needed because the class extends only Object. The first read is
     * audioConnections because writeToParcel writes it first, even though it is declared after the
     * flags.
     */
    public MeetingJoinOptionsTab(Parcel in) {
        // Shared by every read so that Parcel can resolve the classes of nested object values and
        // of the elements inside the two phone-number lists.
        ClassLoader cl = this.getClass().getClassLoader();
        audioConnections = (AudioConnections)in.readValue(cl);
        // Each flag was written as a boxed Boolean, so the cast unboxes it. The reads must mirror
        // writeToParcel one for one, because a shifted read would put a value in the wrong field
        // or fail its cast.
        useLastSettigsChecked = (boolean)in.readValue(cl);
        muteMeChecked = (boolean)in.readValue(cl);
        pstnMuteMeChecked = (boolean)in.readValue(cl);
        useInternalPhoneNumberChecked = (boolean)in.readValue(cl);
        noPressOneChecked = (boolean)in.readValue(cl);
        noPressOneCheckedLastUsed = (boolean)in.readValue(cl);
        startVideoEnabled = (boolean)in.readValue(cl);
        startVideoChecked = (boolean)in.readValue(cl);
        videoConnectionPolicyLabelVisible = (boolean)in.readValue(cl);
        videoConnectionPolicyText = (String)in.readValue(cl);
        webexButtonVisible = (boolean)in.readValue(cl);
        webexButtonEnabled = (boolean)in.readValue(cl);
        webexButtonNotifications = (ScheduledMeetingNotifications)in.readValue(cl);
        moveMeetingSetting = (MoveMeetingSetting)in.readValue(cl);
        callMePhoneNumber = (CallMePhoneNumber)in.readValue(cl);
        // readValue rebuilds a list written with writeValue; the cast to List<MeetingPhoneNumber>
        // is unchecked, so element types are not verified here.
        savedPhoneNumbers = (List<MeetingPhoneNumber>)in.readValue(cl);
        recentPhoneNumbers = (List<MeetingPhoneNumber>)in.readValue(cl);
        lastUsedCallMePhoneNumber = (CallMePhoneNumber)in.readValue(cl);
        webManagePhoneNumbersLink = (String)in.readValue(cl);
        closedCaptionPreferenceSetting = (ClosedCaptionPreferenceSetting)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } 
        if (obj == null || getClass() != obj.getClass()) {
            return false; 
        }
        MeetingJoinOptionsTab other = (MeetingJoinOptionsTab)obj;
        boolean eq = true;
        eq = eq && Objects.equals(audioConnections, other.audioConnections);
        eq = eq && Objects.equals(useLastSettigsChecked, other.useLastSettigsChecked);
        eq = eq && Objects.equals(muteMeChecked, other.muteMeChecked);
        eq = eq && Objects.equals(pstnMuteMeChecked, other.pstnMuteMeChecked);
        eq = eq && Objects.equals(useInternalPhoneNumberChecked, other.useInternalPhoneNumberChecked);
        eq = eq && Objects.equals(noPressOneChecked, other.noPressOneChecked);
        eq = eq && Objects.equals(noPressOneCheckedLastUsed, other.noPressOneCheckedLastUsed);
        eq = eq && Objects.equals(startVideoEnabled, other.startVideoEnabled);
        eq = eq && Objects.equals(startVideoChecked, other.startVideoChecked);
        eq = eq && Objects.equals(videoConnectionPolicyLabelVisible, other.videoConnectionPolicyLabelVisible);
        eq = eq && Objects.equals(videoConnectionPolicyText, other.videoConnectionPolicyText);
        eq = eq && Objects.equals(webexButtonVisible, other.webexButtonVisible);
        eq = eq && Objects.equals(webexButtonEnabled, other.webexButtonEnabled);
        eq = eq && Objects.equals(webexButtonNotifications, other.webexButtonNotifications);
        eq = eq && Objects.equals(moveMeetingSetting, other.moveMeetingSetting);
        eq = eq && Objects.equals(callMePhoneNumber, other.callMePhoneNumber);
        // List equality is element by element and order-sensitive, so two tabs match only if their
        // saved numbers are equal in the same order.
        eq = eq && Objects.equals(savedPhoneNumbers, other.savedPhoneNumbers);
        eq = eq && Objects.equals(recentPhoneNumbers, other.recentPhoneNumbers);
        eq = eq && Objects.equals(lastUsedCallMePhoneNumber, other.lastUsedCallMePhoneNumber);
        eq = eq && Objects.equals(webManagePhoneNumbersLink, other.webManagePhoneNumbersLink);
        eq = eq && Objects.equals(closedCaptionPreferenceSetting, other.closedCaptionPreferenceSetting);
        return eq;
    }

    @Override
    public int hashCode() {
        // Seeded with 7 and combined with multiplier 31, in the same field order as equals.
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. So if
        // audioConnections is null, the first step gives 7 * 31 + 31 = 248, and a false flag then
        // adds 31 + 1237 = 1268 to the multiplied value.
        int hash = 7;
        hash = hash * 31 + Objects.hash(audioConnections);
        hash = hash * 31 + Objects.hash(useLastSettigsChecked);
        hash = hash * 31 + Objects.hash(muteMeChecked);
        hash = hash * 31 + Objects.hash(pstnMuteMeChecked);
        hash = hash * 31 + Objects.hash(useInternalPhoneNumberChecked);
        hash = hash * 31 + Objects.hash(noPressOneChecked);
        hash = hash * 31 + Objects.hash(noPressOneCheckedLastUsed);
        hash = hash * 31 + Objects.hash(startVideoEnabled);
        hash = hash * 31 + Objects.hash(startVideoChecked);
        hash = hash * 31 + Objects.hash(videoConnectionPolicyLabelVisible);
        hash = hash * 31 + Objects.hash(videoConnectionPolicyText);
        hash = hash * 31 + Objects.hash(webexButtonVisible);
        hash = hash * 31 + Objects.hash(webexButtonEnabled);
        hash = hash * 31 + Objects.hash(webexButtonNotifications);
        hash = hash * 31 + Objects.hash(moveMeetingSetting);
        hash = hash * 31 + Objects.hash(callMePhoneNumber);
        hash = hash * 31 + Objects.hash(savedPhoneNumbers);
        hash = hash * 31 + Objects.hash(recentPhoneNumbers);
        hash = hash * 31 + Objects.hash(lastUsedCallMePhoneNumber);
        hash = hash * 31 + Objects.hash(webManagePhoneNumbersLink);
        hash = hash * 31 + Objects.hash(closedCaptionPreferenceSetting);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Only audioConnections is rendered, through LogHelper.debugStringValue with its field
        // name; every other field is left out of the text.
        s.append(String.format("MeetingJoinOptionsTab{audioConnections=%s}", LogHelper.debugStringValue("audioConnections", audioConnections)));
        return s.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the format the Parcel constructor reads. Any field added here must be
        // written and read at the same position in both methods, and flags is not passed on
        // because writeValue takes none.
        dest.writeValue(audioConnections);
        dest.writeValue(useLastSettigsChecked);
        dest.writeValue(muteMeChecked);
        dest.writeValue(pstnMuteMeChecked);
        dest.writeValue(useInternalPhoneNumberChecked);
        dest.writeValue(noPressOneChecked);
        dest.writeValue(noPressOneCheckedLastUsed);
        dest.writeValue(startVideoEnabled);
        dest.writeValue(startVideoChecked);
        dest.writeValue(videoConnectionPolicyLabelVisible);
        dest.writeValue(videoConnectionPolicyText);
        dest.writeValue(webexButtonVisible);
        dest.writeValue(webexButtonEnabled);
        dest.writeValue(webexButtonNotifications);
        dest.writeValue(moveMeetingSetting);
        dest.writeValue(callMePhoneNumber);
        // A list is written as its size followed by each element through writeValue, so every
        // MeetingPhoneNumber element must be a kind of value Parcel can write.
        dest.writeValue(savedPhoneNumbers);
        dest.writeValue(recentPhoneNumbers);
        dest.writeValue(lastUsedCallMePhoneNumber);
        dest.writeValue(webManagePhoneNumbersLink);
        dest.writeValue(closedCaptionPreferenceSetting);
    }

}
