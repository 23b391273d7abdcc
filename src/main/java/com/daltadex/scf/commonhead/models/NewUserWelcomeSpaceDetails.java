package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class introduces a Model to hold new user welcome space details.
 */
public class NewUserWelcomeSpaceDetails implements Parcelable  {
    /**
     * Header of the welcome space message
     */
    public String header = "";

    /**
     * Content of the welcome space message
     */
    public String content = "";

    /**
     * Flag for the new 1st time user welcome message.
     */
    public boolean showNewFirstTimeWelcomeMessage = false;

    /**
     * Welcome space message items
     */
    public  NewUserWelcomeSpaceMessageItems newUserWelcomeSpaceMessageItems;



    /**
     * Creates a new instance of NewUserWelcomeSpaceDetails.
     */
    public NewUserWelcomeSpaceDetails() {
        // The defaults are an empty header and content, the flag false, and a fresh empty items
        // object rather than null.
        this(true);
    }

    /**
     * Creates a new instance of NewUserWelcomeSpaceDetails.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NewUserWelcomeSpaceDetails(boolean isEmpty) {
        // With false, newUserWelcomeSpaceMessageItems has no initializer and stays null. The other
        // fields keep their initializer values.
        if (isEmpty) {
            header = "";
            content = "";
            newUserWelcomeSpaceMessageItems = new NewUserWelcomeSpaceMessageItems();
        }
    }

    /**
     * Creates a new instance of NewUserWelcomeSpaceDetails.
     * @param in The parcel containing the NewUserWelcomeSpaceDetails data.
     */
    public NewUserWelcomeSpaceDetails(Parcel in) {
        // The loader is needed to rebuild the nested NewUserWelcomeSpaceMessageItems, which
        // readValue creates through its CREATOR.
        ClassLoader classLoader = getClass().getClassLoader();
        header = (String) in.readValue(classLoader);
        content = (String) in.readValue(classLoader);
        // Order must match writeToParcel. The boolean cast unboxes and throws if that slot is
        // null.
        showNewFirstTimeWelcomeMessage = (boolean) in.readValue(classLoader);
        // A null items object round-trips as null.
        newUserWelcomeSpaceMessageItems = (NewUserWelcomeSpaceMessageItems) in.readValue(classLoader);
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

        if (o == null || getClass() != o.getClass())
            return false;

        NewUserWelcomeSpaceDetails newUserWelcomeSpaceDetails = (NewUserWelcomeSpaceDetails)o;

        return (Objects.equals(header, newUserWelcomeSpaceDetails.header))
            && (Objects.equals(content, newUserWelcomeSpaceDetails.content))
            && (Objects.equals(showNewFirstTimeWelcomeMessage, newUserWelcomeSpaceDetails.showNewFirstTimeWelcomeMessage))
            && (Objects.equals(newUserWelcomeSpaceMessageItems, newUserWelcomeSpaceDetails.newUserWelcomeSpaceMessageItems));
    }

    /**
     * Returns the hash code for the current instance of the NewUserWelcomeSpaceDetails object.
     * @return The hash code for the current instance of the NewUserWelcomeSpaceDetails object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        // Each field adds 31 + its hashCode (31 when null) after the running total is multiplied
        // by 31. Overflow wraps.
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(header);
        hashCode = (hashCode * 31) + Objects.hash(content);
        hashCode = (hashCode * 31) + Objects.hash(showNewFirstTimeWelcomeMessage);
        hashCode = (hashCode * 31) + Objects.hash(newUserWelcomeSpaceMessageItems);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NewUserWelcomeSpaceDetails class.
     */
    @Override
    public String toString() {
        // Only the header is formatted, so content, the flag and the items stay out of the string.
        return String.format("NewUserWelcomeSpaceDetails{header=%s}", LogHelper.debugStringValue("header", header));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(content);
        dest.writeValue(showNewFirstTimeWelcomeMessage);
        // This is written as a Parcelable with its class name, so the reading side needs a loader
        // that can resolve it.
        dest.writeValue(newUserWelcomeSpaceMessageItems);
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
    public static final Creator<NewUserWelcomeSpaceDetails> CREATOR = new Creator<NewUserWelcomeSpaceDetails>() {
        @Override
        public NewUserWelcomeSpaceDetails createFromParcel(Parcel in) {
            return new NewUserWelcomeSpaceDetails(in);
        }

        @Override
        public NewUserWelcomeSpaceDetails[] newArray(int size) {
            return new NewUserWelcomeSpaceDetails[size];
        }
    };
}
