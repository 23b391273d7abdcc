/*
 * Extends Button with one CalendarIntegrationType and parcels it after the Button's own fields.
 * Every step chains to Button first. The Parcel constructor reads Button's fields through
 * super(in) before integrationType, and writeToParcel writes them in that same order. equals and
 * hashCode fold in Button's result before adding the extra field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CalendarIntegerationButton extends Button implements Parcelable {

    public CalendarIntegrationType integrationType;

    public CalendarIntegerationButton() {
        this(true);
    }

    /**
     * Java runs Button's no-argument constructor implicitly before this body.
     */
    public CalendarIntegerationButton(boolean init) {
        if (init) {
            integrationType = CalendarIntegrationType.values()[0];
        }
    }

    public CalendarIntegerationButton(Parcel in) {
        // Must come first, so the parcel cursor has passed Button's fields before integrationType
        // is read.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        integrationType = (CalendarIntegrationType) in.readValue(loader);
    }

    public static final Creator<CalendarIntegerationButton> CREATOR = new Creator<CalendarIntegerationButton>() {
        @Override
        public CalendarIntegerationButton createFromParcel(Parcel in) {
            return new CalendarIntegerationButton(in);
        }

        @Override
        public CalendarIntegerationButton[] newArray(int size) {
            return new CalendarIntegerationButton[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // Runs after the class test, so Button's comparison only ever sees objects of this exact
        // class.
        if (!super.equals(other)) return false;
        CalendarIntegerationButton that = (CalendarIntegerationButton) other;
        return (Objects.equals(integrationType, that.integrationType));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(integrationType);
        return result;
    }

    @Override
    public String toString() {
        // Only integrationType appears, and none of Button's fields are printed.
        return String.format("CalendarIntegerationButton{integrationType=%s}",
                LogHelper.debugStringValue("integrationType", integrationType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(integrationType);
    }
}
