/*
 * Groups font scaling info and the accessibility notifications configuration into one Parcelable
 * for the accessibility tab. Each nested object is written with writeValue and read back in the
 * same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccessibilityTab implements Parcelable {
    public FontScalingInfo fontScaling;
    public AccessibilityNotificationsConfiguration notificationsCfg;

    public AccessibilityTab() {
        this(true);
    }

    /**
     * With populate true, each child comes from its own no-arg constructor, so notificationsCfg
     * arrives fully populated with empty lists. With false, both children stay null.
     */
    public AccessibilityTab(boolean populate) {
        if (populate) {
            this.fontScaling = new FontScalingInfo();
            this.notificationsCfg = new AccessibilityNotificationsConfiguration();
        }
    }

    /**
     * readValue uses this class's loader to rebuild each nested object, taking them in the order
     * writeToParcel wrote them.
     */
    public AccessibilityTab(Parcel src) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.fontScaling = (FontScalingInfo) src.readValue(cl);
        this.notificationsCfg = (AccessibilityNotificationsConfiguration) src.readValue(cl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AccessibilityTab that = (AccessibilityTab) obj;
        // Equality defers to each child's equals, and for notificationsCfg that compares all eight
        // of its fields.
        return Objects.equals(this.fontScaling, that.fontScaling) &&
                Objects.equals(this.notificationsCfg, that.notificationsCfg);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.fontScaling);
        result = 31 * result + Objects.hash(this.notificationsCfg);
        return result;
    }

    @Override
    public String toString() {
        // Only fontScaling is shown, through its own toString, since its key is neither
        // blocklisted nor a List.
        return String.format("AccessibilityTab{fontScaling=%s}",
                LogHelper.debugStringValue("fontScaling", this.fontScaling));
    }

    public static final Creator<AccessibilityTab> CREATOR = new Creator<AccessibilityTab>() {

        @Override
        public AccessibilityTab createFromParcel(Parcel src) {
            return new AccessibilityTab(src);
        }

        @Override
        public AccessibilityTab[] newArray(int size) {
            return new AccessibilityTab[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.fontScaling);
        dest.writeValue(this.notificationsCfg);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
