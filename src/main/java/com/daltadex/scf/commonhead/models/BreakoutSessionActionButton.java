/*
 * Models a breakout-session button that extends BreakoutActionButton with an alwaysVisible flag
 * and a BreakoutSessionActionButtonType, and round-trips through an Android Parcel. Base-class
 * state is written and read first, then alwaysVisible, then type, and both directions must keep
 * that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionActionButton extends BreakoutActionButton implements Parcelable {
    /**
     * If true, this action button cannot be hidden.
     */
    public boolean alwaysVisible = false;
    /**
     * The type of action button this is.
     */
    public BreakoutSessionActionButtonType type;

    /**
     * alwaysVisible is unboxed from the Boolean read, so it depends on the non-null value
     * writeToParcel always writes at that slot.
     */
    public BreakoutSessionActionButton(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.alwaysVisible = (Boolean) in.readValue(cl);
        this.type = (BreakoutSessionActionButtonType) in.readValue(cl);
    }

    public BreakoutSessionActionButton() {
        this(true);
    }

    public BreakoutSessionActionButton(boolean setDefaults) {
        if (setDefaults) {
            // values()[0] is Unknown, so a default-built button has type Unknown; with setDefaults
            // false the type is null.
            this.type = BreakoutSessionActionButtonType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass is never equal to one of this
        // class, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionActionButton that = (BreakoutSessionActionButton) o;
        if (!super.equals(that)) return false;
        if (!Objects.equals(alwaysVisible, that.alwaysVisible)) return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // alwaysVisible=false adds 31 + 1237 = 1268 after the base hash is multiplied by 31.
        result = 31 * result + Objects.hash(alwaysVisible);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutSessionActionButton{alwaysVisible=%s}",
                         LogHelper.debugStringValue("alwaysVisible", alwaysVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.alwaysVisible);
        dest.writeValue(this.type);
    }

    public static final Creator<BreakoutSessionActionButton> CREATOR = new Creator<BreakoutSessionActionButton>() {
        @Override
        public BreakoutSessionActionButton createFromParcel(Parcel source) {
            return new BreakoutSessionActionButton(source);
        }

        @Override
        public BreakoutSessionActionButton[] newArray(int size) {
            return new BreakoutSessionActionButton[size];
        }
    };
}
