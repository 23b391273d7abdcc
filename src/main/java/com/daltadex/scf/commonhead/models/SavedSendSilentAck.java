/*
 * Wraps a single acknowledgement flag with the SavedValue base for Android Parcel transport,
 * writing the base before the flag and reading them back in that order. Two instances are equal
 * only with the same concrete class, equal base state and the same flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSendSilentAck extends SavedValue implements Parcelable {

    public boolean sendSilentAck = false;

    public SavedSendSilentAck() {
        this(true);
    }

    /**
     * Takes initDefaults but sets nothing; the field initializer already gives false.
     */
    public SavedSendSilentAck(boolean initDefaults) {
    }

    public SavedSendSilentAck(Parcel in) {
        super(in);
        // This is an unboxing cast, so the parcel must hold a non-null Boolean here.
        sendSilentAck = (Boolean)in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(sendSilentAck);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedSendSilentAck that = (SavedSendSilentAck) o;
        return Objects.equals(sendSilentAck, that.sendSilentAck);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hash(sendSilentAck);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SavedSendSilentAck{sendSilentAck=");
        sb.append(LogHelper.debugStringValue("sendSilentAck", sendSilentAck));
        sb.append("}");
        return sb.toString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<SavedSendSilentAck> CREATOR = new Creator<SavedSendSilentAck>() {
        @Override
        public SavedSendSilentAck createFromParcel(Parcel in) {
            return new SavedSendSilentAck(in);
        }

        @Override
        public SavedSendSilentAck[] newArray(int size) {
            return new SavedSendSilentAck[size];
        }
    };
}
