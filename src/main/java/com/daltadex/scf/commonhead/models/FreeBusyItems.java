/*
 * Carries the state of a free/busy lookup through Android Parcels: a fetching flag, schedule
 * entries, suggestions and a request tracking id. The Parcel constructor reads the four values in
 * exactly the order writeToParcel writes them, and CREATOR routes incoming parcels to that
 * constructor. equals and hashCode cover all four fields, while toString shows only the fetching
 * flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class FreeBusyItems implements Parcelable {
    public boolean showFetchingStatus = false;
    public List<ScheduleItem> scheduleItems;
    public List<SuggestionItem> suggestionItems;
    public String requestTrackId = "";

    public FreeBusyItems() {
        this(true);
    }

    public FreeBusyItems(boolean initialize) {
        if (initialize) {
            // Both lists point at the shared ModelConstants.EMPTY_LIST rather than at new lists.
            // With initialize false, both stay null.
            scheduleItems = ModelConstants.EMPTY_LIST;
            suggestionItems = ModelConstants.EMPTY_LIST;
            requestTrackId = "";
        }
    }

    public FreeBusyItems(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Casting the Object to boolean unboxes it, so a null entry here throws.
        this.showFetchingStatus = (boolean) in.readValue(loader);
        // writeValue stores a List element by element, so each item must be a type Parcel can
        // write. The cast is unchecked, so a wrong element type surfaces only when an item is
        // used.
        this.scheduleItems = (List<ScheduleItem>) in.readValue(loader);
        this.suggestionItems = (List<SuggestionItem>) in.readValue(loader);
        this.requestTrackId = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        FreeBusyItems that = (FreeBusyItems) other;

        if (!Objects.equals(showFetchingStatus, that.showFetchingStatus))
            return false;
        if (!Objects.equals(scheduleItems, that.scheduleItems)) return false;
        if (!Objects.equals(suggestionItems, that.suggestionItems))
            return false;
        if (!Objects.equals(requestTrackId, that.requestTrackId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // The hash is seeded with 7 and multiplied by 31 per field in declaration order.
        // Reordering these lines changes every hash value without breaking the equals contract.
        int result = 7;

        result = result * 31 + Objects.hash(showFetchingStatus);
        result = result * 31 + Objects.hash(scheduleItems);
        result = result * 31 + Objects.hash(suggestionItems);
        result = result * 31 + Objects.hash(requestTrackId);

        return result;
    }

    public String toString() {
        return String.format("FreeBusyItems{" +
                        "showFetchingStatus=%s}",

                LogHelper.debugStringValue("showFetchingStatus",
                        showFetchingStatus)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.showFetchingStatus);
        dest.writeValue(this.scheduleItems);
        dest.writeValue(this.suggestionItems);
        dest.writeValue(this.requestTrackId);
    }

    public static final Parcelable.Creator<FreeBusyItems> CREATOR = new Parcelable.Creator<FreeBusyItems>() {
        @Override
        public FreeBusyItems createFromParcel(Parcel source) {
            return new FreeBusyItems(source);
        }

        @Override
        public FreeBusyItems[] newArray(int size) {
            return new FreeBusyItems[size];
        }
    };
}
