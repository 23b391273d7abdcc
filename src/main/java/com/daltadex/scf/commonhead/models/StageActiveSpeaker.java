/*
 * Holds two primitive values, a visibility flag and a position, that travel across an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * equals and hashCode both cover the two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageActiveSpeaker implements Parcelable {
    public boolean visible;
    public int position;

    public StageActiveSpeaker() {
        this(true);
    }

    // Only primitive fields, so the flag has nothing to allocate.
    public StageActiveSpeaker(boolean initDefaults) {
        visible = false;
        position = 0;
    }

    /**
     * Reads back in the order writeToParcel wrote, visible then position; each cast unboxes the
     * value that writeValue boxed from a primitive field.
     */
    public StageActiveSpeaker(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        visible = (boolean) in.readValue(loader);
        position = (int) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StageActiveSpeaker other = (StageActiveSpeaker) obj;
        return Objects.equals(visible, other.visible) && Objects.equals(position, other.position);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(visible);
        // Objects.hash of one value is 31 plus that value's hash, so the defaults give 31*(31*7 +
        // 31 + 1237) + 31 + 0 = 46066.
        result = 31 * result + Objects.hash(position);
        return result;
    }

    @Override
    public String toString() {
        // Only visible goes into the text; position is left out.
        return String.format("StageActiveSpeaker{visible=%s}",
                LogHelper.debugStringValue("visible", visible));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(visible);
        dest.writeValue(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StageActiveSpeaker> CREATOR = new Creator<StageActiveSpeaker>() {
        @Override
        public StageActiveSpeaker createFromParcel(Parcel in) {
            return new StageActiveSpeaker(in);
        }

        @Override
        public StageActiveSpeaker[] newArray(int size) {
            return new StageActiveSpeaker[size];
        }
    };
}
