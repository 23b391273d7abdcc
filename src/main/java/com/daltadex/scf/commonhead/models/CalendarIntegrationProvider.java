/*
 * Names one calendar integration, tags it with a CalendarIntegrationType, and carries both through
 * a Parcel, name first and then type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CalendarIntegrationProvider implements Parcelable {

    public String name = "";
    public CalendarIntegrationType type;

    public CalendarIntegrationProvider() {
        this(true);
    }

    /**
     * With init false, name stays "" but type is left null.
     */
    public CalendarIntegrationProvider(boolean init) {
        if (init) {
            name = "";
            // Defaults to the first declared constant. An enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            type = CalendarIntegrationType.values()[0];
        }
    }

    public CalendarIntegrationProvider(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        name = (String) in.readValue(loader);
        // Reads must follow writeToParcel's order, name then type. Swapping them makes the casts
        // fail with ClassCastException.
        type = (CalendarIntegrationType) in.readValue(loader);
    }

    public static final Creator<CalendarIntegrationProvider> CREATOR = new Creator<CalendarIntegrationProvider>() {
        @Override
        public CalendarIntegrationProvider createFromParcel(Parcel in) {
            return new CalendarIntegrationProvider(in);
        }

        @Override
        public CalendarIntegrationProvider[] newArray(int size) {
            return new CalendarIntegrationProvider[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CalendarIntegrationProvider that = (CalendarIntegrationProvider) other;
        return (Objects.equals(name, that.name)) &&
                (Objects.equals(type, that.type));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(name);
        // Enum hash codes are identity based, so this part of the hash can differ between
        // processes. Compare hashes only within one run.
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // type is left out of the string.
        return String.format("CalendarIntegrationProvider{name=%s}",
                LogHelper.debugStringValue("name", name));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(type);
    }
}
