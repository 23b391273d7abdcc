/*
 * One context-menu entry, made of a BlankAreaContextMenuItemType and its text, parceled as two
 * values. Defaults use the first declared type constant and an empty text. The Parcel constructor
 * reads the type and then the text, mirroring writeToParcel, and CREATOR wraps that constructor so
 * that BlankAreaContextMenu's list can rebuild its items. equals and hashCode compare both fields;
 * toString shows only itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BlankAreaContextMenuItem
 */
public class BlankAreaContextMenuItem implements Parcelable {

    public BlankAreaContextMenuItemType itemType;
    public String text = "";

    /**
     * The order must stay itemType then text; swapping the reads would cast a String to the enum
     * type and throw ClassCastException.
     */
    public BlankAreaContextMenuItem(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.itemType = (BlankAreaContextMenuItemType) source.readValue(loader);
        this.text = (String) source.readValue(loader);
    }

    /**
     * With false, itemType stays null and text keeps its initializer; with true, itemType takes
     * values()[0].
     */
    public BlankAreaContextMenuItem(boolean initDefaults) {
        if (initDefaults) {
            this.itemType = BlankAreaContextMenuItemType.values()[0];
            this.text = "";
        }
    }

    public BlankAreaContextMenuItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BlankAreaContextMenuItem that = (BlankAreaContextMenuItem) o;
        return Objects.equals(this.itemType, that.itemType) &&
                Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With itemType null the first step gives 31*7+31=248, and the next step gives 31*248 plus
        // Objects.hash(text).
        hash = 31 * hash + Objects.hash(this.itemType);
        hash = 31 * hash + Objects.hash(this.text);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BlankAreaContextMenuItem{" +
                "itemType=%s" +
                '}', LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.itemType);
        dest.writeValue(this.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BlankAreaContextMenuItem> CREATOR = new Parcelable.Creator<BlankAreaContextMenuItem>() {

        public BlankAreaContextMenuItem createFromParcel(Parcel source) {
            return new BlankAreaContextMenuItem(source);
        }

        public BlankAreaContextMenuItem[] newArray(int size) {
            return new BlankAreaContextMenuItem[size];
        }
    };
}
