package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Configuration for call control info service
 */
public class CallControlConfig implements Parcelable {

    /** Floating video window should show in different visual types */
    public FloatingWindowVisualType visualType;

    /** Whether the config is for the mini window. */
    public boolean isMini = false;


    /** Instantiates a new object using default parameter values. */
    public CallControlConfig() {
        // Delegating with true means a default-constructed config has a non-null visualType.
        this(true);
    }

    /**
     * Instantiates a new CallControlConfig object.
     * @param initDefaults if true initialize to defaults
     */
    public CallControlConfig(boolean initDefaults) {
        if (initDefaults) {
            // The default is the first declared FloatingWindowVisualType constant, so reordering
            // that enum changes it. With false, visualType stays null.
            this.visualType = FloatingWindowVisualType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        CallControlConfig config = (CallControlConfig) o;
        // Both fields take part in equality, but only visualType appears in toString.
        return Objects.equals(this.visualType, config.visualType) &&
                Objects.equals(this.isMini, config.isMini);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(visualType);
        result = prime * result + Objects.hash(isMini);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallControlConfig{visualType=%s}",
                LogHelper.debugStringValue("visualType", this.visualType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The read side expects visualType first, then isMini as a Boolean, so the two orders must
        // match.
        out.writeValue(this.visualType);
        out.writeValue(this.isMini);
    }

    /**
     * Initializes a new object from the specified Parcel.
     *
     * @param in The Parcel to read
     */
    @SuppressWarnings("unchecked")
    public CallControlConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.visualType = (FloatingWindowVisualType) in.readValue(classLoader);
        // The unboxing cast relies on isMini always having been written as a non-null Boolean.
        this.isMini = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<CallControlConfig> CREATOR = new Creator<CallControlConfig>() {
        @Override
        public CallControlConfig createFromParcel(Parcel in) {
            return new CallControlConfig(in);
        }

        @Override
        public CallControlConfig[] newArray(int size) {
            return new CallControlConfig[size];
        }
    };
}
