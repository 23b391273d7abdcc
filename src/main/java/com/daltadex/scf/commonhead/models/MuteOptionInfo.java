/*
 * Groups three Button values named as check boxes (mute on entry, allow unmute, anyone can share)
 * and copies them to and from an Android Parcel in that order. equals and hashCode rely on
 * Button's own equality and hash for each field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MuteOptionInfo implements Parcelable {

    public Button muteOnEntryCheckBox;
    public Button allowUnmuteCheckBox;
    public Button anyoneCanShareCheckBox;

    public MuteOptionInfo() {
        this(true);
    }

    /**
     * With true, all three fields point at the single ModelConstants.EMPTY_BUTTON object rather
     * than separate copies, so they start equal to each other; with false, all three stay null.
     */
    public MuteOptionInfo(boolean initWithDefaults) {
        if (initWithDefaults) {
            muteOnEntryCheckBox = ModelConstants.EMPTY_BUTTON;
            allowUnmuteCheckBox = ModelConstants.EMPTY_BUTTON;
            anyoneCanShareCheckBox = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Reads the Buttons back with readValue in the order writeToParcel writes them; each nested
     * Button is rebuilt as a new object from its own flattened form.
     */
    public MuteOptionInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        muteOnEntryCheckBox = (Button)in.readValue(cl);
        allowUnmuteCheckBox = (Button)in.readValue(cl);
        anyoneCanShareCheckBox = (Button)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MuteOptionInfo that = (MuteOptionInfo) o;
        return Objects.equals(muteOnEntryCheckBox, that.muteOnEntryCheckBox) &&
               Objects.equals(allowUnmuteCheckBox, that.allowUnmuteCheckBox) &&
               Objects.equals(anyoneCanShareCheckBox, that.anyoneCanShareCheckBox);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null field hashes as Objects.hash(null) = 31, so an all-null instance traces 7 → 248 →
        // 7719 → 239320.
        result = 31 * result + Objects.hash(muteOnEntryCheckBox);
        result = 31 * result + Objects.hash(allowUnmuteCheckBox);
        result = 31 * result + Objects.hash(anyoneCanShareCheckBox);
        return result;
    }

    @Override
    public String toString() {
        // Only muteOnEntryCheckBox is shown.
        return String.format("MuteOptionInfo{muteOnEntryCheckBox=%s}", LogHelper.debugStringValue("muteOnEntryCheckBox", muteOnEntryCheckBox));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(muteOnEntryCheckBox);
        dest.writeValue(allowUnmuteCheckBox);
        dest.writeValue(anyoneCanShareCheckBox);
    }

    public static final Creator<MuteOptionInfo> CREATOR = new Creator<MuteOptionInfo>() {
        @Override
        public MuteOptionInfo createFromParcel(Parcel in) {
            return new MuteOptionInfo(in);
        }

        @Override
        public MuteOptionInfo[] newArray(int size) {
            return new MuteOptionInfo[size];
        }
    };
}
