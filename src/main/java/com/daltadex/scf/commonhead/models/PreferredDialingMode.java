package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Preferred dialing mode selector
 */
public class PreferredDialingMode implements Parcelable {
    // region Constructors

    /**
     * Initializes a new instance of the PreferredDialingMode class.
     */
    public PreferredDialingMode(boolean setDefaultValues) {
        // With false, selected and availableModes stay null while tooltip and title keep "".
        if(setDefaultValues) {
            // A new DialingModeInfo for each instance. availableModes instead refers to the one
            // ModelConstants.EMPTY_LIST object.
            this.selected = new DialingModeInfo();
            this.availableModes = ModelConstants.EMPTY_LIST;
            this.tooltip = "";
            this.title = "";
        }
    }

    /**
     * Initializes a new instance of the PreferredDialingMode class.
     */
    public PreferredDialingMode() {
        this(true);
    }

    /**
     * Initializes a new instance of the PreferredDialingMode class.
     */
    public PreferredDialingMode(Parcel in) {
        ClassLoader thisCl = getClass().getClassLoader();
        // Order matches writeToParcel: selected, availableModes, tooltip, title. The class loader
        // lets readValue rebuild DialingModeInfo and the list elements.
        this.selected = (DialingModeInfo)in.readValue(thisCl);
        // Unchecked cast: list element types are not checked here.
        this.availableModes = (List<DialingModeInfo>)in.readValue(thisCl);
        this.tooltip = (String)in.readValue(thisCl);
        this.title = (String)in.readValue(thisCl);
    }

    // endregion

    // region Properties

    /**
     * Gets or sets the selected dialing mode.
     */
    public DialingModeInfo selected;

    /**
     * Gets or sets all available dialing modes
     */
    public List<DialingModeInfo> availableModes;

    /**
     * Gets or sets the dial mode tooltip text
     */
    public String tooltip = "";

    /**
     * Gets or sets the dial mode title
     */
    public String title = "";

    // endregion

    // region Override Methods

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PreferredDialingMode that = (PreferredDialingMode)o;
        // selected and availableModes are compared through their own equals, so equality depends
        // on DialingModeInfo's equals.
        return Objects.equals(this.selected, that.selected) && Objects.equals(this.availableModes,
            that.availableModes) && Objects.equals(this.tooltip, that.tooltip) && Objects.equals(
            this.title, that.title);
    }

    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(availableModes);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override public String toString() {
        // Only selected is shown. The available modes and the texts are left out.
        return String.format("PreferredDialingMode{selected=%s}",
            LogHelper.debugStringValue("selected", selected));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.selected);
        dest.writeValue(this.availableModes);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.title);
    }

    public static final Creator<PreferredDialingMode> CREATOR =
        new Creator<PreferredDialingMode>() {
            @Override public PreferredDialingMode createFromParcel(Parcel source) {
                return new PreferredDialingMode(source);
            }

            @Override public PreferredDialingMode[] newArray(int size) {
                return new PreferredDialingMode[size];
            }
        };

    // endregion
}
