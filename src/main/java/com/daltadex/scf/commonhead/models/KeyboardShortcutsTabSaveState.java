/*
 * Holds the saved state of the keyboard-shortcuts tab as a single list of
 * SavedKeyboardShortcutItem, with value equality, hashing and Parcel support. equals, hashCode and
 * parceling all depend only on that one list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class KeyboardShortcutsTabSaveState implements Parcelable {
    public static final Parcelable.Creator<KeyboardShortcutsTabSaveState> CREATOR = new Parcelable.Creator<KeyboardShortcutsTabSaveState>() {
        @Override
        public KeyboardShortcutsTabSaveState createFromParcel(Parcel parcel) {
            return new KeyboardShortcutsTabSaveState(parcel);
        }

        @Override
        public KeyboardShortcutsTabSaveState[] newArray(int size) {
            return new KeyboardShortcutsTabSaveState[size];
        }
    };

    public KeyboardShortcutsTabSaveState() {
        this(true);
    }

    /**
     * Defaults to the shared ModelConstants list rather than a new one; with initDefaults false
     * the list is null.
     */
    public KeyboardShortcutsTabSaveState(boolean initDefaults) {

        if (initDefaults) {
            this.keyboardShortcutItems = ModelConstants.EMPTY_LIST;
        }
    }

    public List<SavedKeyboardShortcutItem> keyboardShortcutItems;

    @Override
    public boolean equals(Object objectInstance) {
        if (this == objectInstance){
            return true;
        }

        if (objectInstance == null || getClass() != objectInstance.getClass()) {
            return false;
        }

        // Lists are equal only when they hold equal elements in the same order, so two states with
        // the same items in a different order are not equal.
        KeyboardShortcutsTabSaveState instance = (KeyboardShortcutsTabSaveState) objectInstance;
        return
            Objects.equals(this.keyboardShortcutItems, instance.keyboardShortcutItems);
    }

    @Override
    public int hashCode() {
        // Worked case: a null list gives Objects.hash(null) = 31, so the hash is 7*31+31 = 248; a
        // non-null list adds its own hash to 248.
        int hash = 7;

        hash = hash * 31 + Objects.hash(this.keyboardShortcutItems);

        return hash;
    }

    @Override
    public String toString() {
        // Unlike the other models, this passes the whole list to LogHelper instead of a single
        // field.
        return String.format("KeyboardShortcutsTabSaveState{keyboardShortcutItems=%s}",
            LogHelper.debugStringValue("keyboardShortcutItems", this.keyboardShortcutItems));
    }

    /**
     * Reads the one value that writeToParcel writes; the unchecked cast does not verify element
     * types.
     */
    public KeyboardShortcutsTabSaveState(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.keyboardShortcutItems = (List<SavedKeyboardShortcutItem>) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        out.writeValue(this.keyboardShortcutItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
