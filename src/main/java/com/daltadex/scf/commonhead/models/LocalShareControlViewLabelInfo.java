/*
 * Three strings for the share control view's labels — a modified string, a details string and
 * tooltips — carried across Parcels. writeToParcel writes them in declaration order, and the
 * Parcel constructor reads them back in that order. equals and hashCode use all three strings,
 * while toString shows only modifiedString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalShareControlViewLabelInfo implements Parcelable {
    public String modifiedString = "";
    public String detailsString = "";
    public String tooltips = "";         // tooltip

    public LocalShareControlViewLabelInfo() {
        this(true);
    }

    /**
     * Either argument leaves all three strings as "". The assignments repeat the field
     * initializers, so withDefaults changes nothing here.
     */
    public LocalShareControlViewLabelInfo(boolean withDefaults) {
        if(withDefaults) {
            this.modifiedString = "";
            this.detailsString = "";
            this.tooltips = "";
        }
    }

    /**
     * Reads in the order of writeToParcel. A string that was null when written comes back null,
     * not "", since writeValue records a null marker.
     */
    public LocalShareControlViewLabelInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.modifiedString = (String) in.readValue(loader);
        this.detailsString = (String) in.readValue(loader);
        this.tooltips = (String) in.readValue(loader);
    }

    public static final Creator<LocalShareControlViewLabelInfo> CREATOR = new Creator<LocalShareControlViewLabelInfo>() {
        @Override
        public LocalShareControlViewLabelInfo createFromParcel(Parcel in) {
            return new LocalShareControlViewLabelInfo(in);
        }

        @Override
        public LocalShareControlViewLabelInfo[] newArray(int size) {
            return new LocalShareControlViewLabelInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // Strings compare by content through Objects.equals; a null string equals only another
        // null.
        LocalShareControlViewLabelInfo o = (LocalShareControlViewLabelInfo) obj;
        boolean eq = Objects.equals(this.modifiedString, o.modifiedString);
        eq = eq && Objects.equals(this.detailsString, o.detailsString);
        eq = eq && Objects.equals(this.tooltips, o.tooltips);

        return eq;
    }

    @Override
    public int hashCode() {
        // Worked example: with all three strings empty, each hashes to 0, so 7 becomes 31 * 7 + 31
        // = 248, then 31 * 248 + 31 = 7719, then 31 * 7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(modifiedString);
        result = 31 * result + Objects.hash(detailsString);
        result = 31 * result + Objects.hash(tooltips);

        return result;
    }

    @Override
    public String toString() {
        // Only modifiedString is included; detailsString and tooltips are left out of the text.
        return String.format("LocalShareControlViewLabelInfo{"
            + "modifiedString=%s"
            + "}",
            LogHelper.debugStringValue("modifiedString", modifiedString)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.modifiedString);
        dest.writeValue(this.detailsString);
        dest.writeValue(this.tooltips);
    }
}
