package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button with a layout type, hint and subtitle. The parcel holds Button's fields first, then
 * layoutType, accHint, subTitle.
 */
public class RecordingLayoutContentItem extends Button implements Parcelable {

    /**
     * Declare Variables
     */
    // Layout type of the item.
    public RecordingLayoutType layoutType;

    // Acc hint.
    public String accHint = "";

    // Description of the item.
    public String subTitle = "";


    /**
     * Exposes the Parcelable.Creator interface for creating a RecordingLayoutContentItem from a Parcel.
     */
    public static final Creator<RecordingLayoutContentItem> CREATOR = new Creator<RecordingLayoutContentItem>() {
        @Override
        public RecordingLayoutContentItem[] newArray(int size) {
            return new RecordingLayoutContentItem[size];
        }

        @Override
        public RecordingLayoutContentItem createFromParcel(Parcel in) {
            return new RecordingLayoutContentItem(in);
        }
    };

    /**
     * Parcelable Constructor.
     * Note that properties are deserialized in the same order as written by writeToParcel.
     *
     * @param in Parcel
     */
    public RecordingLayoutContentItem(Parcel in) {
        // Must run first, because Button's data comes before this class's fields.
        super(in);
        // Important! Need to provide the loader when dealing with custom objects.
        ClassLoader loader = getClass().getClassLoader();
        // The loader resolves the app-defined RecordingLayoutType. accHint and subTitle are both
        // strings, so swapping their reads would swap their values silently.
        layoutType = (RecordingLayoutType) in.readValue(loader);
        accHint = (String) in.readValue(loader);
        subTitle = (String) in.readValue(loader);
    }


    /**
     * Constructor.
     *
     * @param withDefaults Boolean flag indicating whether or not to pre-fill properties with default values.
     */
    public RecordingLayoutContentItem(boolean withDefaults) {

        // The default layout is the first declared RecordingLayoutType constant, so reordering the
        // enum changes it. With false, layoutType stays null and the strings keep "".
        if (withDefaults) {
                        //if default value is not provided, get the first item as default
                        layoutType = RecordingLayoutType.values()[0];
                        accHint = "";
                        subTitle = "";
        }
    }

    /**
     * Default constructor - Important! Prefills properties with default values. See {@link #RecordingLayoutContentItem(boolean)}.
     */
    public RecordingLayoutContentItem() {
        this(true);
    }

    /**
     * Equals override for {@link RecordingLayoutContentItem}.
     *
     * @param o Other object.
     * @return Flag indicating whether or not objects are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingLayoutContentItem instance = (RecordingLayoutContentItem) o;
        // Button's fields must match too. The getClass() check keeps instances of other Button
        // subclasses unequal.
        return super.equals(instance) && Objects.equals(this.layoutType, instance.layoutType) && Objects.equals(this.accHint, instance.accHint) && Objects.equals(this.subTitle, instance.subTitle);
    }

    /**
     * HashCode override for {@link RecordingLayoutContentItem}.
     *
     * @return Integer value to be used in hashing algos.
     */
    @Override
    public int hashCode() {
        // Button's hash is folded first, then the three own fields, multiplying by 31 at each
        // step.
        int result = super.hashCode() * 31 + Objects.hash(this.layoutType);
        result = 31 * result + Objects.hash(this.accHint);
        result = 31 * result + Objects.hash(this.subTitle);
        return result;
    }

    /**
     * ToString override for {@link RecordingLayoutContentItem}.
     *
     * @return String representation of {@link RecordingLayoutContentItem}.
     */
    @Override
    public String toString() {
        // Only layoutType is printed.
        return String.format(
                "RecordingLayoutContentItem{layoutType=%s}",
                LogHelper.debugStringValue("layoutType", this.layoutType)
        );
    }

    /**
     * Parcelable override for {@link RecordingLayoutContentItem}.
     *
     * @return Int describing the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcelable override for {@link RecordingLayoutContentItem}.
     *
     * @param dest  Parcel to write to.
     * @param flags Flags describing the caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep super first to match super(in).
        super.writeToParcel(dest, flags);
        dest.writeValue(layoutType);
        dest.writeValue(accHint);
        dest.writeValue(subTitle);
    }

}
