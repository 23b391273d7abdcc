/*
 * Holds nine saved messaging-tab settings, each as its own object, and carries them across an
 * Android Parcel. The constructors either give every field a fresh default object or leave all
 * nine null. The Parcel constructor rebuilds the fields in exactly the order writeToParcel emits
 * them, so the two lists must change together. equals and hashCode cover all nine fields, while
 * toString reports only the download-location field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagingTabSaveState implements Parcelable {
    /**
     * Declared with no initializer, so this field and its eight siblings stay null unless a
     * constructor assigns them.
     */
    public SavedConfigValue savedDefaultFileDownloadLocation;
    public SavedPinFavourites savedPinFavourites;
    public SavedSplitPeopleSpacesMode savedSplitPeopleSpacesMode;
    public SavedCompactMode savedCompactMode;
    public SavedShowMessageHighlights savedShowMessageHighlights;
    /**
     * Shares its type with savedDefaultFileDownloadLocation, so only position tells the two apart
     * in the Parcel; swapping their read or write order would silently exchange the values.
     */
    public SavedConfigValue savedLanguage;
    public SavedTranslationLanguage translationLanguage;
    public SavedThreadsCollapsedExpandedByDefault savedThreadsCollapsedExpandedByDefault;
    public SavedSendSilentAck savedSendSilentAck;

    /**
     * The no-argument form always takes the default path, so all nine fields are non-null.
     */
    public MessagingTabSaveState(){this(true);}

    /**
     * Passing false skips every assignment and leaves all nine fields null. equals, hashCode and
     * writeToParcel accept null, and a null written to the Parcel is read back as null.
     */
    public MessagingTabSaveState(boolean isDefault) {
        if (isDefault) {
            this.savedDefaultFileDownloadLocation = new SavedConfigValue();
            this.savedPinFavourites = new SavedPinFavourites();
            this.savedSplitPeopleSpacesMode = new SavedSplitPeopleSpacesMode();
            this.savedCompactMode = new SavedCompactMode();
            this.savedShowMessageHighlights = new SavedShowMessageHighlights();
            this.savedLanguage = new SavedConfigValue();
            this.translationLanguage = new SavedTranslationLanguage();
            this.savedThreadsCollapsedExpandedByDefault = new SavedThreadsCollapsedExpandedByDefault();
            this.savedSendSilentAck = new SavedSendSilentAck();
        }
    }

    /**
     * Each readValue takes the next value in stream order, and the casts depend on that order.
     * Reading in a different order than writeToParcel throws ClassCastException or swaps the two
     * SavedConfigValue fields. The class loader resolves the nested Parcelable classes by name.
     */
    public MessagingTabSaveState(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        savedDefaultFileDownloadLocation = (SavedConfigValue) parcel.readValue(classLoader);
        savedPinFavourites = (SavedPinFavourites) parcel.readValue(classLoader);
        savedSplitPeopleSpacesMode = (SavedSplitPeopleSpacesMode) parcel.readValue(classLoader);
        savedCompactMode = (SavedCompactMode) parcel.readValue(classLoader);
        savedShowMessageHighlights = (SavedShowMessageHighlights) parcel.readValue(classLoader);
        savedLanguage = (SavedConfigValue) parcel.readValue(classLoader);
        translationLanguage = (SavedTranslationLanguage) parcel.readValue(classLoader);
        savedThreadsCollapsedExpandedByDefault = (SavedThreadsCollapsedExpandedByDefault) parcel.readValue(classLoader);
        savedSendSilentAck = (SavedSendSilentAck) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // MessagingTabSaveState.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessagingTabSaveState that = (MessagingTabSaveState) o;
        return (Objects.equals(savedDefaultFileDownloadLocation, that.savedDefaultFileDownloadLocation) &&
                Objects.equals(savedPinFavourites, that.savedPinFavourites) &&
                Objects.equals(savedSplitPeopleSpacesMode, that.savedSplitPeopleSpacesMode) &&
                Objects.equals(savedCompactMode, that.savedCompactMode) &&
                Objects.equals(savedShowMessageHighlights, that.savedShowMessageHighlights) &&
                Objects.equals(savedLanguage, that.savedLanguage) &&
                Objects.equals(translationLanguage, that.translationLanguage) &&
                Objects.equals(savedThreadsCollapsedExpandedByDefault, that.savedThreadsCollapsedExpandedByDefault) &&
                Objects.equals(savedSendSilentAck, that.savedSendSilentAck));
    }

    @Override
    public int hashCode() {
        // Objects.hash on a single value gives 31 plus that value's hash, or 31 for null. With all
        // nine fields null the result runs 7, 248, 7719 and onward, and int overflow wraps
        // silently.
        int result = 7;
        result = 31 * result + Objects.hash(savedDefaultFileDownloadLocation);
        result = 31 * result + Objects.hash(savedPinFavourites);
        result = 31 * result + Objects.hash(savedSplitPeopleSpacesMode);
        result = 31 * result + Objects.hash(savedCompactMode);
        result = 31 * result + Objects.hash(savedShowMessageHighlights);
        result = 31 * result + Objects.hash(savedLanguage);
        result = 31 * result + Objects.hash(translationLanguage);
        result = 31 * result + Objects.hash(savedThreadsCollapsedExpandedByDefault);
        result = 31 * result + Objects.hash(savedSendSilentAck);
        return result;
    }

    @Override
    public String toString() {
        // The builder only holds the field name passed to LogHelper.debugStringValue; the other
        // eight fields never appear in the string.
        StringBuilder sb = new StringBuilder();
        sb.append("savedDefaultFileDownloadLocation");
        return String.format(
                "MessagingTabSaveState{" +
                        "savedDefaultFileDownloadLocation=%s" +
                        "}"
                , LogHelper.debugStringValue(sb.toString(), savedDefaultFileDownloadLocation)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(savedDefaultFileDownloadLocation);
        dest.writeValue(savedPinFavourites);
        dest.writeValue(savedSplitPeopleSpacesMode);
        dest.writeValue(savedCompactMode);
        dest.writeValue(savedShowMessageHighlights);
        dest.writeValue(savedLanguage);
        dest.writeValue(translationLanguage);
        dest.writeValue(savedThreadsCollapsedExpandedByDefault);
        dest.writeValue(savedSendSilentAck);
    }

    @Override
    public int describeContents() {
        // Zero, so no file descriptors are flagged in the contents.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances; newArray
     * returns an array of nulls.
     */
    public static final Creator<MessagingTabSaveState> CREATOR = new Creator<MessagingTabSaveState>() {
        @Override
        public MessagingTabSaveState createFromParcel(Parcel source) {
            return new MessagingTabSaveState(source);
        }

        @Override
        public MessagingTabSaveState[] newArray(int size) {
            return new MessagingTabSaveState[size];
        }
    };
}
