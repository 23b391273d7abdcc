/*
 * Carries six display strings for a folder-linking confirmation dialog: a title, its help text,
 * and accessibility labels for the continue, cancel, image-help and close controls. Values cross
 * component boundaries through writeToParcel and the Parcel constructor, which must read the six
 * strings in exactly the order they are written. equals and hashCode compare and combine all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model for confirming the linking of a folder.
 */
public class ECMLinkedFolderConfirmationDialog implements Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; swapping two lines here
     * without the matching swap there would put each string in the wrong field.
     */
    public ECMLinkedFolderConfirmationDialog(Parcel in) {
        ecmLinkedFolderConfirmationTitle = (String) in.readValue(getClass().getClassLoader());
        ecmLinkedFolderConfirmationTitleHelp = (String) in.readValue(getClass().getClassLoader());
        continueButtonAccessibility = (String) in.readValue(getClass().getClassLoader());
        cancelButtonAccessibility = (String) in.readValue(getClass().getClassLoader());
        imageHelpAccessibility = (String) in.readValue(getClass().getClassLoader());
        closeWindowAccessibility = (String) in.readValue(getClass().getClassLoader());
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public ECMLinkedFolderConfirmationDialog(final boolean callDefaultConstructor) {
        // When false, the fields keep their initializers, which are also empty strings, so both
        // paths give the same empty dialog.
        if (callDefaultConstructor) {
            this.ecmLinkedFolderConfirmationTitle = "";
            this.ecmLinkedFolderConfirmationTitleHelp = "";
            this.continueButtonAccessibility = "";
            this.cancelButtonAccessibility = "";
            this.imageHelpAccessibility = "";
            this.closeWindowAccessibility = "";
        }
    }

    public ECMLinkedFolderConfirmationDialog() {
        this(true);
    }

    public String ecmLinkedFolderConfirmationTitle = "";
    public String ecmLinkedFolderConfirmationTitleHelp = "";
    public String continueButtonAccessibility = "";
    public String cancelButtonAccessibility = "";
    public String imageHelpAccessibility = "";
    public String closeWindowAccessibility = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ECMLinkedFolderConfirmationDialog actual = (ECMLinkedFolderConfirmationDialog) o;

        // Objects.equals treats two nulls as equal, so a dialog read from a parcel holding null
        // strings can still equal another with the same nulls.
        return (Objects.equals(ecmLinkedFolderConfirmationTitle, actual.ecmLinkedFolderConfirmationTitle)
                && Objects.equals(ecmLinkedFolderConfirmationTitleHelp, actual.ecmLinkedFolderConfirmationTitleHelp)
                && Objects.equals(continueButtonAccessibility, actual.continueButtonAccessibility)
                && Objects.equals(cancelButtonAccessibility, actual.cancelButtonAccessibility)
                && Objects.equals(imageHelpAccessibility, actual.imageHelpAccessibility)
                && Objects.equals(closeWindowAccessibility, actual.closeWindowAccessibility));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus the
        // field's hash. With every field empty, the first two steps give 248 and then 7719, and
        // later steps wrap past the int range without error.
        hash = hash * 31 + Objects.hash(ecmLinkedFolderConfirmationTitle);
        hash = hash * 31 + Objects.hash(ecmLinkedFolderConfirmationTitleHelp);
        hash = hash * 31 + Objects.hash(continueButtonAccessibility);
        hash = hash * 31 + Objects.hash(cancelButtonAccessibility);
        hash = hash * 31 + Objects.hash(imageHelpAccessibility);
        hash = hash * 31 + Objects.hash(closeWindowAccessibility);
        return hash;
    }

    @Override
    public String toString() {
        // Only the title is included in the output; the other five strings are not shown.
        return String.format("ECMLinkedFolderConfirmationDialog{ecmLinkedFolderConfirmationTitle=%s}",
                LogHelper.debugStringValue("ecmLinkedFolderConfirmationTitle", ecmLinkedFolderConfirmationTitle));
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(ecmLinkedFolderConfirmationTitle);
        parcel.writeValue(ecmLinkedFolderConfirmationTitleHelp);
        parcel.writeValue(continueButtonAccessibility);
        parcel.writeValue(cancelButtonAccessibility);
        parcel.writeValue(imageHelpAccessibility);
        parcel.writeValue(closeWindowAccessibility);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel and to create
     * typed arrays.
     */
    public static final Parcelable.Creator<ECMLinkedFolderConfirmationDialog> CREATOR = new Parcelable.Creator<ECMLinkedFolderConfirmationDialog>() {
        @Override
        public ECMLinkedFolderConfirmationDialog createFromParcel(Parcel in) {
            return new ECMLinkedFolderConfirmationDialog(in);
        }

        @Override
        public ECMLinkedFolderConfirmationDialog[] newArray(int size) {
            return new ECMLinkedFolderConfirmationDialog[size];
        }
    };
}
