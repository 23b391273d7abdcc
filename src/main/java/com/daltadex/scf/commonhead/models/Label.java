/*
 * Adds one text string on top of the Control base and carries it through parcels, equality and
 * hashing. Reading, writing, equals and hashCode each handle the base first and then text, so text
 * sits after whatever Control writes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * General label
 */
public class Label extends Control implements Parcelable{

    public String text = "";

    /**
     * super(in) must run before text is read, mirroring writeToParcel where the base writes first.
     * Reversing either side would shift every value read after it.
     */
    public Label(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String) in.readValue(classLoader);
    }

    /**
     * text already starts as "" from its initializer, so passing false leaves it "" as well and
     * the flag makes no visible difference here.
     */
    public Label(boolean initDefaultValues) {
        super();
        if (initDefaultValues) {
            this.text = "";
        }
    }


    public Label() {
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
        Label that = (Label) other;
        // The getClass() check above means a Label never equals a subclass instance, such as a
        // LabelIndicator with the same text.
        return super.equals(that) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        _hashCode = 31 * _hashCode + Objects.hash(text);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        _buffer.append("Label{")
               .append(LogHelper.debugStringValue("text", text))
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
        dest.writeValue(this.text);
    }

    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
            public Label createFromParcel(Parcel in) {
                return new Label(in);
            }

            public Label[] newArray(int size) {
                return new Label[size];
            }

        };
}
