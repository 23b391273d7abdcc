/*
 * Builds a screen model from a header, a title text object, two screen actions and a footer, as a
 * Parcelable holder. The default constructor creates a fresh default instance of each of the five
 * parts, and with withDefaults false all five stay null. Parcelling goes through writeValue and
 * readValue in one fixed order, with each nested part carried by its own Parcelable code. Equality
 * and hashing delegate to the parts, and toString prints only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeetingStart implements Parcelable {

    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingScreenAction signInAndJoin;
    public OnboardingScreenAction joinAsGuest;
    public OnboardingFooter footer;

    public OnboardingJoinMeetingStart() {
        this(true);
    }

    public OnboardingJoinMeetingStart(boolean withDefaults) {
        if (withDefaults) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            // signInAndJoin and joinAsGuest get separate instances, so editing one action leaves
            // the other unchanged.
            signInAndJoin = new OnboardingScreenAction();
            joinAsGuest = new OnboardingScreenAction();
            footer = new OnboardingFooter();
        }
    }

    public OnboardingJoinMeetingStart(Parcel in) {
        // The loader is used to look up each nested class's CREATOR from the class name stored in
        // the parcel. Reading out of order would cast the wrong object, and the two
        // OnboardingScreenAction fields would swap silently because they share a type.
        ClassLoader loader = getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(loader);
        title = (OnboardingTextData) in.readValue(loader);
        signInAndJoin = (OnboardingScreenAction) in.readValue(loader);
        joinAsGuest = (OnboardingScreenAction) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
    }

    public static final Creator<OnboardingJoinMeetingStart> CREATOR = new Creator<OnboardingJoinMeetingStart>() {
        @Override
        public OnboardingJoinMeetingStart createFromParcel(Parcel in) {
            return new OnboardingJoinMeetingStart(in);
        }

        @Override
        public OnboardingJoinMeetingStart[] newArray(int size) {
            return new OnboardingJoinMeetingStart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(header);
        dest.writeValue(title);
        // signInAndJoin must stay before joinAsGuest both here and in the Parcel constructor.
        dest.writeValue(signInAndJoin);
        dest.writeValue(joinAsGuest);
        dest.writeValue(footer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingJoinMeetingStart that = (OnboardingJoinMeetingStart) o;
        return Objects.equals(header, that.header) && Objects.equals(title, that.title) && Objects.equals(signInAndJoin, that.signInAndJoin) && Objects.equals(joinAsGuest, that.joinAsGuest) && Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null part adds 31 at its step; with a default OnboardingHeader this step adds 31 plus
        // that header's own hashCode.
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(signInAndJoin);
        result = 31 * result + Objects.hash(joinAsGuest);
        result = 31 * result + Objects.hash(footer);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("OnboardingJoinMeetingStart").append("{");
        // Only the header is printed; the title, both actions and the footer are left out.
        result.append("header=").append(LogHelper.debugStringValue("header", header));

        result.append("}");
        return result.toString();
    }

}
