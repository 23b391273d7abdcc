/*
 * Describes a broadcast error notice: a title, a message, a retry button, whether to show cancel,
 * and a SendBroadcastStatus state. Instances cross an Android Parcel as five values in a fixed
 * order: title, content, retry button, cancel flag, state. The Parcel constructor must read them
 * in exactly that order. The retry button is parceled through its own CREATOR, and writeValue
 * stores the state enum as a serializable value. Equality and hashing use all five fields;
 * toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastNotification implements Parcelable {
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BreakoutBroadcastNotification other = (BreakoutBroadcastNotification)o;
        // Fields are compared with Objects.equals, so two null retry buttons or null states count
        // as equal.
        return (Objects.equals(this.breakoutBroadcastErrorTitle, other.breakoutBroadcastErrorTitle) && Objects.equals(this.breakoutBroadcastErrorContent, other.breakoutBroadcastErrorContent) && Objects.equals(this.retryButton, other.retryButton) && Objects.equals(this.showCancelButton, other.showCancelButton) && Objects.equals(this.state, other.state));
    }

    @Override
    public int hashCode()
    {
            // Five-step fold of the field hashes, each taken as 31 plus the field's hash; a
            // showCancelButton of true adds 1262 at its step and false adds 1268.
            return ((((217 + Objects.hash(breakoutBroadcastErrorTitle)) * 31 + Objects.hash(breakoutBroadcastErrorContent)) * 31 + Objects.hash(retryButton)) * 31 + Objects.hash(showCancelButton)) * 31 + Objects.hash(state);
    }

    @Override
    public String toString()
    {
        return String.format("BreakoutBroadcastNotification{breakoutBroadcastErrorTitle=%s}", LogHelper.debugStringValue("breakoutBroadcastErrorTitle", breakoutBroadcastErrorTitle));
    }

    public static final Parcelable.Creator<BreakoutBroadcastNotification> CREATOR = new Parcelable.Creator<BreakoutBroadcastNotification>() {
        @Override
        public BreakoutBroadcastNotification createFromParcel(Parcel in) {
            return new BreakoutBroadcastNotification(in);
        }

        @Override
        public BreakoutBroadcastNotification[] newArray(int size) {
            return new BreakoutBroadcastNotification[size];
        }
    };

    public BreakoutBroadcastNotification(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.breakoutBroadcastErrorTitle = (String)in.readValue(cl);
        this.breakoutBroadcastErrorContent = (String)in.readValue(cl);
        // The retry button is decoded through BreakoutBroadcastActionButton.CREATOR, which reads
        // the superclass fields and then the type.
        this.retryButton = (BreakoutBroadcastActionButton)in.readValue(cl);
        // Unboxed into the primitive field, so a null here would throw; writeToParcel always
        // writes a boxed boolean in this slot.
        this.showCancelButton = (Boolean)in.readValue(cl);
        this.state = (com.daltadex.scf.commonhead.models.SendBroadcastStatus)in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.breakoutBroadcastErrorTitle);
        dest.writeValue(this.breakoutBroadcastErrorContent);
        dest.writeValue(this.retryButton);
        dest.writeValue(this.showCancelButton);
        dest.writeValue(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Creates an instance of BreakoutBroadcastNotification with default values. */
    public BreakoutBroadcastNotification()
    {
        this(true);
    }

    /** Initializes internal fields with zero-like values. */
    public BreakoutBroadcastNotification(boolean initialize)
    {
        // With initialize false, the strings keep "" from their initializers, but retryButton and
        // state stay null; showCancelButton stays true regardless.
        if (initialize) {
            this.breakoutBroadcastErrorTitle = "";
            this.breakoutBroadcastErrorContent = "";
            this.retryButton = new BreakoutBroadcastActionButton();
            // The state takes the first constant declared in SendBroadcastStatus, so reordering
            // that enum changes this default.
            this.state = com.daltadex.scf.commonhead.models.SendBroadcastStatus.values()[0];
        }
    }

    /** Send Exception error messages title */
    public String breakoutBroadcastErrorTitle = "";

    /** Send Exception error messages content */
    public String breakoutBroadcastErrorContent = "";

    /** Retry button which can retry one stage */
    public BreakoutBroadcastActionButton retryButton;

    /** Tells if a cancel button is needed */
    public boolean showCancelButton = true;

    /** Broadcast state  */
    public SendBroadcastStatus state;
}
