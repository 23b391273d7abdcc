/*
 * Holds a list of selected space notification types on top of the modified flag inherited from
 * SavedValue, and copies both through an Android Parcel. writeToParcel writes the base flag first
 * and then the list, and the Parcel constructor reads them back in that same order, so the two
 * must stay in step. Equality and hashing combine the base flag with the list, and only instances
 * of exactly the same class can compare equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/*
 * Space:: Space notification 
 */
public class SavedSpaceNotification extends SavedValue implements Parcelable {
    /**
     * Selected space notification
     */
    public List<SpaceNotificationType> selectedTypes;

    /**
     * Default constructor, sets default values
     */
    public SavedSpaceNotification() {
        this(true);
    }

    /**
     * Full Constructor with default values
     * @param setDefaultValues  the indicator which indicate whether need to set default values or not
     */
    public SavedSpaceNotification(boolean setDefaultValues) {
        super(setDefaultValues);
        if (setDefaultValues) {
            // Assigns the shared ModelConstants.EMPTY_LIST instead of creating a list; when
            // setDefaultValues is false the field is left null.
            this.selectedTypes = ModelConstants.EMPTY_LIST;
        }
    }

    //------ Overrides
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact getClass comparison means a subclass instance never equals this one, even when
        // every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSpaceNotification that = (SavedSpaceNotification) o;
        return Objects.equals(selectedTypes, that.selectedTypes);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus that value's hash code, so a null list
        // contributes 31 and the result still depends on the base hash.
        return 31 * super.hashCode() + Objects.hash(selectedTypes);
    }

    @Override
    public String toString() {
        return String.format(
            "SavedSpaceNotification{" +
                "selectedTypes=%s" +
            "}",
            LogHelper.debugStringValue("selectedTypes", selectedTypes)
        );
    }

    //------ Serialization
    public SavedSpaceNotification(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        // Runs after super(parcel) has consumed the modified flag, matching the write order; the
        // cast is unchecked, so element types are not verified here.
        selectedTypes = (List<SpaceNotificationType>) parcel.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(selectedTypes);
    }

    public static final Creator<SavedSpaceNotification> CREATOR = new Creator<SavedSpaceNotification>() {
        @Override
        public SavedSpaceNotification createFromParcel(Parcel in) {
            return new SavedSpaceNotification(in);
        }

        @Override
        public SavedSpaceNotification[] newArray(int size) {
            return new SavedSpaceNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
