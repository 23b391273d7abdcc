/*
 * Bundles four saved-setting holders into one value that can be compared, hashed and parcelled. It
 * holds one SavedAppearanceMode, one SavedReactionSkinTone and two SavedToggleValue fields. equals
 * and hashCode walk the four fields in declaration order, and the Parcel constructor reads them in
 * the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppearanceTabSaveState implements Parcelable {
    public SavedAppearanceMode savedAppearanceMode;
    public SavedToggleValue savedAlwaysUseDarkThemeForCrossLaunchedMeetings;
    public SavedReactionSkinTone savedReactionSkinTone;
    public SavedToggleValue savedHandGestureRecognition;

    /**
     * Create a new {@code AppearanceTabSaveState} with default values.
     */
    public AppearanceTabSaveState() {
        this(true);
    }

    /**
     * With defaults, each holder is a new instance, so the two SavedToggleValue fields are
     * distinct objects. Without defaults, all four stay null.
     */
    public AppearanceTabSaveState(boolean withDefaults) {
        if (withDefaults) {
            savedAppearanceMode = new SavedAppearanceMode();
            savedAlwaysUseDarkThemeForCrossLaunchedMeetings = new SavedToggleValue();
            savedReactionSkinTone = new SavedReactionSkinTone();
            savedHandGestureRecognition = new SavedToggleValue();
        }
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean equal = true;
        final AppearanceTabSaveState that = (AppearanceTabSaveState)obj;
        equal = equal && Objects.equals(this.savedAppearanceMode, that.savedAppearanceMode);
        // Equality relies on each saved holder's own equals, so two states match only when all
        // four nested values do.
        equal = equal && Objects.equals(this.savedAlwaysUseDarkThemeForCrossLaunchedMeetings, that.savedAlwaysUseDarkThemeForCrossLaunchedMeetings);
        equal = equal && Objects.equals(this.savedReactionSkinTone, that.savedReactionSkinTone);
        equal = equal && Objects.equals(this.savedHandGestureRecognition, that.savedHandGestureRecognition);
        return equal;
    }

    /**
     * With all four fields null, this yields ((((7·31+31)·31+31)·31+31)·31+31), since Objects.hash
     * of one null is 31.
     */
    public int hashCode() {
        int hashCode = 7; //prime
        hashCode = 31 * hashCode + Objects.hash(savedAppearanceMode);
        hashCode = 31 * hashCode + Objects.hash(savedAlwaysUseDarkThemeForCrossLaunchedMeetings);
        hashCode = 31 * hashCode + Objects.hash(savedReactionSkinTone);
        hashCode = 31 * hashCode + Objects.hash(savedHandGestureRecognition);
        return hashCode;
    }

    public String toString() {
        // Only savedAppearanceMode is printed, through LogHelper.
        return String.format( "AppearanceTabSaveState{savedAppearanceMode=%s}",
                LogHelper.debugStringValue("savedAppearanceMode", savedAppearanceMode));
    }

    //region Parcelable
    public static final Parcelable.Creator<AppearanceTabSaveState> CREATOR = new Parcelable.Creator<AppearanceTabSaveState>() {
        @Override
        public AppearanceTabSaveState createFromParcel(final Parcel in) {
            return new AppearanceTabSaveState(in);
        }

        @Override
        public AppearanceTabSaveState[] newArray(final int size) {
            return new AppearanceTabSaveState[size];
        }
    };

    /**
     * Both SavedToggleValue fields share a type, so only their position in the Parcel tells them
     * apart. Swapping either the reads or the writes would silently exchange the two values rather
     * than fail.
     */
    public AppearanceTabSaveState(final Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.savedAppearanceMode = (SavedAppearanceMode)in.readValue(loader);
        this.savedAlwaysUseDarkThemeForCrossLaunchedMeetings = (SavedToggleValue)in.readValue(loader);
        this.savedReactionSkinTone = (SavedReactionSkinTone)in.readValue(loader);
        this.savedHandGestureRecognition = (SavedToggleValue)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Write order here is the contract the Parcel constructor depends on.
        out.writeValue(this.savedAppearanceMode);
        out.writeValue(this.savedAlwaysUseDarkThemeForCrossLaunchedMeetings);
        out.writeValue(this.savedReactionSkinTone);
        out.writeValue(this.savedHandGestureRecognition);
    }
    //endregion
}
