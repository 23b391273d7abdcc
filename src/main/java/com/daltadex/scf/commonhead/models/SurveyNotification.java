/*
 * Groups a SurveyNotificationInfo with a prompt's title, description and three button labels, and
 * moves them through a Parcel. writeToParcel writes the six fields in order, and CREATOR hands the
 * parcel to a constructor that reads them back in the same order. equals and hashCode cover all
 * six fields, including the nested info, which is compared by its own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SurveyNotification implements Parcelable {

    public SurveyNotificationInfo surveyNotificationInfo;
    public String title = "";
    public String surveyDescription = "";
    public String positiveBtnText = "";
    public String negativeBtnText = "";
    public String remindLaterBtnText = "";

    /**
     * The nested info is read with this class's loader so readValue can locate its Parcelable
     * creator. Every read must stay aligned with the order in writeToParcel.
     */
    public SurveyNotification(Parcel parcel) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.surveyNotificationInfo = (SurveyNotificationInfo) parcel.readValue(classLoader);
        this.title = (String) parcel.readValue(classLoader);
        this.surveyDescription = (String) parcel.readValue(classLoader);
        this.positiveBtnText = (String) parcel.readValue(classLoader);
        this.negativeBtnText = (String) parcel.readValue(classLoader);
        this.remindLaterBtnText = (String) parcel.readValue(classLoader);
    }

    public SurveyNotification() { this(true); }

    /**
     * With true, the nested info becomes a freshly built SurveyNotificationInfo, so its fields can
     * be set without a null check. With false, it stays null while the strings keep "".
     */
    public SurveyNotification(boolean initialize) {
        if (initialize) {
            this.surveyNotificationInfo = new SurveyNotificationInfo();
            this.title = "";
            this.surveyDescription = "";
            this.positiveBtnText = "";
            this.negativeBtnText = "";
            this.remindLaterBtnText = "";
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        SurveyNotification that = (SurveyNotification) other;

        return Objects.equals(this.surveyNotificationInfo, that.surveyNotificationInfo) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.surveyDescription, that.surveyDescription) &&
                Objects.equals(this.positiveBtnText, that.positiveBtnText) &&
                Objects.equals(this.negativeBtnText, that.negativeBtnText) &&
                Objects.equals(this.remindLaterBtnText, that.remindLaterBtnText);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // The nested info's hashCode feeds in first, so a change to any of its seven fields
        // changes this hash too.
        result = 31 * result + (Objects.hash(this.surveyNotificationInfo));
        result = 31 * result + (Objects.hash(this.title));
        result = 31 * result + (Objects.hash(this.surveyDescription));
        result = 31 * result + (Objects.hash(this.positiveBtnText));
        result = 31 * result + (Objects.hash(this.negativeBtnText));
        result = 31 * result + (Objects.hash(this.remindLaterBtnText));

        return result;
    }

    @Override
    public String toString() {
        // Only surveyNotificationInfo is passed to LogHelper.debugStringValue, so how it is
        // rendered depends on that helper; the five strings are left out.
        return String.format("SurveyNotification{" +
                "surveyNotificationInfo=%s}",
                LogHelper.debugStringValue("surveyNotificationInfo", this.surveyNotificationInfo));
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue flattens the nested Parcelable through its own writeToParcel, along with its
        // class name, before the strings follow.
        out.writeValue(this.surveyNotificationInfo);
        out.writeValue(this.title);
        out.writeValue(this.surveyDescription);
        out.writeValue(this.positiveBtnText);
        out.writeValue(this.negativeBtnText);
        out.writeValue(this.remindLaterBtnText);
    }

    public static final Parcelable.Creator<SurveyNotification> CREATOR = new Parcelable.Creator<SurveyNotification>() {
        @Override
        public SurveyNotification createFromParcel(Parcel parcel) {

            return new SurveyNotification(parcel);
        }

        @Override
        public SurveyNotification[] newArray(int size) {

            return new SurveyNotification[size];
        }
    };

}
