/*
 * Wraps a single VoicemailOnTab value as a Parcelable so it can travel in a Parcel. The value is
 * written with writeValue, read back with readValue, and is the only input to equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoicemailConfig implements Parcelable {

    public VoicemailOnTab voicemailOnTab;

    public VoicemailConfig(Parcel in) {
        voicemailOnTab = (VoicemailOnTab) in.readValue(getClass().getClassLoader());
    }

    public VoicemailConfig() {
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailConfig(boolean skipDefaultInitialization) {
        if (skipDefaultInitialization) {
            // Picks the first declared VoicemailOnTab constant as the default. With false the
            // field stays null.
            voicemailOnTab = VoicemailOnTab.values()[0];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailConfig compareItem = (VoicemailConfig) obj;

        return Objects.equals(this.voicemailOnTab, compareItem.voicemailOnTab);
    }

    @Override
    public int hashCode() {
        // With a null voicemailOnTab, Objects.hash(null) is 31, so the result is 7 * 31 + 31 =
        // 248.
        return 7 * 31 + Objects.hash(voicemailOnTab);
    }

    @Override
    public String toString() {
        return String.format("VoicemailConfig{voicemailOnTab=%s}", LogHelper.debugStringValue("voicemailOnTab", voicemailOnTab));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(voicemailOnTab);
    }

    /**
     * CREATOR is the static factory the Parcelable framework looks up to rebuild instances from a
     * Parcel through the Parcel constructor.
     */
    public static final Creator<VoicemailConfig> CREATOR = new Creator<VoicemailConfig>() {
        public VoicemailConfig createFromParcel(Parcel in) {
            return new VoicemailConfig(in);
        }

        public VoicemailConfig[] newArray(int size) { return new VoicemailConfig[size]; }
    };
}
