/*
 * A mutable holder for a header, one input action, a tip string, a screen action, a text-link
 * action and a footer, which can be written to and rebuilt from an Android Parcel. writeToParcel
 * and the Parcel constructor handle the six fields in the same order, and CREATOR connects the
 * Parcel to that constructor. equals and hashCode cover all six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_Enter_MeetingInfo implements Parcelable {


    public OnboardingHeader header;
    public OnboardingInputAction meetingInfoInputText;
    /**
     * The initializer runs in every constructor, so the tip starts as an empty string rather than
     * null even when initMembers is false.
     */
    public String joinMeetingTip ="";
    public OnboardingScreenAction next;
    public OnboardingTextLinkAction signIn;
    public OnboardingFooter footer;

    public OnboardingJoinMeeting_Enter_MeetingInfo() {
        this(true);
    }

    /**
     * With initMembers false, the five object fields stay null, while joinMeetingTip keeps its
     * initializer value.
     */
    public OnboardingJoinMeeting_Enter_MeetingInfo(boolean initMembers) {
        if (initMembers) {
            this.header = new OnboardingHeader();
            this.meetingInfoInputText = new OnboardingInputAction();
            this.joinMeetingTip ="";
            this.next = new OnboardingScreenAction();
            this.signIn = new OnboardingTextLinkAction();
            this.footer = new OnboardingFooter();
        }
    }

    public OnboardingJoinMeeting_Enter_MeetingInfo(final Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.header = (OnboardingHeader) source.readValue(loader);
        this.meetingInfoInputText = (OnboardingInputAction) source.readValue(loader);
        // The tip is third in both write and read order. It is replaced by whatever string was
        // written, including null if a caller had set the field to null.
        this.joinMeetingTip = (String) source.readValue(loader);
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
        // Must stay between meetingInfoInputText and next to line up with the Parcel constructor's
        // reads.
        dest.writeValue(this.joinMeetingTip);
        dest.writeValue(this.next);
        dest.writeValue(this.signIn);
        dest.writeValue(this.footer);
    }

    public static final Creator<OnboardingJoinMeeting_Enter_MeetingInfo> CREATOR = new Creator<OnboardingJoinMeeting_Enter_MeetingInfo>() {
        public OnboardingJoinMeeting_Enter_MeetingInfo createFromParcel(
                final Parcel source) {
            return new OnboardingJoinMeeting_Enter_MeetingInfo(source);
        }

        public OnboardingJoinMeeting_Enter_MeetingInfo[] newArray(final int size) {
            return new OnboardingJoinMeeting_Enter_MeetingInfo[size];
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
        final OnboardingJoinMeeting_Enter_MeetingInfo that = (OnboardingJoinMeeting_Enter_MeetingInfo) o;
        // joinMeetingTip is compared with String.equals through Objects.equals, so two separately
        // built strings with the same characters count as equal.
        return Objects.equals(this.header, that.header) &&
                Objects.equals(this.meetingInfoInputText, that.meetingInfoInputText) &&
                Objects.equals(this.joinMeetingTip, that.joinMeetingTip) &&
                Objects.equals(this.next, that.next) &&
                Objects.equals(this.signIn, that.signIn) &&
                Objects.equals(this.footer, that.footer);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, so moving a line changes the resulting hash
        // values, though equal objects still hash alike.
        int result = 7;
        result = 31 * result + Objects.hash(this.header);
        result = 31 * result + Objects.hash(this.meetingInfoInputText);
        result = 31 * result + Objects.hash(this.joinMeetingTip);
        result = 31 * result + Objects.hash(this.next);
        result = 31 * result + Objects.hash(this.signIn);
        result = 31 * result + Objects.hash(this.footer);
        return result;
    }

    @Override
    public String toString() {
        // Only header is included, so the tip and the other fields never show up in this text.
        return String.format("OnboardingJoinMeeting_Enter_MeetingInfo{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

}
