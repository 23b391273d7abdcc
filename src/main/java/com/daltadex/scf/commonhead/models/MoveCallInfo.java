/*
 * Holds the text fields and two nested objects that describe a call move, and carries them across
 * Android process boundaries as a Parcelable. writeToParcel writes the six fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together. The no-argument constructor delegates to the boolean one with
 * true, which also creates fresh CallControlButton and AuxiliaryDevice objects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MoveCallInfo implements Parcelable {
    public String moveError = "";
    public String moveMessage = "";
    public String moveWarning = "";
    public String moveTitle = "";
    public CallControlButton moveCallButton;
    public AuxiliaryDevice auxiliaryDevice;

    /**
     * Creates a new instance from parcel
     *
     * @param in parcel
     */
    public MoveCallInfo(Parcel in) {
        // The class's own loader is passed so that readValue can re-create app-defined types such
        // as the button and device objects. Each read replaces the "" initializer, and it yields
        // null wherever null was written.
        ClassLoader classLoader = getClass().getClassLoader();
        this.moveError = (String) in.readValue(classLoader);
        this.moveMessage = (String) in.readValue(classLoader);
        this.moveWarning = (String) in.readValue(classLoader);
        this.moveTitle = (String) in.readValue(classLoader);
        this.moveCallButton = (CallControlButton) in.readValue(classLoader);
        this.auxiliaryDevice = (AuxiliaryDevice) in.readValue(classLoader);
    }

    /**
     * Creates a new instance with default values when withDefaultValues is 'true'
     *
     * @param withDefaultValues true for default values
     */
    public MoveCallInfo(boolean withDefaultValues) {
        // With false, the strings keep their "" initializers, but moveCallButton and
        // auxiliaryDevice stay null.
        if (withDefaultValues) {
            this.moveError = "";
            this.moveMessage = "";
            this.moveWarning = "";
            this.moveTitle = "";

            this.moveCallButton = new CallControlButton();
            this.auxiliaryDevice = new AuxiliaryDevice();
        }
    }

    /**
     * Creates a new instance with default values
     * Calls MoveCallInfo(true) constructor
     */
    public MoveCallInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MoveCallInfo that = (MoveCallInfo) o;
        return Objects.equals(moveError, that.moveError) &&
                Objects.equals(moveMessage, that.moveMessage) &&
                Objects.equals(moveWarning, that.moveWarning) &&
                Objects.equals(moveTitle, that.moveTitle) &&
                Objects.equals(moveCallButton, that.moveCallButton) &&
                Objects.equals(auxiliaryDevice, that.auxiliaryDevice);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as result = 31 * result + Objects.hash(field). Objects.hash
        // of a single value is 31 plus that value's hash, and null counts as 0. With moveError "",
        // the first step gives 31 * 7 + 31 = 248.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(moveError);
        result = prime * result + Objects.hash(moveMessage);
        result = prime * result + Objects.hash(moveWarning);
        result = prime * result + Objects.hash(moveTitle);
        result = prime * result + Objects.hash(moveCallButton);
        result = prime * result + Objects.hash(auxiliaryDevice);
        return result;
    }

    @Override
    public String toString() {
        // Only moveError goes into the text, passed through LogHelper.debugStringValue.
        return String.format("MoveCallInfo{moveError=%s}",
                LogHelper.debugStringValue("moveError", moveError));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in MoveCallInfo(Parcel) field for field. Adding or
        // moving a value on one side only would shift every later read onto the wrong field.
        dest.writeValue(moveError);
        dest.writeValue(moveMessage);
        dest.writeValue(moveWarning);
        dest.writeValue(moveTitle);
        dest.writeValue(moveCallButton);
        dest.writeValue(auxiliaryDevice);
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling, so the name
     * must stay.
     */
    public static final Parcelable.Creator<MoveCallInfo> CREATOR = new Parcelable.Creator<>() {
        @Override
        public MoveCallInfo createFromParcel(Parcel in) {
            return new MoveCallInfo(in);
        }

        @Override
        public MoveCallInfo[] newArray(int size) {
            return new MoveCallInfo[size];
        }
    };
}
