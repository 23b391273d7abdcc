/*
 * Holds a team's color as a hex string plus accessibility text, and passes it between Android
 * components by writing both strings to a Parcel and reading them back in the same order in the
 * Parcel constructor, which CREATOR calls. Equality and hashing use both fields, while toString
 * reports only the accessibility text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * DTO object that stores the color of the team.
 *
 * Example Json:
 * {
 *   "accessibilityText": "Solo Team"
 *   "hexString": "FF0080"
 * }
 */
public class TeamColor implements Parcelable {
    /**
     * A description of the team, for accessibility-reader purposes.
     */
    @NonNull
    public String accessibilityText = "";
    /**
     * A hex string (e.g. "FFFFFF") describing the color.
     */
    @NonNull
    public String hexString = "";

    public TeamColor(@NonNull Parcel in) {
        // The loader is handed to readValue so it can resolve the classes of the values it meets.
        // Reads must follow writeToParcel's order, accessibilityText then hexString, or the two
        // fields swap.
        ClassLoader classLoader = getClass().getClassLoader();
        this.accessibilityText = (String)in.readValue(classLoader);
        this.hexString = (String)in.readValue(classLoader);
    }

    public TeamColor(boolean defaultInit) {
        // With false, the field initializers have still run, so both strings stay empty either
        // way.
        if (defaultInit) {
            this.accessibilityText = "";
            this.hexString = "";
        }
    }

    /** Default constructor, does all 'default' initialization. */
    public TeamColor() {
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
        TeamColor otherValue = (TeamColor)other;
        return Objects.equals(this.accessibilityText, otherValue.accessibilityText)
            && Objects.equals(this.hexString, otherValue.hexString);
    }

    @Override
    public int hashCode() {
        int h = 7;
        // Objects.hash of one value gives 31 plus that value's hash. For two empty strings that
        // traces as 7 → 31*7+31 = 248 → 31*248+31 = 7719.
        h = 31 * h + Objects.hash(this.accessibilityText);
        h = 31 * h + Objects.hash(this.hexString);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("TeamColor{accessibilityText=%s}",
            LogHelper.debugStringValue("accessibilityText", this.accessibilityText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.accessibilityText);
        dest.writeValue(this.hexString);
    }

    public static final Creator<TeamColor> CREATOR = new Creator<TeamColor>() {
        @NonNull
        @Override
        public TeamColor createFromParcel(@NonNull Parcel in) {
            return new TeamColor(in);
        }

        @NonNull
        @Override
        public TeamColor[] newArray(int size) {
            return new TeamColor[size];
        }
    };
}
