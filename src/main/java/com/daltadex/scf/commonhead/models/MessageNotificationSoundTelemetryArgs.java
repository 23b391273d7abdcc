/*
 * Carries one session's notification sound telemetry: how many sounds were played, and five flags
 * that each record whether one kind of notification sound (space, direct message, favourite, SMS,
 * favourite SMS) was changed. Equality and the hash cover all six fields, but toString shows only
 * the count. writeToParcel and the Parcel constructor move the six values in the same fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Informs Telemetry features when things about sounds have
 * changed.
 */
public class MessageNotificationSoundTelemetryArgs implements Parcelable {
    /**
     * The body is empty because every field is a primitive with its own initializer, so spec has
     * nothing to set either way.
     */
    public MessageNotificationSoundTelemetryArgs(boolean spec) {
    }
    public MessageNotificationSoundTelemetryArgs() {
        this(true);
    }
    /**
     * Number of notification sounds played.
     */
    public int numberSoundsPlayed = 0;
    /**
     * Whether the space specific sound has been changed since
     * begin of this session.
     */
    public boolean didChangeSpaceNotificationSound = false;
    /**
     * Whether the direct-message-specific sound has been changed
     * since begin of this session.
     */
    public boolean didChangeDMNotificationSound = false;
    /**
     * Whether the favourite-members-specific sound has been
     * changed since begin of this session.
     */
    public boolean didChangeFavouriteNotificationSound = false;
    /**
     * Whether the sms-specific sound has been changed since
     * begin of this session.
     */
    public boolean didChangeSmsNotificationSound = false;
    /**
     * Whether the sms-favorites-specific sound has been changed
     * since begin of this session.
     */
    public boolean didChangeFavouriteSmsNotificationSound = false;
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageNotificationSoundTelemetryArgs that = (MessageNotificationSoundTelemetryArgs) obj;
        // Objects.equals boxes each primitive, so this compares the values the same way == would.
        return (Objects.equals(numberSoundsPlayed, that.numberSoundsPlayed)) &&
               (Objects.equals(didChangeSpaceNotificationSound, that.didChangeSpaceNotificationSound)) &&
               (Objects.equals(didChangeDMNotificationSound, that.didChangeDMNotificationSound)) &&
               (Objects.equals(didChangeFavouriteNotificationSound, that.didChangeFavouriteNotificationSound)) &&
               (Objects.equals(didChangeSmsNotificationSound, that.didChangeSmsNotificationSound)) &&
               (Objects.equals(didChangeFavouriteSmsNotificationSound, that.didChangeFavouriteSmsNotificationSound));
    }
    @Override
    public int hashCode() {
        // For the defaults, the chain starts 217 + Objects.hash(0) = 217 + 31 = 248, then 248 * 31
        // + Objects.hash(false) = 7688 + 1268 = 8956. Later steps pass the int range and wrap, and
        // equal field values still give equal results.
        return (((((((217 
                + Objects.hash(numberSoundsPlayed)) * 31 
                + Objects.hash(didChangeSpaceNotificationSound)) * 31 
                + Objects.hash(didChangeDMNotificationSound)) * 31 
                + Objects.hash(didChangeFavouriteNotificationSound)) * 31 
                + Objects.hash(didChangeSmsNotificationSound)) * 31 
                + Objects.hash(didChangeFavouriteSmsNotificationSound)));
    }
    @Override
    public String toString() {
        // Only numberSoundsPlayed is shown; the five change flags are left out of the string.
        return String.format("MessageNotificationSoundTelemetryArgs{" +
            "numberSoundsPlayed=%s" +
        "}", LogHelper.debugStringValue("numberSoundsPlayed", numberSoundsPlayed));
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each primitive is boxed to Integer or Boolean and written with a type tag; the Parcel
        // constructor must read back exactly these six values in this order.
        dest.writeValue(numberSoundsPlayed);
        dest.writeValue(didChangeSpaceNotificationSound);
        dest.writeValue(didChangeDMNotificationSound);
        dest.writeValue(didChangeFavouriteNotificationSound);
        dest.writeValue(didChangeSmsNotificationSound);
        dest.writeValue(didChangeFavouriteSmsNotificationSound);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public MessageNotificationSoundTelemetryArgs(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The casts unbox the Integer and Boolean values that writeValue stored. Reading out of
        // order would fail at a cast or put a flag into the wrong field.
        this.numberSoundsPlayed = (int) in.readValue(loader);
        this.didChangeSpaceNotificationSound = (boolean) in.readValue(loader);
        this.didChangeDMNotificationSound = (boolean) in.readValue(loader);
        this.didChangeFavouriteNotificationSound = (boolean) in.readValue(loader);
        this.didChangeSmsNotificationSound = (boolean) in.readValue(loader);
        this.didChangeFavouriteSmsNotificationSound = (boolean) in.readValue(loader);
    }
    public static final Parcelable.Creator<MessageNotificationSoundTelemetryArgs> CREATOR =
            new Parcelable.Creator<MessageNotificationSoundTelemetryArgs>() {
                @Override
                public MessageNotificationSoundTelemetryArgs createFromParcel(Parcel source) {
                    return new MessageNotificationSoundTelemetryArgs(source);
                }
                @Override
                public MessageNotificationSoundTelemetryArgs[] newArray(int size) {
                    return new MessageNotificationSoundTelemetryArgs[size];
                }
            };
}
