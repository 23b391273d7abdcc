/*
 * A mutable holder for a header, three input actions, a check-box action, a screen action, a
 * text-link action and a footer, which round-trips through an Android Parcel. writeToParcel writes
 * the eight fields in a fixed order. CREATOR.createFromParcel passes the Parcel to the Parcel
 * constructor, which reads them back in the identical order. equals and hashCode use all eight
 * fields, so instances compare and hash by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_Enter_MeetingAndGuestInfo implements Parcelable {


    public OnboardingHeader header;
    public OnboardingInputAction meetingInfoInputText;
    public OnboardingInputAction name;
    public OnboardingInputAction email;
    public OnboardingCheckBoxAction rememberMe;
    public OnboardingScreenAction next;
    public OnboardingTextLinkAction signIn;
    public OnboardingFooter footer;

    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo() {
        this(true);
    }

    /**
     * With initMembers false, all eight fields stay null; the no-argument constructor passes true
     * so every field gets a fresh empty object.
     */
    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo(boolean initMembers) {
        if (initMembers) {
            this.header = new OnboardingHeader();
            this.meetingInfoInputText = new OnboardingInputAction();
            this.name = new OnboardingInputAction();
            this.email = new OnboardingInputAction();
            this.rememberMe = new OnboardingCheckBoxAction();
            this.next = new OnboardingScreenAction();
            this.signIn = new OnboardingTextLinkAction();
            this.footer = new OnboardingFooter();
        }
    }

    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo(final Parcel source) {
        // Using this class's loader lets readValue locate the classes of the nested objects it
        // recreates.
        ClassLoader loader = getClass().getClassLoader();
        // The read order must match writeToParcel one for one, because the Parcel has no field
        // names, only a sequence of tagged values.
        this.header = (OnboardingHeader) source.readValue(loader);
        this.meetingInfoInputText = (OnboardingInputAction) source.readValue(loader);
        this.name = (OnboardingInputAction) source.readValue(loader);
        this.email = (OnboardingInputAction) source.readValue(loader);
        this.rememberMe = (OnboardingCheckBoxAction) source.readValue(loader);
        this.next = (OnboardingScreenAction) source.readValue(loader);
        this.signIn = (OnboardingTextLinkAction) source.readValue(loader);
        this.footer = (OnboardingFooter) source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.meetingInfoInputText);
        dest.writeValue(this.name);
        dest.writeValue(this.email);
        dest.writeValue(this.rememberMe);
        dest.writeValue(this.next);
        dest.writeValue(this.signIn);
        dest.writeValue(this.footer);
    }

    /**
     * Android finds this public static final CREATOR field when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<OnboardingJoinMeeting_Enter_MeetingAndGuestInfo> CREATOR = new Creator<OnboardingJoinMeeting_Enter_MeetingAndGuestInfo>() {
        public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo createFromParcel(
                final Parcel source) {
            return new OnboardingJoinMeeting_Enter_MeetingAndGuestInfo(source);
        }

        public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo[] newArray(final int size) {
            return new OnboardingJoinMeeting_Enter_MeetingAndGuestInfo[size];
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
        final OnboardingJoinMeeting_Enter_MeetingAndGuestInfo that = (OnboardingJoinMeeting_Enter_MeetingAndGuestInfo) o;
        // Objects.equals treats two null fields as equal, so two instances built with initMembers
        // false compare equal to each other.
        return Objects.equals(this.header, that.header) &&
                Objects.equals(this.meetingInfoInputText, that.meetingInfoInputText) &&
                Objects.equals(this.name, that.name) &&
                Objects.equals(this.email, that.email) &&
                Objects.equals(this.rememberMe, that.rememberMe) &&
                Objects.equals(this.next, that.next) &&
                Objects.equals(this.signIn, that.signIn) &&
                Objects.equals(this.footer, that.footer);
    }

    @Override
    public int hashCode() {
        // With every field null, each step computes 31*result + 31: 7 becomes 248, then 7719, and
        // so on through all eight steps.
        int result = 7;
        result = 31 * result + Objects.hash(this.header);
        result = 31 * result + Objects.hash(this.meetingInfoInputText);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.email);
        result = 31 * result + Objects.hash(this.rememberMe);
        result = 31 * result + Objects.hash(this.next);
        result = 31 * result + Objects.hash(this.signIn);
        result = 31 * result + Objects.hash(this.footer);
        return result;
    }

    @Override
    public String toString() {
        // Only header appears in the text; the other seven fields are left out.
        return String.format("OnboardingJoinMeeting_Enter_MeetingAndGuestInfo{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

}
