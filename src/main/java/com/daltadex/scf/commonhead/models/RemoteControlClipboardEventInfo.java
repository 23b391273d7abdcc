/*
 * A Parcelable holder for one clipboard string in a remote-control event. With its single field,
 * the parcel carries exactly one value, and equals, hashCode and toString all rest on that string.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class RemoteControlClipboardEventInfo implements Parcelable {
    public String clipboardData = "";

    @SuppressWarnings("RedundantSuppression")
    public RemoteControlClipboardEventInfo() {
        this(true);
    }

    @SuppressWarnings("WeakerAccess")
    public RemoteControlClipboardEventInfo(boolean initializeProperties) {
        // Both constructor paths leave clipboardData as an empty string, because the field
        // initializer already sets it when the flag is false.
        if (initializeProperties) {
            this.clipboardData = "";
        }
    }

    @SuppressWarnings("WeakerAccess")
    public RemoteControlClipboardEventInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        // readValue gives back null if null was written, so clipboardData can be null after
        // unparceling even though the constructors never set it so.
        this.clipboardData = (String) in.readValue(cl);
    }

    public static final Creator<RemoteControlClipboardEventInfo> CREATOR = new Creator<RemoteControlClipboardEventInfo>() {
        @Override
        public RemoteControlClipboardEventInfo createFromParcel(Parcel source) {
            return new RemoteControlClipboardEventInfo(source);
        }

        @Override
        public RemoteControlClipboardEventInfo[] newArray(int size) {
            return new RemoteControlClipboardEventInfo[size];
        }
    };

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RemoteControlClipboardEventInfo that = (RemoteControlClipboardEventInfo) other;

        // Objects.equals treats two null strings as equal without throwing.
        return Objects.equals(this.clipboardData, that.clipboardData);
    }

    @Override
    public int hashCode() {
        // 217 is 7 * 31, and Objects.hash of one value is 31 plus its hash, so a null
        // clipboardData gives 217 + 31 = 248.
        return 217 + Objects.hash(this.clipboardData);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("RemoteControlClipboardEventInfo{clipboardData=%s}",
                LogHelper.debugStringValue("clipboardData", this.clipboardData));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.clipboardData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
