/*
 * Wraps a single locusId string so that it can be passed through an Android Parcel, compared by
 * value and logged through LogHelper.debugStringValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocusNotificationInfo implements Parcelable {

    public String locusId = "";

    public static final Parcelable.Creator<LocusNotificationInfo> CREATOR = new Parcelable.Creator<LocusNotificationInfo>() {
        @Override
        public LocusNotificationInfo createFromParcel(Parcel source) {
            return new LocusNotificationInfo(source);
        }

        @Override
        public LocusNotificationInfo[] newArray(int size) {
            return new LocusNotificationInfo[size];
        }
    };

    /**
     * Reads the one value that writeToParcel writes. A null locusId written there comes back as
     * null, not as the empty default.
     */
    public LocusNotificationInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        locusId = (String) in.readValue(classLoader);
    }

    public LocusNotificationInfo() {
        this(true);
    }

    /**
     * The field initializer already sets locusId to the empty string, so a new instance starts
     * with an empty locusId whichever flag value is passed.
     */
    public LocusNotificationInfo(boolean initializeEmpty) {
        if (initializeEmpty) {
            locusId = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocusNotificationInfo that = (LocusNotificationInfo) o;
        return Objects.equals(locusId, that.locusId);
    }

    @Override
    public int hashCode() {
        // For a null locusId, Objects.hash(null) is 31, giving 7*31 + 31 = 248. Equal ids always
        // give equal hashes, which keeps this consistent with equals.
        int result = 7;
        result = 31 * result + Objects.hash(locusId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocusNotificationInfo{locusId=%s}",
                LogHelper.debugStringValue("locusId", locusId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(locusId);
    }
}
