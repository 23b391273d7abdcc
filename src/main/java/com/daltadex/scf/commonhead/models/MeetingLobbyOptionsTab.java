/*
 * Holds what the lobby settings tab needs: a visibility flag; a notification sound title, check
 * box text, on/off flag and file name; a set of alert sound options; and a customized lobby flag,
 * title, description and link text. It crosses Android component boundaries as a Parcelable, and
 * the Parcel constructor reads the ten fields back in the exact order writeToParcel writes them.
 * equals and hashCode agree on all ten fields, while toString reports only the visibility flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class describe how we get SCF get Lobby setting tab data.
 */
public class MeetingLobbyOptionsTab implements Parcelable
{
    public boolean isVisible;
    /**
     * The string fields start empty through their initializers, so they are non-null even when the
     * constructor receives false. soundOptions has no initializer and stays null in that case.
     */
    public String notificationSoundTitle = "";
    public String checkBoxStringVaule = "";
    public boolean lobbyNotificationSoundEnabled;
    public String lobbyNotificationSoundFileName = "";
    public AlertSoundsOptions soundOptions;
    public boolean isCustomizedLobbySettingEnabled;
    public String customizeLobbyTitle = "";
    public String customizedLobbyDescription = "";
    public String customizedLobbyLinkText = "";

    public MeetingLobbyOptionsTab(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.isVisible = false;
            this.notificationSoundTitle = "";
            this.checkBoxStringVaule = "";
            this.lobbyNotificationSoundEnabled = false;
            this.lobbyNotificationSoundFileName = "";
            // This is the only field that needs an object built, and each tab gets its own new
            // instance.
            this.soundOptions = new AlertSoundsOptions();
            this.isCustomizedLobbySettingEnabled = false;
            this.customizeLobbyTitle = "";
            this.customizedLobbyDescription = "";
            this.customizedLobbyLinkText = "";
        }
    }

    public MeetingLobbyOptionsTab() {
        this(true);
    }

    //region Parcel
    public MeetingLobbyOptionsTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The three booleans are unboxed from the Boolean values writeToParcel stores, and these
        // reads interleave with the strings in exactly the write order. Adding a field to only one
        // of the two methods shifts every later read.
        this.isVisible = (Boolean) in.readValue(classLoader);
        this.notificationSoundTitle = (String) in.readValue(classLoader);
        this.checkBoxStringVaule = (String) in.readValue(classLoader);
        this.lobbyNotificationSoundEnabled = (Boolean) in.readValue(classLoader);
        this.lobbyNotificationSoundFileName = (String) in.readValue(classLoader);
        // The class loader passed in lets readValue resolve the AlertSoundsOptions type.
        this.soundOptions = (AlertSoundsOptions) in.readValue(classLoader);
        this.isCustomizedLobbySettingEnabled = (Boolean) in.readValue(classLoader);
        this.customizeLobbyTitle = (String) in.readValue(classLoader);
        this.customizedLobbyDescription = (String) in.readValue(classLoader);
        this.customizedLobbyLinkText = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are autoboxed here, so each is written as a non-null Boolean that the
        // constructor can unbox.
        dest.writeValue(this.isVisible);
        dest.writeValue(this.notificationSoundTitle);
        dest.writeValue(this.checkBoxStringVaule);
        dest.writeValue(this.lobbyNotificationSoundEnabled);
        dest.writeValue(this.lobbyNotificationSoundFileName);
        dest.writeValue(this.soundOptions);
        dest.writeValue(this.isCustomizedLobbySettingEnabled);
        dest.writeValue(this.customizeLobbyTitle);
        dest.writeValue(this.customizedLobbyDescription);
        dest.writeValue(this.customizedLobbyLinkText);
    }

    public static final Creator<MeetingLobbyOptionsTab> CREATOR = new Creator<MeetingLobbyOptionsTab>() {
        @Override
        public MeetingLobbyOptionsTab createFromParcel(Parcel source) {
            return new MeetingLobbyOptionsTab(source);
        }

        @Override
        public MeetingLobbyOptionsTab[] newArray(int size) {
            return new MeetingLobbyOptionsTab[size];
        }
    };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingLobbyOptionsTab that = (MeetingLobbyOptionsTab) o;
        // The three flags are compared first with ==, so a mismatch there ends the check before
        // any string or object comparison runs.
        return this.isVisible == that.isVisible
                && this.lobbyNotificationSoundEnabled == that.lobbyNotificationSoundEnabled
                && this.isCustomizedLobbySettingEnabled == that.isCustomizedLobbySettingEnabled
                && Objects.equals(this.notificationSoundTitle, that.notificationSoundTitle)
                && Objects.equals(this.checkBoxStringVaule, that.checkBoxStringVaule)
                && Objects.equals(this.lobbyNotificationSoundFileName, that.lobbyNotificationSoundFileName)
                && Objects.equals(this.soundOptions, that.soundOptions)
                && Objects.equals(this.customizeLobbyTitle, that.customizeLobbyTitle)
                && Objects.equals(this.customizedLobbyDescription, that.customizedLobbyDescription)
                && Objects.equals(this.customizedLobbyLinkText, that.customizedLobbyLinkText);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31
        int result = 7;
        // Each boolean adds 31 plus 1231 for true or 1237 for false. With isVisible false, the
        // value goes from 7 to 217 + 1268 = 1485.
        result = 31 * result + Objects.hash(this.isVisible);
        result = 31 * result + Objects.hash(this.notificationSoundTitle);
        result = 31 * result + Objects.hash(this.checkBoxStringVaule);
        result = 31 * result + Objects.hash(this.lobbyNotificationSoundEnabled);
        result = 31 * result + Objects.hash(this.lobbyNotificationSoundFileName);
        // A null soundOptions adds just 31, the same as an empty string field.
        result = 31 * result + Objects.hash(this.soundOptions);
        result = 31 * result + Objects.hash(this.isCustomizedLobbySettingEnabled);
        result = 31 * result + Objects.hash(this.customizeLobbyTitle);
        result = 31 * result + Objects.hash(this.customizedLobbyDescription);
        result = 31 * result + Objects.hash(this.customizedLobbyLinkText);
        return result;
    }

    @Override
    public String toString() {
        String template = "MeetingLobbyOptionsTab{" +
                "isVisible=%s" +
                "}";
        // Only isVisible is formatted into the text, so tabs differing in any other field print
        // alike.
        return String.format(template, LogHelper.debugStringValue("isVisible",isVisible));
    }
}
