package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * What the onboarding settings menu hands the report-an-issue flow: the report screen's model and
 * whether the user is signed in as a guest.
 */
public class OnboardingMenuItemsModel implements Parcelable {
    public OnboardingReportAnIssue onboardingReportAnIssue;
    public boolean isGuestLogin = false;

    public OnboardingMenuItemsModel() {
        this(true);
    }

    /**
     * With false, onboardingReportAnIssue stays null.
     */
    public OnboardingMenuItemsModel(boolean initDefaults) {
        if (initDefaults) {
            onboardingReportAnIssue = new OnboardingReportAnIssue();
        }
    }

    public OnboardingMenuItemsModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        onboardingReportAnIssue = (OnboardingReportAnIssue) in.readValue(loader);
        isGuestLogin = (Boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingMenuItemsModel other = (OnboardingMenuItemsModel) o;
        return Objects.equals(onboardingReportAnIssue, other.onboardingReportAnIssue) &&
                isGuestLogin == other.isGuestLogin;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(onboardingReportAnIssue);
        result = 31 * result + Objects.hash(isGuestLogin);
        return result;
    }

    @Override
    public String toString() {
        return String.format("OnboardingMenuItemsModel{isGuestLogin=%s}",
                LogHelper.debugStringValue("isGuestLogin", isGuestLogin));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(onboardingReportAnIssue);
        dest.writeValue(isGuestLogin);
    }

    public static final Parcelable.Creator<OnboardingMenuItemsModel> CREATOR = new Parcelable.Creator<OnboardingMenuItemsModel>() {
        @Override
        public OnboardingMenuItemsModel createFromParcel(Parcel in) {
            return new OnboardingMenuItemsModel(in);
        }

        @Override
        public OnboardingMenuItemsModel[] newArray(int size) {
            return new OnboardingMenuItemsModel[size];
        }
    };
}
