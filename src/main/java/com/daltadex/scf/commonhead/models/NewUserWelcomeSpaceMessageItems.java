package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * This class introduces a Model to hold new user welcome space messages list.
 */
public class NewUserWelcomeSpaceMessageItems implements Parcelable  {
    /**
     * List of new user welcome space messages
     */
    public List<NewUserWelcomeSpaceMessageItemMapping> newUserWelcomeSpaceMessageItemsMappings;

    /**
     * Creates a new instance of NewUserWelcomeSpaceMessageItems.
     */
    public NewUserWelcomeSpaceMessageItems() {
        // The default is the shared ModelConstants.EMPTY_LIST, not null.
        this(true);
    }

    /**
     * Creates a new instance of NewUserWelcomeSpaceMessageItems.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NewUserWelcomeSpaceMessageItems(boolean isEmpty) {
        // With false, the list has no initializer and stays null.
        if (isEmpty) {
            // Every default-built instance holds this same list object, so replace the field to
            // change contents rather than adding to it.
            newUserWelcomeSpaceMessageItemsMappings = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Creates a new instance of NewUserWelcomeSpaceMessageItems.
     * @param in The parcel containing the NewUserWelcomeSpaceMessageItems data.
     */
    public NewUserWelcomeSpaceMessageItems(Parcel in) {
        // Parcel rebuilds a new ArrayList, reading each mapping through its CREATOR with this
        // class's loader. The generic cast is unchecked, so element types are not verified here.
        newUserWelcomeSpaceMessageItemsMappings = (List<NewUserWelcomeSpaceMessageItemMapping>) in.readValue(getClass().getClassLoader());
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

        NewUserWelcomeSpaceMessageItems newUserWelcomeSpaceMessageItems = (NewUserWelcomeSpaceMessageItems)o;

        // Lists compare element by element, so an unparceled empty list still equals the shared
        // empty default under the List equality contract.
        return (Objects.equals(newUserWelcomeSpaceMessageItemsMappings, newUserWelcomeSpaceMessageItems.newUserWelcomeSpaceMessageItemsMappings));
    }

    /**
     * Returns the hash code for the current instance of the NewUserWelcomeSpaceMessageItems object.
     * @return The hash code for the current instance of the NewUserWelcomeSpaceMessageItems object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        int hashCode = 7;
        // Single field: an empty list hashes to 1, so Objects.hash gives 32 and the result is 7 *
        // 31 + 32 = 249.
        hashCode = (hashCode * 31) + Objects.hash(newUserWelcomeSpaceMessageItemsMappings);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NewUserWelcomeSpaceMessageItems class.
     */
    @Override
    public String toString() {
        return String.format("NewUserWelcomeSpaceMessageItems{newUserWelcomeSpaceMessageItemsMappings=%s}",
                LogHelper.debugStringValue("newUserWelcomeSpaceMessageItemsMappings", newUserWelcomeSpaceMessageItemsMappings));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes a null marker and reads back as null.
        dest.writeValue(newUserWelcomeSpaceMessageItemsMappings);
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
    public static final Creator<NewUserWelcomeSpaceMessageItems> CREATOR = new Creator<NewUserWelcomeSpaceMessageItems>() {
        @Override
        public NewUserWelcomeSpaceMessageItems createFromParcel(Parcel in) {
            return new NewUserWelcomeSpaceMessageItems(in);
        }

        @Override
        public NewUserWelcomeSpaceMessageItems[] newArray(int size) {
            return new NewUserWelcomeSpaceMessageItems[size];
        }
    };
}
