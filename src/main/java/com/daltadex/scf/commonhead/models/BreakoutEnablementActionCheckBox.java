/*
 * Models a check box that extends BreakoutActionButton with a checked flag and a
 * BreakoutEnablementActionCheckBoxType, and can be passed through an Android Parcel. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, with base-class state
 * first, so a new field must be added at the same position in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutEnablementActionCheckBox extends BreakoutActionButton implements Parcelable {
    /**
     * Indicates if this action check box has been checked.
     */
    public boolean checked = false;
    public BreakoutEnablementActionCheckBoxType type;

    /**
     * super(in) must consume the base fields before checked and type are read. The Boolean read is
     * unboxed into a primitive, so it relies on the non-null value that writeToParcel always
     * writes at that slot.
     */
    public BreakoutEnablementActionCheckBox(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.checked = (Boolean) in.readValue(cl);
        this.type = (BreakoutEnablementActionCheckBoxType) in.readValue(cl);
    }

    public BreakoutEnablementActionCheckBox() {
        this(true);
    }

    public BreakoutEnablementActionCheckBox(boolean setDefaults) {
        if (setDefaults) {
            // The first declared constant is the default type; with setDefaults false, type stays
            // null and checked stays false from its initializer.
            this.type = BreakoutEnablementActionCheckBoxType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutEnablementActionCheckBox that = (BreakoutEnablementActionCheckBox) o;
        if (!super.equals(that)) return false;
        if (!Objects.equals(checked, that.checked)) return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash of a single value is 31 plus that value's hash, so checked=true contributes
        // 31 + 1231 = 1262 here.
        result = 31 * result + Objects.hash(checked);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutEnablementActionCheckBox{checked=%s}",
                         LogHelper.debugStringValue("checked", checked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.checked);
        dest.writeValue(this.type);
    }

    public static final Creator<BreakoutEnablementActionCheckBox> CREATOR = new Creator<BreakoutEnablementActionCheckBox>() {
        @Override
        public BreakoutEnablementActionCheckBox createFromParcel(Parcel source) {
            return new BreakoutEnablementActionCheckBox(source);
        }

        @Override
        public BreakoutEnablementActionCheckBox[] newArray(int size) {
            return new BreakoutEnablementActionCheckBox[size];
        }
    };
}
