package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Details of one item (conversation) filtered in the conversation list.
 */
public class FilteredItem implements Parcelable {
    /**
     * The number of unread messages in this conversation.
     */
    public long unreadCount = 0;

    /**
     * Filter type.
     */
    public FilterType filterType;

    /**
     * Filter string which was hit.
     */
    public String filterString = "";

    /**
     * Discovery label which was hit.
     */
    public Label discoveryLabel;

    /**
     * With false, filterType and discoveryLabel stay null, while unreadCount is 0 and filterString
     * is "".
     */
    public FilteredItem(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            // This is the first declared FilterType constant, so reordering that enum changes the
            // default.
            this.filterType = FilterType.values()[0];
            this.filterString = "";
            this.discoveryLabel = new Label();
        }
    }

    public FilteredItem() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FilteredItem classObj = (FilteredItem) obj;
        // discoveryLabel is compared through Label's own equals, so that method's contract decides
        // equality here.
        return (Objects.equals(this.unreadCount, classObj.unreadCount)
                    && Objects.equals(this.filterType, classObj.filterType)
                    && Objects.equals(this.filterString, classObj.filterString)
                    && Objects.equals(this.discoveryLabel, classObj.discoveryLabel));
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        // Mixes the same four fields that equals compares; int overflow wraps silently, which does
        // no harm to a hash.
        int hash = 7;
        hash = 31 * hash + Objects.hash(unreadCount);
        hash = 31 * hash + Objects.hash(filterType);
        hash = 31 * hash + Objects.hash(filterString);
        hash = 31 * hash + Objects.hash(discoveryLabel);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        return String.format("FilteredItem{unreadCount=%s}", LogHelper.debugStringValue("unreadCount", unreadCount));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        // The write order is unreadCount, filterType, filterString, discoveryLabel, and it must
        // match the reads in the Parcel constructor.
        out.writeValue(unreadCount);
        out.writeValue(filterType);
        out.writeValue(filterString);
        out.writeValue(discoveryLabel);
    }

    /* constructor for Parcelable */
    public FilteredItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // unreadCount is a primitive long, so a Long is always written and this unboxing cast gets
        // a value.
        this.unreadCount = (long) in.readValue(classLoader);
        this.filterType = (FilterType) in.readValue(classLoader);
        this.filterString = (String) in.readValue(classLoader);
        this.discoveryLabel = (Label) in.readValue(classLoader);
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FilteredItem> CREATOR = new Creator<FilteredItem>() {
        @Override
        public FilteredItem createFromParcel(Parcel in) {
            return new FilteredItem(in);
        }

        @Override
        public FilteredItem[] newArray(int size) {
            return new FilteredItem[size];
        }
    };
}
