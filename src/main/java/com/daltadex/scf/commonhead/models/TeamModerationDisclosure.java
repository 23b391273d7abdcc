/*
 * Holds the title and message strings of a team moderation disclosure, and carries them across
 * Android components as two Parcel values read back in the order written. Equality and hashing use
 * both strings; toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * DTO object that stores a team moderation disclosure.
 *
 * Example Json:
 * {
 *   "title": "Moderation Disclosure",
 *   "message": "This team was recently made a moderated team. An orgAdmin designated you as one of..."
 * }
 */
public class TeamModerationDisclosure implements Parcelable {
    /**
     * Title of the disclosure
     */
    @NonNull
    public String title = "";

    /**
     * Message of the disclosure
     */
    @NonNull
    public String message = "";

    public TeamModerationDisclosure(@NonNull Parcel in) {
        // title is read first and message second, matching writeToParcel. Swapping either side
        // would swap the two texts without any error.
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.message = (String)in.readValue(classLoader);
    }

    public TeamModerationDisclosure(boolean defaultInit) {
        // With false, the field initializers still leave both strings empty, so both constructors
        // yield the same state.
        if (defaultInit) {
            this.title = "";
            this.message = "";
            }
    }

    /** Default constructor, does all 'default' initialization. */
    public TeamModerationDisclosure() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        TeamModerationDisclosure otherValue = (TeamModerationDisclosure)other;
        return Objects.equals(this.title, otherValue.title)
            && Objects.equals(this.message, otherValue.message);
    }

    @Override
    public int hashCode() {
        // For two empty strings: 7 → 31*7 + 31 = 248 → 31*248 + 31 = 7719.
        int h = 7;
        h = 31 * h + Objects.hash(this.title);
        h = 31 * h + Objects.hash(this.message);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        // The message is left out of this text; only the title goes through
        // LogHelper.debugStringValue.
        return String.format("TeamModerationDisclosure{title=%s}",
            LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.message);
    }

    public static final Creator<TeamModerationDisclosure> CREATOR = new Creator<TeamModerationDisclosure>() {
        @NonNull
        @Override
        public TeamModerationDisclosure createFromParcel(@NonNull Parcel in) {
            return new TeamModerationDisclosure(in);
        }

        @NonNull
        @Override
        public TeamModerationDisclosure[] newArray(int size) {
            return new TeamModerationDisclosure[size];
        }
    };
}
