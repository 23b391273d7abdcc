/*
 * Extends Control with a minimum, a maximum and a default long value, and parcels these after the
 * Control state. The Parcel constructor lets super(source) consume the Control part first and then
 * reads the three longs. This matches writeToParcel, which calls super first and then writes the
 * longs in the same order. equals and hashCode start from the Control results and then add the
 * three values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Slider extends Control implements Parcelable {
    public long minValue;
    public long maxValue;
    public long defaultValue;

    /**
     * super(source) must run first so the parcel position is past the Control data before the
     * three longs are read; each cast unboxes a Long.
     */
    public Slider(Parcel source) {
        super(source);
        ClassLoader classLoader = getClass().getClassLoader();
        this.minValue = (long) source.readValue(classLoader);
        this.maxValue = (long) source.readValue(classLoader);
        this.defaultValue = (long) source.readValue(classLoader);
    }

    /**
     * Sets min 5, max 80 and default 10, so the default lies inside the range; the Control part
     * comes from its implicit no-argument constructor, and the boolean is not read.
     */
    public Slider(boolean initDefaultValue) {
        this.minValue = 5L;

        this.maxValue = 80L;

        this.defaultValue = 10L;
    }

    public Slider() {
        this(true);
    }

    public static final Parcelable.Creator<Slider> CREATOR = new Parcelable.Creator<Slider>() {
        @Override
        public Slider createFromParcel(Parcel source) {
            return new Slider(source);
        }

        @Override
        public Slider[] newArray(int size) {
            return new Slider[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because super.equals must also match, two sliders with equal values still differ if
        // their Control state differs.
        if (!super.equals(o)) return false;
        Slider that = (Slider) o;
        return Objects.equals(minValue, that.minValue) &&
                Objects.equals(maxValue, that.maxValue) &&
                Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        // Starts from Control's hash instead of a constant so the inherited state contributes to
        // the result.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(minValue);
        result = 31 * result + Objects.hash(maxValue);
        result = 31 * result + Objects.hash(defaultValue);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Slider{minValue=");
        sb.append(LogHelper.debugStringValue("minValue", minValue));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.minValue);
        dest.writeValue(this.maxValue);
        dest.writeValue(this.defaultValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
