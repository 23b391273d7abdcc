/*
 * Describes one selectable appearance choice: an AppearanceMode, a name, a tooltip, and enabled
 * and selected flags. It supports value equality, hashing and Parcel round-tripping. The Parcel
 * constructor and writeToParcel must keep the same field order, and equals and hashCode cover the
 * same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppearanceOption implements Parcelable {
    public AppearanceMode mode;
    public String name = "";
    public String tooltip = "";
    /**
     * Because of this initializer, enabled is true even when the constructor runs with
     * withDefaults false. In that case mode stays null.
     */
    public boolean enabled = true;
    public boolean selected;

    /**
     * Create a new {@code AppearanceOption} with default values.
     */
    public AppearanceOption() {
        this(true);
    }

    public AppearanceOption(boolean withDefaults) {
        if (withDefaults) {
            // The default mode is whichever AppearanceMode constant is declared first. Reordering
            // that enum changes this default.
            mode = AppearanceMode.values()[0];
            name = "";
            tooltip = "";
            enabled = true;
            selected = false;
        }
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean equal = true;
        final AppearanceOption that = (AppearanceOption)obj;
        equal = equal && Objects.equals(this.mode, that.mode);
        equal = equal && Objects.equals(this.name, that.name);
        equal = equal && Objects.equals(this.tooltip, that.tooltip);
        equal = equal && Objects.equals(this.enabled, that.enabled);
        equal = equal && Objects.equals(this.selected, that.selected);
        return equal;
    }

    /**
     * The hash starts at 7, then for each field multiplies by 31 and adds Objects.hash of that
     * field. A null mode contributes 31.
     */
    public int hashCode() {
        int hashCode = 7; //prime
        hashCode = 31 * hashCode + Objects.hash(mode);
        hashCode = 31 * hashCode + Objects.hash(name);
        hashCode = 31 * hashCode + Objects.hash(tooltip);
        hashCode = 31 * hashCode + Objects.hash(enabled);
        hashCode = 31 * hashCode + Objects.hash(selected);
        return hashCode;
    }

    public String toString() {
        return String.format( "AppearanceOption{mode=%s}",
                LogHelper.debugStringValue("mode", mode));
    }

    //region Parcelable
    public static final Parcelable.Creator<AppearanceOption> CREATOR = new Parcelable.Creator<AppearanceOption>() {
        @Override
        public AppearanceOption createFromParcel(final Parcel in) {
            return new AppearanceOption(in);
        }

        @Override
        public AppearanceOption[] newArray(final int size) {
            return new AppearanceOption[size];
        }
    };

    /**
     * Fields are read back in the order writeToParcel writes them: mode, name, tooltip, enabled,
     * selected. The last two are unboxed from Boolean.
     */
    public AppearanceOption(final Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.mode = (AppearanceMode)in.readValue(loader);
        this.name = (String)in.readValue(loader);
        this.tooltip = (String)in.readValue(loader);
        this.enabled = (Boolean)in.readValue(loader);
        this.selected = (Boolean)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // This order must stay in step with the Parcel constructor above.
        out.writeValue(this.mode);
        out.writeValue(this.name);
        out.writeValue(this.tooltip);
        out.writeValue(this.enabled);
        out.writeValue(this.selected);
    }
    //endregion
}
