/*
 * Holds three values about a converged webinar and carries them across Android Parcels.
 * writeToParcel writes isConvergedWebinar, isRequirePanelistPassword and webcastJoinUrl in that
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * The no-argument constructor delegates to the boolean one with true. equals and hashCode cover
 * all three fields, while toString reports only the first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConvergedWebinarData implements Parcelable {
    public boolean isConvergedWebinar = false;
    public boolean isRequirePanelistPassword = false;
    public String webcastJoinUrl = "";

    /**
     * Each readValue must match the slot order used in writeToParcel. The two boolean slots are
     * unboxed, so they must hold non-null Booleans.
     */
    public ConvergedWebinarData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isConvergedWebinar = (boolean) in.readValue(classLoader);
        isRequirePanelistPassword = (boolean) in.readValue(classLoader);
        webcastJoinUrl = (String) in.readValue(classLoader);
    }

    /**
     * Passing false still leaves webcastJoinUrl as "" from its field initializer, so both branches
     * end in the same state.
     */
    public ConvergedWebinarData(boolean isInit) {
        isConvergedWebinar = false;
        isRequirePanelistPassword = false;
        if (isInit) {
            webcastJoinUrl = "";
        }
    }

    public ConvergedWebinarData() {
        this(true);
    }

    public static final Creator<ConvergedWebinarData> CREATOR = new Creator<ConvergedWebinarData>() {
        @Override
        public ConvergedWebinarData createFromParcel(Parcel in) {
            return new ConvergedWebinarData(in);
        }

        @Override
        public ConvergedWebinarData[] newArray(int size) {
            return new ConvergedWebinarData[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConvergedWebinarData convergedWebinarData = (ConvergedWebinarData) obj;
        return Objects.equals(isConvergedWebinar, convergedWebinarData.isConvergedWebinar) &&
                Objects.equals(isRequirePanelistPassword, convergedWebinarData.isRequirePanelistPassword) &&
                Objects.equals(webcastJoinUrl, convergedWebinarData.webcastJoinUrl);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With the default state (false, false, ""), Objects.hash(false) is 31+1237=1268 and
        // Objects.hash("") is 31, so result goes 7, 1485, 47303, 1466424.
        result = (31 * result + Objects.hash(isConvergedWebinar));
        result = (31 * result + Objects.hash(isRequirePanelistPassword));
        result = (31 * result + Objects.hash(webcastJoinUrl));
        return result;
    }

    @Override
    public String toString() {
        return String.format("ConvergedWebinarData{isConvergedWebinar=%s}",
                LogHelper.debugStringValue("isConvergedWebinar", isConvergedWebinar));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(isConvergedWebinar);
        dest.writeValue(isRequirePanelistPassword);
        dest.writeValue(webcastJoinUrl);
    }
}
