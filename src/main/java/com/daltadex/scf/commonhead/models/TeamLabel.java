/*
 * Describes a team's label for a card or row (text, color string, color style and team id) layered
 * on the Control base. Parceling puts Control's fields first, via super in both the Parcel
 * constructor and writeToParcel, then these four fields in a fixed order. Equality and hashing
 * likewise combine Control's results with these fields, and toString shows only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This DTO represents the label for a team card / row.
 *
 * Example Json:
 * {
 *   "text": "Solo Team",
 *   "color": "E01E5A",
 *   "colorStyle": <TeamColorStyle>,
 *   "teamId": <team id>
 * }
 */
public class TeamLabel extends Control implements Parcelable {
    /**
     * Text of the team's display name
     */
    @NonNull
    public String text = "";

    /**
     * Hex color of the team
     */
    @NonNull
    public String color = "";

    /**
     * Style of the team color
     */
    @NonNull
    public TeamColorStyle colorStyle;

    /**
     * The id of the team
     */
    @NonNull
    public String teamId = "";

    /** Default constructor, does all 'default' initialization. */
    public TeamLabel() {
        this(true);
    }

    /** Constructor that optionally does all 'default' initialization. */
    public TeamLabel(boolean defaultInit) {
        if (defaultInit) {
            this.text = "";
            this.color = "";
            // colorStyle has no initializer, so this is the only place it gets a default: the
            // first declared TeamColorStyle constant. With false it stays null while the strings
            // remain empty.
            this.colorStyle = TeamColorStyle.values()[0];
            this.teamId = "";
            }
    }

    public TeamLabel(@NonNull Parcel in) {
        // Control's fields were written first, so they must be read before text, color, colorStyle
        // and teamId.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String)in.readValue(classLoader);
        this.color = (String)in.readValue(classLoader);
        this.colorStyle = (TeamColorStyle)in.readValue(classLoader);
        this.teamId = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        TeamLabel otherValue = (TeamLabel)other;
        // Because getClass must match, a TeamLabel never equals a plain Control or another
        // subclass, even when the Control fields agree.
        return super.equals(otherValue)
            && Objects.equals(this.text, otherValue.text)
            && Objects.equals(this.color, otherValue.color)
            && Objects.equals(this.colorStyle, otherValue.colorStyle)
            && Objects.equals(this.teamId, otherValue.teamId);
    }

    @Override
    public int hashCode() {
        // With super.hashCode() = s, h becomes s after the first step, then 31*s +
        // Objects.hash(text), and so on for each later field.
        int h = 0;
        h = 31 * h + super.hashCode();
        h = 31 * h + Objects.hash(this.text);
        h = 31 * h + Objects.hash(this.color);
        h = 31 * h + Objects.hash(this.colorStyle);
        h = 31 * h + Objects.hash(this.teamId);
        return h;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("TeamLabel{text=%s}",
            LogHelper.debugStringValue("text", this.text));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this call first; the Parcel constructor reads Control's part before this class's
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.text);
        dest.writeValue(this.color);
        dest.writeValue(this.colorStyle);
        dest.writeValue(this.teamId);
    }

    public static final Creator<TeamLabel> CREATOR = new Creator<TeamLabel>() {
        @NonNull
        @Override
        public TeamLabel createFromParcel(@NonNull Parcel in) {
            return new TeamLabel(in);
        }

        @NonNull
        @Override
        public TeamLabel[] newArray(int size) {
            return new TeamLabel[size];
        }
    };
}
