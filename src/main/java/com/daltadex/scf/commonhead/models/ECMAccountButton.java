/*
 * Extends Button with one action type and keeps the Parcelable round trip layered on Button's. The
 * parent's data is always read and written first, then actionType. equals and hashCode likewise
 * extend the parent's result rather than replacing it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAccountButton extends Button implements Parcelable {

    public ECMAccountActionType actionType;

    public ECMAccountButton() {
        this(true);
    }

    /**
     * Implicitly calls Button's no-argument constructor before this body runs. With false,
     * actionType stays null.
     */
    public ECMAccountButton(boolean withDefaults) {
        if (withDefaults) {
            actionType = ECMAccountActionType.values()[0];
        }
    }

    public ECMAccountButton(Parcel in) {
        // super(in) must consume exactly what Button.writeToParcel wrote before actionType is
        // read, or the read picks up a parent field instead.
        super(in);
        actionType = (ECMAccountActionType) in.readValue(getClass().getClassLoader());
    }

    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ECMAccountButton other = (ECMAccountButton) o;
        // Requires both the parent's equality and a matching actionType, and the exact class check
        // above means a plain Button never equals an ECMAccountButton.
        return super.equals(o) && Objects.equals(actionType, other.actionType);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Folds actionType into the parent's hash using the same 31 * hash + Objects.hash step as
        // the other models.
        hash = 31 * hash + Objects.hash(actionType);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMAccountButton{actionType=%s}", LogHelper.debugStringValue("actionType", actionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent's fields are written first, matching the read order of the Parcel
        // constructor.
        super.writeToParcel(out, flags);
        out.writeValue(actionType);
    }

    public static final Creator<ECMAccountButton> CREATOR = new Creator<ECMAccountButton>() {
        @Override
        public ECMAccountButton createFromParcel(Parcel in) {
            return new ECMAccountButton(in);
        }

        @Override
        public ECMAccountButton[] newArray(int size) {
            return new ECMAccountButton[size];
        }
    };
}
