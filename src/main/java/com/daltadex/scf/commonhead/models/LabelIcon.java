/*
 * Wraps a single LabelIconType value on top of Control and makes it parcelable, with equality and
 * hashing that combine the base result with type. The Parcel constructor and writeToParcel both
 * handle the Control part first and type second, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Label for icon
 */
public class LabelIcon extends Control implements Parcelable{

    public LabelIconType type;

    /**
     * True picks the first constant LabelIconType declares. False leaves type null, which equals,
     * hashCode and writeToParcel all accept, since Objects and Parcel.writeValue handle null.
     */
    public LabelIcon(boolean initDefaultValues) {
        super();
        if (initDefaultValues) {
            this.type = LabelIconType.values()[0];
        }
    }


    public LabelIcon() {
        this(true);
    }

    public LabelIcon(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (LabelIconType) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LabelIcon that = (LabelIcon) other;
        return super.equals(that) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        // Extends the Control hash as 31 * h + Objects.hash(type), so a null type adds 31.
        _hashCode = 31 * _hashCode + Objects.hash(type);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        _buffer.append("LabelIcon{")
               .append(LogHelper.debugStringValue("type", type))
               .append("}");
        return _buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeValue(this.type);
    }

    public static final Parcelable.Creator<LabelIcon> CREATOR = new Parcelable.Creator<LabelIcon>() {
            public LabelIcon createFromParcel(Parcel in) {
                return new LabelIcon(in);
            }

            public LabelIcon[] newArray(int size) {
                return new LabelIcon[size];
            }

        };
}
