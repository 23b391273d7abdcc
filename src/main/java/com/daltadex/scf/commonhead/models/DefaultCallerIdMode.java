/*
 * Describes a caller ID mode choice: the selected DefaultCallerIdInfo, the list of available ones,
 * a tooltip and a title. It nests DefaultCallerIdInfo both as a field and as list items, so
 * equality, hashing and parceling here rely on that class's own equals, hashCode and parcel
 * methods. Fields cross the Parcel in the order selected, availableModes, tooltip, title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DefaultCallerIdMode implements Parcelable {
    //   "Available default caller id mode options"
    public List<DefaultCallerIdInfo> availableModes;
    //   "text to display as tooltip"
    public String tooltip = "";
    //   "title text"
    public String title = "";

    public DefaultCallerIdMode() {
        this(true);
    }

    /**
     * A default instance gets a fresh DefaultCallerIdInfo, whose own default constructor picks the
     * first caller ID enum constant; availableModes points at ModelConstants.EMPTY_LIST.
     */
    public DefaultCallerIdMode(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.selected = new DefaultCallerIdInfo();
            this.availableModes = ModelConstants.EMPTY_LIST;
            this.tooltip = "";
            this.title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DefaultCallerIdMode that = (DefaultCallerIdMode) o;
        // List equality compares elements pairwise in order, so the same modes in a different
        // order make two objects unequal.
        return Objects.equals(this.selected, that.selected) &&
                Objects.equals(this.availableModes, that.availableModes) &&
                Objects.equals(this.tooltip, that.tooltip) &&
                Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.selected);
        result = 31 * result + Objects.hash(this.availableModes);
        result = 31 * result + Objects.hash(this.tooltip);
        result = 31 * result + Objects.hash(this.title);
        return result;
    }

    @Override
    public String toString() {
        // Only the selected mode is formatted.
        return String.format(
                "DefaultCallerIdMode{" +
                        "selected=%s" +
                        "}",
                LogHelper.debugStringValue("selected", selected)
        );
    }

    /**
     * readValue rebuilds the nested DefaultCallerIdInfo values through their CREATOR, located with
     * this class's loader; the list is cast unchecked to List<DefaultCallerIdInfo>.
     */
    public DefaultCallerIdMode(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.selected = (DefaultCallerIdInfo) in.readValue(classLoader);
        this.availableModes = (List<DefaultCallerIdInfo>) in.readValue(classLoader);
        this.tooltip = (String) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.selected);
        dest.writeValue(this.availableModes);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.title);
    }

    public static final Creator<DefaultCallerIdMode> CREATOR = new Creator<DefaultCallerIdMode>() {
        @Override
        public DefaultCallerIdMode createFromParcel(Parcel source) {
            return new DefaultCallerIdMode(source);
        }

        @Override
        public DefaultCallerIdMode[] newArray(int size) {
            return new DefaultCallerIdMode[size];
        }
    };
    //   "Selected default caller id mode"
    public DefaultCallerIdInfo selected;
}
