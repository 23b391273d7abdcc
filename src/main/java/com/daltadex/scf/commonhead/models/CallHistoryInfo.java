/*
 * Holds call-history display settings: flags for voicemail, the unread indicator, call pull,
 * pickup, retrieve, filtering by line and mobile multiline info. It also holds a voicemail button
 * label and tooltip, and a voicemail count. As a Parcelable it writes ten values in a fixed order
 * that the Parcel constructor reads back in the same order. equals and hashCode cover all ten
 * fields, while toString shows only showVoicemail.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class CallHistoryInfo implements Parcelable {
    public boolean showVoicemail = false;
    public boolean showUnreadIndicator = false;
    public String callVoicemailButtonLabel = "";
    public String callVoicemailButtonTooltip = "";
    public boolean showCallPull = false;
    public boolean showCallPickup = false;
    public boolean showCallRetrieve = false;
    public boolean showFilterByLine = false;
    public boolean showMobileMultilineInfo = false;
    /**
     * Written through writeValue as a boxed Long and read back with a long unboxing cast.
     */
    public long voicemailMWICount = 0L;

    /**
     * Every slot except the two String ones unboxes to a primitive, so null in any of those eight
     * slots throws NullPointerException here.
     */
    public CallHistoryInfo(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.showVoicemail = (boolean) source.readValue(classLoader);
        this.showUnreadIndicator = (boolean) source.readValue(classLoader);
        this.callVoicemailButtonLabel = (String) source.readValue(classLoader);
        this.callVoicemailButtonTooltip = (String) source.readValue(classLoader);
        this.showCallPull = (boolean) source.readValue(classLoader);
        this.showCallPickup = (boolean) source.readValue(classLoader);
        this.showCallRetrieve = (boolean) source.readValue(classLoader);
        this.showFilterByLine = (boolean) source.readValue(classLoader);
        this.showMobileMultilineInfo = (boolean) source.readValue(classLoader);
        // The cast needs the parceled value to be a Long. writeToParcel meets this by writing the
        // long field itself.
        this.voicemailMWICount = (long) source.readValue(classLoader);
    }

    /**
     * Both strings already start as "", so passing true or false yields the same field values.
     */
    public CallHistoryInfo(boolean fillDefaults) {
        if (fillDefaults) {
            this.callVoicemailButtonLabel = "";
            this.callVoicemailButtonTooltip = "";
        }
    }

    public CallHistoryInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;
        CallHistoryInfo o = (CallHistoryInfo) other;
        return Objects.equals(this.showVoicemail, o.showVoicemail) &&
                Objects.equals(this.showUnreadIndicator, o.showUnreadIndicator) &&
                Objects.equals(this.callVoicemailButtonLabel, o.callVoicemailButtonLabel) &&
                Objects.equals(this.callVoicemailButtonTooltip, o.callVoicemailButtonTooltip) &&
                Objects.equals(this.showCallPull, o.showCallPull) &&
                Objects.equals(this.showCallPickup, o.showCallPickup) &&
                Objects.equals(this.showCallRetrieve, o.showCallRetrieve) &&
                Objects.equals(this.showFilterByLine, o.showFilterByLine) &&
                Objects.equals(this.showMobileMultilineInfo, o.showMobileMultilineInfo) &&
                Objects.equals(this.voicemailMWICount, o.voicemailMWICount);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.showVoicemail);
        hash = 31 * hash + Objects.hash(this.showUnreadIndicator);
        hash = 31 * hash + Objects.hash(this.callVoicemailButtonLabel);
        hash = 31 * hash + Objects.hash(this.callVoicemailButtonTooltip);
        hash = 31 * hash + Objects.hash(this.showCallPull);
        hash = 31 * hash + Objects.hash(this.showCallPickup);
        hash = 31 * hash + Objects.hash(this.showCallRetrieve);
        hash = 31 * hash + Objects.hash(this.showFilterByLine);
        hash = 31 * hash + Objects.hash(this.showMobileMultilineInfo);
        // Objects.hash on a long uses Long.hashCode, which xors the upper and lower 32 bits. For
        // example, a count of 3 contributes 31 + 3 = 34 at this final step.
        hash = 31 * hash + Objects.hash(this.voicemailMWICount);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryInfo{showVoicemail=%s}",
                LogHelper.debugStringValue("showVoicemail", this.showVoicemail));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Same order as the Parcel constructor. Inserting a field here without matching it there
      // shifts every later slot.
      dest.writeValue(this.showVoicemail);
      dest.writeValue(this.showUnreadIndicator);
      dest.writeValue(this.callVoicemailButtonLabel);
      dest.writeValue(this.callVoicemailButtonTooltip);
      dest.writeValue(this.showCallPull);
      dest.writeValue(this.showCallPickup);
      dest.writeValue(this.showCallRetrieve);
      dest.writeValue(this.showFilterByLine);
      dest.writeValue(this.showMobileMultilineInfo);
      dest.writeValue(this.voicemailMWICount);
    }

    public static final Parcelable.Creator<CallHistoryInfo> CREATOR = new Parcelable.Creator<CallHistoryInfo>() {
        @Override
        public CallHistoryInfo createFromParcel(Parcel source) {
            return new CallHistoryInfo(source);
        }

        @Override
        public CallHistoryInfo[] newArray(int size) {
            return new CallHistoryInfo[size];
        }
    };
}
