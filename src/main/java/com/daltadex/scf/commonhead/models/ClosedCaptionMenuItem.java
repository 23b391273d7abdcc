/*
 * Pairs a ClosedCaptionItemType with a title string and carries them through Android Parcels. The
 * enum is written before the title, and the Parcel constructor reads them in that same order.
 * equals and hashCode use both fields, while toString shows only the item type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ClosedCaptionMenuItem implements Parcelable {

    public static final Parcelable.Creator<ClosedCaptionMenuItem> CREATOR = new Parcelable.Creator<ClosedCaptionMenuItem>() {
        @Override
        public com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem[size];
        }
    };

    // Properties
    public ClosedCaptionItemType itemType;
    public String title = "";

    // Default Constructors
    public ClosedCaptionMenuItem() {
        this(true);
    }

    /**
     * With false, itemType stays null and title keeps its empty initializer.
     */
    public ClosedCaptionMenuItem(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            // values()[0] is Unknown, the first constant declared in ClosedCaptionItemType.
            // Reordering that enum changes this default.
            this.itemType = ClosedCaptionItemType.values()[0];
            this.title = "";
        }
    }

    public ClosedCaptionMenuItem(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The enum comes back through Java serialization by constant name, so the same constant
        // instance is restored.
        itemType = (ClosedCaptionItemType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem that = (com.daltadex.scf.commonhead.models.ClosedCaptionMenuItem) o;
        return Objects.equals(this.itemType, that.itemType)
            && Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // An enum's hashCode is identity-based. The result is stable within one process but not
        // across runs, so it should not be stored.
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.title);
        return result;
    }

    @Override
    public String toString() {
        // Only itemType appears in the string.
        return String.format("ClosedCaptionMenuItem{"
            + "itemType=%s"
            + "}",
            LogHelper.debugStringValue("itemType", this.itemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.itemType);
        dest.writeValue(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
