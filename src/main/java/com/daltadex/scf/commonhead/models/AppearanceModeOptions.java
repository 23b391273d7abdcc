/*
 * Carries the settings for an appearance-mode picker: two flags, a title and subtitle, two lists
 * of AppearanceOption, and an alert. It can be compared, hashed and passed through an Android
 * Parcel. equals and hashCode cover the same seven fields in the same order. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them, so any field
 * added, removed or reordered must be changed in both places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AppearanceModeOptions implements Parcelable {
    public boolean isNarrowView;
    public boolean isVisible;
    public String title = "";
    public String subtitle = "";
    public List<AppearanceOption> appOptions;
    public List<AppearanceOption> systemOptions;
    public MessageAlert changeThemeAlert;

    /**
     * Create a new {@code AppearanceModeOptions} with default values.
     */
    public AppearanceModeOptions() {
        this(true);
    }

    /**
     * With withDefaults false, the two flags stay false and title and subtitle keep their ""
     * initializers, but both lists and changeThemeAlert stay null. With true, the lists point at
     * the shared ModelConstants.EMPTY_LIST object, not fresh lists, and the alert is a new
     * MessageAlert.
     */
    public AppearanceModeOptions(boolean withDefaults) {
        if (withDefaults) {
            isNarrowView = false;
            isVisible = false;
            title = "";
            subtitle = "";
            appOptions = ModelConstants.EMPTY_LIST;
            systemOptions = ModelConstants.EMPTY_LIST;
            changeThemeAlert = new MessageAlert();
        }
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        boolean equal = true;
        final AppearanceModeOptions that = (AppearanceModeOptions)obj;
        equal = equal && Objects.equals(this.isNarrowView, that.isNarrowView);
        equal = equal && Objects.equals(this.isVisible, that.isVisible);
        equal = equal && Objects.equals(this.title, that.title);
        equal = equal && Objects.equals(this.subtitle, that.subtitle);
        equal = equal && Objects.equals(this.appOptions, that.appOptions);
        equal = equal && Objects.equals(this.systemOptions, that.systemOptions);
        equal = equal && Objects.equals(this.changeThemeAlert, that.changeThemeAlert);
        return equal;
    }

    /**
     * Each step multiplies the running value by 31 and adds Objects.hash of one field. For a
     * single argument that is 31 plus the field's hash, or 31 when the field is null. Hashing the
     * same fields as equals keeps equal objects at equal hash codes.
     */
    public int hashCode() {
        int hashCode = 7; //prime
        hashCode = 31 * hashCode + Objects.hash(isNarrowView);
        hashCode = 31 * hashCode + Objects.hash(isVisible);
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(subtitle);
        hashCode = 31 * hashCode + Objects.hash(appOptions);
        hashCode = 31 * hashCode + Objects.hash(systemOptions);
        hashCode = 31 * hashCode + Objects.hash(changeThemeAlert);
        return hashCode;
    }

    public String toString() {
        // Only isNarrowView appears in the string, through LogHelper.debugStringValue. Two unequal
        // objects can therefore print the same.
        return String.format( "AppearanceModeOptions{isNarrowView=%s}",
                LogHelper.debugStringValue("isNarrowView", isNarrowView));
    }

    //region Parcelable
    public static final Parcelable.Creator<AppearanceModeOptions> CREATOR = new Parcelable.Creator<AppearanceModeOptions>() {
        @Override
        public AppearanceModeOptions createFromParcel(final Parcel in) {
            // Android calls this to rebuild an instance when unparcelling, so it simply delegates
            // to the Parcel constructor below.
            return new AppearanceModeOptions(in);
        }

        @Override
        public AppearanceModeOptions[] newArray(final int size) {
            return new AppearanceModeOptions[size];
        }
    };

    /**
     * Each readValue must match the matching writeValue in position. A mismatch casts the wrong
     * value and throws ClassCastException. The Boolean casts are unboxed into primitive fields,
     * which is safe here because writeToParcel writes them from primitives and never writes null.
     */
    public AppearanceModeOptions(final Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.isNarrowView = (Boolean)in.readValue(loader);
        this.isVisible = (Boolean)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.subtitle = (String)in.readValue(loader);
        this.appOptions = (List<AppearanceOption>)in.readValue(loader);
        this.systemOptions = (List<AppearanceOption>)in.readValue(loader);
        this.changeThemeAlert = (MessageAlert)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the Parcel.
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // writeValue tags each value with its type, which lets the constructor's readValue restore
        // it. The order here defines the wire layout.
        out.writeValue(this.isNarrowView);
        out.writeValue(this.isVisible);
        out.writeValue(this.title);
        out.writeValue(this.subtitle);
        out.writeValue(this.appOptions);
        out.writeValue(this.systemOptions);
        out.writeValue(this.changeThemeAlert);
    }
    //endregion
}
