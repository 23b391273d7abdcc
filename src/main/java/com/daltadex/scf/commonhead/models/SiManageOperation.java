/*
 * Carries the confirm and cancel buttons of a manage operation and parcels them. Both Button
 * values are written with writeValue and read with readValue, confirm first and then cancel, and
 * the Parcel constructor depends on that order. Equality and hashing use both buttons, while
 * toString shows the confirm button only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class SiManageOperation implements Parcelable {

    public Button confirmButton;
    public Button cancelButton;

    public SiManageOperation(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            // Both fields are set to the one shared ModelConstants.EMPTY_BUTTON object, so a
            // default instance holds the same reference twice.
            this.confirmButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public SiManageOperation() {
        this(true);
    }

    public SiManageOperation(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast fails if the writer put anything other than a Button in this slot; the order
        // must match writeToParcel.
        this.confirmButton = (Button) in.readValue(classLoader);
        this.cancelButton = (Button) in.readValue(classLoader);
    }

    public static final Creator<SiManageOperation> CREATOR = new Creator<SiManageOperation>() {
        @Override
        public SiManageOperation createFromParcel(Parcel in) {
            return new SiManageOperation(in);
        }

        @Override
        public SiManageOperation[] newArray(int size) {
            return new SiManageOperation[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Checks for the same reference first, then requires an exact class match, so subclasses
        // never compare equal to a SiManageOperation.
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        else {
            SiManageOperation model = (SiManageOperation) obj;
            return Objects.equals(this.confirmButton, model.confirmButton) &&
                   Objects.equals(this.cancelButton, model.cancelButton);
        }
    }

    @Override
    public int hashCode() {
        int result = 7;

        // With both buttons null, the result is 31 * (31 * 7 + 31) + 31 = 31 * 248 + 31 = 7719.
        result = 31 * result + Objects.hash(this.confirmButton);
        result = 31 * result + Objects.hash(this.cancelButton);

        return result;
    }

    @Override
    public String toString() {
        return String.format("SiManageOperation{confirmButton=%s}", LogHelper.debugStringValue("confirmButton", this.confirmButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.confirmButton);
        dest.writeValue(this.cancelButton);
    }
}
