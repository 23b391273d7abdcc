/*
 * Holds one notification record of seventeen values, fourteen strings, the int ver and two
 * booleans. They cover identifiers, state, remote-party details, redirecting details and session
 * ids, and travel across an Android Parcel. The Parcel constructor reads each value in the exact
 * order writeToParcel writes it. A new field must therefore be added to both lists and to equals
 * and hashCode together. toString shows only notificationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MnoNotification implements Parcelable{
    public String notificationId = "";
    public String type = "";
    /**
     * A primitive, so it is never null; in the Parcel its slot holds a boxed Integer.
     */
    public int ver = 0;
    public String registrationId = "";
    /**
     * silentAlert and privacy are primitives that default to false; no constructor but the Parcel
     * one changes them.
     */
    public boolean silentAlert = false;
    public String state = "";
    public String extTrackingId = "";
    public String remotePartyName = "";
    public String remotePartyAddress = "";
    public boolean privacy = false;
    public String remotePartyUserId = "";
    public String remotePartyUserDn = "";
    public String remotePartyExternalId = "";
    public String redirectingNumber = "";
    public String redirectingReason = "";
    public String localSessionId = "";
    public String remoteSessionId = "";

    public MnoNotification() {
        this(true);
    }

    /**
     * Only the string fields are listed, so ver, silentAlert and privacy keep their initializers
     * (0, false, false). The initializers already set every string to empty, so false and true
     * give the same object.
     */
    public MnoNotification(boolean isDefault) {
        if (isDefault) {
            this.notificationId = "";
            this.type = "";
            this.registrationId = "";
            this.state = "";
            this.extTrackingId = "";
            this.remotePartyName = "";
            this.remotePartyAddress = "";
            this.remotePartyUserId = "";
            this.remotePartyUserDn = "";
            this.remotePartyExternalId = "";
            this.redirectingNumber = "";
            this.redirectingReason = "";
            this.localSessionId = "";
            this.remoteSessionId = "";
        }
    }

    /**
     * The three primitive fields are read through unboxing casts, so their slots must hold a
     * non-null Integer or Boolean. writeToParcel always writes the boxed primitives, so a round
     * trip meets this. A misaligned read hits a String at one of these casts and throws
     * ClassCastException, while misaligned strings just shift silently.
     */
    public MnoNotification(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        notificationId = (String) parcel.readValue(classLoader);
        type = (String) parcel.readValue(classLoader);
        ver = (Integer) parcel.readValue(classLoader);
        registrationId = (String) parcel.readValue(classLoader);
        silentAlert = (Boolean) parcel.readValue(classLoader);
        state = (String) parcel.readValue(classLoader);
        extTrackingId = (String) parcel.readValue(classLoader);
        remotePartyName = (String) parcel.readValue(classLoader);
        remotePartyAddress = (String) parcel.readValue(classLoader);
        privacy = (Boolean) parcel.readValue(classLoader);
        remotePartyUserId = (String) parcel.readValue(classLoader);
        remotePartyUserDn = (String) parcel.readValue(classLoader);
        remotePartyExternalId = (String) parcel.readValue(classLoader);
        redirectingNumber = (String) parcel.readValue(classLoader);
        redirectingReason = (String) parcel.readValue(classLoader);
        localSessionId = (String) parcel.readValue(classLoader);
        remoteSessionId = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MnoNotification that = (MnoNotification) o;
        // Objects.equals boxes both sides for the primitives, so ver compares by Integer value and
        // the flags by Boolean value.
        return (Objects.equals(notificationId, that.notificationId) &&
                Objects.equals(type, that.type) &&
                Objects.equals(ver, that.ver) &&
                Objects.equals(registrationId, that.registrationId) &&
                Objects.equals(silentAlert, that.silentAlert) &&
                Objects.equals(state, that.state) &&
                Objects.equals(extTrackingId, that.extTrackingId) &&
                Objects.equals(remotePartyName, that.remotePartyName) &&
                Objects.equals(remotePartyAddress, that.remotePartyAddress) &&
                Objects.equals(privacy, that.privacy) &&
                Objects.equals(remotePartyUserId, that.remotePartyUserId) &&
                Objects.equals(remotePartyUserDn, that.remotePartyUserDn) &&
                Objects.equals(remotePartyExternalId, that.remotePartyExternalId) &&
                Objects.equals(redirectingNumber, that.redirectingNumber) &&
                Objects.equals(redirectingReason, that.redirectingReason) &&
                Objects.equals(localSessionId, that.localSessionId) &&
                Objects.equals(remoteSessionId, that.remoteSessionId));
    }

    @Override
    public int hashCode() {
        // Objects.hash(ver) contributes 31 + ver, so ver = 2 gives 33. Each boolean contributes 31
        // + 1231 if true or 31 + 1237 if false. Int overflow wraps silently across the seventeen
        // rounds.
        int result = 7;
        result = 31 * result + Objects.hash(notificationId);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(ver);
        result = 31 * result + Objects.hash(registrationId);
        result = 31 * result + Objects.hash(silentAlert);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(extTrackingId);
        result = 31 * result + Objects.hash(remotePartyName);
        result = 31 * result + Objects.hash(remotePartyAddress);
        result = 31 * result + Objects.hash(privacy);
        result = 31 * result + Objects.hash(remotePartyUserId);
        result = 31 * result + Objects.hash(remotePartyUserDn);
        result = 31 * result + Objects.hash(remotePartyExternalId);
        result = 31 * result + Objects.hash(redirectingNumber);
        result = 31 * result + Objects.hash(redirectingReason);
        result = 31 * result + Objects.hash(localSessionId);
        result = 31 * result + Objects.hash(remoteSessionId);
        return result;
    }

    @Override
    public String toString() {
        // Only notificationId is formatted through LogHelper.debugStringValue; the remote-party
        // and redirecting fields are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("notificationId");
        return String.format(
                "MnoNotification{" +
                        "notificationId=%s" +
                        "}"
                , LogHelper.debugStringValue(sb.toString(), notificationId)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is fixed: fourteen strings, one Integer at position three, and Booleans at
        // positions five and ten.
        dest.writeValue(notificationId);
        dest.writeValue(type);
        dest.writeValue(ver);
        dest.writeValue(registrationId);
        dest.writeValue(silentAlert);
        dest.writeValue(state);
        dest.writeValue(extTrackingId);
        dest.writeValue(remotePartyName);
        dest.writeValue(remotePartyAddress);
        dest.writeValue(privacy);
        dest.writeValue(remotePartyUserId);
        dest.writeValue(remotePartyUserDn);
        dest.writeValue(remotePartyExternalId);
        dest.writeValue(redirectingNumber);
        dest.writeValue(redirectingReason);
        dest.writeValue(localSessionId);
        dest.writeValue(remoteSessionId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are flagged.
        return 0;
    }

    /**
     * Android unmarshals through this field by name; newArray returns null slots.
     */
    public static final Creator<MnoNotification> CREATOR = new Creator<MnoNotification>() {
        @Override
        public MnoNotification createFromParcel(Parcel source) {
            return new MnoNotification(source);
        }

        @Override
        public MnoNotification[] newArray(int size) {
            return new MnoNotification[size];
        }
    };
}
