/*
 * Adds a NavigationHelpOptionType to the Button fields and parcels it after them. The Parcel
 * constructor and writeToParcel call Button's versions first, then handle type, so both sides keep
 * Button's values ahead of it; equals and hashCode likewise start from Button's results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Navigation help menu item
 * <p>Each help option has an associated help option type</p>
 **/

public class NavigationHelpOption extends Button implements Parcelable {
    // Help option type, used to identify type of option shown
    public NavigationHelpOptionType type;

    /**
     * Button's no-argument constructor runs implicitly first; with initialize true type becomes
     * the first declared constant, CheckForUpdates.
     */
    public NavigationHelpOption(boolean initialize) {
        if (initialize) {
            type = NavigationHelpOptionType.values()[0];
        }
    }

    public NavigationHelpOption() {
        this(true);
    }

    public NavigationHelpOption(Parcel source) {
        super(source);
        ClassLoader loader = getClass().getClassLoader();
        this.type = (NavigationHelpOptionType) source.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // The Button fields must match before type is checked.
        if (!super.equals(obj)) {
            return false;
        }

        NavigationHelpOption other = (NavigationHelpOption) obj;
        return (this.type == other.type || (Objects.equals(this.type, other.type)));
    }

    @Override
    public int hashCode() {
        // Starting from Button's hash keeps equal Button fields plus equal type giving equal
        // results.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only type is shown; the Button fields are not.
        return String.format("NavigationHelpOption{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
    }

    public static final Creator<NavigationHelpOption> CREATOR = new Creator<NavigationHelpOption>() {
        public NavigationHelpOption createFromParcel(Parcel source) {
            return new NavigationHelpOption(source);
        }

        public NavigationHelpOption[] newArray(int size) {
            return new NavigationHelpOption[size];
        }
    };

}
