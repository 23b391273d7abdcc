/*
 * Pairs a caption with a list of CalendarIntegrationProvider entries and carries both through a
 * Parcel, caption first. Each provider in the list is written as a tagged value and read back with
 * this class's loader.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CalendarIntegrationProviderSelection implements Parcelable {

    public String caption = "";
    public List<CalendarIntegrationProvider> providers;

    public CalendarIntegrationProviderSelection() {
        this(true);
    }

    /**
     * With init false, providers stays null while caption keeps its "" initializer, so code that
     * iterates the list must check for null.
     */
    public CalendarIntegrationProviderSelection(boolean init) {
        if (init) {
            caption = "";
            // Every default instance shares this same ModelConstants.EMPTY_LIST object, so assign
            // a new list instead of modifying it.
            providers = ModelConstants.EMPTY_LIST;
        }
    }

    public CalendarIntegrationProviderSelection(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        caption = (String) in.readValue(loader);
        // A written list comes back as a new ArrayList. An empty list stays empty, and a null list
        // is read back as null.
        providers = (List<CalendarIntegrationProvider>) in.readValue(loader);
    }

    public static final Creator<CalendarIntegrationProviderSelection> CREATOR = new Creator<CalendarIntegrationProviderSelection>() {
        @Override
        public CalendarIntegrationProviderSelection createFromParcel(Parcel in) {
            return new CalendarIntegrationProviderSelection(in);
        }

        @Override
        public CalendarIntegrationProviderSelection[] newArray(int size) {
            return new CalendarIntegrationProviderSelection[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CalendarIntegrationProviderSelection that = (CalendarIntegrationProviderSelection) other;
        // Two provider lists are equal only when they hold equal providers in the same order, each
        // provider compared by name and type.
        return (Objects.equals(caption, that.caption)) &&
                (Objects.equals(providers, that.providers));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(caption);
        // Objects.hash wraps the list in a one-element array, so a null list contributes 31 and
        // any other list contributes 31 plus its own hash.
        result = 31 * result + Objects.hash(providers);
        return result;
    }

    @Override
    public String toString() {
        // providers is not shown; only the caption reaches the log helper.
        return String.format("CalendarIntegrationProviderSelection{caption=%s}",
                LogHelper.debugStringValue("caption", caption));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(caption);
        out.writeValue(providers);
    }
}
