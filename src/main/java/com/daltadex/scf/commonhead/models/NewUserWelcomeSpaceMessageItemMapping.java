package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This class introduces a Model to hold new user welcome space messages mapping.
 */
public class NewUserWelcomeSpaceMessageItemMapping implements Parcelable  {
    /**
     * Item type
     */
    public NewUserWelcomeSpaceSubItemType type;

    /**
     * Item header
     */
    public String header = "";

    /**
     * Item content
     */
    public String content = "";

    /**
     * Button title
     */
    public String buttonTitle = "";

    /**
     * Creates a new instance of NewUserWelcomeSpaceMessageItemMapping.
     */
    public NewUserWelcomeSpaceMessageItemMapping() {
        // The default is the first declared NewUserWelcomeSpaceSubItemType constant and empty
        // strings.
        this(true);
    }

    /**
     * Creates a new instance of NewUserWelcomeSpaceMessageItemMapping.
     * @param isEmpty If true, creates an empty instance with default values.
     */
    public NewUserWelcomeSpaceMessageItemMapping(boolean isEmpty) {
        // With false, type has no initializer and stays null, while the strings keep their empty
        // initializers.
        if (isEmpty) {
            // This depends on declaration order, so moving another constant to the front changes
            // the default. An enum with no constants would throw here.
            type = NewUserWelcomeSpaceSubItemType.values()[0];
            header = "";
            content = "";
            buttonTitle = "";
        }
    }

    /**
     * Creates a new instance of NewUserWelcomeSpaceMessageItemMapping.
     * @param in The parcel containing the NewUserWelcomeSpaceMessageItemMapping data.
     */
    public NewUserWelcomeSpaceMessageItemMapping(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // An enum constant goes through Parcel's Serializable path, and deserialization yields the
        // same constant, so equals by identity still holds.
        type = (NewUserWelcomeSpaceSubItemType) in.readValue(classLoader);
        header = (String) in.readValue(classLoader);
        content = (String) in.readValue(classLoader);
        // Read order must match writeToParcel: type, header, content, buttonTitle.
        buttonTitle = (String) in.readValue(classLoader);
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

        NewUserWelcomeSpaceMessageItemMapping newUserWelcomeSpaceMessageItemMapping = (NewUserWelcomeSpaceMessageItemMapping)o;

        return (Objects.equals(type, newUserWelcomeSpaceMessageItemMapping.type))
            && (Objects.equals(header, newUserWelcomeSpaceMessageItemMapping.header))
            && (Objects.equals(content, newUserWelcomeSpaceMessageItemMapping.content))
            && (Objects.equals(buttonTitle, newUserWelcomeSpaceMessageItemMapping.buttonTitle));
    }

    /**
     * Returns the hash code for the current instance of the NewUserWelcomeSpaceMessageItemMapping object.
     * @return The hash code for the current instance of the NewUserWelcomeSpaceMessageItemMapping object.
     */
    @SuppressLint ("newApi")
        @Override
    public int hashCode() {
        int hashCode = 7;
        // Enum constants hash by identity, so this result can differ between process runs. Don't
        // persist it or compare it across processes.
        hashCode = (hashCode * 31) + Objects.hash(type);
        hashCode = (hashCode * 31) + Objects.hash(header);
        hashCode = (hashCode * 31) + Objects.hash(content);
        hashCode = (hashCode * 31) + Objects.hash(buttonTitle);
        return hashCode;
    }

    /**
     * Transforms the member variables of the class to a string representation.
     * @return A string representation of member variables of the NewUserWelcomeSpaceMessageItemMapping class.
     */
    @Override
    public String toString() {
        // Only the type goes into the output, and the three strings are left out.
        return String.format("NewUserWelcomeSpaceMessageItemMapping{type=%s}", LogHelper.debugStringValue("type", type));
    }

    /**
     * Parcelable: writeToParcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay in step with the Parcel constructor's read order.
        dest.writeValue(type);
        dest.writeValue(header);
        dest.writeValue(content);
        dest.writeValue(buttonTitle);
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
    public static final Creator<NewUserWelcomeSpaceMessageItemMapping> CREATOR = new Creator<NewUserWelcomeSpaceMessageItemMapping>() {
        @Override
        public NewUserWelcomeSpaceMessageItemMapping createFromParcel(Parcel in) {
            return new NewUserWelcomeSpaceMessageItemMapping(in);
        }

        @Override
        public NewUserWelcomeSpaceMessageItemMapping[] newArray(int size) {
            return new NewUserWelcomeSpaceMessageItemMapping[size];
        }
    };
}
