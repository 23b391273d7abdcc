/*
 * Holds five strings about a missed-call badge, a session id, name, callback address, disposition
 * and direction, and carries them across an Android Parcel. The Parcel constructor must read the
 * strings in the order writeToParcel writes them. All five share a type, so a swap would go
 * unnoticed. equals and hashCode cover every field; toString reports only sessionId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MissCallBadgeNotification implements Parcelable{
    public String sessionId = "";
    public String name = "";
    public String callbackAddress = "";
    public String disposition = "";
    public String direction = "";

    public MissCallBadgeNotification() {
        this(true);
    }

    /**
     * Every field already starts empty from its initializer, so both branches yield five empty
     * strings.
     */
    public MissCallBadgeNotification(boolean isDefault) {
        if (isDefault) {
            this.sessionId = "";
            this.name = "";
            this.callbackAddress = "";
            this.disposition = "";
            this.direction = "";
        }
    }

    /**
     * Every slot is a String, so reading out of order raises no error and values simply land in
     * the wrong fields. A written null is read back as null.
     */
    public MissCallBadgeNotification(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        sessionId = (String) parcel.readValue(classLoader);
        name = (String) parcel.readValue(classLoader);
        callbackAddress = (String) parcel.readValue(classLoader);
        disposition = (String) parcel.readValue(classLoader);
        direction = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MissCallBadgeNotification that = (MissCallBadgeNotification) o;
        return (Objects.equals(sessionId, that.sessionId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(callbackAddress, that.callbackAddress) &&
                Objects.equals(disposition, that.disposition) &&
                Objects.equals(direction, that.direction));
    }

    @Override
    public int hashCode() {
        // Example with all five fields empty: 7, 248, 7719, 239320, then 31*239320+31 = 7418951,
        // then 31*7418951+31 = 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(sessionId);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(callbackAddress);
        result = 31 * result + Objects.hash(disposition);
        result = 31 * result + Objects.hash(direction);
        return result;
    }

    @Override
    public String toString() {
        // Only sessionId goes through LogHelper.debugStringValue, under its field name; name and
        // callbackAddress are left out of the output.
        StringBuilder sb = new StringBuilder();
        sb.append("sessionId");
        return String.format(
                "MissCallBadgeNotification{" +
                        "sessionId=%s" +
                        "}"
                , LogHelper.debugStringValue(sb.toString(), sessionId)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sessionId);
        dest.writeValue(name);
        dest.writeValue(callbackAddress);
        dest.writeValue(disposition);
        dest.writeValue(direction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to unmarshal; newArray gives null elements.
     */
    public static final Creator<MissCallBadgeNotification> CREATOR = new Creator<MissCallBadgeNotification>() {
        @Override
        public MissCallBadgeNotification createFromParcel(Parcel source) {
            return new MissCallBadgeNotification(source);
        }

        @Override
        public MissCallBadgeNotification[] newArray(int size) {
            return new MissCallBadgeNotification[size];
        }
    };
}
