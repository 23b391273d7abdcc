/*
 * Holds the developer tab's saved values as eight nullable sub-objects and carries them across
 * Android Parcel boundaries. The no-argument constructor passes prepopulate true, which fills
 * every slot with a fresh default instance; false leaves all eight null. writeToParcel and the
 * Parcel constructor walk the fields in one fixed order, and CREATOR routes parceled data back
 * into that constructor. equals and hashCode cover the same eight fields, so two states are equal
 * exactly when each slot matches or both slots are null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Fields are public and mutable, so any caller may replace or clear a slot; code reading them must
 * allow null, which prepopulate false and the parcel path can also produce.
 */
public class DeveloperTabSaveState implements Parcelable {

    /** The right-to-left state, if applicable. */
    public SavedRightToLeftMode savedRightToLeftMode;

    /** The double-length string state, if applicable. */
    public SavedDoubleLengthStringMode savedDoubleLengthStringMode;

    /** The messaging state, if applicable. */
    public SavedCapability savedMessagingCapability;

    /** The calling state, if applicable. */
    public SavedCapability savedCallingCapability;

    /** The host meeting state, if applicable. */
    public SavedCapability savedHostMeetingCapability;

    /** The cxEssential state, if applicable. */
    public SavedCapability savedCxEssentialCapability;

    /** The MemMonitor state, if applicable. */
    public SavedMemMonitorState savedMemMonitorState;

    /** The Join As Guest state, if applicable. */
    public SavedToggleValue savedJoinAsGuest;

    /**
     * Instantiates a new DeveloperTabSaveState
     *
     * When {@code prepopulate} is true, members are pre-populated with defaults.
     * See also {@link #DeveloperTabSaveState()}.
     */
    public DeveloperTabSaveState(boolean prepopulate) {

        // When false, every field keeps the Java default of null, since none of the eight has an
        // initializer.
        if (prepopulate) {
            this.savedRightToLeftMode = new SavedRightToLeftMode();
            this.savedDoubleLengthStringMode = new SavedDoubleLengthStringMode();
            this.savedMessagingCapability = new SavedCapability();
            this.savedCallingCapability = new SavedCapability();
            this.savedHostMeetingCapability = new SavedCapability();
            this.savedCxEssentialCapability = new SavedCapability();
            this.savedMemMonitorState = new SavedMemMonitorState();
            this.savedJoinAsGuest = new SavedToggleValue();
        }
    }

    // default constructor
    public DeveloperTabSaveState() {
        // Delegating with true means the no-argument form always yields a state with no null
        // slots.
        this(true);
    }

    // reading from parcel constructor
    public DeveloperTabSaveState(Parcel in) {
        // The loader of this class is passed so readValue can resolve the app's nested saved-state
        // classes when it rebuilds them.
        ClassLoader loader = this.getClass().getClassLoader();

        // Reads must follow writeToParcel's order exactly because the Parcel holds values by
        // position; the four SavedCapability slots share a type, so misordering among them would
        // pass the casts and silently swap capabilities.
        this.savedRightToLeftMode = (SavedRightToLeftMode) in.readValue(loader);
        this.savedDoubleLengthStringMode = (SavedDoubleLengthStringMode) in.readValue(loader);
        this.savedMessagingCapability = (SavedCapability) in.readValue(loader);
        this.savedCallingCapability = (SavedCapability) in.readValue(loader);
        this.savedHostMeetingCapability = (SavedCapability) in.readValue(loader);
        this.savedCxEssentialCapability = (SavedCapability) in.readValue(loader);
        this.savedMemMonitorState = (SavedMemMonitorState) in.readValue(loader);
        this.savedJoinAsGuest = (SavedToggleValue) in.readValue(loader);
    }

    /**
     * Comparing getClass rather than using instanceof means a subclass instance never equals a
     * base instance; Objects.equals lets a null slot match a null slot.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeveloperTabSaveState that = (DeveloperTabSaveState) o;
        return Objects.equals(savedRightToLeftMode, that.savedRightToLeftMode) &&
                Objects.equals(
                        savedDoubleLengthStringMode, that.savedDoubleLengthStringMode) &&
                Objects.equals(savedMessagingCapability, that.savedMessagingCapability) &&
                Objects.equals(savedCallingCapability, that.savedCallingCapability) &&
                Objects.equals(savedHostMeetingCapability, that.savedHostMeetingCapability) &&
                Objects.equals(savedCxEssentialCapability, that.savedCxEssentialCapability) &&
                Objects.equals(savedMemMonitorState, that.savedMemMonitorState) &&
                Objects.equals(savedJoinAsGuest, that.savedJoinAsGuest);
    }

    @Override
    public int hashCode() {
        // A single-argument Objects.hash gives 31 plus the field's hash, or 31 for null, so an
        // all-null state starts 7*31+31 = 248 and keeps folding that way; int overflow just wraps.
        int result = 7;
        result = 31 * result + Objects.hash(this.savedRightToLeftMode);
        result = 31 * result + Objects.hash(this.savedDoubleLengthStringMode);
        result = 31 * result + Objects.hash(this.savedMessagingCapability);
        result = 31 * result + Objects.hash(this.savedCallingCapability);
        result = 31 * result + Objects.hash(this.savedHostMeetingCapability);
        result = 31 * result + Objects.hash(this.savedCxEssentialCapability);
        result = 31 * result + Objects.hash(this.savedMemMonitorState);
        result = 31 * result + Objects.hash(this.savedJoinAsGuest);
        return result;
    }

    /**
     * Only the right-to-left slot is printed; the other seven never appear, so two states that
     * differ elsewhere produce the same text.
     */
    @Override
    public String toString() {
        return String.format(
                "DeveloperTabSaveState{" +
                        "savedRightToLeftMode=%s}",
                LogHelper.debugStringValue("savedRightToLeftMode", this.savedRightToLeftMode)
        );
    }

    /**
     * Zero reports that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, so null slots round-trip as null; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.savedRightToLeftMode);
        dest.writeValue(this.savedDoubleLengthStringMode);
        dest.writeValue(this.savedMessagingCapability);
        dest.writeValue(this.savedCallingCapability);
        dest.writeValue(this.savedHostMeetingCapability);
        dest.writeValue(this.savedCxEssentialCapability);
        dest.writeValue(this.savedMemMonitorState);
        dest.writeValue(this.savedJoinAsGuest);
    }

    /**
     * Android looks up this static field to rebuild instances; createFromParcel hands off to the
     * Parcel constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<DeveloperTabSaveState> CREATOR = new Creator<DeveloperTabSaveState>() {
        @Override
        public DeveloperTabSaveState createFromParcel(Parcel source) {
            return new DeveloperTabSaveState(source);
        }

        @Override
        public DeveloperTabSaveState[] newArray(int size) {
            return new DeveloperTabSaveState[size];
        }
    };
}
