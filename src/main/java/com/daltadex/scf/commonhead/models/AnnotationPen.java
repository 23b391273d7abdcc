/*
 * Groups a pen's type, color and width, each held as its own info object, into one Parcelable. The
 * defaults constructor creates a fresh object for each of the three. The Parcel path writes and
 * reads them as nested values in the order type, color, width. equals and hashCode delegate to the
 * three objects' own equality, and toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * pen object.
 */
public class AnnotationPen implements Parcelable {

    /**
     * pen type.
     */
    public AnnotationPenTypeInfo type;

    /**
     * pen color.
     */
    public AnnotationPenColorInfo color;

    /**
     * pen width.
     */
    public AnnotationPenWidthInfo width;

    /**
     * needDefaults false leaves all three references null, and equals still works then because
     * Objects.equals treats two nulls as equal.
     */
    public AnnotationPen(boolean needDefaults) {
        if (needDefaults) {
            type = new AnnotationPenTypeInfo();
            color = new AnnotationPenColorInfo();
            width = new AnnotationPenWidthInfo();
        }
    }

    public AnnotationPen() {
        this(true);
    }

    public AnnotationPen(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // readValue reads each nested object back with this class loader, and each is cast to its
        // info type in the same order writeToParcel used.
        type = (AnnotationPenTypeInfo) in.readValue(loader);
        color = (AnnotationPenColorInfo) in.readValue(loader);
        width = (AnnotationPenWidthInfo) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotationPen annotationPen = (AnnotationPen) o;
        return Objects.equals(this.type, annotationPen.type) &&
                Objects.equals(this.color, annotationPen.color) &&
                Objects.equals(this.width, annotationPen.width);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null reference adds 31 at each step, so with all three null the result is
        // ((7*31+31)*31+31)*31+31 = 239320.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(color);
        result = 31 * result + Objects.hash(width);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AnnotationPen{" +
                        "type=%s" +
                        '}',
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(type);
        dest.writeValue(color);
        dest.writeValue(width);
    }

    public static final Parcelable.Creator<AnnotationPen> CREATOR =
            new Parcelable.Creator<AnnotationPen>() {
                @Override
                public AnnotationPen createFromParcel(final Parcel in) {
                    return new AnnotationPen(in);
                }

                @Override
                public AnnotationPen[] newArray(final int size) {
                    return new AnnotationPen[size];
                }
            };
}
