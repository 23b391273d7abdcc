/*
 * Holds the state for a merge-call control (a button option, a call id and a title) as an Android
 * Parcelable value. The Parcel constructor reads the three fields in the order writeToParcel
 * writes them. equals and hashCode use all three fields, while toString reports only buttonOption.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MergeCallControlOption implements Parcelable {
    /**
     * Whether show/hide/disable the merge button to fix multiple entrances guide
     */
    public MergeCallButtonOptions buttonOption;

    /**
     * Participant call item call id
     */
    public String callId = "";

    /**
     * Page title and button title
     */
    public String title = "";
    /**
     * Defaults pick the first declared MergeCallButtonOptions constant; with initDefaults false,
     * buttonOption stays null and the two strings keep their empty initializers.
     */
    public MergeCallControlOption(boolean initDefaults) {
        if (initDefaults) {
            buttonOption = MergeCallButtonOptions.values()[0];
            callId = "";
            title = "";
        }
    }

    public MergeCallControlOption() {
        this(true);
    }

    public MergeCallControlOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The class loader passed to readValue is used to resolve the enum class of the stored
        // value; a null buttonOption written earlier comes back as null.
        buttonOption = (MergeCallButtonOptions)in.readValue(loader);
        callId = (String)in.readValue(loader);
        title = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MergeCallControlOption that = (MergeCallControlOption) o;
        return Objects.equals(buttonOption, that.buttonOption) &&
                Objects.equals(callId, that.callId) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // A null buttonOption contributes Objects.hash(null) = 31, so it hashes as 31*7 + 31 = 248
        // before callId is folded in.
        int hash = 7;
        hash = 31 * hash + Objects.hash(buttonOption);
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(title);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MergeCallControlOption{" +
                        "buttonOption=%s" +
                        "}",
                LogHelper.debugStringValue("buttonOption", buttonOption));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // The write order here must match the read order in the Parcel constructor, field for
        // field.
        destination.writeValue(buttonOption);
        destination.writeValue(callId);
        destination.writeValue(title);
    }

    public static final Creator<MergeCallControlOption> CREATOR = new Creator<MergeCallControlOption>() {
        @Override
        public MergeCallControlOption createFromParcel(Parcel source) {
            return new MergeCallControlOption(source);
        }

        @Override
        public MergeCallControlOption[] newArray(int size) {
            return new MergeCallControlOption[size];
        }
    };
}
