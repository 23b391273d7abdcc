/*
 * A mutable holder for a text string and one action button, which round-trips through an Android
 * Parcel and compares by value. writeToParcel writes content then primaryButton, and the Parcel
 * constructor, reached via CREATOR, reads them in that order. equals and hashCode both use the two
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_ShowWebcastJoin implements Parcelable {


    /**
     * The initializer applies in every constructor, so content is non-null before any Parcel read
     * replaces it.
     */
    public String content ="";
    public OnboardingActionButton primaryButton;

    public OnboardingJoinMeeting_ShowWebcastJoin() {
        this(true);
    }

    /**
     * With initMembers false, primaryButton stays null while content keeps its initializer value.
     */
    public OnboardingJoinMeeting_ShowWebcastJoin(boolean initMembers) {
        if (initMembers) {
            this.content ="";
            this.primaryButton = new OnboardingActionButton();
        }
    }

    public OnboardingJoinMeeting_ShowWebcastJoin(final Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // Read in the same order as writeToParcel: the string first, then the button.
        this.content = (String) source.readValue(loader);
        this.primaryButton = (OnboardingActionButton) source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeValue(this.content);
        dest.writeValue(this.primaryButton);
    }

    public static final Creator<OnboardingJoinMeeting_ShowWebcastJoin> CREATOR = new Creator<OnboardingJoinMeeting_ShowWebcastJoin>() {
        public OnboardingJoinMeeting_ShowWebcastJoin createFromParcel(
                final Parcel source) {
            return new OnboardingJoinMeeting_ShowWebcastJoin(source);
        }

        public OnboardingJoinMeeting_ShowWebcastJoin[] newArray(final int size) {
            return new OnboardingJoinMeeting_ShowWebcastJoin[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OnboardingJoinMeeting_ShowWebcastJoin that = (OnboardingJoinMeeting_ShowWebcastJoin) o;
        // Both fields are compared with Objects.equals, so nulls on both sides count as equal.
        return Objects.equals(this.content, that.content) &&
                Objects.equals(this.primaryButton, that.primaryButton);
    }

    @Override
    public int hashCode() {
        // With both fields null, the result is 31*7 + 31 = 248, then 31*248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.content);
        result = 31 * result + Objects.hash(this.primaryButton);
        return result;
    }

    @Override
    public String toString() {
        // Only content is included; primaryButton is not part of the text.
        return String.format("OnboardingJoinMeeting_ShowWebcastJoin{content=%s}",
                LogHelper.debugStringValue("content", this.content));
    }

}
