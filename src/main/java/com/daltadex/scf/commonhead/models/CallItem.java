/*
 * Holds the state of a call item view (a phone number, audio and video availability, an enabled
 * flag and a tooltip) and carries it across Android parcels. Construction either fills in defaults
 * or leaves number null. equals and hashCode cover the same five fields. writeToParcel and the
 * Parcel constructor must keep one field order, so that each readValue cast meets the type it
 * expects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the state of the call item view.
 */
public class CallItem implements Parcelable
{
    /**
     * Self-contained number information
     * @see PhoneNumber
     */
    public PhoneNumber number;

    /**
     * Flag controlling audio call availability
     */
    public boolean audioVisible = false;

    /**
     * Flag controlling video call availability
     */
    public boolean videoVisible = false;

    /**
     * Flag for whether the view is enabled.
     */
    public boolean enabled = false;

    /**
     * Tooltip to show on view.
     */
    public String tooltip = "";

    /**
     * Create a CallItem populating default values
     */
    public CallItem() {
        this(true);
    }

    /**
     * Create a CallItem populating or not default values
     */
    public CallItem(boolean initializeDefaults) {

        if (initializeDefaults) {
            // Only the defaults path creates a PhoneNumber. With initializeDefaults false, number
            // stays null, which equals and hashCode accept because Objects.equals and Objects.hash
            // tolerate null.
            number = new PhoneNumber();
            tooltip = "";
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallItem that = (CallItem) o;

        // All five fields take part, matching hashCode, and the number comparison depends on
        // PhoneNumber's own equals.
        return Objects.equals(number, that.number)
            && Objects.equals(audioVisible, that.audioVisible)
            && Objects.equals(videoVisible, that.videoVisible)
            && Objects.equals(enabled, that.enabled)
            && Objects.equals(tooltip, that.tooltip);
    }

    @Override
    public int hashCode() {
        int result = 217 + Objects.hash(number);
        result = 31 * result + Objects.hash(audioVisible);
        result = 31 * result + Objects.hash(videoVisible);
        result = 31 * result + Objects.hash(enabled);
        result = 31 * result + Objects.hash(tooltip);
        return result;
    }

    /**
     * Note that this doesn't print whole contents.
     * */
    @Override
    public String toString() {
        return String.format(
            "CallItem{number=%s}",
                LogHelper.debugStringValue("number", number)
                          );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in CallItem(Parcel). Reordering one side makes
        // the casts there throw ClassCastException or puts values into the wrong fields.
        out.writeValue(number);
        out.writeValue(audioVisible);
        out.writeValue(videoVisible);
        out.writeValue(enabled);
        out.writeValue(tooltip);
    }

    public CallItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.number = (PhoneNumber) in.readValue(loader);
        // These unboxing casts assume the booleans were written as non-null Boolean values, as
        // writeToParcel always does.
        this.audioVisible = (Boolean) in.readValue(loader);
        this.videoVisible = (Boolean) in.readValue(loader);
        this.enabled = (Boolean) in.readValue(loader);
        this.tooltip = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<CallItem> CREATOR =
        new Parcelable.Creator<CallItem>() {
            @Override
            public CallItem createFromParcel(Parcel in) {
                return new CallItem(in);
            }

            @Override
            public CallItem[] newArray(int size) {
                return new CallItem[size];
            }
        };
}
