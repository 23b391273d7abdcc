package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Contains information for building the call window caller id menu.
 */
public class CallerIdMenuInfo implements Parcelable {

    /**
     * Set to `true` if you can choose a caller id option from the call window. Set to `false` if the caller id option cannot be changed once the call is made.
     */
    public boolean isEnabled = false;

    /**
     * Currently selected caller ID option.
     */
    public CallerIdLineInfo selected;

    /**
     * Caller ID shortcut option within the call window.
     */
    public CallerIdLineInfo shortcut;

    /**
     * List of all caller id options available for the current call window.
     */
    public List<CallerIdLineInfo> availableCallerIds;

    /**
     * Title of the caller id menu.
     */
    public String title = "";

    /**
     * Always shown above the caller ID options, ie. "Outgoing Caller ID".
     */
    public String header = "";

    /**
     * Text to display under picker while loading, ie. "Updating Caller ID".
     */
    public String progressBanner = "";

    /**
     * Error text to display when picker fails to load, ie. "Unable to change Caller ID".
     */
    public String errorBanner = "";

    /**
     * A11y label of banner to close updating or error banner when action fails.
     */
    public String a11yLabelCloseBanner = "";

    /**
     * A11y label of change caller id button when above the call controls (top).
     */
    public String a11yLabelChangeCallerId = "";

    /**
     * A11y label of change caller id "Busy" status.
     */
    public String a11yLabelProgressBannerBusy = "";

    /**
     * A11y label of change callerid selection value.
     */
    public String a11yLabelSelected = "";

    public CallerIdMenuInfo() {
        this(true);
    }

    /**
     * isEnabled is not set here, so it stays false. selected and shortcut each get their own
     * default CallerIdLineInfo with type Unknown. With init false, every field except the strings
     * and isEnabled stays null.
     */
    public CallerIdMenuInfo(boolean init) {
        if (init) {
            this.selected = new CallerIdLineInfo();
            this.shortcut = new CallerIdLineInfo();
            // Every default-built menu gets this same list instance, so assign a new list rather
            // than adding options to it.
            this.availableCallerIds = ModelConstants.EMPTY_LIST;
            this.title = "";
            this.header = "";
            this.progressBanner = "";
            this.errorBanner = "";
            this.a11yLabelCloseBanner = "";
            this.a11yLabelChangeCallerId = "";
            this.a11yLabelProgressBannerBusy = "";
            this.a11yLabelSelected = "";
        }
    }

    /**
     * Reads twelve values in writeToParcel's order. readValue rebuilds availableCallerIds as a new
     * list and unparcels its items with this class's loader. A shared empty list therefore comes
     * back as a separate instance that still compares equal.
     */
    public CallerIdMenuInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.isEnabled = (Boolean) in.readValue(loader);
        this.selected = (CallerIdLineInfo) in.readValue(loader);
        this.shortcut = (CallerIdLineInfo) in.readValue(loader);
        this.availableCallerIds = (List<CallerIdLineInfo>) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.header = (String) in.readValue(loader);
        this.progressBanner = (String) in.readValue(loader);
        this.errorBanner = (String) in.readValue(loader);
        this.a11yLabelCloseBanner = (String) in.readValue(loader);
        this.a11yLabelChangeCallerId = (String) in.readValue(loader);
        this.a11yLabelProgressBannerBusy = (String) in.readValue(loader);
        this.a11yLabelSelected = (String) in.readValue(loader);
    }


    public static final Creator<CallerIdMenuInfo> CREATOR = new Creator<CallerIdMenuInfo>() {
        @Override
        public CallerIdMenuInfo createFromParcel(Parcel in) {
            return new CallerIdMenuInfo(in);
        }

        @Override
        public CallerIdMenuInfo[] newArray(int size) {
            return new CallerIdMenuInfo[size];
        }
    };

    /**
     * availableCallerIds is compared element by element and in order, so the same options in a
     * different order make two menus unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallerIdMenuInfo that = (CallerIdMenuInfo) obj;
        boolean rc;
        rc = Objects.equals(this.isEnabled, that.isEnabled);
        rc = rc && Objects.equals(this.selected, that.selected);
        rc = rc && Objects.equals(this.shortcut, that.shortcut);
        rc = rc && Objects.equals(this.availableCallerIds, that.availableCallerIds);
        rc = rc && Objects.equals(this.title, that.title);
        rc = rc && Objects.equals(this.header, that.header);
        rc = rc && Objects.equals(this.progressBanner, that.progressBanner);
        rc = rc && Objects.equals(this.errorBanner, that.errorBanner);
        rc = rc && Objects.equals(this.a11yLabelCloseBanner, that.a11yLabelCloseBanner);
        rc = rc && Objects.equals(this.a11yLabelChangeCallerId, that.a11yLabelChangeCallerId);
        rc = rc && Objects.equals(this.a11yLabelProgressBannerBusy, that.a11yLabelProgressBannerBusy);
        rc = rc && Objects.equals(this.a11yLabelSelected, that.a11yLabelSelected);
        return rc;
    }

    /**
     * Hashes the same twelve fields equals compares, so list order also changes the hash.
     */
    @Override
    public int hashCode() {
        int rc = 7;
        rc = rc * 31 + Objects.hash(this.isEnabled);
        rc = rc * 31 + Objects.hash(this.selected);
        rc = rc * 31 + Objects.hash(this.shortcut);
        rc = rc * 31 + Objects.hash(this.availableCallerIds);
        rc = rc * 31 + Objects.hash(this.title);
        rc = rc * 31 + Objects.hash(this.header);
        rc = rc * 31 + Objects.hash(this.progressBanner);
        rc = rc * 31 + Objects.hash(this.errorBanner);
        rc = rc * 31 + Objects.hash(this.a11yLabelCloseBanner);
        rc = rc * 31 + Objects.hash(this.a11yLabelChangeCallerId);
        rc = rc * 31 + Objects.hash(this.a11yLabelProgressBannerBusy);
        rc = rc * 31 + Objects.hash(this.a11yLabelSelected);
        return rc;
    }

    /**
     * Only isEnabled is printed. Selections, options and banner texts are left out.
     */
    @Override
    public String toString() {
        return String.format(
                "CallerIdMenuInfo{isEnabled=%s}",
                LogHelper.debugStringValue("isEnabled", this.isEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * selected and shortcut are written as nested Parcelables before the option list, matching the
     * order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.selected);
        dest.writeValue(this.shortcut);
        dest.writeValue(this.availableCallerIds);
        dest.writeValue(this.title);
        dest.writeValue(this.header);
        dest.writeValue(this.progressBanner);
        dest.writeValue(this.errorBanner);
        dest.writeValue(this.a11yLabelCloseBanner);
        dest.writeValue(this.a11yLabelChangeCallerId);
        dest.writeValue(this.a11yLabelProgressBannerBusy);
        dest.writeValue(this.a11yLabelSelected);
    }

}
