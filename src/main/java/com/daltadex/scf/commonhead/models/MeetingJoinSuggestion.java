/*
 * Carries seven string fields about joining a meeting and moves them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * CREATOR ties that constructor to the framework. equals and hashCode cover all seven strings, and
 * toString shows only muteAudio.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class describes suggestion information regarding how to join a meeting.
 */
public class MeetingJoinSuggestion implements Parcelable
{
    /**
     * Every field starts as an empty string from its initializer, so even the constructor given
     * false leaves no field null; only a Parcel that held null can produce one.
     */
    public String muteAudio = "";
    public String muteVideo = "";
    public String skipInterstitial = "";
    public String escalateSipCallToMeeting = "";
    public String audioType = "";
    public String phoneNumber = "";
    public String countryCode = "";

    /**
     * With true, the fields are set to the same empty strings their initializers already gave
     * them, so both argument values yield the same state.
     */
    public MeetingJoinSuggestion(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.muteAudio = "";
            this.muteVideo = "";
            this.skipInterstitial = "";
            this.escalateSipCallToMeeting = "";
            this.audioType = "";
            this.phoneNumber = "";
            this.countryCode = "";
        }
    }

    public MeetingJoinSuggestion() {
        this(true);
    }

    //region Parcel
    public MeetingJoinSuggestion(Parcel in) {
        // Strings need no class loader lookup. Still, the reads must match the write order in
        // writeToParcel field by field, or values land in the wrong fields.
        ClassLoader classLoader = getClass().getClassLoader();
        this.muteAudio = (String) in.readValue(classLoader);
        this.muteVideo = (String) in.readValue(classLoader);
        this.skipInterstitial = (String) in.readValue(classLoader);
        this.escalateSipCallToMeeting = (String) in.readValue(classLoader);
        this.audioType = (String) in.readValue(classLoader);
        this.phoneNumber = (String) in.readValue(classLoader);
        this.countryCode = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.muteAudio);
        dest.writeValue(this.muteVideo);
        dest.writeValue(this.skipInterstitial);
        dest.writeValue(this.escalateSipCallToMeeting);
        dest.writeValue(this.audioType);
        dest.writeValue(this.phoneNumber);
        dest.writeValue(this.countryCode);
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling instances or arrays of them.
     */
    public static final Creator<MeetingJoinSuggestion> CREATOR = new Creator<MeetingJoinSuggestion>() {
        @Override
        public MeetingJoinSuggestion createFromParcel(Parcel source) {
            return new MeetingJoinSuggestion(source);
        }

        @Override
        public MeetingJoinSuggestion[] newArray(int size) {
            return new MeetingJoinSuggestion[size];
        }
    };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingJoinSuggestion that = (MeetingJoinSuggestion) o;
        // Objects.equals compares strings by content and treats two nulls as equal.
        return Objects.equals(this.muteAudio, that.muteAudio)
                && Objects.equals(this.muteVideo, that.muteVideo)
                && Objects.equals(this.skipInterstitial, that.skipInterstitial)
                && Objects.equals(this.escalateSipCallToMeeting, that.escalateSipCallToMeeting)
                && Objects.equals(this.audioType, that.audioType)
                && Objects.equals(this.phoneNumber, that.phoneNumber)
                && Objects.equals(this.countryCode, that.countryCode);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31
        int result = 7;
        // With an empty muteAudio, Objects.hash gives 31 + 0 = 31, so this step turns 7 into 217 +
        // 31 = 248.
        result = 31 * result + Objects.hash(this.muteAudio);
        result = 31 * result + Objects.hash(this.muteVideo);
        result = 31 * result + Objects.hash(this.skipInterstitial);
        result = 31 * result + Objects.hash(this.escalateSipCallToMeeting);
        result = 31 * result + Objects.hash(this.audioType);
        result = 31 * result + Objects.hash(this.phoneNumber);
        result = 31 * result + Objects.hash(this.countryCode);
        return result;
    }

    @Override
    public String toString() {
        // Only muteAudio is formatted into the text; the other six fields never show.
        String template = "MeetingJoinSuggestion{" +
                "muteAudio=%s" +
                "}";
        return String.format(template, LogHelper.debugStringValue("muteAudio", muteAudio));
    }
}
