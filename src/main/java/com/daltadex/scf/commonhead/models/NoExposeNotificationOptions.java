package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class is used to hold UI strings and the checked state of the "No Expose" notification option.
 */
public class NoExposeNotificationOptions implements Parcelable {
    /**
     * These are UI strings plus a checked state. All three fields are carried by the parcel and
     * compared in equals and hashCode.
     */
    public String title = "";
    public String label = "";
    public boolean noExposeNotificationChecked = false;

    /**
     * Creates a new instance of NoExposeNotificationOptions.
     */
    public NoExposeNotificationOptions() {
        this(true);
    }

    /**
     * Creates a new instance of NoExposeNotificationOptions.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NoExposeNotificationOptions(boolean isEmpty) {
        // The strings already hold empty values and the flag stays false, so true and false build
        // identical instances.
        if (isEmpty) {
            title = "";
            label = "";
        }
    }

    /**
     * Creates a new instance of NoExposeNotificationOptions.
     * @param in The parcel containing the NoExposeNotificationOptions data.
     */
    public NoExposeNotificationOptions(Parcel in) {
        // Reads follow writeToParcel order: title, label, then the checked flag.
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        label = (String) in.readValue(classLoader);
        // The cast unboxes a Boolean, so a null or non-Boolean slot throws.
        noExposeNotificationChecked = (boolean) in.readValue(classLoader);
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

        // Classes must match exactly, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass())
            return false;

        NoExposeNotificationOptions noExposeNotificationOptions = (NoExposeNotificationOptions)o;
        return (Objects.equals(title, noExposeNotificationOptions.title))
            && (Objects.equals(label, noExposeNotificationOptions.label))
            && (Objects.equals(noExposeNotificationChecked, noExposeNotificationOptions.noExposeNotificationChecked));
    }

    /**
     * Returns the hash code for the current instance of the NoExposeNotificationOptions object.
     * @return The hash code for the current instance of the NoExposeNotificationOptions object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(title);
        hashCode = (hashCode * 31) + Objects.hash(label);
        // Boolean hashes are 1231 for true and 1237 for false, so this step adds 1262 or 1268.
        hashCode = (hashCode * 31) + Objects.hash(noExposeNotificationChecked);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NoExposeNotificationOptions class.
     */
    @Override
    public String toString() {
        // Only the title appears in the output.
        return String.format("NoExposeNotificationOptions{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(label);
        dest.writeValue(noExposeNotificationChecked);
    }

    /**
     * Parcelable: describeContents
     */
    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable: CREATOR
     */
    public static final Creator<NoExposeNotificationOptions> CREATOR = new Creator<NoExposeNotificationOptions>() {
        @Override
        public NoExposeNotificationOptions createFromParcel(Parcel in) {
            return new NoExposeNotificationOptions(in);
        }

        @Override
        public NoExposeNotificationOptions[] newArray(int size) {
            return new NoExposeNotificationOptions[size];
        }
    };
}
