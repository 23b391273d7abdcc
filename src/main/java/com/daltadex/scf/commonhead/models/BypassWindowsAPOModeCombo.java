/*
 * Pairs one BypassWindowsAPOMode value with a Button and carries the pair through an Android
 * Parcel. The Parcel constructor reads the two fields in the same order that writeToParcel writes
 * them, and CREATOR hands that constructor to the framework. equals and hashCode compare both
 * fields, while toString shows only the mode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class BypassWindowsAPOModeCombo implements Parcelable {

    public BypassWindowsAPOMode bypassWindowsAPOMode;
    public Button button;

    /**
     * The no-argument form always fills both fields. Passing false to the other constructor leaves
     * both fields null.
     */
    public BypassWindowsAPOModeCombo() {
        this(true);
    }

    public BypassWindowsAPOModeCombo(boolean init) {
        if (init) {
            // values()[0] takes the first declared constant, so reordering the enum changes this
            // default.
            bypassWindowsAPOMode = BypassWindowsAPOMode.values()[0];
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public BypassWindowsAPOModeCombo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // These reads must mirror writeToParcel, mode then button. Otherwise each value lands in
        // the wrong field and the cast throws ClassCastException.
        bypassWindowsAPOMode = (BypassWindowsAPOMode) in.readValue(loader);
        button = (Button) in.readValue(loader);
    }

    public static final Creator<BypassWindowsAPOModeCombo> CREATOR = new Creator<BypassWindowsAPOModeCombo>() {
        @Override
        public BypassWindowsAPOModeCombo createFromParcel(Parcel in) {
            return new BypassWindowsAPOModeCombo(in);
        }

        @Override
        public BypassWindowsAPOModeCombo[] newArray(int size) {
            return new BypassWindowsAPOModeCombo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        BypassWindowsAPOModeCombo that = (BypassWindowsAPOModeCombo) other;
        return (Objects.equals(bypassWindowsAPOMode, that.bypassWindowsAPOMode)) &&
                (Objects.equals(button, that.button));
    }

    @Override
    public int hashCode() {
        // With both fields null, each Objects.hash call yields 31, giving 31*(31*7+31)+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(bypassWindowsAPOMode);
        result = 31 * result + Objects.hash(button);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BypassWindowsAPOModeCombo{bypassWindowsAPOMode=%s}",
                LogHelper.debugStringValue("bypassWindowsAPOMode", bypassWindowsAPOMode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(bypassWindowsAPOMode);
        out.writeValue(button);
    }
}
