package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Parcelable pair of a title and a toggle button. Both fields must appear in the same order in the
 * parcel constructor and writeToParcel, and both must appear in equals and hashCode.
 */
public class PinFavouritesOption implements Parcelable {
    /**
     * Title of the pin favourite.
     */
    public String title = "";

    /**
     * Toggle button for the favourite status.
     */
    public Button toggleButton;

    /**
     * Parcelable creator to generate "PinFavouritesOption" objects from a
     * "Parcel" type object.
     */
    public static final Parcelable.Creator<PinFavouritesOption> CREATOR = new Parcelable.Creator<PinFavouritesOption>() {
        public PinFavouritesOption createFromParcel(Parcel parcel) {
            return new PinFavouritesOption(parcel);
        }

        public PinFavouritesOption[] newArray(int size) {
            return new PinFavouritesOption[size];
        }
    };

    /**
     * Reconstructor for "Parcelable" methods.
     *
     * @param parcel The "Parcel" object this method reconstructs from.
     */
    public PinFavouritesOption(Parcel parcel) {
        // The class loader lets readValue resolve the Button type. The read order must match
        // writeToParcel, with title first.
        final ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) parcel.readValue(classLoader);
        this.toggleButton = (Button) parcel.readValue(classLoader);
    }

    /**
     * Cosntructor for this data-model. If parameter "isDefaultEnabled" is TRUE,
     * the objects will have their values initialised to empty defaults.
     *
     * @param isDefaultEnabled TRUE if objects have default data assigned.
     */
    public PinFavouritesOption(boolean isDefaultEnabled) {
        // With true, toggleButton gets the shared EMPTY_BUTTON object. With false it stays null.
        // title is "" either way because of its initializer.
        if (isDefaultEnabled) {
            this.title = "";
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Constructor for this data-model with default values.
     */
    public PinFavouritesOption() {
        this(true);
    }

    /**
     * Method to compare if this data-model is same as the one provided in the
     * parameter.
     *
     * @param obj Another object of this data-model that is to be compared.
     * @return TRUE if both objects' values matched.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isChecked = true;
        if (this == obj) {
            return isChecked || true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            isChecked = false;
        } else {
            PinFavouritesOption pinfavouritesoptionObj = (PinFavouritesOption) obj;
            isChecked = Objects.equals(this.title, pinfavouritesoptionObj.title) && isChecked;
            // Two null buttons count as equal. Otherwise the result depends on Button's own
            // equals.
            isChecked = Objects.equals(this.toggleButton, pinfavouritesoptionObj.toggleButton) && isChecked;
        }
        return isChecked;
    }

    /**
     * Hash code of this object.
     *
     * @return Hash code of this object.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = (hashCode * 31) + Objects.hash(this.title);
        hashCode = (hashCode * 31) + Objects.hash(this.toggleButton);
        return hashCode;
    }

    /**
     * A short string form to display the relevant values of this object.
     *
     * @return A short string form to display the relevant values of this object.
     */
    @Override
    public String toString() {
        // Only the title goes into the string form.
        return (String.format("PinFavouritesOption{title=%s}",
                LogHelper.debugStringValue("title", this.title)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write this object as a "Parcel" type object.
     *
     * @param dest  The "Parcel" object to write this object into.
     * @param flags Additional properties for writting.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.toggleButton);
    }
}
