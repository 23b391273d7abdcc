/*
 * A mutable holder of thirteen fields: text data items, check-box actions and one screen action,
 * some grouped by audio and video. It can be flattened to an Android Parcel and rebuilt from one.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in the same order. equals and hashCode cover
 * all thirteen fields, so adding a field means updating the initializing constructor, both Parcel
 * paths, equals and hashCode together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_PreLoginSettings implements Parcelable {

    public OnboardingTextData noGuestInfoTip;
    public OnboardingTextData userName;
    public OnboardingTextData userEmail;
    public OnboardingTextData title;
    public OnboardingScreenAction save;
    public OnboardingCheckBoxAction useLastJoinOptions;
    public OnboardingCheckBoxAction useDefaultJoinOptions;
    public OnboardingTextData defaultAudioSectionTitle;
    public OnboardingCheckBoxAction defaultAudioSetting;
    public OnboardingTextData defaultAudioDescription;
    public OnboardingTextData defaultVideoSectionTitle;
    public OnboardingCheckBoxAction defaultVideoSetting;
    public OnboardingTextData defaultVideoDescription;

    public OnboardingJoinMeeting_PreLoginSettings() {
        this(true);
    }

    /**
     * With initMembers false, all thirteen fields stay null. No field here has an initializer, so
     * nothing survives that case.
     */
    public OnboardingJoinMeeting_PreLoginSettings(boolean initMembers) {
        if (initMembers) {
            this.noGuestInfoTip = new OnboardingTextData();
            this.userName = new OnboardingTextData();
            this.userEmail = new OnboardingTextData();
            this.title = new OnboardingTextData();
            this.save = new OnboardingScreenAction();
            this.useLastJoinOptions = new OnboardingCheckBoxAction();
            this.useDefaultJoinOptions = new OnboardingCheckBoxAction();
            this.defaultAudioSectionTitle = new OnboardingTextData();
            this.defaultAudioSetting = new OnboardingCheckBoxAction();
            this.defaultAudioDescription = new OnboardingTextData();
            this.defaultVideoSectionTitle = new OnboardingTextData();
            this.defaultVideoSetting = new OnboardingCheckBoxAction();
            this.defaultVideoDescription = new OnboardingTextData();
        }
    }

    public OnboardingJoinMeeting_PreLoginSettings(final Parcel source) {
        // The class's own loader lets readValue resolve the nested model classes it must
        // instantiate.
        ClassLoader loader = getClass().getClassLoader();
        // The reads mirror writeToParcel one for one. Each call takes the next value from the
        // Parcel, so a reordered or dropped line shifts every later field and fails at a cast.
        this.noGuestInfoTip = (OnboardingTextData) source.readValue(loader);
        this.userName = (OnboardingTextData) source.readValue(loader);
        this.userEmail = (OnboardingTextData) source.readValue(loader);
        this.title = (OnboardingTextData) source.readValue(loader);
        this.save = (OnboardingScreenAction) source.readValue(loader);
        // Several fields share a type here. A swap between, for example, useLastJoinOptions and
        // useDefaultJoinOptions would not throw, but would silently exchange their values.
        this.useLastJoinOptions = (OnboardingCheckBoxAction) source.readValue(loader);
        this.useDefaultJoinOptions = (OnboardingCheckBoxAction) source.readValue(loader);
        this.defaultAudioSectionTitle = (OnboardingTextData) source.readValue(loader);
        this.defaultAudioSetting = (OnboardingCheckBoxAction) source.readValue(loader);
        this.defaultAudioDescription = (OnboardingTextData) source.readValue(loader);
        this.defaultVideoSectionTitle = (OnboardingTextData) source.readValue(loader);
        this.defaultVideoSetting = (OnboardingCheckBoxAction) source.readValue(loader);
        this.defaultVideoDescription = (OnboardingTextData) source.readValue(loader);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        // Writes follow declaration order; keep them aligned with the reads in the Parcel
        // constructor.
        dest.writeValue(this.noGuestInfoTip);
        dest.writeValue(this.userName);
        dest.writeValue(this.userEmail);
        dest.writeValue(this.title);
        dest.writeValue(this.save);
        dest.writeValue(this.useLastJoinOptions);
        dest.writeValue(this.useDefaultJoinOptions);
        dest.writeValue(this.defaultAudioSectionTitle);
        dest.writeValue(this.defaultAudioSetting);
        dest.writeValue(this.defaultAudioDescription);
        dest.writeValue(this.defaultVideoSectionTitle);
        dest.writeValue(this.defaultVideoSetting);
        dest.writeValue(this.defaultVideoDescription);
    }

    public static final Creator<OnboardingJoinMeeting_PreLoginSettings> CREATOR = new Creator<OnboardingJoinMeeting_PreLoginSettings>() {
        // createFromParcel delegates to the Parcel constructor, so a round trip restores every
        // field in the written order.
        public OnboardingJoinMeeting_PreLoginSettings createFromParcel(
                final Parcel source) {
            return new OnboardingJoinMeeting_PreLoginSettings(source);
        }

        // The returned array has size slots, all null, to be filled by the caller.
        public OnboardingJoinMeeting_PreLoginSettings[] newArray(final int size) {
            return new OnboardingJoinMeeting_PreLoginSettings[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality excludes subclasses, which keeps equals symmetric between a base
        // instance and a subclass instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OnboardingJoinMeeting_PreLoginSettings that = (OnboardingJoinMeeting_PreLoginSettings) o;
        // Objects.equals returns true when both fields are null and otherwise defers to each
        // field's own equals, so the result depends on the nested types' equality.
        return Objects.equals(this.noGuestInfoTip, that.noGuestInfoTip) &&
                Objects.equals(this.userName, that.userName) &&
                Objects.equals(this.userEmail, that.userEmail) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.save, that.save) &&
                Objects.equals(this.useLastJoinOptions, that.useLastJoinOptions) &&
                Objects.equals(this.useDefaultJoinOptions, that.useDefaultJoinOptions) &&
                Objects.equals(this.defaultAudioSectionTitle, that.defaultAudioSectionTitle) &&
                Objects.equals(this.defaultAudioSetting, that.defaultAudioSetting) &&
                Objects.equals(this.defaultAudioDescription, that.defaultAudioDescription) &&
                Objects.equals(this.defaultVideoSectionTitle, that.defaultVideoSectionTitle) &&
                Objects.equals(this.defaultVideoSetting, that.defaultVideoSetting) &&
                Objects.equals(this.defaultVideoDescription, that.defaultVideoDescription);
    }

    @Override
    public int hashCode() {
        // Each line adds Objects.hash(field), which is 31 plus the field hash, or 31 when null, to
        // 31 times the running total. For example, a null noGuestInfoTip takes 7 to 248. The int
        // may overflow and wrap, which keeps it deterministic.
        int result = 7;
        result = 31 * result + Objects.hash(this.noGuestInfoTip);
        result = 31 * result + Objects.hash(this.userName);
        result = 31 * result + Objects.hash(this.userEmail);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.save);
        result = 31 * result + Objects.hash(this.useLastJoinOptions);
        result = 31 * result + Objects.hash(this.useDefaultJoinOptions);
        result = 31 * result + Objects.hash(this.defaultAudioSectionTitle);
        result = 31 * result + Objects.hash(this.defaultAudioSetting);
        result = 31 * result + Objects.hash(this.defaultAudioDescription);
        result = 31 * result + Objects.hash(this.defaultVideoSectionTitle);
        result = 31 * result + Objects.hash(this.defaultVideoSetting);
        result = 31 * result + Objects.hash(this.defaultVideoDescription);
        return result;
    }

    @Override
    public String toString() {
        // Only noGuestInfoTip is shown; the other twelve fields are omitted from the text.
        return String.format("OnboardingJoinMeeting_PreLoginSettings{noGuestInfoTip=%s}",
                LogHelper.debugStringValue("noGuestInfoTip", this.noGuestInfoTip));
    }

}
