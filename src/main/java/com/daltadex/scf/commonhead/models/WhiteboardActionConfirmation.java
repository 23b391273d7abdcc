/*
 * Describes a confirmation dialog: whether to show it, its title and body text, three
 * WhiteboardActionButton entries and a WhiteboardLinkHitPosition. writeToParcel emits the flag,
 * the two strings, then savePDFButton, linkHitPosition, okButton and cancelButton, and the Parcel
 * constructor reads them in exactly that order, which differs from the field declaration order.
 * The nested objects go through their own Parcel code inside this one. equals and hashCode cover
 * all seven fields, delegating to the nested types.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardActionConfirmation implements Parcelable {
    public boolean showConfirmationDialog;
    public WhiteboardActionButton savePDFButton;
    public WhiteboardActionButton cancelButton;
    public WhiteboardActionButton okButton;
    public WhiteboardLinkHitPosition linkHitPosition;
    public String displayTitle = "";
    public String displayContent = "";

    public WhiteboardActionConfirmation(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // Reads follow writeToParcel's order, not the field list above. Reordering either side
        // shifts every later cast onto the wrong value.
        this.showConfirmationDialog = (Boolean)in.readValue(cl);
        this.displayTitle = (String)in.readValue(cl);
        this.displayContent = (String)in.readValue(cl);
        // readValue uses the class loader to resolve each nested type's CREATOR, and a null
        // written at this position comes back as null.
        this.savePDFButton = (WhiteboardActionButton)in.readValue(cl);
        this.linkHitPosition = (WhiteboardLinkHitPosition)in.readValue(cl);
        this.okButton = (WhiteboardActionButton)in.readValue(cl);
        this.cancelButton = (WhiteboardActionButton)in.readValue(cl);
    }

    public WhiteboardActionConfirmation() {
        this(true);
    }

    /**
     * allocate true builds a fresh default button or hit position for each of the four nested
     * fields through its no-argument constructor. allocate false leaves all four null, while the
     * strings keep "" from their initializers, so code reading them after that path must handle
     * null.
     */
    public WhiteboardActionConfirmation(boolean allocate) {
        if (allocate) {
            this.displayTitle = "";
            this.displayContent = "";
            this.savePDFButton = new WhiteboardActionButton();
            this.linkHitPosition = new WhiteboardLinkHitPosition();
            this.okButton = new WhiteboardActionButton();
            this.cancelButton = new WhiteboardActionButton();
        }
        this.showConfirmationDialog = false;
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhiteboardActionConfirmation other = (WhiteboardActionConfirmation)o;
        // Objects.equals accepts null nested fields, so two instances built with allocate false
        // compare equal.
        return (Objects.equals(this.showConfirmationDialog, other.showConfirmationDialog) && Objects.equals(this.displayTitle, other.displayTitle) && Objects.equals(this.displayContent, other.displayContent) && Objects.equals(this.savePDFButton, other.savePDFButton) && Objects.equals(this.linkHitPosition, other.linkHitPosition) && Objects.equals(this.okButton, other.okButton) && Objects.equals(this.cancelButton, other.cancelButton));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.showConfirmationDialog);
        hash = 31 * hash + Objects.hash(this.displayTitle);
        hash = 31 * hash + Objects.hash(this.displayContent);
        hash = 31 * hash + Objects.hash(this.savePDFButton);
        hash = 31 * hash + Objects.hash(this.linkHitPosition);
        hash = 31 * hash + Objects.hash(this.okButton);
        hash = 31 * hash + Objects.hash(this.cancelButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only showConfirmationDialog appears in the text.
        return String.format("WhiteboardActionConfirmation{" +
                    "showConfirmationDialog=%s" +








                "}",
                LogHelper.debugStringValue("showConfirmationDialog", this.showConfirmationDialog)







            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showConfirmationDialog);
        dest.writeValue(this.displayTitle);
        dest.writeValue(this.displayContent);
        dest.writeValue(this.savePDFButton);
        dest.writeValue(this.linkHitPosition);
        dest.writeValue(this.okButton);
        dest.writeValue(this.cancelButton);
    }

    public static final Creator<WhiteboardActionConfirmation> CREATOR = new Creator<WhiteboardActionConfirmation>() {
        @Override
        public WhiteboardActionConfirmation createFromParcel(Parcel source) {
            return new WhiteboardActionConfirmation(source);
        }

        @Override
        public WhiteboardActionConfirmation[] newArray(int size) {
            return new WhiteboardActionConfirmation[size];
        }
    };
}
