package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for the system-browser authorization screen. All five fields are parcelled, compared and
 * hashed together.
 */
public class OnboardingSystemBrowserAuth implements Parcelable {

    /*
     *  Header
     */
    public OnboardingHeader header;

    /*
     *  Title
     */
    public OnboardingTextData title;

    /*
     *  Subtitle Text
     */
    public OnboardingTextData subTitle;

    /*
     *  Footer
     */
    public OnboardingFooter footer;

    /*
     * AuthorizationUserAgentType
     */
    public AuthorizationUserAgentType authorizationUserAgentType;

    /**
     * With false, all five fields stay null.
     */
    public OnboardingSystemBrowserAuth(boolean ___dummy) {
        if (___dummy) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.subTitle = new OnboardingTextData();
            this.footer = new OnboardingFooter();
            // Defaults to the first declared constant. Reordering AuthorizationUserAgentType
            // changes it, and an empty enum would throw.
            this.authorizationUserAgentType = AuthorizationUserAgentType.values()[0];
        }
    }

    public OnboardingSystemBrowserAuth() {
        this(true);
    }

    /**
     * Reads in the same order writeToParcel writes. Inserting a field in only one of the two
     * shifts every later read.
     */
    public OnboardingSystemBrowserAuth(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.header = (OnboardingHeader)in.readValue(classLoader);
        this.title = (OnboardingTextData)in.readValue(classLoader);
        this.subTitle = (OnboardingTextData)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
        this.authorizationUserAgentType = (AuthorizationUserAgentType)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingSystemBrowserAuth rhs = (OnboardingSystemBrowserAuth) o;
        return true
                && Objects.equals(this.header, rhs.header)
                && Objects.equals(this.title, rhs.title)
                && Objects.equals(this.subTitle, rhs.subTitle)
                && Objects.equals(this.footer, rhs.footer)
                && Objects.equals(this.authorizationUserAgentType, rhs.authorizationUserAgentType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31*result + Objects.hash(this.header);
        result = 31*result + Objects.hash(this.title);
        result = 31*result + Objects.hash(this.subTitle);
        result = 31*result + Objects.hash(this.footer);
        result = 31*result + Objects.hash(this.authorizationUserAgentType);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the header, so title, subtitle and agent type are not visible in this
        // string.
        return String.format(
                "OnboardingSystemBrowserAuth{header=%s}",
                LogHelper.debugStringValue("header", this.header)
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
        out.writeValue(this.subTitle);
        out.writeValue(this.footer);
        out.writeValue(this.authorizationUserAgentType);
    }

    public static final Parcelable.Creator<OnboardingSystemBrowserAuth> CREATOR = new Parcelable.Creator<OnboardingSystemBrowserAuth>() {

        @Override
        public OnboardingSystemBrowserAuth createFromParcel(Parcel in) {
            return new OnboardingSystemBrowserAuth(in);
        }

        // Gives Parcel a typed array when it restores several of these at once.
        @Override
        public OnboardingSystemBrowserAuth[] newArray(int size) {
            return new OnboardingSystemBrowserAuth[size];
        }
    };
}
