/*
 * Holds the state of a text options menu: the current color and size, plus the lists of available
 * colors and sizes, compared by value and sent through Parcel. The lists are compared element by
 * element through List.equals. writeValue parcels each list by writing every element with
 * writeValue in turn. Both sides use the order currentColor, currentSize, colorInfo, sizeInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AnnotationTextMoreMenu implements Parcelable {
//region Member
    public AnnotationPenColorInfo currentColor;
    public AnnotationTextSizeInfo currentSize;
    public List<AnnotationPenColorInfo> colorInfo;
    public List<AnnotationTextSizeInfo> sizeInfo;
//endregion

//region Constructor
    public AnnotationTextMoreMenu(boolean preset) {
        if (preset) {
            currentColor = new AnnotationPenColorInfo();
            currentSize = new AnnotationTextSizeInfo();
            // With preset true, both lists and every such instance point at the one
            // ModelConstants.EMPTY_LIST object. Adding to it through any field would change what
            // all of them hold.
            colorInfo = ModelConstants.EMPTY_LIST;
            sizeInfo = ModelConstants.EMPTY_LIST;
        }
    }

    public AnnotationTextMoreMenu() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationTextMoreMenu menu = (AnnotationTextMoreMenu)object;
        return Objects.equals(currentColor, menu.currentColor) &&
            Objects.equals(currentSize, menu.currentSize) &&
            Objects.equals(colorInfo, menu.colorInfo) &&
            Objects.equals(sizeInfo, menu.sizeInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(currentColor);
        result = 31 * result + Objects.hash(currentSize);
        // List.hashCode combines the element hashes in order, which keeps it consistent with the
        // list equality above.
        result = 31 * result + Objects.hash(colorInfo);
        result = 31 * result + Objects.hash(sizeInfo);
        return result;
    }

    @Override
    public String toString() {
        // Only currentColor is formatted.
        return String.format("AnnotationTextMoreMenu{currentColor=%s}", LogHelper.debugStringValue("currentColor", currentColor));
    }
//endregion

//region Parcelable
    public AnnotationTextMoreMenu(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        currentColor = (AnnotationPenColorInfo)in.readValue(cl);
        currentSize = (AnnotationTextSizeInfo)in.readValue(cl);
        // readValue returns a new ArrayList whose elements are read with loader cl. After a round
        // trip the lists are no longer the shared EMPTY_LIST object, though an empty one still
        // compares equal to it.
        colorInfo = (List)in.readValue(cl);
        sizeInfo = (List)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(currentColor);
        out.writeValue(currentSize);
        // Each list element goes through writeValue, so the elements' own parcel layouts form part
        // of this class's layout.
        out.writeValue(colorInfo);
        out.writeValue(sizeInfo);
    }

    public static final Parcelable.Creator<AnnotationTextMoreMenu> CREATOR = new Parcelable.Creator<AnnotationTextMoreMenu>() {
        @Override
        public AnnotationTextMoreMenu createFromParcel(Parcel in) {
            return new AnnotationTextMoreMenu(in);
        }

        @Override
        public AnnotationTextMoreMenu[] newArray(int size) {
            return new AnnotationTextMoreMenu[size];
        }
    };
//endregion
}
