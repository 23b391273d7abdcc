/*
 * Carries whether an event succeeded, together with its success event type, as a Parcelable. Both
 * fields are written and read back one by one in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EventResult implements Parcelable {
    /**
     * Host construction picks the first declared SuccessEventType. Passing false leaves
     * successEventType null while success stays false.
     */
    public EventResult(boolean host) {
        if (host) {
            successEventType = SuccessEventType.values()[0];
        }
    }

    public EventResult(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        successEventType = (SuccessEventType)in.readValue(loader);
        // The boolean comes back boxed from readValue and is unboxed here. This relies on
        // writeToParcel having written it second.
        success = ((Boolean)in.readValue(loader)).booleanValue();
    }

    public EventResult() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((null != obj) && (getClass() == obj.getClass())) {
            final EventResult other = (EventResult)obj;
            return (Objects.equals(successEventType, other.successEventType)) &&
                   (Objects.equals(success, other.success));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example with a null type and success false: 31*7 + 31 = 248, then 31*248 + (31 + 1237) =
        // 8956, since Boolean.FALSE hashes to 1237.
        int hash = 7;
        hash = 31 * hash + (Objects.hash(successEventType));
        hash = 31 * hash + (Objects.hash(success));
        return hash;
    }

    @Override
    public String toString() {
        // Only the event type is shown, routed through LogHelper.debugStringValue; success is left
        // out.
        return String.format("EventResult{successEventType=%s}",
                             LogHelper.debugStringValue("successEventType", successEventType));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(successEventType);
        dest.writeValue(success);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EventResult> CREATOR =
            new Parcelable.Creator<EventResult>() {

        @Override
        public EventResult createFromParcel(final Parcel in) {
            return new EventResult(in);
        }

        @Override
        public EventResult[] newArray(final int size) {
            return new EventResult[size];
        }
    };

    public SuccessEventType successEventType;
    public boolean success = false;
}
