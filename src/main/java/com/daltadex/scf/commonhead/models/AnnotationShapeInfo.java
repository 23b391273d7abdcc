/*
 * Pairs an AnnotationShape choice with a display name, compared by value and sent through Parcel.
 * Both Parcel methods handle shape first and displayName second, and that order must stay matched.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationShapeInfo implements Parcelable {
//region Member
    public AnnotationShape shape;
    public String displayName = "";
//endregion

//region Constructor
    public AnnotationShapeInfo(boolean preset) {
        if (preset) {
            // The default is whichever constant AnnotationShape declares first, so reordering that
            // enum changes the default shape.
            shape = AnnotationShape.values()[0];
            displayName = "";
        }
    }

    public AnnotationShapeInfo() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationShapeInfo info = (AnnotationShapeInfo)object;
        return Objects.equals(shape, info.shape) &&
            Objects.equals(displayName, info.displayName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // An enum constant's hashCode is its identity hash, so this result can differ between
        // processes and runs. It must not be stored or compared across them.
        result = 31 * result + Objects.hash(shape);
        result = 31 * result + Objects.hash(displayName);
        return result;
    }

    @Override
    public String toString() {
        // Only shape is formatted.
        return String.format("AnnotationShapeInfo{shape=%s}", LogHelper.debugStringValue("shape", shape));
    }
//endregion

//region Parcelable
    public AnnotationShapeInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // readValue returns whatever writeValue stored for shape, resolved with loader cl.
        // displayName must be read after it.
        shape = (AnnotationShape)in.readValue(cl);
        displayName = (String)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(shape);
        out.writeValue(displayName);
    }

    public static final Parcelable.Creator<AnnotationShapeInfo> CREATOR = new Parcelable.Creator<AnnotationShapeInfo>() {
        @Override
        public AnnotationShapeInfo createFromParcel(Parcel in) {
            return new AnnotationShapeInfo(in);
        }

        @Override
        public AnnotationShapeInfo[] newArray(int size) {
            return new AnnotationShapeInfo[size];
        }
    };
//endregion
}
