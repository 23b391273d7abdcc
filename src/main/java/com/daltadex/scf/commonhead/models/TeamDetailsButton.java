/*
 * Adds a team-details action to the Button base and extends Button's parceling. The superclass
 * writes and reads its own fields first, then this class appends or reads the action, so the two
 * orders stay aligned. Equality and hashing combine Button's results with the action.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This DTO represents a button in the team details.
 *
 * Example Json:
 * {
 *   "action": <TeamDetailsActionType>,
 *   ... the rest of the fields are from the "Button Model"
 * }
 */
public class TeamDetailsButton extends Button implements Parcelable {
    /**
     * The action associated with tapping this button.
     */
    @NonNull
    public TeamDetailsActionType action;

    /** Default constructor, does all 'default' initialization. */
    public TeamDetailsButton() {
        this(true);
    }

    /** Constructor that optionally does all 'default' initialization. */
    public TeamDetailsButton(boolean defaultInit) {
        if (defaultInit) {
            // Defaults to the first declared TeamDetailsActionType constant; with false, action
            // stays null.
            this.action = TeamDetailsActionType.values()[0];
            }
    }

    public TeamDetailsButton(@NonNull Parcel in) {
        // This call must come first because writeToParcel lets Button write its fields before the
        // action.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.action = (TeamDetailsActionType)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        TeamDetailsButton otherValue = (TeamDetailsButton)other;
        // The getClass check above means super.equals only ever sees another TeamDetailsButton.
        return super.equals(otherValue)
            && Objects.equals(this.action, otherValue.action);
    }

    @Override
    public int hashCode() {
        // Starts at 0 rather than 7 and folds Button's hash in before the action, so the result
        // depends on both.
        int h = 0;
        h = 31 * h + super.hashCode();
        h = 31 * h + Objects.hash(this.action);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("TeamDetailsButton{action=%s}",
            LogHelper.debugStringValue("action", this.action));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.action);
    }

    /**
     * The Android Parcelable framework uses this to rebuild this subclass, not a plain Button,
     * from a Parcel.
     */
    public static final Creator<TeamDetailsButton> CREATOR = new Creator<TeamDetailsButton>() {
        @NonNull
        @Override
        public TeamDetailsButton createFromParcel(@NonNull Parcel in) {
            return new TeamDetailsButton(in);
        }

        @NonNull
        @Override
        public TeamDetailsButton[] newArray(int size) {
            return new TeamDetailsButton[size];
        }
    };
}
