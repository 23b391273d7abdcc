/*
 * Describes one alert banner, with its kind, text, visibility and two buttons, and carries it
 * through a Parcel. writeToParcel and the Parcel constructor handle the six values in the same
 * order, and CREATOR rebuilds instances through that constructor. equals and hashCode use the same
 * six values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * All view model values used by the SCF AlertBanner component
 */
public class AlertBanner implements Parcelable {
    public AlertBannerType type;
    public String header = "";
    public String body = "";
    /**
     * The defaults constructor does not touch this, so a freshly built banner is hidden until a
     * caller sets it to false.
     */
    public boolean isHidden = true;
    // default action and close actions
    public Button actionButton;
    public Button closeButton;

    public AlertBanner(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (AlertBannerType) in.readValue(loader);
        header = (String) in.readValue(loader);
        body = (String) in.readValue(loader);
        // Unboxes the Boolean that writeToParcel stored for isHidden; position matters because the
        // Parcel holds values without names.
        isHidden = (boolean) in.readValue(loader);
        actionButton = (Button) in.readValue(loader);
        closeButton = (Button) in.readValue(loader);
    }

    public AlertBanner() {
        this(true);
    }

    /**
     * When defaults is false, type and both buttons stay null, while header, body and isHidden
     * keep their initializers.
     */
    public AlertBanner(boolean defaults) {
        if (defaults) {
            // Takes the first declared AlertBannerType constant, so reordering that enum changes
            // the default type.
            type = AlertBannerType.values()[0];
            header = "";
            body = "";
            // Both buttons refer to the same ModelConstants.EMPTY_BUTTON object rather than
            // separate copies.
            actionButton = ModelConstants.EMPTY_BUTTON;
            closeButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlertBanner that = (AlertBanner) o;
        return Objects.equals(this.type, that.type)
                && Objects.equals(this.header, that.header)
                && Objects.equals(this.body, that.body)
                && Objects.equals(this.isHidden, that.isHidden)
                && Objects.equals(this.actionButton, that.actionButton)
                && Objects.equals(this.closeButton, that.closeButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(body);
        result = 31 * result + Objects.hash(isHidden);
        result = 31 * result + Objects.hash(actionButton);
        result = 31 * result + Objects.hash(closeButton);
        return result;
    }

    @Override
    public String toString() {
        // Only type is passed to LogHelper.debugStringValue; header, body and the buttons are left
        // out of the string.
        return String.format("AlertBanner{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(header);
        dest.writeValue(body);
        dest.writeValue(isHidden);
        dest.writeValue(actionButton);
        dest.writeValue(closeButton);
    }

    public static final Creator<AlertBanner> CREATOR = new Creator<AlertBanner>() {
        @Override
        public AlertBanner createFromParcel(Parcel source) {
            return new AlertBanner(source);
        }

        @Override
        public AlertBanner[] newArray(int size) {
            return new AlertBanner[size];
        }
    };
}
