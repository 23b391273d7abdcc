/*
 * Holds nineteen fields as one Parcelable value: strings such as a meeting input, password and
 * captcha code, five boolean flags, two enum states, and nested objects for webinar data, a
 * captcha image, captcha audio and disclaimer info. writeToParcel and the Parcel constructor move
 * all of them in one fixed order. The default constructor fills the enums with their first
 * constants and the nested objects with fresh default instances. equals and hashCode cover every
 * field except captchaImage, and toString shows only meetingInput.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeetingData implements Parcelable {

    public String meetingInput = "";
    public String joinTXId = "";
    /**
     * The five boolean flags are never set by the non-Parcel constructors, so they start false
     * whichever flag is passed.
     */
    public boolean isEmailRequiredForGuestLogin = false;
    public boolean isJoiningAsGuest = false;
    public boolean isJoiningFromStartScreen = false;
    public String meetingPassword = "";
    public String captchaVerifyCode = "";
    public PreCaptchaState preCaptchaState;
    public boolean isMeetingLoginRequired = false;
    public boolean isConvergedArchitecture = false;
    public ConvergedWebinarData webinarData;
    /**
     * captchaImage is parcelled but excluded from equals and hashCode, so two instances that
     * differ only in their image compare equal and hash alike.
     */
    public Image captchaImage;
    public RequestCaptchaImgStatus requestCaptchaImgStatus;
    public MeetingCaptchaAudio captchaAudio;
    public String meetingJoinUrl = "";
    public String correlationId = "";
    public String orgId = "";
    public DisclaimerInfo disclaimerInfo;
    public String customizedName = "";

    public OnboardingJoinMeetingData() {
        this(true);
    }

    /**
     * With withDefaults false, the strings keep "" and the booleans false, but preCaptchaState,
     * requestCaptchaImgStatus, webinarData, captchaAudio and disclaimerInfo stay null;
     * captchaImage is null in both cases.
     */
    public OnboardingJoinMeetingData(boolean withDefaults) {
        if (withDefaults) {
            meetingInput = "";
            joinTXId = "";
            meetingPassword = "";
            captchaVerifyCode = "";
            // The first declared constant of each enum becomes the default, so enum declaration
            // order matters.
            preCaptchaState = PreCaptchaState.values()[0];
            // Each holder gets fresh nested instances, so no nested object is shared between two
            // default-built holders.
            webinarData = new ConvergedWebinarData();
            captchaImage = null;
            requestCaptchaImgStatus = RequestCaptchaImgStatus.values()[0];
            captchaAudio = new MeetingCaptchaAudio();
            meetingJoinUrl = "";
            correlationId = "";
            orgId = "";
            disclaimerInfo = new DisclaimerInfo();
            customizedName = "";
        }
    }

    public OnboardingJoinMeetingData(Parcel in) {
        // The nineteen reads follow exactly the writeToParcel order, and a mismatch misassigns
        // fields or fails a cast. The boolean casts unbox the Boolean values writeValue stored, so
        // a null or non-Boolean entry at those positions throws.
        ClassLoader loader = getClass().getClassLoader();
        meetingInput = (String) in.readValue(loader);
        joinTXId = (String) in.readValue(loader);
        isEmailRequiredForGuestLogin = (boolean) in.readValue(loader);
        isJoiningAsGuest = (boolean) in.readValue(loader);
        isJoiningFromStartScreen = (boolean) in.readValue(loader);
        meetingPassword = (String) in.readValue(loader);
        captchaVerifyCode = (String) in.readValue(loader);
        preCaptchaState = (PreCaptchaState) in.readValue(loader);
        isMeetingLoginRequired = (boolean) in.readValue(loader);
        isConvergedArchitecture = (boolean) in.readValue(loader);
        webinarData = (ConvergedWebinarData) in.readValue(loader);
        // readValue resolves Image through the loader, and a null captchaImage written on the
        // other side comes back as null.
        captchaImage = (Image) in.readValue(loader);
        requestCaptchaImgStatus = (RequestCaptchaImgStatus) in.readValue(loader);
        captchaAudio = (MeetingCaptchaAudio) in.readValue(loader);
        meetingJoinUrl = (String) in.readValue(loader);
        correlationId = (String) in.readValue(loader);
        orgId = (String) in.readValue(loader);
        disclaimerInfo = (DisclaimerInfo) in.readValue(loader);
        customizedName = (String) in.readValue(loader);
    }

    public static final Creator<OnboardingJoinMeetingData> CREATOR = new Creator<OnboardingJoinMeetingData>() {
        @Override
        public OnboardingJoinMeetingData createFromParcel(Parcel in) {
            return new OnboardingJoinMeetingData(in);
        }

        @Override
        public OnboardingJoinMeetingData[] newArray(int size) {
            return new OnboardingJoinMeetingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A new field must be written here and read in the Parcel constructor at the same
        // position; captchaImage travels in the parcel even though equality ignores it.
        dest.writeValue(meetingInput);
        dest.writeValue(joinTXId);
        dest.writeValue(isEmailRequiredForGuestLogin);
        dest.writeValue(isJoiningAsGuest);
        dest.writeValue(isJoiningFromStartScreen);
        dest.writeValue(meetingPassword);
        dest.writeValue(captchaVerifyCode);
        dest.writeValue(preCaptchaState);
        dest.writeValue(isMeetingLoginRequired);
        dest.writeValue(isConvergedArchitecture);
        dest.writeValue(webinarData);
        dest.writeValue(captchaImage);
        dest.writeValue(requestCaptchaImgStatus);
        dest.writeValue(captchaAudio);
        dest.writeValue(meetingJoinUrl);
        dest.writeValue(correlationId);
        dest.writeValue(orgId);
        dest.writeValue(disclaimerInfo);
        dest.writeValue(customizedName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingJoinMeetingData that = (OnboardingJoinMeetingData) o;
        // Each boolean flag is boxed by Objects.equals and compared by value.
        return Objects.equals(meetingInput, that.meetingInput) && Objects.equals(joinTXId, that.joinTXId) && Objects.equals(isEmailRequiredForGuestLogin, that.isEmailRequiredForGuestLogin) && Objects.equals(isJoiningAsGuest, that.isJoiningAsGuest) && Objects.equals(isJoiningFromStartScreen, that.isJoiningFromStartScreen) && Objects.equals(meetingPassword, that.meetingPassword) && Objects.equals(captchaVerifyCode, that.captchaVerifyCode) && Objects.equals(preCaptchaState, that.preCaptchaState) && Objects.equals(isMeetingLoginRequired, that.isMeetingLoginRequired) && Objects.equals(isConvergedArchitecture, that.isConvergedArchitecture) && Objects.equals(webinarData, that.webinarData) && Objects.equals(requestCaptchaImgStatus, that.requestCaptchaImgStatus) && Objects.equals(captchaAudio, that.captchaAudio) && Objects.equals(meetingJoinUrl, that.meetingJoinUrl) && Objects.equals(correlationId, that.correlationId) && Objects.equals(orgId, that.orgId) && Objects.equals(disclaimerInfo, that.disclaimerInfo) && Objects.equals(customizedName, that.customizedName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(meetingInput);
        result = 31 * result + Objects.hash(joinTXId);
        result = 31 * result + Objects.hash(isEmailRequiredForGuestLogin);
        // A boolean contributes 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false; a false flag turns a running value r into 31*r+1268.
        result = 31 * result + Objects.hash(isJoiningAsGuest);
        result = 31 * result + Objects.hash(isJoiningFromStartScreen);
        result = 31 * result + Objects.hash(meetingPassword);
        result = 31 * result + Objects.hash(captchaVerifyCode);
        result = 31 * result + Objects.hash(preCaptchaState);
        result = 31 * result + Objects.hash(isMeetingLoginRequired);
        result = 31 * result + Objects.hash(isConvergedArchitecture);
        // webinarData is compared and hashed through its own equals and hashCode, like the other
        // nested members.
        result = 31 * result + Objects.hash(webinarData);
        result = 31 * result + Objects.hash(requestCaptchaImgStatus);
        result = 31 * result + Objects.hash(captchaAudio);
        result = 31 * result + Objects.hash(meetingJoinUrl);
        result = 31 * result + Objects.hash(correlationId);
        result = 31 * result + Objects.hash(orgId);
        result = 31 * result + Objects.hash(disclaimerInfo);
        result = 31 * result + Objects.hash(customizedName);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("OnboardingJoinMeetingData").append("{");
        // Only meetingInput is printed; the password, captcha code and all other fields are left
        // out of the string.
        result.append("meetingInput=").append(LogHelper.debugStringValue("meetingInput", meetingInput));

        result.append("}");
        return result.toString();
    }

}
