/*
 * Holds a list of folder setting buttons and carries it between Android components as a
 * Parcelable. The no-argument constructor seeds the list with the shared empty-list constant. The
 * Parcel constructor and writeToParcel move the single field in step, and equals and hashCode both
 * depend on that one list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Menu holding the ECM folder setting buttons.
 */
public class ECMFolderSettingMenu implements Parcelable {
    public ECMFolderSettingMenu(Parcel in) {
        // readValue rebuilds a written list as a new ArrayList, so the cast is unchecked and the
        // result need not be the same list type that was written. List.equals still matches it
        // element by element.
        ecmFolderSettingButtons = (List<ECMFolderSettingButton>) in.readValue(getClass().getClassLoader());
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public ECMFolderSettingMenu(final boolean callDefaultConstructor) {
        // Passing false skips this assignment and leaves the list null, since the field has no
        // initializer.
        if (callDefaultConstructor) {
            this.ecmFolderSettingButtons = ModelConstants.EMPTY_LIST;
        }
    }

    public ECMFolderSettingMenu() {
        this(true);
    }

    public List<ECMFolderSettingButton> ecmFolderSettingButtons;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ECMFolderSettingMenu actual = (ECMFolderSettingMenu) o;

        return (Objects.equals(ecmFolderSettingButtons, actual.ecmFolderSettingButtons));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Objects.hash wraps the list in a one-element array, giving 31 plus its hash code; a null
        // list yields 7*31 + 31 = 248.
        hash = hash * 31 + Objects.hash(ecmFolderSettingButtons);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMFolderSettingMenu{ecmFolderSettingButtons=%s}",
                LogHelper.debugStringValue("ecmFolderSettingButtons", ecmFolderSettingButtons));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(ecmFolderSettingButtons);
    }

    public static final Parcelable.Creator<ECMFolderSettingMenu> CREATOR = new Parcelable.Creator<ECMFolderSettingMenu>() {
        @Override
        public ECMFolderSettingMenu createFromParcel(Parcel in) {
            return new ECMFolderSettingMenu(in);
        }

        @Override
        public ECMFolderSettingMenu[] newArray(int size) {
            return new ECMFolderSettingMenu[size];
        }
    };
}
