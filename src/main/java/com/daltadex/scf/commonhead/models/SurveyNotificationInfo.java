/*
 * Holds a survey's type, id and object-type strings together with three flags and a star rating,
 * and round-trips them through a Parcel. writeToParcel writes them in a fixed order, and the
 * Parcel constructor behind CREATOR reads them back in that order. equals and hashCode cover all
 * seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SurveyNotificationInfo implements Parcelable {

    public String type = "";
    public String id = "";
    public String objectType = "";
    public boolean sendLogs = false;
    public boolean submitted = false;
    /**
     * isConverged is the only flag that defaults to true, and both non-parcel constructors leave
     * it that way.
     */
    public boolean isConverged = true;
    public int starRating = 0;

    public SurveyNotificationInfo(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.type = (String) parcel.readValue(classLoader);
        this.id = (String) parcel.readValue(classLoader);
        this.objectType = (String) parcel.readValue(classLoader);
        // Each cast unboxes the Boolean or Integer that writeToParcel boxed, so the slot must hold
        // a non-null value of that exact wrapper type.
        this.sendLogs = (boolean) parcel.readValue(classLoader);
        this.submitted = (boolean) parcel.readValue(classLoader);
        this.isConverged = (boolean) parcel.readValue(classLoader);
        this.starRating = (int) parcel.readValue(classLoader);
    }

    public SurveyNotificationInfo() { this(true); }

    /**
     * Only the three strings are touched; the flags and starRating keep their initializers (false,
     * false, true, 0) whichever way initialize is set.
     */
    public SurveyNotificationInfo(boolean initialize) {
        if (initialize) {
            this.type = "";
            this.id = "";
            this.objectType = "";
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        SurveyNotificationInfo that = (SurveyNotificationInfo) other;

        // Objects.equals boxes the primitive fields and compares them by value, so true matches
        // true and a rating of 3 matches 3.
        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.id, that.id) &&
                Objects.equals(this.objectType, that.objectType) &&
                Objects.equals(this.sendLogs, that.sendLogs) &&
                Objects.equals(this.submitted, that.submitted) &&
                Objects.equals(this.isConverged, that.isConverged) &&
                Objects.equals(this.starRating, that.starRating);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + (Objects.hash(this.type));
        result = 31 * result + (Objects.hash(this.id));
        result = 31 * result + (Objects.hash(this.objectType));
        // Booleans enter through their Boolean hash, 1231 for true and 1237 for false, so a false
        // flag contributes Objects.hash(false) = 31 + 1237 = 1268 at its step.
        result = 31 * result + (Objects.hash(this.sendLogs));
        result = 31 * result + (Objects.hash(this.submitted));
        result = 31 * result + (Objects.hash(this.isConverged));
        result = 31 * result + (Objects.hash(this.starRating));

        return result;
    }

    @Override
    public String toString() {
        return String.format("SurveyNotificationInfo{" +
                "type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.type);
        out.writeValue(this.id);
        out.writeValue(this.objectType);
        // The flags and rating go out boxed as Boolean and Integer values, which the Parcel
        // constructor unboxes in this same order.
        out.writeValue(this.sendLogs);
        out.writeValue(this.submitted);
        out.writeValue(this.isConverged);
        out.writeValue(this.starRating);
    }

    public static final Parcelable.Creator<SurveyNotificationInfo> CREATOR = new Parcelable.Creator<SurveyNotificationInfo>() {
        @Override
        public SurveyNotificationInfo createFromParcel(Parcel parcel) {

            return new SurveyNotificationInfo(parcel);
        }

        @Override
        public SurveyNotificationInfo[] newArray(int size) {

            return new SurveyNotificationInfo[size];
        }
    };

}
