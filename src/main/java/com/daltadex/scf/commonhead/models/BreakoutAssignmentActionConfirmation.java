/*
 * Holds what a breakout confirmation dialog needs: content and title text, whether to show the
 * dialog, a confirmation type, confirm and cancel buttons, and a list of HitPosition entries for
 * bold content. The whole object moves as a Parcelable, with the nested buttons and the list
 * written inside it. equals and hashCode cover all seven fields, comparing the buttons and the
 * list through their own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutAssignmentActionConfirmation implements Parcelable {
    public String displayContent;
    public String displayTitle;
    public boolean showConfirmationDialog;
    public BreakoutConfirmationType confirmationType;
    public BreakoutActionButton confirmButton;
    public BreakoutActionButton cancelButton;
    public List<HitPosition> boldContentPositions;

    /**
     * The text fields start empty and the dialog flag starts false. Only withDefault true creates
     * two default buttons, sets the first BreakoutConfirmationType and points the list at
     * ModelConstants.EMPTY_LIST. With false, those four fields stay null.
     */
    public BreakoutAssignmentActionConfirmation (boolean withDefault) {
        this.displayContent = "";
        this.displayTitle = "";
        this.showConfirmationDialog = false;
        if (withDefault) {
            this.displayContent = "";
            this.displayTitle = "";
            this.confirmationType = BreakoutConfirmationType.values()[0];
            // Confirm and cancel get separate instances, each with an empty title and all switches
            // true.
            this.confirmButton = new BreakoutActionButton();
            this.cancelButton = new BreakoutActionButton();
            this.boldContentPositions = ModelConstants.EMPTY_LIST;
        }
    }

    public BreakoutAssignmentActionConfirmation() {
        this(true);
    }

    /**
     * Reads the seven fields in writeToParcel's order. Each nested button comes back through its
     * own CREATOR, which needs the class loader passed to readValue.
     */
    public BreakoutAssignmentActionConfirmation(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.displayContent = (String)in.readValue(cl);
        this.displayTitle = (String)in.readValue(cl);
        this.showConfirmationDialog = (boolean)in.readValue(cl);
        this.confirmationType = (BreakoutConfirmationType)in.readValue(cl);
        this.confirmButton = (BreakoutActionButton)in.readValue(cl);
        this.cancelButton = (BreakoutActionButton)in.readValue(cl);
        // The list is read back as a raw List, so the element type is not checked at this cast.
        this.boldContentPositions = (List)in.readValue(cl);
    }

    public static final Creator<BreakoutAssignmentActionConfirmation> CREATOR = new Creator<BreakoutAssignmentActionConfirmation>() {
        @Override
        public BreakoutAssignmentActionConfirmation createFromParcel(Parcel in) {
            return new BreakoutAssignmentActionConfirmation(in);
        }

        @Override
        public BreakoutAssignmentActionConfirmation[] newArray(int size) {
            return new BreakoutAssignmentActionConfirmation[size];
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
        BreakoutAssignmentActionConfirmation that = (BreakoutAssignmentActionConfirmation) o;
        // List equality compares elements in order, so the same HitPosition entries in a different
        // order make two objects unequal.
        return Objects.equals(this.displayContent, that.displayContent)
                && Objects.equals(this.displayTitle, that.displayTitle)
                && this.showConfirmationDialog == that.showConfirmationDialog
                && Objects.equals(this.confirmationType, that.confirmationType)
                && Objects.equals(this.confirmButton, that.confirmButton)
                && Objects.equals(this.cancelButton, that.cancelButton)
                && Objects.equals(this.boldContentPositions, that.boldContentPositions);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.displayContent);
        hash = 31 * hash + Objects.hash(this.displayTitle);
        hash = 31 * hash + Objects.hash(this.showConfirmationDialog);
        hash = 31 * hash + Objects.hash(this.confirmationType);
        hash = 31 * hash + Objects.hash(this.confirmButton);
        hash = 31 * hash + Objects.hash(this.cancelButton);
        hash = 31 * hash + Objects.hash(this.boldContentPositions);
        return hash;
    }

    @Override
    public String toString() {
        // Only displayContent is passed on; the title, the buttons and the positions do not
        // appear.
        return String.format("BreakoutAssignmentActionConfirmation{displayContent=%s}",
                LogHelper.debugStringValue("displayContent", this.displayContent));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayContent);
        dest.writeValue(this.displayTitle);
        dest.writeValue(this.showConfirmationDialog);
        dest.writeValue(this.confirmationType);
        // Nested buttons are written through writeValue as well, so each button's own
        // writeToParcel runs at this point.
        dest.writeValue(this.confirmButton);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.boldContentPositions);
    }
}
