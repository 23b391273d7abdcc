/*
 * Models one button of a confirm dialog: its AnnotationConfirmButtonType, text, a visible flag, a
 * descriptions string and an isChecked flag. It is Parcelable, and writeToParcel and the Parcel
 * constructor must keep the same five-field order of enum, String, boolean, String, boolean.
 * equals and hashCode include all five fields; toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This is button for confirm dialog.
 */
public class AnnotationConfirmButton implements Parcelable {

    /**
     * type
     */
    public AnnotationConfirmButtonType type;

    /**
     * text
     */
    public String text = "";

    /**
     * true means show the button, false means don't show it
     */
    public boolean visible = true;

    /**
     * descriptions
     */
    public String descriptions = "";

    /**
     * isChecked
     */
    public boolean isChecked = false;

    /**
     * needDefaults true picks the first AnnotationConfirmButtonType constant, and false leaves
     * type null. In both cases text and descriptions keep "" and visible keeps true from the
     * initializers.
     */
    public AnnotationConfirmButton(boolean needDefaults) {
        if (needDefaults) {
            type = AnnotationConfirmButtonType.values()[0];
            text = "";
            descriptions = "";
        }
    }

    public AnnotationConfirmButton() {
        this(true);
    }

    public AnnotationConfirmButton(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // Reading follows the write order exactly: type, text, visible, descriptions, isChecked.
        // If a slot shifts, a cast fails; for example, a String reaching the (boolean) cast throws
        // ClassCastException.
        type = (AnnotationConfirmButtonType) in.readValue(loader);
        text = (String) in.readValue(loader);
        visible = (boolean) in.readValue(loader);
        descriptions = (String) in.readValue(loader);
        isChecked = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotationConfirmButton annotationConfirmButton = (AnnotationConfirmButton) o;
        // The getClass() check rules out subclasses, so an instance of a subclass never equals a
        // plain AnnotationConfirmButton, even with identical fields.
        return Objects.equals(this.type, annotationConfirmButton.type) &&
                Objects.equals(this.text, annotationConfirmButton.text) &&
                Objects.equals(this.visible, annotationConfirmButton.visible) &&
                Objects.equals(this.descriptions, annotationConfirmButton.descriptions) &&
                Objects.equals(this.isChecked, annotationConfirmButton.isChecked);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        // With visible true and isChecked false, these two steps add 1262 and 1268, the
        // Objects.hash values of true and false.
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(descriptions);
        result = 31 * result + Objects.hash(isChecked);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AnnotationConfirmButton{" +
                        "type=%s" +
                        '}',
                LogHelper.debugStringValue("type", type));
    }

    /**
     * Returns 0, declaring no file descriptors among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(visible);
        dest.writeValue(descriptions);
        dest.writeValue(isChecked);
    }

    public static final Creator<AnnotationConfirmButton> CREATOR =
            new Creator<AnnotationConfirmButton>() {
                @Override
                public AnnotationConfirmButton createFromParcel(final Parcel in) {
                    return new AnnotationConfirmButton(in);
                }

                @Override
                public AnnotationConfirmButton[] newArray(final int size) {
                    return new AnnotationConfirmButton[size];
                }
            };
}
