/*
 * Describes the guest join screen: a header, name and email inputs, a remember-me checkbox, a next
 * action, a footer and captcha details. It travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order, and
 * CREATOR is the entry point Android uses to rebuild an instance. The no-argument constructor
 * fills every field with a fresh default object, so each one starts non-null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_As_Guest implements Parcelable {
    public OnboardingHeader header;
    public OnboardingInputAction name;
    public OnboardingInputAction email;
    public OnboardingCheckBoxAction rememberMe;
    public OnboardingScreenAction next;
    public OnboardingFooter footer;
    public OnboardingCaptchaInfo captchaInfo;

    /**
     * Each cast must match the type written at the same position; a mismatch throws
     * ClassCastException.
     */
    public OnboardingJoinMeeting_As_Guest(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(cl);
        this.name = (OnboardingInputAction) in.readValue(cl);
        this.email = (OnboardingInputAction) in.readValue(cl);
        this.rememberMe = (OnboardingCheckBoxAction) in.readValue(cl);
        this.next = (OnboardingScreenAction) in.readValue(cl);
        this.footer = (OnboardingFooter) in.readValue(cl);
        this.captchaInfo = (OnboardingCaptchaInfo) in.readValue(cl);
    }

    public OnboardingJoinMeeting_As_Guest() {
        this(true);
    }

    /**
     * Passing false leaves all seven fields null.
     */
    public OnboardingJoinMeeting_As_Guest(boolean initDefault) {
        if (initDefault) {
            this.header = new OnboardingHeader();
            this.name = new OnboardingInputAction();
            this.email = new OnboardingInputAction();
            this.rememberMe = new OnboardingCheckBoxAction();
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

        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingJoinMeeting_As_Guest s = (OnboardingJoinMeeting_As_Guest) o;
        // Objects.equals treats two null fields as equal, so two instances built with initDefault
        // false compare equal.
        return Objects.equals(this.header, s.header) &&
            Objects.equals(this.name, s.name) &&
            Objects.equals(this.email, s.email) &&
            Objects.equals(this.rememberMe, s.rememberMe) &&
            Objects.equals(this.next, s.next) &&
            Objects.equals(this.footer, s.footer) &&
            Objects.equals(this.captchaInfo, s.captchaInfo);
    }

    @Override
    public int hashCode() {
        // Folds each field's Objects.hash into a running value seeded with 217, multiplying by 31
        // between fields. Int overflow wraps silently, and equal fields always give equal hashes.
        return ((((((217 + Objects.hash(header)) * 31 + Objects.hash(name)) * 31 + Objects.hash(email)) * 31 + Objects.hash(rememberMe)) * 31 + Objects.hash(next)) * 31 + Objects.hash(footer)) * 31 + Objects.hash(captchaInfo);
    }

    @Override
    public String toString() {
        // Only header is formatted; the name and email inputs and the other fields are left out of
        // the string.
        return String.format("OnboardingJoinMeeting_As_Guest{header=%s}",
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
        out.writeValue(this.name);
        out.writeValue(this.email);
        out.writeValue(this.rememberMe);
        out.writeValue(this.next);
        out.writeValue(this.footer);
        out.writeValue(this.captchaInfo);
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling, and newArray supplies
     * typed arrays of this class.
     */
    public static final Creator<OnboardingJoinMeeting_As_Guest> CREATOR = new Creator<OnboardingJoinMeeting_As_Guest>() {
        @Override
        public OnboardingJoinMeeting_As_Guest createFromParcel(Parcel in) {
            return new OnboardingJoinMeeting_As_Guest(in);
        }

        @Override
        public OnboardingJoinMeeting_As_Guest[] newArray(int size) {
            return new OnboardingJoinMeeting_As_Guest[size];
        }
    };
}
