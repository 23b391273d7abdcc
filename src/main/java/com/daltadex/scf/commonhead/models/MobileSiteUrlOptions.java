/*
 * Holds a visibility flag, the selected site URL and a list of URL options, copied field by field
 * through Parcels and compared by value. isVisible starts false in both non-Parcel constructors.
 * With defaults, the options list is the shared ModelConstants.EMPTY_LIST. Nothing here checks
 * that selectedSiteUrl is one of the options.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MobileSiteUrlOptions implements Parcelable {
    public boolean isVisible;
    public String selectedSiteUrl = "";
    public List<String> options;

    public MobileSiteUrlOptions(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Read order matches writeToParcel: isVisible, selectedSiteUrl, options; the first slot is
        // unboxed, so it must hold a boolean.
        isVisible = (Boolean) in.readValue(classLoader);
        selectedSiteUrl = (String) in.readValue(classLoader);
        // The cast to List<String> is unchecked, so element types are not verified when the list
        // comes back.
        options = (List<String>) in.readValue(classLoader);
    }

    public MobileSiteUrlOptions(boolean defaults) {
        isVisible = false;
        // With defaults false, options stays null while selectedSiteUrl keeps its "" initializer.
        if (defaults) {
            selectedSiteUrl = "";
            options = ModelConstants.EMPTY_LIST;
        }
    }

    public MobileSiteUrlOptions() {
        this(true);
    }

    @Override

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileSiteUrlOptions that = (MobileSiteUrlOptions) o;
          return Objects.equals(isVisible, that.isVisible) && Objects.equals(selectedSiteUrl, that.selectedSiteUrl) && Objects.equals(options, that.options);
    }


    @Override

    public int hashCode() {
        int result = 7;
        // Each step folds one field as result = 31 * result + (31 + field hash). With isVisible
        // true (Boolean hash 1231), the first step is 31 * 7 + 1262 = 1479.
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(selectedSiteUrl);
        result = 31 * result + Objects.hash(options);
        return result;
    }


    @Override

    public String toString() {
        // Only isVisible is printed; the URL and options are left out of the string.
        return String.format("MobileSiteUrlOptions{" +
                        "isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(selectedSiteUrl);
        dest.writeValue(options);
    }

    public static final Parcelable.Creator<MobileSiteUrlOptions> CREATOR = new Parcelable.Creator<MobileSiteUrlOptions>() {
        @Override
        public MobileSiteUrlOptions createFromParcel(Parcel in) {
            return new MobileSiteUrlOptions(in);
        }

        @Override
        public MobileSiteUrlOptions[] newArray(int size) {
            return new MobileSiteUrlOptions[size];
        }
    };
}
