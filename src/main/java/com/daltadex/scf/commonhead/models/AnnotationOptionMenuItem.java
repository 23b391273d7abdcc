/*
 * Extends Button with an AnnotationOptionType, so an annotation option menu entry carries the
 * inherited Button state plus that type. Parceling is layered: the superclass writes and reads the
 * Button part first, then annotationType follows. equals and hashCode likewise combine the
 * inherited result with this field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This is the base class for annotation options menu item spec.
 */
public class AnnotationOptionMenuItem extends Button implements Parcelable {

    /**
     * annotationType
     */
    public AnnotationOptionType annotationType;

    /**
     * Button's no-argument constructor runs implicitly first. needDefaults only decides whether
     * annotationType gets the first AnnotationOptionType constant or stays null.
     */
    public AnnotationOptionMenuItem(boolean needDefaults) {
        if (needDefaults) {
            annotationType = AnnotationOptionType.values()[0];
        }
    }

    public AnnotationOptionMenuItem() {
        this(true);
    }

    public AnnotationOptionMenuItem(final Parcel in) {
        // super(in) consumes the Button fields first, so the read position lines up with the
        // annotationType that writeToParcel appends after them.
        super(in);

        final ClassLoader loader = getClass().getClassLoader();

        annotationType = (AnnotationOptionType) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The class check runs before super.equals, so the inherited comparison only ever sees
        // another AnnotationOptionMenuItem.
        if (!super.equals(o)) return false;
        AnnotationOptionMenuItem annotationOptionMenuItem = (AnnotationOptionMenuItem) o;
        return Objects.equals(this.annotationType, annotationOptionMenuItem.annotationType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(annotationType);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AnnotationOptionMenuItem{" +
                        "annotationType=%s" +
                        '}',
                LogHelper.debugStringValue("annotationType", annotationType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        // The superclass writes first to match the super(in) read in the Parcel constructor.
        super.writeToParcel(dest, flag);
        dest.writeValue(annotationType);
    }

    public static final Creator<AnnotationOptionMenuItem> CREATOR =
            new Creator<AnnotationOptionMenuItem>() {
                @Override
                public AnnotationOptionMenuItem createFromParcel(final Parcel in) {
                    return new AnnotationOptionMenuItem(in);
                }

                @Override
                public AnnotationOptionMenuItem[] newArray(final int size) {
                    return new AnnotationOptionMenuItem[size];
                }
            };
}
