/*
 * Holds the list of main bar items for call controls and carries it across Android Parcel
 * boundaries. A new instance starts with ModelConstants.EMPTY_LIST unless it is built with
 * initDefaults false, which leaves items null. writeToParcel and the Parcel constructor move the
 * one list field, and equals, hashCode and toString look only at that list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class used to store main bar items
 */
public class MobileCallControlInfo implements Parcelable {

    /**
     * Main bar items list
     */
    public List<MobileCallControlMainItem> items;

    /**
     * Creates a new instance
     */
    public MobileCallControlInfo() {
        this(true);
    }

    /**
     * Creates a new instance
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public MobileCallControlInfo(boolean initDefaults) {
        // With initDefaults false, items keeps the Java default of null, so code reading items has
        // to allow for a null list.
        if (initDefaults) {
            items = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * {@link Parcelable} implementation.
     */
    public MobileCallControlInfo(Parcel in) {
        // The generic cast is unchecked, so element types are not verified here. The loader is
        // passed so readValue can resolve the classes of Parcelable list elements when it rebuilds
        // them.
        items = (List<MobileCallControlMainItem>) in.readValue(getClass().getClassLoader());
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
        dest.writeValue(items);
    }

    /**
     * {@link Parcelable} implementation.
     */
    public static final Parcelable.Creator<MobileCallControlInfo> CREATOR =
            new Parcelable.Creator<MobileCallControlInfo>() {
                @Override
                public MobileCallControlInfo createFromParcel(Parcel in) {
                    return new MobileCallControlInfo(in);
                }

                @Override
                public MobileCallControlInfo[] newArray(int size) {
                    return new MobileCallControlInfo[size];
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
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MobileCallControlInfo rhs = (MobileCallControlInfo) obj;
        return Objects.equals
                (this.items, rhs.items);

    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument yields 31 plus that argument's hash, or 31 for null; with
        // items null the result is 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(this.items);
        return result;
    }

    /**
     * {@link Object} implementation.
     */
    @Override
    public String toString() {
        return String.format
                ("MobileCallControlInfo{"
                        + "items=%s"
                        + "}",
                        LogHelper.debugStringValue("items", items));
    }
}
