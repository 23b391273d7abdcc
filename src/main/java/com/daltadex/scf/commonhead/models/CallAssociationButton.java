/*
 * Extends Button with a CallAssociationButtonType and layers it onto Button's parceling, equality
 * and hashing. The Button part always comes first: the Parcel constructor calls super(parcel)
 * before reading associationType, matching writeToParcel, which calls super.writeToParcel before
 * writing it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallAssociationButton extends Button implements Parcelable {
    public CallAssociationButtonType associationType;

    public CallAssociationButton() {
        this(true);
    }

    /**
     * Java runs Button's no-argument constructor implicitly before this body; with false,
     * associationType stays null.
     */
    public CallAssociationButton(boolean createInstance) {
        if (createInstance) {
            this.associationType=CallAssociationButtonType.values()[0];
        }
    }

    public CallAssociationButton(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = this.getClass().getClassLoader();
        associationType = (CallAssociationButtonType)parcel.readValue(classLoader);
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        // Button's fields must match before associationType is compared, so both parts decide
        // equality.
        if (!super.equals(other))
            return false;
        CallAssociationButton that = (CallAssociationButton) other;
        return Objects.equals(this.associationType, that.associationType);
    }
    public int hashCode() {
        // Seeded with Button's hash instead of 7, then folds in associationType once.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(associationType);
        return hash;
    }

    /**
     * Only associationType is shown; none of the Button fields are included.
     */
    public String toString() {
        return String.format("CallAssociationButton{associationType=%s}",
            LogHelper.debugStringValue("associationType", associationType));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reversing these two calls would misalign the reads in the Parcel constructor.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(associationType);
    }

    public static final Creator<CallAssociationButton> CREATOR = new Creator<CallAssociationButton>() {
        public CallAssociationButton createFromParcel(Parcel source) {
            return new CallAssociationButton(source);
        }

        public CallAssociationButton[] newArray(int size) {
            return new CallAssociationButton[size];
        }
    };
}
