/*
 * Holds the saved choices of a join options tab as twelve wrapper objects, one per toggle or
 * option, plus one plain flag about clearing recent phone numbers. It can be built with fresh
 * default wrappers or with null wrappers. It travels between Android components as a Parcelable:
 * writeToParcel writes every field with writeValue, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. equals and hashCode cover all thirteen fields, while
 * toString prints only one of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class describe how we save SCF Join Options Tab.
 */
public class MeetingJoinOptionsTabSaveState implements Parcelable
{
    /**
     * A plain boolean rather than a wrapper, so it is never null and is false even when the
     * constructor is told to skip defaults.
     */
    public boolean shouldClearRecentPhoneNumbers;
    public SavedToggleValue useLastAudioVideoSettings;
    public SavedToggleValue muteMe;
    public SavedToggleValue useInternalPhoneNumber;
    public SavedToggleValue noPressOne;
    public SavedToggleValue startVideo;
    public SavedToggleValue enableBlurVideoBackground;
    public SavedToggleValue closedCaptionAutoOn;
    public SavedToggleValue webexButtonEnabled;
    public SavedScheduledMeetingNotification webexButtonNotificationTime;
    public SavedAudioConnectionOption savedAudioConnectionOption;
    public SavedCallMePhoneNumber savedCallMePhoneNumber;
    public SavedMoveMeetingOption savedMoveMeetingOption;

    /**
     * With true, every wrapper field gets its own new instance. With false, all twelve wrappers
     * stay null and the flag stays false, so callers must set them before use; equals and hashCode
     * tolerate the nulls through Objects.equals and Objects.hash.
     */
    public MeetingJoinOptionsTabSaveState(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.shouldClearRecentPhoneNumbers = false;
            this.useLastAudioVideoSettings = new SavedToggleValue();
            this.muteMe = new SavedToggleValue();
            this.useInternalPhoneNumber = new SavedToggleValue();
            this.noPressOne = new SavedToggleValue();
            this.startVideo = new SavedToggleValue();
            this.enableBlurVideoBackground = new SavedToggleValue();
            this.closedCaptionAutoOn = new SavedToggleValue();
            this.webexButtonEnabled = new SavedToggleValue();
            this.webexButtonNotificationTime = new SavedScheduledMeetingNotification();
            this.savedAudioConnectionOption = new SavedAudioConnectionOption();
            this.savedCallMePhoneNumber = new SavedCallMePhoneNumber();
            this.savedMoveMeetingOption = new SavedMoveMeetingOption();
        }
    }

    /**
     * Default construction always builds the fully populated state.
     */
    public MeetingJoinOptionsTabSaveState() {
        this(true);
    }

    //region Parcel
    public MeetingJoinOptionsTabSaveState(Parcel in) {
        // This class loader lets readValue resolve each custom wrapper type. The reads must follow
        // exactly the order used in writeToParcel, because a Parcel holds values by position, not
        // by name.
        ClassLoader classLoader = getClass().getClassLoader();
        this.useLastAudioVideoSettings = (SavedToggleValue) in.readValue(classLoader);
        this.muteMe = (SavedToggleValue) in.readValue(classLoader);
        this.useInternalPhoneNumber = (SavedToggleValue) in.readValue(classLoader);
        this.noPressOne = (SavedToggleValue) in.readValue(classLoader);
        this.startVideo = (SavedToggleValue) in.readValue(classLoader);
        this.enableBlurVideoBackground = (SavedToggleValue) in.readValue(classLoader);
        this.closedCaptionAutoOn = (SavedToggleValue) in.readValue(classLoader);
        this.webexButtonEnabled = (SavedToggleValue) in.readValue(classLoader);
        this.webexButtonNotificationTime = (SavedScheduledMeetingNotification) in.readValue(classLoader);
        this.savedAudioConnectionOption = (SavedAudioConnectionOption) in.readValue(classLoader);
        this.savedCallMePhoneNumber = (SavedCallMePhoneNumber) in.readValue(classLoader);
        this.savedMoveMeetingOption = (SavedMoveMeetingOption) in.readValue(classLoader);
        // Read last because it is written last. The Boolean cast is unboxed into the primitive
        // field, which works because writeToParcel always writes a boxed Boolean here.
        this.shouldClearRecentPhoneNumbers = (Boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be added here and at the same position in the Parcel constructor, or
        // every later read gets the wrong value and its cast fails.
        dest.writeValue(this.useLastAudioVideoSettings);
        dest.writeValue(this.muteMe);
        dest.writeValue(this.useInternalPhoneNumber);
        dest.writeValue(this.noPressOne);
        dest.writeValue(this.startVideo);
        dest.writeValue(this.enableBlurVideoBackground);
        dest.writeValue(this.closedCaptionAutoOn);
        dest.writeValue(this.webexButtonEnabled);
        dest.writeValue(this.webexButtonNotificationTime);
        dest.writeValue(this.savedAudioConnectionOption);
        dest.writeValue(this.savedCallMePhoneNumber);
        dest.writeValue(this.savedMoveMeetingOption);
        dest.writeValue(this.shouldClearRecentPhoneNumbers);
    }

    /**
     * Android looks up this static field by its exact name to rebuild instances from a Parcel and
     * to allocate typed arrays.
     */
    public static final Creator<MeetingJoinOptionsTabSaveState> CREATOR = new Creator<MeetingJoinOptionsTabSaveState>() {
        @Override
        public MeetingJoinOptionsTabSaveState createFromParcel(Parcel source) {
            return new MeetingJoinOptionsTabSaveState(source);
        }

        @Override
        public MeetingJoinOptionsTabSaveState[] newArray(int size) {
            return new MeetingJoinOptionsTabSaveState[size];
        }
    };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        MeetingJoinOptionsTabSaveState that = (MeetingJoinOptionsTabSaveState) o;
        // Objects.equals treats two null wrappers as equal, so two states built with false compare
        // equal.
        return this.shouldClearRecentPhoneNumbers == that.shouldClearRecentPhoneNumbers
                && Objects.equals(this.useLastAudioVideoSettings, that.useLastAudioVideoSettings)
                && Objects.equals(this.muteMe, that.muteMe)
                && Objects.equals(this.useInternalPhoneNumber, that.useInternalPhoneNumber)
                && Objects.equals(this.noPressOne, that.noPressOne)
                && Objects.equals(this.startVideo, that.startVideo)
                && Objects.equals(this.enableBlurVideoBackground, that.enableBlurVideoBackground)
                && Objects.equals(this.closedCaptionAutoOn, that.closedCaptionAutoOn)
                && Objects.equals(this.webexButtonEnabled, that.webexButtonEnabled)
                && Objects.equals(this.webexButtonNotificationTime, that.webexButtonNotificationTime)
                && Objects.equals(this.savedAudioConnectionOption, that.savedAudioConnectionOption)
                && Objects.equals(this.savedCallMePhoneNumber, that.savedCallMePhoneNumber)
                && Objects.equals(this.savedMoveMeetingOption, that.savedMoveMeetingOption);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31
        int result = 7;
        // Objects.hash with one argument yields 31 plus that argument's hash code, or 31 for null.
        // Starting from 7, a null first field gives 31*7+31 = 248 after this line.
        result = 31 * result + Objects.hash(this.useLastAudioVideoSettings);
        result = 31 * result + Objects.hash(this.muteMe);
        result = 31 * result + Objects.hash(this.useInternalPhoneNumber);
        result = 31 * result + Objects.hash(this.noPressOne);
        result = 31 * result + Objects.hash(this.startVideo);
        result = 31 * result + Objects.hash(this.enableBlurVideoBackground);
        result = 31 * result + Objects.hash(this.closedCaptionAutoOn);
        result = 31 * result + Objects.hash(this.webexButtonEnabled);
        result = 31 * result + Objects.hash(this.webexButtonNotificationTime);
        result = 31 * result + Objects.hash(this.savedAudioConnectionOption);
        result = 31 * result + Objects.hash(this.savedCallMePhoneNumber);
        result = 31 * result + Objects.hash(this.savedMoveMeetingOption);
        // The flag is boxed to a Boolean. It adds 31+1231 for true or 31+1237 for false to the
        // running value.
        result = 31 * result + Objects.hash(this.shouldClearRecentPhoneNumbers);
        return result;
    }

    @Override
    public String toString() {
        // Only useLastAudioVideoSettings appears in the text, passed with its name through
        // LogHelper.debugStringValue, so states differing in any other field print the same
        // string.
        String template = "MeetingJoinOptionsTabSaveState{" +
                "useLastAudioVideoSettings=%s" +
                "}";
        return String.format(template, LogHelper.debugStringValue("useLastAudioVideoSettings", useLastAudioVideoSettings));
    }
}
