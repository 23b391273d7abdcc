/*
 * Holds display state for one line entry in a multiline list: six flags, four text fields and a
 * badge color. writeToParcel writes all eleven values in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order, with casts that unbox the
 * booleans and the int. equals and hashCode cover all eleven fields, while toString shows only
 * isHidden.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MultilineEntryInfo implements Parcelable {
    /**
     * The initializers give these defaults: hidden, enabled, badge and title shown, no spinner,
     * and not grayed out. Every constructor except the Parcel one keeps these flags unchanged.
     */
    public boolean isHidden = true;
    public boolean isEnabled = true;
    public boolean showBadge = true;
    public boolean showTitle = true;
    public boolean showSpinner = false;
    public boolean isGrayedOut = false;
    public String title = "";
    public String tooltip = "";
    public String lineBadgeText = "";
    public String accessibleLabel = "";
    public int lineBadgeColor = 0;

    /**
     * Creates a new instance from parcel
     *
     * @param in parcel
     */
    public MultilineEntryInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each cast unboxes a Boolean or an Integer, so these slots must hold non-null values.
        // writeToParcel meets that by writing the primitive fields.
        this.isHidden = (boolean) in.readValue(classLoader);
        this.isEnabled = (boolean) in.readValue(classLoader);
        this.showBadge = (boolean) in.readValue(classLoader);
        this.showTitle = (boolean) in.readValue(classLoader);
        this.showSpinner = (boolean) in.readValue(classLoader);
        this.isGrayedOut = (boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.tooltip = (String) in.readValue(classLoader);
        this.lineBadgeText = (String) in.readValue(classLoader);
        this.accessibleLabel = (String) in.readValue(classLoader);
        this.lineBadgeColor = (int) in.readValue(classLoader);
    }

    /**
     * Creates a new instance with default values when withDefaultValues is 'true'
     *
     * @param withDefaultValues true for default values
     */
    public MultilineEntryInfo(boolean withDefaultValues) {
        // Both true and false end in the same state. The strings already hold "" from their
        // initializers, and no other field is touched here.
        if (withDefaultValues) {
            this.title = "";
            this.tooltip = "";
            this.lineBadgeText = "";
            this.accessibleLabel = "";
        }
    }

    /**
     * Creates a new instance with default values
     * Calls MultilineEntryInfo(true) constructor
     */
    public MultilineEntryInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultilineEntryInfo that = (MultilineEntryInfo) o;
        return Objects.equals(isHidden, that.isHidden) &&
                Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(showBadge, that.showBadge) &&
                Objects.equals(showTitle, that.showTitle) &&
                Objects.equals(showSpinner, that.showSpinner) &&
                Objects.equals(isGrayedOut, that.isGrayedOut) &&
                Objects.equals(title, that.title) &&
                Objects.equals(tooltip, that.tooltip) &&
                Objects.equals(lineBadgeText, that.lineBadgeText) &&
                Objects.equals(accessibleLabel, that.accessibleLabel) &&
                Objects.equals(lineBadgeColor, that.lineBadgeColor);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash of one Boolean is 31 plus 1231 for true or 1237 for false. With isHidden
        // true, the first step gives 31 * 7 + 1262 = 1479, and each later field is folded in the
        // same way.
        result = prime * result + Objects.hash(isHidden);
        result = prime * result + Objects.hash(isEnabled);
        result = prime * result + Objects.hash(showBadge);
        result = prime * result + Objects.hash(showTitle);
        result = prime * result + Objects.hash(showSpinner);
        result = prime * result + Objects.hash(isGrayedOut);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(tooltip);
        result = prime * result + Objects.hash(lineBadgeText);
        result = prime * result + Objects.hash(accessibleLabel);
        result = prime * result + Objects.hash(lineBadgeColor);
        return result;
    }

    @Override
    public String toString() {
        // Only isHidden is formatted, through LogHelper.debugStringValue.
        return String.format("MultilineEntryInfo{isHidden=%s}",
                LogHelper.debugStringValue("isHidden", isHidden));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These eleven writes follow the order in which the Parcel constructor reads. A field
        // added here needs a read at the same position there; otherwise every later read lands on
        // the wrong field and an unboxing cast can fail.
        dest.writeValue(isHidden);
        dest.writeValue(isEnabled);
        dest.writeValue(showBadge);
        dest.writeValue(showTitle);
        dest.writeValue(showSpinner);
        dest.writeValue(isGrayedOut);
        dest.writeValue(title);
        dest.writeValue(tooltip);
        dest.writeValue(lineBadgeText);
        dest.writeValue(accessibleLabel);
        dest.writeValue(lineBadgeColor);
    }

    public static final Parcelable.Creator<MultilineEntryInfo> CREATOR = new Parcelable.Creator<>() {
        @Override
        public MultilineEntryInfo createFromParcel(Parcel in) {
            return new MultilineEntryInfo(in);
        }

        @Override
        public MultilineEntryInfo[] newArray(int size) {
            return new MultilineEntryInfo[size];
        }
    };
}
