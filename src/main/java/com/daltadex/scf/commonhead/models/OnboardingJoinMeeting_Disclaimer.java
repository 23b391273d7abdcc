/*
 * Carries the disclaimer step of joining a meeting: a download identifier, a title, the file type
 * and text of the disclaimer, and accept and decline actions. It is Parcelable. writeToParcel
 * writes the six fields in order, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order, so both lists must change together. equals and hashCode cover all six
 * fields, while toString shows only downloadId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_Disclaimer implements Parcelable {
    public String downloadId = "";
    public OnboardingTextData title;
    public DisclaimerFileType disclaimerFileType;
    public String disclaimerContent = "";
    public OnboardingScreenAction accept;
    public OnboardingScreenAction decline;

    /**
     * Field initializers run first, so both strings start empty, but readValue then overwrites
     * them and leaves them null if null was written.
     */
    public OnboardingJoinMeeting_Disclaimer(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.downloadId = (String) in.readValue(cl);
        this.title = (OnboardingTextData) in.readValue(cl);
        this.disclaimerFileType = (DisclaimerFileType) in.readValue(cl);
        this.disclaimerContent = (String) in.readValue(cl);
        this.accept = (OnboardingScreenAction) in.readValue(cl);
        this.decline = (OnboardingScreenAction) in.readValue(cl);
    }

    public OnboardingJoinMeeting_Disclaimer() {
        this(true);
    }

    public OnboardingJoinMeeting_Disclaimer(boolean initDefault) {
        if (initDefault) {
            this.downloadId = "";
            this.title = new OnboardingTextData();
            // Picks the first declared constant of DisclaimerFileType, so reordering that enum
            // changes this default; an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            this.disclaimerFileType = DisclaimerFileType.values()[0];
            this.disclaimerContent = "";
            this.accept = new OnboardingScreenAction();
            this.decline = new OnboardingScreenAction();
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
        OnboardingJoinMeeting_Disclaimer s = (OnboardingJoinMeeting_Disclaimer) o;
        // Comparison stops at the first field that differs, in declaration order, and a null field
        // matches only null.
        return Objects.equals(this.downloadId, s.downloadId) &&
            Objects.equals(this.title, s.title) &&
            Objects.equals(this.disclaimerFileType, s.disclaimerFileType) &&
            Objects.equals(this.disclaimerContent, s.disclaimerContent) &&
            Objects.equals(this.accept, s.accept) &&
            Objects.equals(this.decline, s.decline);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash, or 31 for null. An empty string hashes to
        // 0, so for downloadId "" the first step is 217 + 31 = 248, and each later field
        // multiplies by 31 and adds its own term.
        return (((((217 + Objects.hash(downloadId)) * 31 + Objects.hash(title)) * 31 + Objects.hash(disclaimerFileType)) * 31 + Objects.hash(disclaimerContent)) * 31 + Objects.hash(accept)) * 31 + Objects.hash(decline);
    }

    @Override
    public String toString() {
        return String.format("OnboardingJoinMeeting_Disclaimer{downloadId=%s}",
            LogHelper.debugStringValue("downloadId", downloadId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Any new field must be appended here and read at the same position in the Parcel
        // constructor.
        out.writeValue(this.downloadId);
        out.writeValue(this.title);
        out.writeValue(this.disclaimerFileType);
        out.writeValue(this.disclaimerContent);
        out.writeValue(this.accept);
        out.writeValue(this.decline);
    }

    public static final Creator<OnboardingJoinMeeting_Disclaimer> CREATOR = new Creator<OnboardingJoinMeeting_Disclaimer>() {
        @Override
        public OnboardingJoinMeeting_Disclaimer createFromParcel(Parcel in) {
            return new OnboardingJoinMeeting_Disclaimer(in);
        }

        @Override
        public OnboardingJoinMeeting_Disclaimer[] newArray(int size) {
            return new OnboardingJoinMeeting_Disclaimer[size];
        }
    };
}
