/*
 * Holds a zoom step index and an item count as plain ints, and makes the pair parcelable and
 * comparable by value. writeValue boxes both values to Integer, and they are unboxed when read, in
 * the order step then itemNum.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Present the layout zoom step properties
 */
public class LayoutZoomStep implements Parcelable{

    /**
     * The index of layout zoom step.
     */
    public int step = 0;

    /**
     * Item number of this zoom step.
     */
    public int itemNum = 0;

    /**
     * The Integer casts unbox, which works because writeToParcel always writes boxed, non-null
     * ints.
     */
    public LayoutZoomStep(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.step = (Integer) in.readValue(classLoader);
        this.itemNum = (Integer) in.readValue(classLoader);
    }

    /**
     * The flag is ignored, since both ints already start at 0 from their initializers, so true and
     * false give the same object.
     */
    public LayoutZoomStep(boolean initDefaultValues) {    }


    public LayoutZoomStep() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LayoutZoomStep that = (LayoutZoomStep) other;
        return Objects.equals(step, that.step) && Objects.equals(itemNum, that.itemNum);
    }

    @Override
    public int hashCode() {
        // For the default 0 and 0, Objects.hash(0) is 31, giving 31 * 7 + 31 = 248 and then 31 *
        // 248 + 31 = 7719.
        int _hashCode = 7;
        _hashCode = 31 * _hashCode + Objects.hash(step);
        _hashCode = 31 * _hashCode + Objects.hash(itemNum);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        // itemNum is not shown; only step is printed.
        _buffer.append("LayoutZoomStep{")
               .append(LogHelper.debugStringValue("step", step))
               .append("}");
        return _buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.step);
        dest.writeValue(this.itemNum);
    }

    public static final Parcelable.Creator<LayoutZoomStep> CREATOR = new Parcelable.Creator<LayoutZoomStep>() {
            public LayoutZoomStep createFromParcel(Parcel in) {
                return new LayoutZoomStep(in);
            }

            public LayoutZoomStep[] newArray(int size) {
                return new LayoutZoomStep[size];
            }

        };
}
