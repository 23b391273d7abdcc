package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class is used to hold strings to display when there are no recents.
 */
public class NoRecentsStrings implements Parcelable {
    public String title = ""; //Main title.
    public String subtitle = ""; //Subtitle text.

    /**
     * Creates a new instance of NoRecentsStrings.
     */
    public NoRecentsStrings() {
        this(true);
    }

    /**
     * Creates a new instance of NoRecentsStrings.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NoRecentsStrings(boolean isEmpty) {
        // This reassigns the initializer values, so true and false give the same result.
        if (isEmpty) {
            title = "";
            subtitle = "";
        }
    }

    /**
     * Creates a new instance of NoRecentsStrings.
     * @param in The parcel containing the NoRecentsStrings data.
     */
    public NoRecentsStrings(Parcel in) {
        // Reads title then subtitle, matching writeToParcel. Swapping the order on either side
        // silently swaps the fields, since both are strings.
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        // A null written here reads back as null, not empty.
        subtitle = (String) in.readValue(classLoader);
    }


    /**
     * Returns a value indicating whether the current instance is equal to the specified object.
     * @param o The instance to compare for equality.
     * @return A value indicating whether the current instance is equal to the specified object.
     */
    @SuppressLint ("newApi")
        @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Classes must match exactly, so subclasses never equal a NoRecentsStrings.
        if (o == null || getClass() != o.getClass())
            return false;

        NoRecentsStrings noRecentsStrings = (NoRecentsStrings) o;
        return (Objects.equals(title, noRecentsStrings.title))
            && (Objects.equals(subtitle, noRecentsStrings.subtitle));
    }

    /**
     * Returns the hash code for the current instance of the NoRecentsStrings object.
     * @return The hash code for the current instance of the NoRecentsStrings object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        // Each step is total * 31 + (31 + field hash), with 31 for a null field. Int overflow
        // wraps.
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(title);
        hashCode = (hashCode * 31) + Objects.hash(subtitle);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NoRecentsStrings class.
     */
    @Override
    public String toString() {
        // Only the title is formatted, and the subtitle is left out.
        return String.format("NoRecentsStrings{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel layout and must match the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(subtitle);
    }

    /**
     * Parcelable: describeContents
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable: CREATOR
     */
    public static final Creator<NoRecentsStrings> CREATOR = new Creator<NoRecentsStrings>() {
        // createFromParcel delegates to the Parcel constructor. newArray only allocates, leaving
        // every slot null.
        @Override
        public NoRecentsStrings createFromParcel(Parcel in) {
            return new NoRecentsStrings(in);
        }

        @Override
        public NoRecentsStrings[] newArray(int size) {
            return new NoRecentsStrings[size];
        }
    };
}
