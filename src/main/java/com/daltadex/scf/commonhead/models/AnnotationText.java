/*
 * Bundles a pen color and a text size for text annotations, compared by value and sent through
 * Parcel. equals, hashCode and parcelling all delegate to AnnotationPenColorInfo and
 * AnnotationTextSizeInfo, so those classes decide how this one behaves.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationText implements Parcelable {
//region Member
    public AnnotationPenColorInfo color;
    public AnnotationTextSizeInfo size;
//endregion

//region Constructor
    public AnnotationText(boolean preset) {
        // The preset path builds a default instance of each part. With preset false both stay
        // null, which equals, hashCode and writeValue all accept.
        if (preset) {
            color = new AnnotationPenColorInfo();
            size = new AnnotationTextSizeInfo();
        }
    }

    public AnnotationText() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationText text = (AnnotationText)object;
        // Both parts are compared through their own equals methods.
        return Objects.equals(color, text.color) &&
            Objects.equals(size, text.size);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(color);
        result = 31 * result + Objects.hash(size);
        return result;
    }

    @Override
    public String toString() {
        // Only color is formatted; size does not appear.
        return String.format("AnnotationText{color=%s}", LogHelper.debugStringValue("color", color));
    }
//endregion

//region Parcelable
    public AnnotationText(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // color is read before size, as in writeToParcel. Loader cl lets readValue resolve the two
        // model classes.
        color = (AnnotationPenColorInfo)in.readValue(cl);
        size = (AnnotationTextSizeInfo)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(color);
        out.writeValue(size);
    }

    public static final Parcelable.Creator<AnnotationText> CREATOR = new Parcelable.Creator<AnnotationText>() {
        @Override
        public AnnotationText createFromParcel(Parcel in) {
            return new AnnotationText(in);
        }

        @Override
        public AnnotationText[] newArray(int size) {
            return new AnnotationText[size];
        }
    };
//endregion
}
