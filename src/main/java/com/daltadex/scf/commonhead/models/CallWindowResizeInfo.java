/*
 * Carries the state a call window needs when it shrinks into Picture in Picture: whether the call
 * has video, when it connected, and a nested WindowInfo. Instances travel as a Parcelable, so
 * writeToParcel and the Parcel constructor must visit the three fields in the same order. equals
 * and hashCode cover the same three fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Customize sizing, text, and handling when entering Picture in Picture.
 */
public class CallWindowResizeInfo implements Parcelable {
    /**
     * Set to `true` if calling over video, `false` if audio only.
     */
    public boolean isVideoCall = false;

    /**
     * Time of when the call connected.
     */
    public long connectTime = 0L;

    /**
     * Configuration details for call window as it appears in Picture in Picture.
     */
    public WindowInfo windowInfo;

    public CallWindowResizeInfo() {
        this(true);
    }

    /**
     * With init false, windowInfo stays null. The no-argument constructor passes true, so it
     * always gets a fresh WindowInfo.
     */
    public CallWindowResizeInfo(boolean init) {
        if (init) {
            this.windowInfo = new WindowInfo();
        }
    }

    public CallWindowResizeInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads mirror the write order in writeToParcel: isVideoCall, connectTime, windowInfo.
        // Swapping two lines makes a cast fail or puts a value in the wrong field. The unboxing
        // casts get non-null values, because the fields written are primitives.
        this.isVideoCall = (Boolean) in.readValue(loader);
        this.connectTime = (Long) in.readValue(loader);
        this.windowInfo = (WindowInfo) in.readValue(loader);
    }


    public static final Creator<CallWindowResizeInfo> CREATOR = new Creator<CallWindowResizeInfo>() {
        @Override
        public CallWindowResizeInfo createFromParcel(Parcel in) {
            return new CallWindowResizeInfo(in);
        }

        @Override
        public CallWindowResizeInfo[] newArray(int size) {
            return new CallWindowResizeInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallWindowResizeInfo that = (CallWindowResizeInfo) obj;
        boolean rc;
        rc = Objects.equals(this.isVideoCall, that.isVideoCall);
        rc = rc && Objects.equals(this.connectTime, that.connectTime);
        rc = rc && Objects.equals(this.windowInfo, that.windowInfo);
        return rc;
    }

    @Override
    public int hashCode() {
        // The hash starts from seed 7, and each field folds in as rc*31 plus Objects.hash of that
        // field. For isVideoCall false, the first step gives 7*31 + (31 + 1237) = 1485.
        int rc = 7;
        rc = rc * 31 + Objects.hash(this.isVideoCall);
        rc = rc * 31 + Objects.hash(this.connectTime);
        rc = rc * 31 + Objects.hash(this.windowInfo);
        return rc;
    }

    @Override
    public String toString() {
        // Only isVideoCall appears in the text, passed through LogHelper.debugStringValue.
        // connectTime and windowInfo are left out.
        return String.format(
                "CallWindowResizeInfo{isVideoCall=%s}",
                LogHelper.debugStringValue("isVideoCall", this.isVideoCall));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVideoCall);
        dest.writeValue(this.connectTime);
        dest.writeValue(this.windowInfo);
    }

}
