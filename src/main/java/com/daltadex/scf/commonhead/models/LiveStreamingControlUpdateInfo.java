/*
 * Carries one live-streaming control update: an action string, call and locus ids, and an int
 * error code. writeToParcel writes the four fields in a fixed order that the Parcel constructor,
 * reached through CREATOR, reads back identically. equals and hashCode include all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class LiveStreamingControlUpdateInfo implements Parcelable {
    @NonNull
    public String action = "";
    @NonNull
    public UUID callId;
    @NonNull
    public UUID locusId;
    /**
     * errorCode gets 0 from its initializer on every construction path except the Parcel one, and
     * shouldInit does not touch it.
     */
    public int errorCode = 0;

    public LiveStreamingControlUpdateInfo() {
        this(true);
    }

    public LiveStreamingControlUpdateInfo(boolean shouldInit) {
        if (shouldInit) {
            this.action = "";
            this.callId = ModelConstants.EMPTY_UUID;
            this.locusId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * The reads mirror the write order: string, two UUIDs, then int. The int is unboxed, so a null
     * in that last slot throws NullPointerException.
     */
    public LiveStreamingControlUpdateInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.action = (String) in.readValue(classLoader);

        this.callId = (UUID) in.readValue(classLoader);

        this.locusId = (UUID) in.readValue(classLoader);

        this.errorCode = (int) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LiveStreamingControlUpdateInfo otherObject = (LiveStreamingControlUpdateInfo) other;
        // callId and locusId are compared separately, so two updates whose ids are swapped are not
        // equal.
        return (Objects.equals(this.action, otherObject.action))
                &&
                (Objects.equals(this.callId, otherObject.callId))
                &&
                (Objects.equals(this.locusId, otherObject.locusId))
                &&
                (Objects.equals(this.errorCode, otherObject.errorCode));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The fold is order-sensitive because each earlier term is multiplied by 31 again at every
        // later step. Swapping the values of callId and locusId therefore generally changes the
        // hash.
        hash = 31 * hash + Objects.hash(this.action);
        hash = 31 * hash + Objects.hash(this.callId);
        hash = 31 * hash + Objects.hash(this.locusId);
        hash = 31 * hash + Objects.hash(this.errorCode);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only action is passed to the log helper; the ids and errorCode are left out of the text.
        return String.format("LiveStreamingControlUpdateInfo{action=%s}",
                LogHelper.debugStringValue("action", action));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.action);
        dest.writeValue(this.callId);
        dest.writeValue(this.locusId);
        dest.writeValue(this.errorCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamingControlUpdateInfo> CREATOR = new Creator<LiveStreamingControlUpdateInfo>() {
        @Override
        public LiveStreamingControlUpdateInfo createFromParcel(Parcel source) {
            return new LiveStreamingControlUpdateInfo(source);
        }

        @Override
        public LiveStreamingControlUpdateInfo[] newArray(int size) {
            return new LiveStreamingControlUpdateInfo[size];
        }
    };
}
