/*
 * Holds the list of AnnotationClearOptionButton entries for a menu of drawing clear options, and
 * makes it Parcelable by writing and reading that list as a single value. Equality and hashing
 * follow the list. Two menus therefore match when their lists are equal element by element, which
 * relies on AnnotationClearOptionButton.equals comparing type, text, enable and selected.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Define the more menu object.
 */
public class AnnotationClearMoreMenu implements Parcelable {

    /**
     * buttons
     */
    public List<AnnotationClearOptionButton> buttons;

    /**
     * Without defaults, buttons stays null, and the Parcel path then restores whatever was
     * written, including null.
     */
    public AnnotationClearMoreMenu(boolean needDefaults) {
        if (needDefaults) {
            buttons = ModelConstants.EMPTY_LIST;
        }
    }

    public AnnotationClearMoreMenu() {
        this(true);
    }

    public AnnotationClearMoreMenu(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // readValue rebuilds each Parcelable entry through its own CREATOR using the passed class
        // loader, and the raw cast checks no element types.
        buttons = (List) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotationClearMoreMenu annotationClearMoreMenu = (AnnotationClearMoreMenu) o;
        return Objects.equals(this.buttons, annotationClearMoreMenu.buttons);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // An empty list hashes to 1, so Objects.hash gives 32 and the result is 217 + 32 = 249.
        result = 31 * result + Objects.hash(buttons);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AnnotationClearMoreMenu{" +
                        "buttons=%s" +
                        '}',
                LogHelper.debugStringValue("buttons", buttons));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(buttons);
    }

    public static final Creator<AnnotationClearMoreMenu> CREATOR =
            new Creator<AnnotationClearMoreMenu>() {
                @Override
                public AnnotationClearMoreMenu createFromParcel(final Parcel in) {
                    return new AnnotationClearMoreMenu(in);
                }

                @Override
                public AnnotationClearMoreMenu[] newArray(final int size) {
                    return new AnnotationClearMoreMenu[size];
                }
            };
}
