/*
 * Holds the join-meeting state (captcha details, error details, a show-error flag and the user's
 * email) and passes it between Android components as a Parcelable. writeToParcel writes the four
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. equals and hashCode use all four fields, while toString shows only captchaInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeetingUnifiedDataModel implements Parcelable {
    public OnboardingCaptchaInfo captchaInfo;
    public OnboardingErrorInfo errorInfo;
    public boolean showErrorText = false;
    public String userEmail = "";

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong field. The loader of this class is passed so
     * readValue can locate the nested Parcelable classes.
     */
    public OnboardingJoinMeetingUnifiedDataModel(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.captchaInfo = (OnboardingCaptchaInfo) in.readValue(cl);
        this.errorInfo = (OnboardingErrorInfo) in.readValue(cl);
        // The write side boxes the primitive, so a parcel produced by writeToParcel holds a
        // non-null Boolean here and the unboxing succeeds.
        this.showErrorText = (Boolean) in.readValue(cl);
        this.userEmail = (String) in.readValue(cl);
    }

    public OnboardingJoinMeetingUnifiedDataModel() {
        this(true);
    }

    /**
     * With initDefault false, captchaInfo and errorInfo stay null, while showErrorText and
     * userEmail keep their initializers: false and the empty string.
     */
    public OnboardingJoinMeetingUnifiedDataModel(boolean initDefault) {
        if (initDefault) {
            this.captchaInfo = new OnboardingCaptchaInfo();
            this.errorInfo = new OnboardingErrorInfo();
            this.userEmail = "";
        }
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingJoinMeetingUnifiedDataModel s = (OnboardingJoinMeetingUnifiedDataModel) o;
        return Objects.equals(this.captchaInfo, s.captchaInfo) &&
            Objects.equals(this.errorInfo, s.errorInfo) &&
            Objects.equals(this.showErrorText, s.showErrorText) &&
            Objects.equals(this.userEmail, s.userEmail);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null. For example,
        // with null objects, false and an empty email: 217+31=248, then 7719, then 7719*31+1268
        // (31+1237 for false)=240557, then 240557*31+31=7457298.
        return (((217 + Objects.hash(captchaInfo)) * 31 + Objects.hash(errorInfo)) * 31 + Objects.hash(showErrorText)) * 31 + Objects.hash(userEmail);
    }

    @Override
    public String toString() {
        return String.format("OnboardingJoinMeetingUnifiedDataModel{captchaInfo=%s}",
            LogHelper.debugStringValue("captchaInfo", captchaInfo)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.captchaInfo);
        out.writeValue(this.errorInfo);
        out.writeValue(this.showErrorText);
        out.writeValue(this.userEmail);
    }

    public static final Creator<OnboardingJoinMeetingUnifiedDataModel> CREATOR = new Creator<OnboardingJoinMeetingUnifiedDataModel>() {
        @Override
        public OnboardingJoinMeetingUnifiedDataModel createFromParcel(Parcel in) {
            return new OnboardingJoinMeetingUnifiedDataModel(in);
        }

        @Override
        public OnboardingJoinMeetingUnifiedDataModel[] newArray(int size) {
            return new OnboardingJoinMeetingUnifiedDataModel[size];
        }
    };
}
