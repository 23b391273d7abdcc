package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * PRIVATE: `ConversationInfoMenuItem` extends `ButtonWithAlerts`
 *
 * `ConversationInfoMenuItem`
 */
public class ConversationInfoMenuItem extends ButtonWithAlerts implements Parcelable {
    /**
     * Conversation info menu type identifier, Type = `com.daltadex.scf.commonhead.models.ConversationInfoMenuType`, Required = `true`, <b>Default:</b> `ConversationInfoMenuType.values()[0]`
     */
    public ConversationInfoMenuType itemType;

    //region Defaults Interface
    /**
     * Default Constructor
     */
    public ConversationInfoMenuItem(){
        // The boolean constructor implicitly runs the superclass no-argument constructor before
        // its own body.
        this(true);
    }

    /**
     * Parcelable Constructor
     */
    public ConversationInfoMenuItem(Parcel in) {
        // The superclass reads its own fields first, mirroring super.writeToParcel running first
        // in writeToParcel. That leaves itemType as the final value in the stream.
        super(in);
        // Obtain class loader for readValue() calls
        ClassLoader classLoader = getClass().getClassLoader();

        itemType = (ConversationInfoMenuType)in.readValue(classLoader);

    }

    /**
     * Constructor
     *
     * @param useDefaults Optional parameter set to true to use the default values.  False skips assigning the defaults.
     */
    public ConversationInfoMenuItem(boolean useDefaults){
        if (useDefaults) {
            // The default is the first declared constant, so reordering ConversationInfoMenuType
            // changes it. An enum with no constants would throw ArrayIndexOutOfBoundsException
            // here.
            itemType = ConversationInfoMenuType.values()[0];
        }
    }

    //endregion

    //region Standard Overrides

    /**
     * Checks if an object is equal to another object.
     *
     * @param obj Object to compare
     * @return <b>true</b> if the object are equal, otherwise <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ConversationInfoMenuItem that = (ConversationInfoMenuItem)obj;

        // Superclass state must match first, and a different concrete class has already been
        // rejected above.
        return  super.equals(that) &&
                Objects.equals(itemType, that.itemType);
    }

    /**
     * Calculates the hashcode for the object.
     *
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        // Starting from super.hashCode() keeps this consistent with the super.equals check in
        // equals.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(itemType);

        return result;
    }

    /**
     * String represenation of the object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        return String.format("ConversationInfoMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
    }

    //endregion

    //region Parcelable

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // This must stay after super.writeToParcel to match the read order in the Parcel
        // constructor.
        dest.writeValue(itemType);

    }

    /**
     * Parcelable Creator
     */
    public static final Creator<ConversationInfoMenuItem> CREATOR = new Creator<ConversationInfoMenuItem>() {
        @Override
        public ConversationInfoMenuItem createFromParcel(Parcel source) {
            return new ConversationInfoMenuItem(source);
        }

        @Override
        public ConversationInfoMenuItem[] newArray(int size) {
            return new ConversationInfoMenuItem[size];
        }
    };

    //endregion
}
