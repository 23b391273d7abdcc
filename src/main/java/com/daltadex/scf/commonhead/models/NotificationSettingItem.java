/*
 * Holds one notification settings entry, a kind from NotificationSettingItemType plus a title, and
 * carries it across Android Parcels. writeToParcel and the Parcel constructor must stay in
 * lockstep: the item type is written and read first, then the title, and CREATOR routes
 * unparcelling through that constructor. equals and hashCode both use the two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationSettingItem implements Parcelable {
    public NotificationSettingItemType itemType;

    public String title = "";

    // Constructors
    public NotificationSettingItem() {
        this(true);
    }

    /**
     * With true, itemType becomes the first enum constant, Unknown; with false it stays null while
     * title keeps its empty-string initializer.
     */
    public NotificationSettingItem(boolean populateDefaults) {
        if (populateDefaults) {
            itemType = NotificationSettingItemType.values()[0];
            title = "";
        }
    }

    /**
     * Reads in the order writeToParcel wrote, so a title written as null comes back as null.
     */
    public NotificationSettingItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        itemType = (NotificationSettingItemType)in.readValue(cl);
        title = (String)in.readValue(cl);
    }

    public static final Creator<NotificationSettingItem> CREATOR = new Creator<NotificationSettingItem>() {
        @Override
        public NotificationSettingItem createFromParcel(Parcel in) {
            return new NotificationSettingItem(in);
        }

        @Override
        public NotificationSettingItem[] newArray(int size) {
            return new NotificationSettingItem[size];
        }
    };

    // Methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final NotificationSettingItem other = (NotificationSettingItem)obj;

        // The == checks only short-cut identical or both-null values, which Objects.equals would
        // also accept.
        return (
            ((this.itemType == other.itemType || Objects.equals(this.itemType, other.itemType)) &&
            (this.title == other.title || Objects.equals(this.title, other.title)))
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash of a single value is 31 plus that value's hash, or 31 for null.
        hash = 31 * hash + Objects.hash(itemType);
        hash = 31 * hash + Objects.hash(title);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("NotificationSettingItem{" +
            "itemType=%s" +
        "}",
            LogHelper.debugStringValue("itemType", itemType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(itemType);
        dest.writeValue(title);
    }
}
