/*
 * Describes the captcha entry screen of the join flow: a header, cancel and submit actions, the
 * captcha image and audio, actions to refresh the captcha and play its audio, and an input box for
 * the answer. It is Parcelable: writeToParcel and the Parcel constructor handle the eight fields
 * in one shared order, and CREATOR rebuilds instances from a Parcel. The no-argument constructor
 * gives every field a fresh default object. equals and hashCode use all eight fields, while
 * toString uses only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_EnterCaptchaInfo implements Parcelable {
    public OnboardingHeader header;
    public OnboardingScreenAction cancel;
    public ImageData image;
    public AudioData audio;
    public OnboardingScreenAction refreshCaptcha;
    public OnboardingScreenAction playAudio;
    public OnboardingInputAction captchaInputBox;
    public OnboardingScreenAction submit;

    /**
     * Reads eight values in the order writeToParcel writes them. ImageData and AudioData must be
     * types readValue can rebuild through the loader of this class.
     */
    public OnboardingJoinMeeting_EnterCaptchaInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(cl);
        this.cancel = (OnboardingScreenAction) in.readValue(cl);
        this.image = (ImageData) in.readValue(cl);
        this.audio = (AudioData) in.readValue(cl);
        this.refreshCaptcha = (OnboardingScreenAction) in.readValue(cl);
        this.playAudio = (OnboardingScreenAction) in.readValue(cl);
        this.captchaInputBox = (OnboardingInputAction) in.readValue(cl);
        this.submit = (OnboardingScreenAction) in.readValue(cl);
    }

    public OnboardingJoinMeeting_EnterCaptchaInfo() {
        this(true);
    }

    /**
     * Each field gets its own instance, so cancel, refreshCaptcha, playAudio and submit never
     * share an action object, and changing one leaves the others as they were.
     */
    public OnboardingJoinMeeting_EnterCaptchaInfo(boolean initDefault) {
        if (initDefault) {
            this.header = new OnboardingHeader();
            this.cancel = new OnboardingScreenAction();
            this.image = new ImageData();
            this.audio = new AudioData();
            this.refreshCaptcha = new OnboardingScreenAction();
            this.playAudio = new OnboardingScreenAction();
            this.captchaInputBox = new OnboardingInputAction();
            this.submit = new OnboardingScreenAction();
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
        OnboardingJoinMeeting_EnterCaptchaInfo s = (OnboardingJoinMeeting_EnterCaptchaInfo) o;
        // The && chain short-circuits, so later fields are compared only when every earlier one
        // matched.
        return Objects.equals(this.header, s.header) &&
            Objects.equals(this.cancel, s.cancel) &&
            Objects.equals(this.image, s.image) &&
            Objects.equals(this.audio, s.audio) &&
            Objects.equals(this.refreshCaptcha, s.refreshCaptcha) &&
            Objects.equals(this.playAudio, s.playAudio) &&
            Objects.equals(this.captchaInputBox, s.captchaInputBox) &&
            Objects.equals(this.submit, s.submit);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other onboarding models here. With every field
        // null, each term is 31, giving 217 + 31 = 248 for header and 248 * 31 + 31 = 7719 after
        // cancel, and so on through submit, wrapping on int overflow.
        return (((((((217 + Objects.hash(header)) * 31 + Objects.hash(cancel)) * 31 + Objects.hash(image)) * 31 + Objects.hash(audio)) * 31 + Objects.hash(refreshCaptcha)) * 31 + Objects.hash(playAudio)) * 31 + Objects.hash(captchaInputBox)) * 31 + Objects.hash(submit);
    }

    @Override
    public String toString() {
        return String.format("OnboardingJoinMeeting_EnterCaptchaInfo{header=%s}",
            LogHelper.debugStringValue("header", header)
        );
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes to the same positions the Parcel constructor reads; the flags argument is not
        // used.
        out.writeValue(this.header);
        out.writeValue(this.cancel);
        out.writeValue(this.image);
        out.writeValue(this.audio);
        out.writeValue(this.refreshCaptcha);
        out.writeValue(this.playAudio);
        out.writeValue(this.captchaInputBox);
        out.writeValue(this.submit);
    }

    public static final Creator<OnboardingJoinMeeting_EnterCaptchaInfo> CREATOR = new Creator<OnboardingJoinMeeting_EnterCaptchaInfo>() {
        @Override
        public OnboardingJoinMeeting_EnterCaptchaInfo createFromParcel(Parcel in) {
            return new OnboardingJoinMeeting_EnterCaptchaInfo(in);
        }

        @Override
        public OnboardingJoinMeeting_EnterCaptchaInfo[] newArray(int size) {
            return new OnboardingJoinMeeting_EnterCaptchaInfo[size];
        }
    };
}
