/*
 * Keeps one boolean, selected, on top of SavedValue's state for transport through an Android
 * Parcel. writeToParcel writes the superclass fields and then the boxed flag, and the Parcel
 * constructor that CREATOR calls reads them back in that order. equals and hashCode layer the flag
 * over the superclass result, so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedEnableNativeContactsIntegration extends SavedValue
        implements Parcelable {

    public boolean selected;

    public SavedEnableNativeContactsIntegration() {
        this(true);
    }

    /**
     * selected starts false whatever z is; the no-argument constructor passes true.
     */
    public SavedEnableNativeContactsIntegration(boolean z) {
        this.selected = false;
    }

    public SavedEnableNativeContactsIntegration(Parcel parcel) {
        super(parcel);
        this.selected = false;
        // Unboxing needs a Boolean at this position, which writeToParcel writes right after the
        // superclass fields.
        this.selected = (Boolean)parcel.readValue(getClass().getClassLoader());
    }

    public static final Creator<SavedEnableNativeContactsIntegration> CREATOR = new Creator<SavedEnableNativeContactsIntegration>() {
        @Override
        public SavedEnableNativeContactsIntegration createFromParcel(Parcel parcel) {
            return new SavedEnableNativeContactsIntegration(parcel);
        }

        @Override
        public SavedEnableNativeContactsIntegration[] newArray(int size) {
            return new SavedEnableNativeContactsIntegration[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SavedEnableNativeContactsIntegration savedEnableNativeContactsIntegration = (SavedEnableNativeContactsIntegration) o;
        // Because of the getClass() test, only objects of exactly this class can match, and the
        // superclass fields must match before selected is compared.
        return super.equals(savedEnableNativeContactsIntegration) && Objects.equals(Boolean.valueOf(this.selected), Boolean.valueOf(savedEnableNativeContactsIntegration.selected));
    }

    @Override
    public int hashCode() {
        // True hashes to 1231, so Objects.hash gives 1262, and a superclass hash of 10 yields 310
        // + 1262 = 1572.
        return (super.hashCode() * 31) + Objects.hash(Boolean.valueOf(this.selected));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[1];
        // The flag is boxed so that debugStringValue receives it as an object along with its field
        // name.
        objArr[0] = LogHelper.debugStringValue("selected", Boolean.valueOf(this.selected));
        return String.format("SavedEnableNativeContactsIntegration{selected=%s}", objArr);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written last to match the order in the Parcel constructor.
        parcel.writeValue(Boolean.valueOf(this.selected));
    }
}
