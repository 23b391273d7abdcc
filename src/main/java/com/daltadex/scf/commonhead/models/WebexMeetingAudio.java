/*
 * Groups audio details for a meeting, a telephony type, two lists and ten strings, and carries
 * them through an Android Parcel. writeToParcel writes the thirteen fields in declaration order
 * and the Parcel constructor reads them back in that order with readValue, using this class's
 * loader. The no-argument constructor gives every field a value, including the first telephony
 * type constant and ModelConstants.EMPTY_LIST for both lists, while the false flag leaves the enum
 * and both lists null. equals and hashCode use all thirteen fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class WebexMeetingAudio implements Parcelable {
    /**
     * Null after the false-flag constructor unless assigned later; the default constructor sets it
     * to values()[0], the first declared constant.
     */
    public WebexMeetingTelephonyType telephonyType;

    /**
     * Both list fields take part in equals and hashCode through the List contract, so element
     * order and each element's own equals both matter.
     */
    public List<WebexMeetingCallInNumber> callInNumbers;
    public String accessCode = "";
    public String audioPassword = "";
    public String globalCallinNumberWebLink = "";
    public String tollFreeRestrictionWebLink = "";

    public String hostAccessCodeLabel = "";
    public String hostAccessCode = "";
    public String attendeeAccessCodeLabel = "";
    public String attendeeAccessCode = "";
    public String globalCallinWebLinkLabel = "";
    public String extTelephonyDescription = "";

    public List<AutoDialinSequence> autoDialinSequences;

    /**
     * Thirteen reads in the same order as writeToParcel; each value is cast from Object because
     * readValue picks the type from the tag stored with it.
     */
    public WebexMeetingAudio(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        telephonyType = (WebexMeetingTelephonyType) in.readValue(classLoader);
        callInNumbers = (List<WebexMeetingCallInNumber>) in.readValue(classLoader);
        accessCode = (String) in.readValue(classLoader);
        audioPassword = (String) in.readValue(classLoader);
        globalCallinNumberWebLink = (String) in.readValue(classLoader);
        tollFreeRestrictionWebLink = (String) in.readValue(classLoader);
        hostAccessCodeLabel = (String) in.readValue(classLoader);
        hostAccessCode = (String) in.readValue(classLoader);
        attendeeAccessCodeLabel = (String) in.readValue(classLoader);
        attendeeAccessCode = (String) in.readValue(classLoader);
        globalCallinWebLinkLabel = (String) in.readValue(classLoader);
        extTelephonyDescription = (String) in.readValue(classLoader);
        autoDialinSequences = (List<AutoDialinSequence>) in.readValue(classLoader);
    }

    /**
     * With initialize false the declared initial values still make the ten strings empty, but
     * telephonyType, callInNumbers and autoDialinSequences stay null.
     */
    public WebexMeetingAudio(boolean initialize) {
        // Fill every field with a default value when requested
        if (initialize) {
            // values()[0] is the first declared constant, so reordering the telephony type enum
            // changes this default.
            telephonyType = WebexMeetingTelephonyType.values()[0];
            // Both lists get the same ModelConstants.EMPTY_LIST reference; since List equality
            // compares elements, a default instance also equals one that holds any other empty
            // lists.
            callInNumbers = ModelConstants.EMPTY_LIST;
            accessCode = "";
            audioPassword = "";
            globalCallinNumberWebLink = "";
            tollFreeRestrictionWebLink = "";
            hostAccessCodeLabel = "";
            hostAccessCode = "";
            attendeeAccessCodeLabel = "";
            attendeeAccessCode = "";
            globalCallinWebLinkLabel = "";
            extTelephonyDescription = "";
            autoDialinSequences = ModelConstants.EMPTY_LIST;
        }
    }

    public WebexMeetingAudio() {
        this(true);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // An enum's hashCode is the identity hash from Object, so this sum can differ between
        // processes and is only comparable within one run.
        result = prime * result + Objects.hash(telephonyType);
        result = prime * result + Objects.hash(callInNumbers);
        result = prime * result + Objects.hash(accessCode);
        result = prime * result + Objects.hash(audioPassword);
        result = prime * result + Objects.hash(globalCallinNumberWebLink);
        result = prime * result + Objects.hash(tollFreeRestrictionWebLink);
        result = prime * result + Objects.hash(hostAccessCodeLabel);
        result = prime * result + Objects.hash(hostAccessCode);
        result = prime * result + Objects.hash(attendeeAccessCodeLabel);
        result = prime * result + Objects.hash(attendeeAccessCode);
        result = prime * result + Objects.hash(globalCallinWebLinkLabel);
        result = prime * result + Objects.hash(extTelephonyDescription);
        result = prime * result + Objects.hash(autoDialinSequences);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Rejects null and any other class, subclasses included, before the field-by-field
        // comparison.
        if (obj == null || getClass() != obj.getClass()) return false;

        WebexMeetingAudio other = (WebexMeetingAudio) obj;

        return Objects.equals(telephonyType, other.telephonyType)
                && Objects.equals(callInNumbers, other.callInNumbers)
                && Objects.equals(accessCode, other.accessCode)
                && Objects.equals(audioPassword, other.audioPassword)
                && Objects.equals(globalCallinNumberWebLink, other.globalCallinNumberWebLink)
                && Objects.equals(tollFreeRestrictionWebLink, other.tollFreeRestrictionWebLink)
                && Objects.equals(hostAccessCodeLabel, other.hostAccessCodeLabel)
                && Objects.equals(hostAccessCode, other.hostAccessCode)
                && Objects.equals(attendeeAccessCodeLabel, other.attendeeAccessCodeLabel)
                && Objects.equals(attendeeAccessCode, other.attendeeAccessCode)
                && Objects.equals(globalCallinWebLinkLabel, other.globalCallinWebLinkLabel)
                && Objects.equals(extTelephonyDescription, other.extTelephonyDescription)
                && Objects.equals(autoDialinSequences, other.autoDialinSequences);
    }

    @Override
    public String toString()  {
        // Only telephonyType is formatted; access codes and the audio password never reach this
        // string.
        return String.format("WebexMeetingAudio{telephonyType=%s}",
            LogHelper.debugStringValue("telephonyType", telephonyType));
    }

    /**
     * Android uses this field, found by its exact name, when a parcel contains this type,
     * including when it is nested inside another parcelled object.
     */
    public static final Creator<WebexMeetingAudio> CREATOR = new Creator<WebexMeetingAudio>() {
        @Override
        public WebexMeetingAudio createFromParcel(Parcel in) {
            return new WebexMeetingAudio(in);
        }

        @Override
        public WebexMeetingAudio[] newArray(int size) {
            return new WebexMeetingAudio[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // telephonyType goes first and autoDialinSequences last, matching the constructor; a null
        // reference field is written as a null value and reads back as null.
        dest.writeValue(telephonyType);
        dest.writeValue(callInNumbers);
        dest.writeValue(accessCode);
        dest.writeValue(audioPassword);
        dest.writeValue(globalCallinNumberWebLink);
        dest.writeValue(tollFreeRestrictionWebLink);
        dest.writeValue(hostAccessCodeLabel);
        dest.writeValue(hostAccessCode);
        dest.writeValue(attendeeAccessCodeLabel);
        dest.writeValue(attendeeAccessCode);
        dest.writeValue(globalCallinWebLinkLabel);
        dest.writeValue(extTelephonyDescription);
        dest.writeValue(autoDialinSequences);
    }
}
