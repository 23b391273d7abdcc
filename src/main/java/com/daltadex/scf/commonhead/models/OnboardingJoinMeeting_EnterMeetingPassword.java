/*
 * Models the meeting password step of the join flow: a header, a title, the password input, a next
 * action, a footer and captcha details. Instances cross Android component boundaries as a
 * Parcelable: writeToParcel writes the six fields in a fixed order, CREATOR calls the Parcel
 * constructor, and that constructor reads them back in the same order. equals and hashCode cover
 * all six fields, while toString prints just the header, so meetingPassword is not formatted into
 * the string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_EnterMeetingPassword implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingInputAction meetingPassword;
    public OnboardingScreenAction next;
    public OnboardingFooter footer;
    public OnboardingCaptchaInfo captchaInfo;

    /**
     * Reading starts at the parcel's current data position, so the next six values there must be
     * the ones writeToParcel of this class wrote.
     */
    public OnboardingJoinMeeting_EnterMeetingPassword(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(cl);
        this.title = (OnboardingTextData) in.readValue(cl);
        this.meetingPassword = (OnboardingInputAction) in.readValue(cl);
        this.next = (OnboardingScreenAction) in.readValue(cl);
        this.footer = (OnboardingFooter) in.readValue(cl);
        this.captchaInfo = (OnboardingCaptchaInfo) in.readValue(cl);
    }

    public OnboardingJoinMeeting_EnterMeetingPassword() {
        this(true);
    }

    /**
     * With false every field is null; equals and hashCode still work because they rely on
     * null-safe Objects calls.
     */
    public OnboardingJoinMeeting_EnterMeetingPassword(boolean initDefault) {
        if (initDefault) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.meetingPassword = new OnboardingInputAction();
            this.next = new OnboardingScreenAction();
            this.footer = new OnboardingFooter();
            this.captchaInfo = new OnboardingCaptchaInfo();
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
        OnboardingJoinMeeting_EnterMeetingPassword s = (OnboardingJoinMeeting_EnterMeetingPassword) o;
        return Objects.equals(this.header, s.header) &&
            Objects.equals(this.title, s.title) &&
            Objects.equals(this.meetingPassword, s.meetingPassword) &&
            Objects.equals(this.next, s.next) &&
            Objects.equals(this.footer, s.footer) &&
            Objects.equals(this.captchaInfo, s.captchaInfo);
    }

    @Override
    public int hashCode() {
        // Example with initDefault false: 217 + 31 = 248, then 7719 after title, 239320 after
        // meetingPassword, 7418951 after next and 229987512 after footer. The final multiply by 31
        // for captchaInfo exceeds the int range and wraps.
        return (((((217 + Objects.hash(header)) * 31 + Objects.hash(title)) * 31 + Objects.hash(meetingPassword)) * 31 + Objects.hash(next)) * 31 + Objects.hash(footer)) * 31 + Objects.hash(captchaInfo);
    }

    @Override
    public String toString() {
        return String.format("OnboardingJoinMeeting_EnterMeetingPassword{header=%s}",
            LogHelper.debugStringValue("header", header)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.title);
        out.writeValue(this.meetingPassword);
        out.writeValue(this.next);
        out.writeValue(this.footer);
        out.writeValue(this.captchaInfo);
    }

    /**
     * Android reads this field by name, so unparceling this class fails without it.
     */
    public static final Creator<OnboardingJoinMeeting_EnterMeetingPassword> CREATOR = new Creator<OnboardingJoinMeeting_EnterMeetingPassword>() {
        @Override
        public OnboardingJoinMeeting_EnterMeetingPassword createFromParcel(Parcel in) {
            return new OnboardingJoinMeeting_EnterMeetingPassword(in);
        }

        @Override
        public OnboardingJoinMeeting_EnterMeetingPassword[] newArray(int size) {
            return new OnboardingJoinMeeting_EnterMeetingPassword[size];
        }
    };
}
