/*
 * Carries one mute-status entry: a type, a label, a tooltip and an enabled flag. The Parcel
 * constructor reads the four fields in exactly the order writeToParcel writes them. enabled is
 * written as a boxed Boolean and unboxed on reading. equals and hashCode include all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoPipMuteStatusItem implements Parcelable {
    public VideoPipMuteStatusType type;
    /**
     * Declared defaults hold even when initialiseFields is false, so only type can start out null.
     */
    public String text = "";
    public String toolTip = "";
    public boolean enabled = false;

    public VideoPipMuteStatusItem() {
        this(true);
    }

    public VideoPipMuteStatusItem(boolean initialiseFields) {
        if (initialiseFields) {
            // Defaults to the first declared constant of VideoPipMuteStatusType, so the default
            // follows that enum's declaration order.
            type = VideoPipMuteStatusType.values()[0];
            text = "";
            toolTip = "";
        }
    }

    public VideoPipMuteStatusItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (VideoPipMuteStatusType) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        toolTip = (String) in.readValue(classLoader);
        // The cast unboxes the Boolean written for the primitive field. If the reads fell out of
        // step with the writes, this cast would fail.
        enabled = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoPipMuteStatusItem that = (VideoPipMuteStatusItem) o;
        // Comparing getClass, not instanceof, keeps equals symmetric: subclass instances never
        // compare equal to this class.
        return Objects.equals(type, that.type) &&
                Objects.equals(text, that.text) &&
                Objects.equals(toolTip, that.toolTip) &&
                Objects.equals(enabled, that.enabled);
    }
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 7;
        result = result * PRIME + Objects.hash(type);
        result = result * PRIME + Objects.hash(text);
        result = result * PRIME + Objects.hash(toolTip);
        // This step adds 1262 when enabled is true and 1268 when it is false (31 plus 1231 or
        // 1237).
        result = result * PRIME + Objects.hash(enabled);
        return result;
    }
    @Override
    public String toString() {
        return String.format(
                "VideoPipMuteStatusItem{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    public static final Creator<VideoPipMuteStatusItem> CREATOR = new Creator<VideoPipMuteStatusItem>() {
        @Override
        public VideoPipMuteStatusItem createFromParcel(Parcel in) {
            return new VideoPipMuteStatusItem(in);
        }

        @Override
        public VideoPipMuteStatusItem[] newArray(int size) {
            return new VideoPipMuteStatusItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.toolTip);
        dest.writeValue(this.enabled);
    }
}
