/*
 * Models a help entry of the more menu as a Button tagged with a help item type. It parcels and
 * compares Button's state first and then its one added field. The Parcel constructor therefore
 * calls super(in) before reading the type, matching writeToParcel. A no-arg instance gets the
 * first help type, None.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class used to store the menu help item in more menu
 */
public class MobileCallMoreMenuHelpItem extends Button implements Parcelable {

    /**
     * Entry item type
     */
    public MobileCallMoreMenuHelpItemType mobileCallMoreMenuHelpItemType;

    /**
     * Creates a new instance
     */
    public MobileCallMoreMenuHelpItem() {
        this(true);
    }

    /**
     * Creates a new instance
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallMoreMenuHelpItem(boolean initDefaults) {
        // With initDefaults false the type field stays null, which equals and hashCode accept
        // through Objects.
        if (initDefaults) {
            mobileCallMoreMenuHelpItemType = MobileCallMoreMenuHelpItemType.values()[0];
        }
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallMoreMenuHelpItem(Parcel in) {
        // super(in) reads Button's values first; the help type is the last value in this object's
        // part of the parcel.
        super(in);
        mobileCallMoreMenuHelpItemType = (MobileCallMoreMenuHelpItemType) in.readValue(getClass().getClassLoader());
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
        super.writeToParcel(dest, flags);
        // Written after Button's state so it lands in the position the Parcel constructor reads it
        // from.
        dest.writeValue(mobileCallMoreMenuHelpItemType);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallMoreMenuHelpItem> CREATOR =
            new Parcelable.Creator<MobileCallMoreMenuHelpItem>() {
                @Override
                public MobileCallMoreMenuHelpItem createFromParcel(Parcel in) {
                    return new MobileCallMoreMenuHelpItem(in);
                }

                @Override
                public MobileCallMoreMenuHelpItem[] newArray(int size) {
                    return new MobileCallMoreMenuHelpItem[size];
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
        // Comparing classes, not using instanceof, means a help item never equals a menu item or
        // main item, even when their Button fields are identical.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallMoreMenuHelpItem rhs = (MobileCallMoreMenuHelpItem) obj;
        return super.equals(rhs)
                && Objects.equals
                (this.mobileCallMoreMenuHelpItemType, rhs.mobileCallMoreMenuHelpItemType);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null type adds 31, since Objects.hash of a single null argument is 31; otherwise it
        // adds 31 plus the enum constant's hash.
        result = 31 * result + Objects.hash(this.mobileCallMoreMenuHelpItemType);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        // Only the help item type is logged; Button's state does not appear in the string.
        return String.format
                ("MobileCallMoreMenuHelpItem{"
                        + "mobileCallMoreMenuHelpItemType=%s"
                        + "}",
                        LogHelper.debugStringValue("mobileCallMoreMenuHelpItemType", mobileCallMoreMenuHelpItemType));
    }
}
