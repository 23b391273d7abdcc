/*
 * Holds call-history settings (two flags and a voicemail visibility value) and carries them across
 * Android process boundaries as a Parcelable. writeToParcel writes the three fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both lists must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class CallHistoryConfig implements Parcelable {
    public boolean joinCallImmediately = false;

    public boolean canCallThroughExternalApp = false;
    public VoicemailVisibility voicemailVisibility;

    /**
     * Reads the fields in the order writeToParcel wrote them. The boolean casts unbox, so a null
     * in either of those slots throws NullPointerException.
     */
    public CallHistoryConfig(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.joinCallImmediately = (boolean) source.readValue(classLoader);
        this.canCallThroughExternalApp = (boolean) source.readValue(classLoader);
        this.voicemailVisibility = (VoicemailVisibility) source.readValue(classLoader);
    }

    /**
     * With false, voicemailVisibility stays null and both flags keep their false initializers.
     * With true, it takes the first constant declared in VoicemailVisibility.
     */
    public CallHistoryConfig(boolean fillDefaults) {
        if (fillDefaults) {
            this.voicemailVisibility = VoicemailVisibility.values()[0];
        }
    }

    public CallHistoryConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;
        CallHistoryConfig o = (CallHistoryConfig) other;
        // Because of the getClass comparison above, a subclass instance never equals this one.
        return Objects.equals(this.joinCallImmediately, o.joinCallImmediately) &&
                Objects.equals(this.canCallThroughExternalApp, o.canCallThroughExternalApp) &&
                Objects.equals(this.voicemailVisibility, o.voicemailVisibility);
    }

    @Override
    public int hashCode() {
        // Each step computes 31*hash + Objects.hash(field), and Objects.hash of one value is 31
        // plus that value's hash. For example, joinCallImmediately true gives 31*7 + (31+1231) =
        // 1479.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.joinCallImmediately);
        hash = 31 * hash + Objects.hash(this.canCallThroughExternalApp);
        hash = 31 * hash + Objects.hash(this.voicemailVisibility);
        return hash;
    }

    @Override
    public String toString() {
        // Only joinCallImmediately appears, formatted through LogHelper.debugStringValue; the
        // other two fields are left out.
        return String.format("CallHistoryConfig{joinCallImmediately=%s}",
                LogHelper.debugStringValue("joinCallImmediately", this.joinCallImmediately));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.joinCallImmediately);
      dest.writeValue(this.canCallThroughExternalApp);
      dest.writeValue(this.voicemailVisibility);
    }

    public static final Parcelable.Creator<CallHistoryConfig> CREATOR = new Parcelable.Creator<CallHistoryConfig>() {
        @Override
        public CallHistoryConfig createFromParcel(Parcel source) {
            return new CallHistoryConfig(source);
        }

        @Override
        public CallHistoryConfig[] newArray(int size) {
            return new CallHistoryConfig[size];
        }
    };
}
