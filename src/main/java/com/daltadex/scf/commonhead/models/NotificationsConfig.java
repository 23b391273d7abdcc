/*
 * Carries three boolean notification flags between Android components through a Parcel. The flags
 * are written and read as boxed values in one fixed order, and equals and hashCode cover all
 * three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationsConfig implements Parcelable {
    /**
     * Each flag starts false from its field initializer, which runs before any constructor body.
     */
    public boolean optimizingForAndroid = false;

    public boolean shouldNotifyIMShare = false;
    public boolean supportsNotificationUpdates = false;

    // Constructors
    public NotificationsConfig() {
        this(true);
    }

    public NotificationsConfig(boolean populateDefaults) {

    }

    /**
     * Each cast result is unboxed into a primitive field, so the parcel must hold a non-null
     * Boolean at each of the three positions, in the order writeToParcel uses.
     */
    public NotificationsConfig(Parcel in){
        ClassLoader cl = getClass().getClassLoader();
        optimizingForAndroid = (Boolean)in.readValue(cl);
        shouldNotifyIMShare = (Boolean)in.readValue(cl);
        supportsNotificationUpdates = (Boolean)in.readValue(cl);
    }

    public static final Creator<NotificationsConfig> CREATOR = new Creator<NotificationsConfig>() {
        @Override
        public NotificationsConfig createFromParcel(Parcel in) {
            return new NotificationsConfig(in);
        }

        @Override
        public NotificationsConfig[] newArray(int size) {
            return new NotificationsConfig[size];
        }
    };

    // Methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final NotificationsConfig other = (NotificationsConfig)obj;

        // Objects.equals boxes each boolean, so this amounts to comparing the three values
        // directly.
        return (
            (Objects.equals(this.optimizingForAndroid, other.optimizingForAndroid) &&
            Objects.equals(this.shouldNotifyIMShare, other.shouldNotifyIMShare)) &&
            Objects.equals(this.supportsNotificationUpdates, other.supportsNotificationUpdates)
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Boolean hashes are 1231 for true and 1237 for false, so for a default instance the first
        // step gives 31 * 7 + (31 + 1237) = 1485.
        hash = 31 * hash + Objects.hash(optimizingForAndroid);
        hash = 31 * hash + Objects.hash(shouldNotifyIMShare);
        hash = 31 * hash + Objects.hash(supportsNotificationUpdates);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("NotificationsConfig{" +
            "optimizingForAndroid=%s" +
        "}",
            LogHelper.debugStringValue("optimizingForAndroid", optimizingForAndroid)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the read order in the Parcel constructor.
        dest.writeValue(optimizingForAndroid);
        dest.writeValue(shouldNotifyIMShare);
        dest.writeValue(supportsNotificationUpdates);
    }
}
