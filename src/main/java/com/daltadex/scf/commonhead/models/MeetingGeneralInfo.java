/*
 * Holds show flags, labels and values for a meeting's general information: meeting link with
 * copy-button texts, meeting number, video address, audio call-in numbers, global call-in URL,
 * access code, attendee ID and host key. Instances travel between Android components through a
 * Parcel. writeToParcel writes all twenty-seven fields in one order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that order. equals and hashCode cover every field,
 * while toString reports only showMeetingLink.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingGeneralInfo implements Parcelable {
    public boolean showMeetingLink = false;
    public String meetingLinkLabel = "";
    public String meetingLink = "";
    /**
     * Unlike every other flag here it starts true, so a default instance already has this one set.
     */
    public boolean showCopyMeetingLinkButton = true;
    public String copyMeetingLinkButtonAccText = "";
    public String copyMeetingLinkButtonTip = "";
    public boolean showMeetingNumber = false;
    public String meetingNumberLabel = "";
    public String meetingNumber = "";
    public boolean showVideoAddress = false;
    public String videoAddressLabel = "";
    public String videoAddress = "";
    public boolean showAudioConnection = false;
    public String audioConnectionLabel = "";
    /**
     * The only collection field and the only field without an initializer: null unless the boolean
     * constructor gets true or a parcel supplies a list.
     */
    public List<AudioCallInNumber> audioCallInNumbers;
    public boolean showGlobalCallInNumberUrl = false;
    public String globalCallInNumberLabel = "";
    public String globalCallInNumberUrl = "";
    public boolean showAccessCode = false;
    public String accessCodeLabel = "";
    public String accessCode = "";
    public boolean showAttendeeID = false;
    public String attendeeIDLabel = "";
    public String attendeeID = "";
    public boolean showHostKey = false;
    public String hostKeyLabel = "";
    public String hostKey = "";

    /**
     * Delegates with true so audioCallInNumbers is non-null on a plain new instance.
     */
    public MeetingGeneralInfo() {
        this(true);
    }

    /**
     * The string assignments match the field initializers, so true differs from false only in
     * setting audioCallInNumbers; with false that list stays null and callers must check it before
     * iterating.
     */
    public MeetingGeneralInfo(boolean assignDefaults) {
        if (assignDefaults) {
            this.meetingLinkLabel = "";
            this.meetingLink = "";
            this.copyMeetingLinkButtonAccText = "";
            this.copyMeetingLinkButtonTip = "";
            this.meetingNumberLabel = "";
            this.meetingNumber = "";
            this.videoAddressLabel = "";
            this.videoAddress = "";
            this.audioConnectionLabel = "";
            // Assigns the object held in ModelConstants.EMPTY_LIST rather than building a new
            // list, so default instances refer to that same object.
            this.audioCallInNumbers = ModelConstants.EMPTY_LIST;
            this.globalCallInNumberLabel = "";
            this.globalCallInNumberUrl = "";
            this.accessCodeLabel = "";
            this.accessCode = "";
            this.attendeeIDLabel = "";
            this.attendeeID = "";
            this.hostKeyLabel = "";
            this.hostKey = "";
        }
    }

    /**
     * Reads the twenty-seven values in writeToParcel's order, and any mismatch shifts every later
     * field. Adjacent label and value strings would swap silently because both casts are to
     * String, while a misplaced flag fails with ClassCastException or, on null, with
     * NullPointerException from unboxing.
     */
    public MeetingGeneralInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.showMeetingLink = (Boolean) in.readValue(classLoader);
        this.meetingLinkLabel = (String) in.readValue(classLoader);
        this.meetingLink = (String) in.readValue(classLoader);
        this.showCopyMeetingLinkButton = (Boolean) in.readValue(classLoader);
        this.copyMeetingLinkButtonAccText = (String) in.readValue(classLoader);
        this.copyMeetingLinkButtonTip = (String) in.readValue(classLoader);
        this.showMeetingNumber = (Boolean) in.readValue(classLoader);
        this.meetingNumberLabel = (String) in.readValue(classLoader);
        this.meetingNumber = (String) in.readValue(classLoader);
        this.showVideoAddress = (Boolean) in.readValue(classLoader);
        this.videoAddressLabel = (String) in.readValue(classLoader);
        this.videoAddress = (String) in.readValue(classLoader);
        this.showAudioConnection = (Boolean) in.readValue(classLoader);
        this.audioConnectionLabel = (String) in.readValue(classLoader);
        // readValue returns a stored list as a new ArrayList, reading each element with this class
        // loader; the cast is unchecked, so element types are not verified at this point.
        this.audioCallInNumbers = (List<AudioCallInNumber>) in.readValue(classLoader);
        this.showGlobalCallInNumberUrl = (Boolean) in.readValue(classLoader);
        this.globalCallInNumberLabel = (String) in.readValue(classLoader);
        this.globalCallInNumberUrl = (String) in.readValue(classLoader);
        this.showAccessCode = (Boolean) in.readValue(classLoader);
        this.accessCodeLabel = (String) in.readValue(classLoader);
        this.accessCode = (String) in.readValue(classLoader);
        this.showAttendeeID = (Boolean) in.readValue(classLoader);
        this.attendeeIDLabel = (String) in.readValue(classLoader);
        this.attendeeID = (String) in.readValue(classLoader);
        this.showHostKey = (Boolean) in.readValue(classLoader);
        this.hostKeyLabel = (String) in.readValue(classLoader);
        this.hostKey = (String) in.readValue(classLoader);
    }

    /**
     * Requires the exact runtime class and compares all twenty-seven fields; the list is compared
     * by its own equals, which under the List contract means the same elements in the same order.
     */
    @Override
    public boolean equals(Object second) {
        if (this == second) return true;

        if (second == null || getClass() != second.getClass()) return false;

        MeetingGeneralInfo typedSecond = (MeetingGeneralInfo) second;

        return Objects.equals(this.showMeetingLink, typedSecond.showMeetingLink)
                && Objects.equals(this.meetingLinkLabel, typedSecond.meetingLinkLabel)
                && Objects.equals(this.meetingLink, typedSecond.meetingLink)
                && Objects.equals(this.showCopyMeetingLinkButton, typedSecond.showCopyMeetingLinkButton)
                && Objects.equals(this.copyMeetingLinkButtonAccText, typedSecond.copyMeetingLinkButtonAccText)
                && Objects.equals(this.copyMeetingLinkButtonTip, typedSecond.copyMeetingLinkButtonTip)
                && Objects.equals(this.showMeetingNumber, typedSecond.showMeetingNumber)
                && Objects.equals(this.meetingNumberLabel, typedSecond.meetingNumberLabel)
                && Objects.equals(this.meetingNumber, typedSecond.meetingNumber)
                && Objects.equals(this.showVideoAddress, typedSecond.showVideoAddress)
                && Objects.equals(this.videoAddressLabel, typedSecond.videoAddressLabel)
                && Objects.equals(this.videoAddress, typedSecond.videoAddress)
                && Objects.equals(this.showAudioConnection, typedSecond.showAudioConnection)
                && Objects.equals(this.audioConnectionLabel, typedSecond.audioConnectionLabel)
                && Objects.equals(this.audioCallInNumbers, typedSecond.audioCallInNumbers)
                && Objects.equals(this.showGlobalCallInNumberUrl, typedSecond.showGlobalCallInNumberUrl)
                && Objects.equals(this.globalCallInNumberLabel, typedSecond.globalCallInNumberLabel)
                && Objects.equals(this.globalCallInNumberUrl, typedSecond.globalCallInNumberUrl)
                && Objects.equals(this.showAccessCode, typedSecond.showAccessCode)
                && Objects.equals(this.accessCodeLabel, typedSecond.accessCodeLabel)
                && Objects.equals(this.accessCode, typedSecond.accessCode)
                && Objects.equals(this.showAttendeeID, typedSecond.showAttendeeID)
                && Objects.equals(this.attendeeIDLabel, typedSecond.attendeeIDLabel)
                && Objects.equals(this.attendeeID, typedSecond.attendeeID)
                && Objects.equals(this.showHostKey, typedSecond.showHostKey)
                && Objects.equals(this.hostKeyLabel, typedSecond.hostKeyLabel)
                && Objects.equals(this.hostKey, typedSecond.hostKey);
    }

    /**
     * Seeds with 7 and folds each field in with multiplier 31, where Objects.hash(x) is 31 plus
     * the hash of x, or 31 for null. For a default instance the first step is 31*7 + (31 + 1237) =
     * 1485, since showMeetingLink is false; later steps wrap around on int overflow.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.showMeetingLink);
        hash = 31 * hash + Objects.hash(this.meetingLinkLabel);
        hash = 31 * hash + Objects.hash(this.meetingLink);
        hash = 31 * hash + Objects.hash(this.showCopyMeetingLinkButton);
        hash = 31 * hash + Objects.hash(this.copyMeetingLinkButtonAccText);
        hash = 31 * hash + Objects.hash(this.copyMeetingLinkButtonTip);
        hash = 31 * hash + Objects.hash(this.showMeetingNumber);
        hash = 31 * hash + Objects.hash(this.meetingNumberLabel);
        hash = 31 * hash + Objects.hash(this.meetingNumber);
        hash = 31 * hash + Objects.hash(this.showVideoAddress);
        hash = 31 * hash + Objects.hash(this.videoAddressLabel);
        hash = 31 * hash + Objects.hash(this.videoAddress);
        hash = 31 * hash + Objects.hash(this.showAudioConnection);
        hash = 31 * hash + Objects.hash(this.audioConnectionLabel);
        // A null list and an empty list hash differently: Objects.hash(null) is 31, while an empty
        // List hashes to 1, giving 32.
        hash = 31 * hash + Objects.hash(this.audioCallInNumbers);
        hash = 31 * hash + Objects.hash(this.showGlobalCallInNumberUrl);
        hash = 31 * hash + Objects.hash(this.globalCallInNumberLabel);
        hash = 31 * hash + Objects.hash(this.globalCallInNumberUrl);
        hash = 31 * hash + Objects.hash(this.showAccessCode);
        hash = 31 * hash + Objects.hash(this.accessCodeLabel);
        hash = 31 * hash + Objects.hash(this.accessCode);
        hash = 31 * hash + Objects.hash(this.showAttendeeID);
        hash = 31 * hash + Objects.hash(this.attendeeIDLabel);
        hash = 31 * hash + Objects.hash(this.attendeeID);
        hash = 31 * hash + Objects.hash(this.showHostKey);
        hash = 31 * hash + Objects.hash(this.hostKeyLabel);
        hash = 31 * hash + Objects.hash(this.hostKey);
        return hash;
    }

    /**
     * Only showMeetingLink goes into the text, so the link, numbers and codes do not appear in the
     * printed form.
     */
    @Override
    public String toString() {
        return String.format("MeetingGeneralInfo{showMeetingLink=%s}",
                LogHelper.debugStringValue("showMeetingLink", this.showMeetingLink)
        );
    }

    /**
     * The parcel layout: each write pairs with one read in the Parcel constructor, position for
     * position, so fields must be added, removed or reordered in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showMeetingLink);
        dest.writeValue(this.meetingLinkLabel);
        dest.writeValue(this.meetingLink);
        dest.writeValue(this.showCopyMeetingLinkButton);
        dest.writeValue(this.copyMeetingLinkButtonAccText);
        dest.writeValue(this.copyMeetingLinkButtonTip);
        dest.writeValue(this.showMeetingNumber);
        dest.writeValue(this.meetingNumberLabel);
        dest.writeValue(this.meetingNumber);
        dest.writeValue(this.showVideoAddress);
        dest.writeValue(this.videoAddressLabel);
        dest.writeValue(this.videoAddress);
        dest.writeValue(this.showAudioConnection);
        dest.writeValue(this.audioConnectionLabel);
        // Written as a list whose elements each go through writeValue, so every element must be a
        // type writeValue can marshal or writing throws.
        dest.writeValue(this.audioCallInNumbers);
        dest.writeValue(this.showGlobalCallInNumberUrl);
        dest.writeValue(this.globalCallInNumberLabel);
        dest.writeValue(this.globalCallInNumberUrl);
        dest.writeValue(this.showAccessCode);
        dest.writeValue(this.accessCodeLabel);
        dest.writeValue(this.accessCode);
        dest.writeValue(this.showAttendeeID);
        dest.writeValue(this.attendeeIDLabel);
        dest.writeValue(this.attendeeID);
        dest.writeValue(this.showHostKey);
        dest.writeValue(this.hostKeyLabel);
        dest.writeValue(this.hostKey);
    }

    /**
     * 0: no file descriptors or other special contents are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<MeetingGeneralInfo> CREATOR = new Parcelable.Creator<MeetingGeneralInfo>() {
        @Override
        public MeetingGeneralInfo createFromParcel(Parcel in) {
            return new MeetingGeneralInfo(in);
        }

        @Override
        public MeetingGeneralInfo[] newArray(int size) {
            return new MeetingGeneralInfo[size];
        }
    };
}
