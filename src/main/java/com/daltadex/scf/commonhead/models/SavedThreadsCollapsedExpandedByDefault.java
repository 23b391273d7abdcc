/*
 * Saves the default collapsed or expanded state for message threads as a
 * MessageThreadsDefaultState value, alongside SavedValue's modified flag. The default constructor
 * picks the enum's first constant, the Parcel constructor restores the value after the base flag,
 * and equality and hashing cover both the flag and the state.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Settings: Threads Collapsed Expanded
 */
public class SavedThreadsCollapsedExpandedByDefault extends SavedValue implements Parcelable {

    /**
     * Indicates the default message threads state
     */
    public MessageThreadsDefaultState messageThreadsDefaultState;

    /**
     * Default constructor, sets default values
     */
    public SavedThreadsCollapsedExpandedByDefault() {
        this(true);
    }

    /**
     *  Full constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedThreadsCollapsedExpandedByDefault(boolean setDefaultValues) {
        // When setDefaultValues is false the state is left null, which equals, hashCode and the
        // parcel code all accept.
        super(setDefaultValues);
        if (setDefaultValues) {
            // values()[0] is whichever constant the enum declares first, so reordering that enum
            // changes this default; an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            messageThreadsDefaultState = MessageThreadsDefaultState.values()[0];
        }
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedThreadsCollapsedExpandedByDefault that = (SavedThreadsCollapsedExpandedByDefault) o;
        return Objects.equals(messageThreadsDefaultState, that.messageThreadsDefaultState);
    }

    @Override
    public int hashCode() {
        // A null state makes Objects.hash contribute 31, so a default-less instance still hashes
        // deterministically.
        return 31 * super.hashCode() + Objects.hash(messageThreadsDefaultState);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedThreadsCollapsedExpandedByDefault{" +
                "messageThreadsDefaultState=%s" +
                "}",
            LogHelper.debugStringValue("messageThreadsDefaultState", messageThreadsDefaultState)
        );
    }

    //------ Serialization
    public SavedThreadsCollapsedExpandedByDefault(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Reading with this class's loader lets the enum class be resolved when the value is
        // rebuilt; it must come after super(parcel) to match the write order.
        messageThreadsDefaultState = (MessageThreadsDefaultState) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(messageThreadsDefaultState);
    }

    /**
     * Used by Android to turn parceled data back into this type through the Parcel constructor.
     */
    public static final Creator<SavedThreadsCollapsedExpandedByDefault> CREATOR = new Creator<SavedThreadsCollapsedExpandedByDefault>() {
        @Override
        public SavedThreadsCollapsedExpandedByDefault createFromParcel(Parcel parcel) {
            return new SavedThreadsCollapsedExpandedByDefault(parcel);
        }

        @Override
        public SavedThreadsCollapsedExpandedByDefault[] newArray(int size) {
            return new SavedThreadsCollapsedExpandedByDefault[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
