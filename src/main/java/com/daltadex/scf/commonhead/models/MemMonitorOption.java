/*
 * Wraps a single toggle Button in an Android Parcelable so it can travel in a Parcel and be
 * compared by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MemMonitorOption implements Parcelable {
    public Button toggleButton;
    /**
     * Without defaults toggleButton stays null; with them it references the static
     * ModelConstants.EMPTY_BUTTON object shared by every default-built instance.
     */
    public MemMonitorOption(boolean initDefaults) {
        if (initDefaults) {
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MemMonitorOption() {
        this(true);
    }

    public MemMonitorOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads back the one value writeToParcel writes; a null button written there comes back as
        // null.
        toggleButton = (Button)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MemMonitorOption that = (MemMonitorOption) o;
        return Objects.equals(toggleButton, that.toggleButton);
    }

    @Override
    public int hashCode() {
        // Example: a null toggleButton gives 31*7 + Objects.hash(null) = 217 + 31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(toggleButton);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MemMonitorOption{" +
                        "toggleButton=%s" +
                        "}",
                LogHelper.debugStringValue("toggleButton", toggleButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeValue(toggleButton);
    }

    /**
     * Unparcelling goes through the Parcel constructor; newArray only allocates an array whose
     * slots are null.
     */
    public static final Creator<MemMonitorOption> CREATOR = new Creator<MemMonitorOption>() {
        @Override
        public MemMonitorOption createFromParcel(Parcel source) {
            return new MemMonitorOption(source);
        }

        @Override
        public MemMonitorOption[] newArray(int size) {
            return new MemMonitorOption[size];
        }
    };
}
