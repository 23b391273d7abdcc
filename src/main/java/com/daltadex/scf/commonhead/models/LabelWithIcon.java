/*
 * Pairs a Label's text with a nested LabelIcon and sends both through one parcel. writeValue
 * stores the icon as a Parcelable, and readValue rebuilds it through the icon's own CREATOR.
 * Equality and hashing recurse into LabelIcon's equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Label with an icon
 */
public class LabelWithIcon extends Label implements Parcelable{

    public LabelIcon icon;

    public LabelWithIcon(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue uses the class loader passed here to find LabelIcon when rebuilding the nested
        // object.
        this.icon = (LabelIcon) in.readValue(classLoader);
    }

    public LabelWithIcon(boolean initDefaultValues) {
        super();
        // Each default instance gets its own new LabelIcon, defaulted to the first LabelIconType,
        // so two defaults never share an icon. With false, icon stays null.
        if (initDefaultValues) {
            this.icon = new LabelIcon();
        }
    }


    public LabelWithIcon() {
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
        LabelWithIcon that = (LabelWithIcon) other;
        return super.equals(that) && Objects.equals(icon, that.icon);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        _hashCode = 31 * _hashCode + Objects.hash(icon);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        _buffer.append("LabelWithIcon{")
               .append(LogHelper.debugStringValue("icon", icon))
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
        dest.writeValue(this.icon);
    }

    public static final Parcelable.Creator<LabelWithIcon> CREATOR = new Parcelable.Creator<LabelWithIcon>() {
            public LabelWithIcon createFromParcel(Parcel in) {
                return new LabelWithIcon(in);
            }

            public LabelWithIcon[] newArray(int size) {
                return new LabelWithIcon[size];
            }

        };
}
