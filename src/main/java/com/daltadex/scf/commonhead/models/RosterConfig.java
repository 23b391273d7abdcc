/*
 * Holds the settings for showing a call roster (conversation and call ids, a display type and two
 * flags) and passes them between Android components as a Parcelable. writeToParcel writes the five
 * fields in order, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order. equals and hashCode use all five fields, while toString shows only the conversation
 * id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model data to display the roster
 */
public class RosterConfig implements Parcelable {
    /**
     * Current conversation id
     */
    @NonNull public String conversationId = "";

    /**
     * Current call id
     */
    @NonNull public String callId = "";

    /**
     * determine the way to display the list
     */
    @NonNull public RosterDisplayType displayType;

    /**
     * Whether raise hand button should be displayed
     */
    public boolean showRaiseHandButton = false;

    /**
     * Whether active speaker need to refresh.
     */
    public boolean needRefreshActiveSpeaker = true;

    /**
     * Create a default object
     */
    public RosterConfig() {
        this(true);
    }

    /**
     * The flags are not touched here, so a new instance starts with showRaiseHandButton false and
     * needRefreshActiveSpeaker true from their initializers. With false, displayType stays null
     * until it is assigned.
     */
    public RosterConfig(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.conversationId = "";
            this.callId = "";
            // Uses the first declared RosterDisplayType constant, so the enum's order decides the
            // default.
            this.displayType = RosterDisplayType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RosterConfig that = (RosterConfig) o;
        return Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(callId, that.callId) &&
                Objects.equals(displayType, that.displayType) &&
                Objects.equals(showRaiseHandButton, that.showRaiseHandButton) &&
                Objects.equals(needRefreshActiveSpeaker, that.needRefreshActiveSpeaker);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field folds in as 31 * hash + (31 + field hash). The default
        // needRefreshActiveSpeaker of true adds 31 + 1231 = 1262 in the last step.
        int hash = 7;
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(callId);
        hash = 31 * hash + Objects.hash(displayType);
        hash = 31 * hash + Objects.hash(showRaiseHandButton);
        hash = 31 * hash + Objects.hash(needRefreshActiveSpeaker);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("RosterConfig{" +
                        "conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    public RosterConfig(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The reads must match writeToParcel line for line. A mismatch shifts every later value
        // and breaks the casts.
        this.conversationId = (String)in.readValue(classLoader);
        this.callId = (String)in.readValue(classLoader);
        this.displayType = (RosterDisplayType)in.readValue(classLoader);
        // The flags come back as Boolean objects and are unboxed into the primitive fields.
        this.showRaiseHandButton = (Boolean)in.readValue(classLoader);
        this.needRefreshActiveSpeaker = (Boolean)in.readValue(classLoader);
    }

    public static final Creator<RosterConfig> CREATOR = new Creator<RosterConfig>() {
        @NonNull public RosterConfig createFromParcel(Parcel in) {
            return new RosterConfig(in);
        }

        @NonNull public RosterConfig[] newArray(int size) {
            return new RosterConfig[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.conversationId);
        out.writeValue(this.callId);
        out.writeValue(this.displayType);
        out.writeValue(this.showRaiseHandButton);
        out.writeValue(this.needRefreshActiveSpeaker);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
