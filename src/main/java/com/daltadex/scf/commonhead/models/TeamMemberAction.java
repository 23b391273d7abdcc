package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * DTO object that describes an action for a team member.
 *
 * Example Json:
 * {
 *   "type": <TeamMemberActionType>,
 *   "actionTitle": "Remove from team",
 *   "requiresConfirmation": true,
 *   "confirmationTitle": "Remove from team",
 *   "confirmationMessage": "Are you sure want to remove this member from the team?"
 * }
 */
public class TeamMemberAction implements Parcelable {
    /**
     * The type of action
     */
    @NonNull
    public TeamMemberActionType type;

    /**
     * Friendly title of the action
     */
    @NonNull
    public String actionTitle = "";

    /**
     * Whether the action requires a confirmation prompt
     */
    public boolean requiresConfirmation = false;

    /**
     * If the action requires a confirmation prompt, the title of the prompt alert
     */
    @NonNull
    public String confirmationTitle = "";

    /**
     * If the action requires a confirmation prompt, the message inserted in the alert body
     */
    @NonNull
    public String confirmationMessage = "";

    /**
     * Reads in writeToParcel order. requiresConfirmation is unboxed from Boolean, so a null in
     * that slot throws NullPointerException. writeToParcel writes it from a primitive and never
     * writes null.
     */
    public TeamMemberAction(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (TeamMemberActionType)in.readValue(classLoader);
        this.actionTitle = (String)in.readValue(classLoader);
        this.requiresConfirmation = (Boolean)in.readValue(classLoader);
        this.confirmationTitle = (String)in.readValue(classLoader);
        this.confirmationMessage = (String)in.readValue(classLoader);
    }

    /**
     * type defaults to the first declared TeamMemberActionType constant, so reordering that enum
     * changes the default. With false, type stays null while the three strings keep "".
     */
    public TeamMemberAction(boolean defaultInit) {
        if (defaultInit) {
            this.type = TeamMemberActionType.values()[0];
            this.actionTitle = "";
            this.confirmationTitle = "";
            this.confirmationMessage = "";
            }
    }

    /** Default constructor, does all 'default' initialization. */
    public TeamMemberAction() {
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
        TeamMemberAction otherValue = (TeamMemberAction)other;
        // confirmationTitle and confirmationMessage are compared even when requiresConfirmation is
        // false. Unused prompt text still makes two actions unequal.
        return Objects.equals(this.type, otherValue.type)
            && Objects.equals(this.actionTitle, otherValue.actionTitle)
            && Objects.equals(this.requiresConfirmation, otherValue.requiresConfirmation)
            && Objects.equals(this.confirmationTitle, otherValue.confirmationTitle)
            && Objects.equals(this.confirmationMessage, otherValue.confirmationMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal actions hash equally.
        int h = 7;
        h = 31 * h + Objects.hash(this.type);
        h = 31 * h + Objects.hash(this.actionTitle);
        h = 31 * h + Objects.hash(this.requiresConfirmation);
        h = 31 * h + Objects.hash(this.confirmationTitle);
        h = 31 * h + Objects.hash(this.confirmationMessage);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        // Only type is shown; the titles and the message are left out of the string.
        return String.format("TeamMemberAction{type=%s}",
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor: type, actionTitle, the flag,
        // confirmationTitle, confirmationMessage. Moving one field shifts all later ones.
        dest.writeValue(this.type);
        dest.writeValue(this.actionTitle);
        dest.writeValue(this.requiresConfirmation);
        dest.writeValue(this.confirmationTitle);
        dest.writeValue(this.confirmationMessage);
    }

    public static final Creator<TeamMemberAction> CREATOR = new Creator<TeamMemberAction>() {
        @NonNull
        @Override
        public TeamMemberAction createFromParcel(@NonNull Parcel in) {
            return new TeamMemberAction(in);
        }

        @NonNull
        @Override
        public TeamMemberAction[] newArray(int size) {
            return new TeamMemberAction[size];
        }
    };
}
