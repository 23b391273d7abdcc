/*
 * Describes a device by a long videoCsi, a contact UUID, a display name and a reordered flag, and
 * parcels the four fields in that order. equals and hashCode use all four, while toString shows
 * only videoCsi.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ParticipantDevice implements Parcelable {
    public long videoCsi = 0;
    public UUID contactId;
    public String displayName = "";
    public boolean reordered = false;

    public ParticipantDevice(Parcel source) {
        super();
        ClassLoader loader = getClass().getClassLoader();
        // writeToParcel writes the long boxed as a Long, so a matching write gives a non-null Long
        // that unboxes safely here.
        this.videoCsi = ((Long) source.readValue(loader));
        // Yields null if contactId was null when written.
        this.contactId = ((UUID) source.readValue(loader));
        this.displayName = ((String) source.readValue(loader));
        this.reordered = ((Boolean) source.readValue(loader));
    }

    public ParticipantDevice() {
        this(true);
    }

    /**
     * With true, contactId becomes ModelConstants.EMPTY_UUID; with false, it stays null. videoCsi
     * is 0, reordered false and displayName "" in both cases, through the initializers.
     */
    public ParticipantDevice(boolean setDefaults) {
        super();
        if (setDefaults) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantDevice other = ((ParticipantDevice) obj);
        return Objects.equals(this.videoCsi, other.videoCsi) && Objects.equals(this.contactId, other.contactId)
                && Objects.equals(this.displayName, other.displayName) && Objects.equals(this.reordered,
                                                                                         other.reordered);
    }

    @Override public int hashCode() {
        int result = 7;
        // Objects.hash boxes videoCsi to a Long. For videoCsi 0 this step gives 31*7 + 31 + 0 =
        // 248.
        result = 31 * result + Objects.hash(this.videoCsi);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.reordered);
        return result;
    }

    @Override public String toString() {
        return String.format("ParticipantDevice{videoCsi=%s}", LogHelper.debugStringValue("videoCsi", this.videoCsi));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.videoCsi);
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayName);
        dest.writeValue(this.reordered);
    }

    public static final Creator<ParticipantDevice> CREATOR = new Creator<ParticipantDevice>() {
        @Override public ParticipantDevice createFromParcel(Parcel source) {
            return new ParticipantDevice(source);
        }

        @Override public ParticipantDevice[] newArray(int size) {
            return new ParticipantDevice[size];
        }
    };
}
