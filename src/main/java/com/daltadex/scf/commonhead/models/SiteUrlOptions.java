/*
 * Describes a selectable list of site URLs together with the current choice and a visibility flag.
 * writeToParcel writes isVisible, selectedSiteUrl and options in that order, and CREATOR reads
 * them back in the same order. The flag and string always get defaults, but the options list is
 * set only when the constructor is asked for defaults, so it can be null. equals and hashCode
 * compare the list by content through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SiteUrlOptions implements Parcelable {
    /**
     * If and only if these options should be visible, this is set to true.
     */
    public boolean isVisible;
    /**
     * Selected site URL
     */
    public String selectedSiteUrl;
    /**
     * SiteUrl options available
     */
    public List<String> options;

    public SiteUrlOptions(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.isVisible = (boolean) source.readValue(classLoader);
        this.selectedSiteUrl = (String) source.readValue(classLoader);
        // The cast is unchecked: element types are not verified here, so a parcel carrying
        // non-string entries fails only when an element is used as a String.
        this.options = (List<String>) source.readValue(classLoader);
    }

    /**
     * Passing false leaves options null, while isVisible and selectedSiteUrl still become false
     * and an empty string; the no-argument constructor passes true.
     */
    public SiteUrlOptions(boolean initDefaultValue) {
        this.isVisible = false;

        this.selectedSiteUrl = "";

        if (initDefaultValue) {
            this.options = ModelConstants.EMPTY_LIST;
        }
    }

    public SiteUrlOptions() {
        this(true);
    }

    public static final Parcelable.Creator<SiteUrlOptions> CREATOR = new Parcelable.Creator<SiteUrlOptions>() {
        @Override
        public SiteUrlOptions createFromParcel(Parcel source) {
            return new SiteUrlOptions(source);
        }

        @Override
        public SiteUrlOptions[] newArray(int size) {
            return new SiteUrlOptions[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SiteUrlOptions that = (SiteUrlOptions) o;
        return Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(selectedSiteUrl, that.selectedSiteUrl) &&
                Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(selectedSiteUrl);
        result = 31 * result + Objects.hash(options);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SiteUrlOptions{isVisible=");
        sb.append(LogHelper.debugStringValue("isVisible", isVisible));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
        dest.writeValue(this.selectedSiteUrl);
        // writeValue accepts a null options list, and the Parcel constructor then reads it back as
        // null.
        dest.writeValue(this.options);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
