/*
 * Describes a selectable list of alert sounds: a visibility flag, a combo box label, the option
 * list and the selected AlertSound. It is Parcelable. writeToParcel and the Parcel constructor
 * handle the four fields in one fixed order, and both must keep that order. equals and hashCode
 * compare every field, including the list contents through the list's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * options.
 */
public class AlertSoundsOptions implements Parcelable {

    /**
     * condition
     */
    public boolean isVisible = false;

    /**
     * array of alertsoundoptions
     */
    public List<AlertSoundOption> options;

    /**
     * selected alert sound option
     */
    public AlertSound selected;

    /**
     * comboBoxLabel
     */
    public String comboBoxLabel = "";

    /**
     * needDefaults true sets options to ModelConstants.EMPTY_LIST and selected to Off. False
     * leaves both null, while isVisible stays false and comboBoxLabel stays "" from their
     * initializers.
     */
    public AlertSoundsOptions(boolean needDefaults) {
        if (needDefaults) {
            comboBoxLabel = "";
            options = ModelConstants.EMPTY_LIST;
            selected = AlertSound.values()[0];
        }
    }

    public AlertSoundsOptions() {
        this(true);
    }

    public AlertSoundsOptions(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // The (boolean) cast unboxes the Boolean that writeToParcel stored first, so this slot
        // must hold a non-null Boolean or a NullPointerException follows.
        isVisible = (boolean) in.readValue(loader);
        comboBoxLabel = (String) in.readValue(loader);
        // The raw List cast checks no element types. readValue returns a freshly built list, or
        // null if null was written, with each element rebuilt by its own read rules.
        options = (List) in.readValue(loader);
        selected = (AlertSound) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertSoundsOptions alertSoundsOptions = (AlertSoundsOptions) o;

        return Objects.equals(this.isVisible, alertSoundsOptions.isVisible) &&
                Objects.equals(this.comboBoxLabel, alertSoundsOptions.comboBoxLabel) &&
                Objects.equals(this.options, alertSoundsOptions.options) &&
                Objects.equals(this.selected, alertSoundsOptions.selected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Booleans hash as 1231 for true and 1237 for false, so a visible instance reaches 31*7 +
        // 31 + 1231 = 1479 after this step.
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(comboBoxLabel);
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AlertSoundsOptions{" +
                        "isVisible=%s" +
                        '}',
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        // The write order is isVisible, comboBoxLabel, options, selected. Changing it without
        // changing the Parcel constructor misreads every following field.
        dest.writeValue(isVisible);
        dest.writeValue(comboBoxLabel);
        dest.writeValue(options);
        dest.writeValue(selected);
    }

    public static final Parcelable.Creator<AlertSoundsOptions> CREATOR =
            new Parcelable.Creator<AlertSoundsOptions>() {
                @Override
                public AlertSoundsOptions createFromParcel(final Parcel in) {
                    return new AlertSoundsOptions(in);
                }

                @Override
                public AlertSoundsOptions[] newArray(final int size) {
                    return new AlertSoundsOptions[size];
                }
            };
}
