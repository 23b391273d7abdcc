/*
 * Holds one page entry of a thumbnail overview (page number, download, selection and annotation
 * flags, a state label, size and an annotation image string) as public mutable fields, and moves
 * it across Android process or component boundaries through Parcel. writeToParcel and the Parcel
 * constructor must stay in step: each handles the eight fields one at a time in the same order,
 * and CREATOR sends framework unmarshalling to that constructor. equals and hashCode both cover
 * all eight fields, so an instance works as a map key or set member only while none of its fields
 * change.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileShareThumnailOverViewItem implements Parcelable {
    public int pageNumber = 0;
    public boolean isDownloadCompleted = false;
    public boolean isSelected = false;
    public boolean hasAnnotation = false;
    public String stateLabel = "";
    public int width = 0;
    public int height = 0;
    public String annotationThumbnailImage = "";

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field and usually fails a cast. The int and boolean casts
     * unbox, so a null in any of those slots throws NullPointerException.
     */
    public FileShareThumnailOverViewItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        pageNumber = (int) in.readValue(cl);
        isDownloadCompleted = (boolean) in.readValue(cl);
        isSelected = (boolean) in.readValue(cl);
        hasAnnotation = (boolean) in.readValue(cl);
        stateLabel = (String) in.readValue(cl);
        width = (int) in.readValue(cl);
        height = (int) in.readValue(cl);
        annotationThumbnailImage = (String) in.readValue(cl);
    }

    /**
     * Both paths end in the same state here, because the field initializers already set the two
     * strings to empty and the primitives default to 0 and false.
     */
    public FileShareThumnailOverViewItem(boolean useDefaults) {
        if (useDefaults) {
            stateLabel = "";
            annotationThumbnailImage = "";
        }
    }

    public FileShareThumnailOverViewItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || this.getClass() != o.getClass())
            return false;
        FileShareThumnailOverViewItem FileShareThumnailOverViewItem = (FileShareThumnailOverViewItem) o;
        return Objects.equals(pageNumber, FileShareThumnailOverViewItem.pageNumber) && Objects.equals(isDownloadCompleted, FileShareThumnailOverViewItem.isDownloadCompleted) && Objects.equals(isSelected, FileShareThumnailOverViewItem.isSelected) && Objects.equals(hasAnnotation, FileShareThumnailOverViewItem.hasAnnotation) && Objects.equals(stateLabel, FileShareThumnailOverViewItem.stateLabel) && Objects.equals(width, FileShareThumnailOverViewItem.width) && Objects.equals(height, FileShareThumnailOverViewItem.height) && Objects.equals(annotationThumbnailImage, FileShareThumnailOverViewItem.annotationThumbnailImage);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field), which is 31 plus that field's hash; with pageNumber
        // 3 the first step gives 31*7 + (31 + 3) = 251. Overflow just wraps, which hashing
        // tolerates.
        int hash = 7;
        hash = 31 * hash + Objects.hash(pageNumber);
        hash = 31 * hash + Objects.hash(isDownloadCompleted);
        hash = 31 * hash + Objects.hash(isSelected);
        hash = 31 * hash + Objects.hash(hasAnnotation);
        hash = 31 * hash + Objects.hash(stateLabel);
        hash = 31 * hash + Objects.hash(width);
        hash = 31 * hash + Objects.hash(height);
        hash = 31 * hash + Objects.hash(annotationThumbnailImage);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("FileShareThumnailOverViewItem{pageNumber=%s}", LogHelper.debugStringValue("pageNumber", pageNumber));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pageNumber);
        dest.writeValue(isDownloadCompleted);
        dest.writeValue(isSelected);
        dest.writeValue(hasAnnotation);
        dest.writeValue(stateLabel);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(annotationThumbnailImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FileShareThumnailOverViewItem> CREATOR = new Parcelable.Creator<FileShareThumnailOverViewItem>() {
        @Override
        public FileShareThumnailOverViewItem createFromParcel(Parcel in) {
            return new FileShareThumnailOverViewItem(in);
        }

        @Override
        public FileShareThumnailOverViewItem[] newArray(int size) {
            return new FileShareThumnailOverViewItem[size];
        }

    };
}
