/*
 * Models one button in the drawing clear menu: the AnnotationClearOption it triggers, its text,
 * and enable and selected flags. It is Parcelable, and writeToParcel and the Parcel constructor
 * move the four fields in the same order. equals and hashCode cover every field, so lists of
 * buttons compare by content. toString reports type only.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Drawing clear option.
 */
public class AnnotationClearOptionButton implements Parcelable {

    /**
     * type
     */
    public AnnotationClearOption type;

    /**
     * text
     */
    public String text = "";

    /**
     * When it is false it means disabled cant response user click action.
     */
    public boolean enable = true;

    /**
     * draw options selected flag.
     */
    public boolean selected = false;

    /**
     * needDefaults true sets type to Unknown, the first AnnotationClearOption. In both cases
     * enable stays true and selected stays false from their initializers.
     */
    public AnnotationClearOptionButton(boolean needDefaults) {
        if (needDefaults) {
            type = AnnotationClearOption.values()[0];
            text = "";
        }
    }

    public AnnotationClearOptionButton() {
        this(true);
    }

    public AnnotationClearOptionButton(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        type = (AnnotationClearOption) in.readValue(loader);
        text = (String) in.readValue(loader);
        // Both flags are unboxed by the cast, so each slot must hold the Boolean written by
        // writeToParcel. Reading out of order would throw a ClassCastException when a String meets
        // a boolean cast.
        enable = (boolean) in.readValue(loader);
        selected = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotationClearOptionButton annotationClearOptionButton = (AnnotationClearOptionButton) o;
        return Objects.equals(this.type, annotationClearOptionButton.type) &&
                Objects.equals(this.text, annotationClearOptionButton.text) &&
                Objects.equals(this.enable, annotationClearOptionButton.enable) &&
                Objects.equals(this.selected, annotationClearOptionButton.selected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        // A button that is enabled and not selected adds Objects.hash(true) = 1262 here and
        // Objects.hash(false) = 1268 on the next step.
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AnnotationClearOptionButton{" +
                        "type=%s" +
                        '}',
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flag is not consulted, so the same four values are written regardless of the write flags.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(enable);
        dest.writeValue(selected);
    }

    public static final Parcelable.Creator<AnnotationClearOptionButton> CREATOR =
            new Parcelable.Creator<AnnotationClearOptionButton>() {
                @Override
                public AnnotationClearOptionButton createFromParcel(final Parcel in) {
                    return new AnnotationClearOptionButton(in);
                }

                @Override
                public AnnotationClearOptionButton[] newArray(final int size) {
                    return new AnnotationClearOptionButton[size];
                }
            };
}
