/*
 * A Parcelable contact record for remote control, holding a contact ID, a participant ID and a
 * name as strings. The three fields are parceled in that fixed order. equals and hashCode use all
 * three, while toString shows only the contact ID. RemoteControlInfo embeds instances of it both
 * singly and in a list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class RemoteControlContactInfo implements Parcelable {
    public String contactId = "";
    public String participantId = "";
    public String name = "";

    @SuppressWarnings("RedundantSuppression")
    public RemoteControlContactInfo() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public RemoteControlContactInfo(boolean initializeProperties) {
        // Either path ends with all three strings empty; the false path relies on the field
        // initializers.
        if (initializeProperties) {
            this.contactId = "";
            this.participantId = "";
            this.name = "";
        }
    }

    @SuppressWarnings("WeakerAccess")
    public RemoteControlContactInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // The read order must match writeToParcel: contactId, then participantId, then name.
        this.contactId = (String) in.readValue(cl);
        this.participantId = (String) in.readValue(cl);
        this.name = (String) in.readValue(cl);
    }

    public static final Creator<RemoteControlContactInfo> CREATOR = new Creator<RemoteControlContactInfo>() {
        @Override
        public RemoteControlContactInfo createFromParcel(Parcel source) {
            return new RemoteControlContactInfo(source);
        }

        @Override
        public RemoteControlContactInfo[] newArray(int size) {
            return new RemoteControlContactInfo[size];
        }
    };

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RemoteControlContactInfo that = (RemoteControlContactInfo) other;

        // Two contacts with the same contactId but different names are unequal, because all three
        // fields are compared.
        return Objects.equals(this.contactId, that.contactId)
                && Objects.equals(this.participantId, that.participantId)
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // For example, with all three fields null each Objects.hash is 31, so ((217 + 31) * 31 +
        // 31) * 31 + 31 = 239320.
        return ((217 + Objects.hash(this.contactId)) * 31 + Objects.hash(this.participantId)) * 31
                + Objects.hash(this.name);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("RemoteControlContactInfo{contactId=%s}",
                LogHelper.debugStringValue("contactId", this.contactId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.contactId);
        dest.writeValue(this.participantId);
        dest.writeValue(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
