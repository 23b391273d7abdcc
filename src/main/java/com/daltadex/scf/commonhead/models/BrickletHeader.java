package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 *
 * Class to represent a bricklet header
 */
public class BrickletHeader implements Parcelable
{
    /**
     * Universal Id of the header.
     */
    public UUID headerId;

    /**
     * Bricklet header title.
     */
    public String title = "";

    /**
     * Sort priority type.
     */
    public SortPriorityType headerType;

    /**
     * True if setting is set to visible else false.
     */
    public boolean isVisible = false;

    /**
     * For setting bricklet, on/off state of the setting.
     */
    public boolean isSettingOn = false;


    /**
     * Used to support collapsing header.
     */
    public boolean isCollapsible = false;

    /**
     * Constructor method
     * @param createDefaultValues
     */
    public BrickletHeader(boolean createDefaultValues) {
        // With false, headerId and headerType stay null and title keeps its "" initializer; only
        // true fills in defaults.
        if (createDefaultValues) {
            headerId = ModelConstants.EMPTY_UUID;
            title = "";
            // The default header type is the first declared SortPriorityType constant, so
            // reordering that enum changes the default.
            headerType = SortPriorityType.values()[0];
        }
    }

    /**
     * No arg constructor method
     */
    public BrickletHeader() {
        this(true);
    }

    /**
     * Constructor method
     * @param parcel
     */
    public BrickletHeader(Parcel parcel) {
        // Parcel values carry no field names, so these reads must follow exactly the order
        // writeToParcel writes them.
        ClassLoader classLoader = getClass().getClassLoader();
        headerId = (UUID) parcel.readValue(classLoader);
        title = (String) parcel.readValue(classLoader);
        headerType = (SortPriorityType) parcel.readValue(classLoader);
        // The booleans were written boxed, so each value is cast to Boolean and unboxed back into
        // the primitive field.
        isVisible = (Boolean) parcel.readValue(classLoader);
        isSettingOn = (Boolean) parcel.readValue(classLoader);
        isCollapsible = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Comparing getClass() means an instance of any subclass never equals a BrickletHeader,
        // keeping equals symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;

        BrickletHeader that = (BrickletHeader) obj;
        return (Objects.equals(headerId, that.headerId)
                && Objects.equals(title, that.title)
                && Objects.equals(headerType, that.headerType)
                && Objects.equals(isVisible, that.isVisible)
                && Objects.equals(isSettingOn, that.isSettingOn)
                && Objects.equals(isCollapsible, that.isCollapsible));
    }

    @Override
    public int hashCode() {
        // Each step folds in Objects.hash(field), which is 31 plus that field's hash code, so null
        // fields hash safely.
        int result = 7;
        result = 31 * result + Objects.hash(headerId);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(headerType);
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(isSettingOn);
        result = 31 * result + Objects.hash(isCollapsible);
        return result;
    }

    @Override
    public String toString() {
        // Only headerId appears in the text; the other fields are left out.
        return String.format("BrickletHeader{headerId=%s}", LogHelper.debugStringValue("headerId", headerId));
    }

    /**
     * Used for parcelable.
     */
    public static final Creator<BrickletHeader> CREATOR = new Creator<BrickletHeader>() {
        public BrickletHeader createFromParcel(Parcel source) {
            return new BrickletHeader(source);
        }

        public BrickletHeader[] newArray(int size) {
            return new BrickletHeader[size];
        }
    };

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshalled representation.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout; keep it in step with the Parcel constructor.
        dest.writeValue(headerId);
        dest.writeValue(title);
        dest.writeValue(headerType);
        dest.writeValue(isVisible);
        dest.writeValue(isSettingOn);
        dest.writeValue(isCollapsible);
    }
}
