/*
 * Holds the content of a coach mark (a discovery type, a body text and two buttons) and lets it
 * travel in a Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. equals and hashCode use
 * the same four fields. It does not extend the navigation tab model.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class NavigationTabCoachMark implements Parcelable {
    public SidebarDiscoveryType type;
    public String body = "";
    public Button cancelButton;
    public Button okButton;

    /**
     * With true, type becomes the first declared SidebarDiscoveryType and both buttons refer to
     * ModelConstants.EMPTY_BUTTON. With false, type and both buttons stay null, while body is
     * already empty from its initializer.
     */
    public NavigationTabCoachMark(boolean initializeWithDefaultValues) {
        if (initializeWithDefaultValues) {
            this.type = SidebarDiscoveryType.values()[0];
            this.body = "";
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
            this.okButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public NavigationTabCoachMark() {
        this(true);
    }

    /**
     * Each value is cast back to its field type, so a Button must come back from readValue as a
     * Button. Reading in any order other than the one writeToParcel uses fails with a
     * ClassCastException.
     */
    public NavigationTabCoachMark(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (SidebarDiscoveryType) in.readValue(loader);
        this.body = (String) in.readValue(loader);
        this.cancelButton = (Button) in.readValue(loader);
        this.okButton = (Button) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavigationTabCoachMark that = (NavigationTabCoachMark) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(body, that.body) &&
                Objects.equals(cancelButton, that.cancelButton) &&
                Objects.equals(okButton, that.okButton);
    }

    @Override
    public int hashCode() {
        // Seeded at 7 with the 31 multiplier, in equals order; a null button contributes 31
        // through Objects.hash.
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(body);
        hash = 31 * hash + Objects.hash(cancelButton);
        hash = 31 * hash + Objects.hash(okButton);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("NavigationTabCoachMark{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.body);
        dest.writeValue(this.cancelButton);
        dest.writeValue(this.okButton);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<NavigationTabCoachMark> CREATOR = new Parcelable.Creator<NavigationTabCoachMark>() {
        @Override
        public NavigationTabCoachMark createFromParcel(Parcel in) {
            return new NavigationTabCoachMark(in);
        }

        @Override
        public NavigationTabCoachMark[] newArray(int size) {
            return new NavigationTabCoachMark[size];
        }
    };
}
