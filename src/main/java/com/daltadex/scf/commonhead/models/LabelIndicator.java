/*
 * Extends Label with an IndicatorType, so a piece of text also carries an indicator kind. The
 * parcel holds the Control fields, then text, then type, because each level calls its parent
 * before handling its own field. equals and hashCode follow the same chain.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Indicator for states
 */
public class LabelIndicator extends Label implements Parcelable{

    public IndicatorType type;

    /**
     * super() runs Label() and so Label(true), meaning text is "" whatever flag is passed here.
     * The flag only decides whether type gets the first IndicatorType constant or stays null.
     */
    public LabelIndicator(boolean initDefaultValues) {
        super();
        if (initDefaultValues) {
            this.type = IndicatorType.values()[0];
        }
    }


    public LabelIndicator() {
        this(true);
    }

    /**
     * Label(Parcel) consumes the base values and text, leaving the reader positioned at type.
     */
    public LabelIndicator(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (IndicatorType) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LabelIndicator that = (LabelIndicator) other;
        return super.equals(that) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        _hashCode = 31 * _hashCode + Objects.hash(type);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        // Only type is printed; the inherited text is not included.
        _buffer.append("LabelIndicator{")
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

    public static final Parcelable.Creator<LabelIndicator> CREATOR = new Parcelable.Creator<LabelIndicator>() {
            public LabelIndicator createFromParcel(Parcel in) {
                return new LabelIndicator(in);
            }

            public LabelIndicator[] newArray(int size) {
                return new LabelIndicator[size];
            }

        };
}
