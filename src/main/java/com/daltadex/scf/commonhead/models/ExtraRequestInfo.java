/*
 * Carries a request's string identifiers, timestamps and settings, plus two nested model objects
 * and one boolean flag, and moves them between Android components as a Parcelable. writeToParcel
 * writes the eighteen fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always be edited together. The
 * no-argument constructor gives the nested objects fresh instances. equals and hashCode both cover
 * every field, so instances that differ in any one field are unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ExtraRequestInfo implements Parcelable {

    public String correlationID = "";

    public String createdTime = "";

    public String startToFetchMeetingInfoJmt = "";

    public String fetchMeetingInfoSuccessJmt = "";

    public String userClickTime = "";

    public String mtid = "";

    public String ucfJoinId = "";

    public String joinTXId = "";

    public String meetingId = "";

    public String eventId = "";

    /**
     * Stays null when built with generateDefaultValues false; the no-argument constructor gives it
     * a new MeetingJoinSuggestion.
     */
    public MeetingJoinSuggestion meetingJoinSuggestion;

    public String meetingEnvironment = "";

    public String convergedArch = "";

    public JoinMeetingParam joinMeetingParam;

    /**
     * The only primitive field; it travels as a boxed Boolean and is unboxed by the cast on read.
     */
    public boolean needMoveMedia = false;

    public String meetingPermissionToken = "";

    public String customizedName = "";

    public String customizedEmail = "";

    /**
     * Reads the values in exactly the order writeToParcel writes them; adding, removing or
     * swapping one read without the matching write shifts every later field, giving wrong data or
     * a ClassCastException. Field initializers run first and are then overwritten, so a String
     * written as null comes back as null, not "".
     */
    public ExtraRequestInfo(Parcel parcel) {
        // readValue needs a class loader to load the classes of values stored by type, such as the
        // nested model objects.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.correlationID = (String)parcel.readValue(classLoader);
        this.createdTime = (String)parcel.readValue(classLoader);
        this.startToFetchMeetingInfoJmt = (String)parcel.readValue(classLoader);
        this.fetchMeetingInfoSuccessJmt = (String)parcel.readValue(classLoader);
        this.userClickTime = (String)parcel.readValue(classLoader);
        this.mtid = (String)parcel.readValue(classLoader);
        this.ucfJoinId = (String)parcel.readValue(classLoader);
        this.joinTXId = (String)parcel.readValue(classLoader);
        this.meetingId = (String)parcel.readValue(classLoader);
        this.eventId = (String)parcel.readValue(classLoader);
        this.meetingJoinSuggestion = (MeetingJoinSuggestion)parcel.readValue(classLoader);
        this.meetingEnvironment = (String)parcel.readValue(classLoader);
        this.convergedArch = (String)parcel.readValue(classLoader);
        this.joinMeetingParam = (JoinMeetingParam)parcel.readValue(classLoader);
        // Unboxing cast: a null here would throw NullPointerException, but writeToParcel always
        // writes a boxed primitive into this slot.
        this.needMoveMedia = (Boolean)parcel.readValue(classLoader);
        this.meetingPermissionToken = (String)parcel.readValue(classLoader);
        this.customizedName = (String)parcel.readValue(classLoader);
        this.customizedEmail = (String)parcel.readValue(classLoader);
    }

    /**
     * With true, the two nested objects get fresh instances; with false they stay null. The String
     * fields hold "" from their initializers either way, and needMoveMedia keeps its initial
     * false.
     */
    public ExtraRequestInfo(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            this.correlationID = "";
            this.createdTime = "";
            this.startToFetchMeetingInfoJmt = "";
            this.fetchMeetingInfoSuccessJmt = "";
            this.userClickTime = "";
            this.mtid = "";
            this.ucfJoinId = "";
            this.joinTXId = "";
            this.meetingId = "";
            this.eventId = "";
            this.meetingJoinSuggestion = new MeetingJoinSuggestion();
            this.meetingEnvironment = "";
            this.convergedArch = "";
            this.joinMeetingParam = new JoinMeetingParam();
            this.meetingPermissionToken = "";
            this.customizedName = "";
            this.customizedEmail = "";
        }

    }

    public ExtraRequestInfo() {
        this(true);
    }

    /**
     * Compares exact classes rather than using instanceof, so an instance of a subclass never
     * equals an ExtraRequestInfo. Objects.equals treats two nulls as equal and uses the nested
     * types' own equals, and the && chain stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ExtraRequestInfo that = (ExtraRequestInfo)other;
            boolean areEqual = Objects.equals(this.correlationID, that.correlationID);
            areEqual = areEqual && Objects.equals(this.createdTime, that.createdTime);
            areEqual = areEqual && Objects.equals(this.startToFetchMeetingInfoJmt, that.startToFetchMeetingInfoJmt);
            areEqual = areEqual && Objects.equals(this.fetchMeetingInfoSuccessJmt, that.fetchMeetingInfoSuccessJmt);
            areEqual = areEqual && Objects.equals(this.userClickTime, that.userClickTime);
            areEqual = areEqual && Objects.equals(this.mtid, that.mtid);
            areEqual = areEqual && Objects.equals(this.ucfJoinId, that.ucfJoinId);
            areEqual = areEqual && Objects.equals(this.joinTXId, that.joinTXId);
            areEqual = areEqual && Objects.equals(this.meetingId, that.meetingId);
            areEqual = areEqual && Objects.equals(this.eventId, that.eventId);
            areEqual = areEqual && Objects.equals(this.meetingJoinSuggestion, that.meetingJoinSuggestion);
            areEqual = areEqual && Objects.equals(this.meetingEnvironment, that.meetingEnvironment);
            areEqual = areEqual && Objects.equals(this.convergedArch, that.convergedArch);
            areEqual = areEqual && Objects.equals(this.joinMeetingParam, that.joinMeetingParam);
            areEqual = areEqual && Objects.equals(this.needMoveMedia, that.needMoveMedia);
            areEqual = areEqual && Objects.equals(this.meetingPermissionToken, that.meetingPermissionToken);
            areEqual = areEqual && Objects.equals(this.customizedName, that.customizedName);
            areEqual = areEqual && Objects.equals(this.customizedEmail, that.customizedEmail);
            return areEqual;
        } else {
            return false;
        }
    }

    /**
     * Folds the fields in the same order equals checks them, so equal objects hash equally.
     * Objects.hash on one value gives 31 plus that value's hash, or 31 for null. For example, an
     * empty correlationID makes the first step 31*7 + (31 + 0) = 248. int overflow simply wraps.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(new Object[]{this.correlationID});
        hash = 31 * hash + Objects.hash(new Object[]{this.createdTime});
        hash = 31 * hash + Objects.hash(new Object[]{this.startToFetchMeetingInfoJmt});
        hash = 31 * hash + Objects.hash(new Object[]{this.fetchMeetingInfoSuccessJmt});
        hash = 31 * hash + Objects.hash(new Object[]{this.userClickTime});
        hash = 31 * hash + Objects.hash(new Object[]{this.mtid});
        hash = 31 * hash + Objects.hash(new Object[]{this.ucfJoinId});
        hash = 31 * hash + Objects.hash(new Object[]{this.joinTXId});
        hash = 31 * hash + Objects.hash(new Object[]{this.meetingId});
        hash = 31 * hash + Objects.hash(new Object[]{this.eventId});
        hash = 31 * hash + Objects.hash(new Object[]{this.meetingJoinSuggestion});
        hash = 31 * hash + Objects.hash(new Object[]{this.meetingEnvironment});
        hash = 31 * hash + Objects.hash(new Object[]{this.convergedArch});
        hash = 31 * hash + Objects.hash(new Object[]{this.joinMeetingParam});
        hash = 31 * hash + Objects.hash(new Object[]{this.needMoveMedia});
        hash = 31 * hash + Objects.hash(new Object[]{this.meetingPermissionToken});
        hash = 31 * hash + Objects.hash(new Object[]{this.customizedName});
        hash = 31 * hash + Objects.hash(new Object[]{this.customizedEmail});
        return hash;
    }

    /**
     * Only correlationID goes into the text, passed through LogHelper.debugStringValue; the other
     * seventeen fields are left out.
     */
    public String toString() {
        return String.format("ExtraRequestInfo{correlationID=%s}", LogHelper.debugStringValue("correlationID", this.correlationID));
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.correlationID);
        dest.writeValue(this.createdTime);
        dest.writeValue(this.startToFetchMeetingInfoJmt);
        dest.writeValue(this.fetchMeetingInfoSuccessJmt);
        dest.writeValue(this.userClickTime);
        dest.writeValue(this.mtid);
        dest.writeValue(this.ucfJoinId);
        dest.writeValue(this.joinTXId);
        dest.writeValue(this.meetingId);
        dest.writeValue(this.eventId);
        dest.writeValue(this.meetingJoinSuggestion);
        dest.writeValue(this.meetingEnvironment);
        dest.writeValue(this.convergedArch);
        dest.writeValue(this.joinMeetingParam);
        dest.writeValue(this.needMoveMedia);
        dest.writeValue(this.meetingPermissionToken);
        dest.writeValue(this.customizedName);
        dest.writeValue(this.customizedEmail);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ExtraRequestInfo> CREATOR = new Parcelable.Creator<ExtraRequestInfo>() {
        public ExtraRequestInfo createFromParcel(Parcel parcel) {
            return new ExtraRequestInfo(parcel);
        }

        public ExtraRequestInfo[] newArray(int size) {
            return new ExtraRequestInfo[size];
        }
    };
}
