/*
 * Represents one main bar call-control button as a Button plus an item type. Parceling and
 * equality both handle the Button part first and then itemType. The Parcel constructor therefore
 * reads in the same order that writeToParcel writes, and equals and hashCode combine super's
 * result with the itemType comparison.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class used to store a main bar item
 */
public class MobileCallControlMainItem extends Button implements Parcelable {

    /**
     * Indicate the item type
     */
    public MobileCallControlMainItemType itemType;

    /**
     * Creates a new instance
     */
    public MobileCallControlMainItem() {
        this(true);
    }

    /**
     * Creates a new instance
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallControlMainItem(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] is None, the first declared constant, so a default item carries no
            // specific type.
            itemType = MobileCallControlMainItemType.values()[0];
        }
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallControlMainItem(Parcel in) {
        // Button's values come first in the parcel because writeToParcel calls super.writeToParcel
        // before writing itemType; reading in any other order would assign values to the wrong
        // fields.
        super(in);
        itemType = (MobileCallControlMainItemType) in.readValue(getClass().getClassLoader());
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable} implementation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay ahead of the itemType write so the layout matches super(in) followed by the
        // itemType read in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallControlMainItem> CREATOR =
            new Parcelable.Creator<MobileCallControlMainItem>() {
                @Override
                public MobileCallControlMainItem createFromParcel(Parcel in) {
                    return new MobileCallControlMainItem(in);
                }

                @Override
                public MobileCallControlMainItem[] newArray(int size) {
                    return new MobileCallControlMainItem[size];
                }
            };

    /**
     * {@link Object} implementation.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a MobileCallControlMainItem never
        // equals a plain Button or another Button subclass, even when the Button fields match.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallControlMainItem rhs = (MobileCallControlMainItem) obj;
        return super.equals(rhs)
                && Objects.equals
                (this.itemType, rhs.itemType);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Starts from Button's hash and folds in itemType; a null itemType adds 31, since
        // Objects.hash of a single null is 31.
        result = 31 * result + Objects.hash(this.itemType);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        // Only itemType appears in the log string; the Button state is left out.
        return String.format
                ("MobileCallControlMainItem{"
                        + "itemType=%s"
                        + "}",
                        LogHelper.debugStringValue("itemType", itemType));
    }
}
