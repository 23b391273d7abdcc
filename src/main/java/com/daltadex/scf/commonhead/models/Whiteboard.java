/*
 * Carries one board's identifiers, channel address, thumbnail, two timestamps, status and a
 * validation flag across Android Parcels. writeToParcel emits the nine fields in a fixed sequence,
 * and the Parcel constructor, called by CREATOR, reads them back in that same sequence with casts.
 * Adding or reordering a field therefore needs both sides changed together. equals and hashCode
 * cover every field except thumbnail.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Whiteboard implements Parcelable {
    /**
     * These initializers run before any constructor body, so the four strings are "" rather than
     * null after either no-Parcel constructor.
     */
    public String conversationId = "";
    public String sessionId = "";
    public String creatorId = "";
    public String channelUrl = "";
    public Image thumbnail;
    public long createdTime;
    public long lastActiveTime;
    public WhiteboardStatus status;
    public boolean notValidateFormat;

    public Whiteboard(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // Each read must match the type written at the same position, or the cast throws
        // ClassCastException. The Long and Boolean casts unbox safely because the matching writes
        // are primitives.
        this.conversationId = (String)in.readValue(cl);
        this.sessionId = (String)in.readValue(cl);
        this.creatorId = (String)in.readValue(cl);
        this.channelUrl = (String)in.readValue(cl);
        // readValue uses the class loader to find the nested Parcelable's CREATOR.
        this.thumbnail = (Image)in.readValue(cl);
        this.createdTime = (Long)in.readValue(cl);
        this.lastActiveTime = (Long)in.readValue(cl);
        this.status = (WhiteboardStatus)in.readValue(cl);
        this.notValidateFormat = (Boolean)in.readValue(cl);
    }

    public Whiteboard() {
        this(true);
    }

    /**
     * Compared with true, allocate false changes only status, which stays null instead of taking
     * the first WhiteboardStatus constant. In both cases the timestamps are reset to 0 and the
     * flag to false.
     */
    public Whiteboard(boolean allocate) {
        if (allocate) {
            this.conversationId = "";
            this.sessionId = "";
            this.creatorId = "";
            this.channelUrl = "";
            this.thumbnail = null;
            this.status = WhiteboardStatus.values()[0];
        }
        this.createdTime = 0;
        this.lastActiveTime = 0;
        this.notValidateFormat = false;
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        Whiteboard other = (Whiteboard)o;
        // Objects.equals boxes the primitive fields and compares them by value. Two boards that
        // differ only in thumbnail compare equal.
        return (Objects.equals(this.conversationId, other.conversationId) && Objects.equals(this.sessionId, other.sessionId) && Objects.equals(this.creatorId, other.creatorId) && Objects.equals(this.channelUrl, other.channelUrl) && Objects.equals(this.createdTime, other.createdTime) && Objects.equals(this.lastActiveTime, other.lastActiveTime) && Objects.equals(this.status, other.status) && Objects.equals(this.notValidateFormat, other.notValidateFormat));
    }

    @Override
    public int hashCode() {
        // thumbnail is left out here as well, which keeps hashCode consistent with equals.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.conversationId);
        hash = 31 * hash + Objects.hash(this.sessionId);
        hash = 31 * hash + Objects.hash(this.creatorId);
        hash = 31 * hash + Objects.hash(this.channelUrl);
        hash = 31 * hash + Objects.hash(this.createdTime);
        hash = 31 * hash + Objects.hash(this.lastActiveTime);
        hash = 31 * hash + Objects.hash(this.status);
        hash = 31 * hash + Objects.hash(this.notValidateFormat);
        return hash;
    }

    @Override
    public String toString() {
        // Only conversationId appears in the text, passed through LogHelper.debugStringValue.
        return String.format("Whiteboard{" +
                    "conversationId=%s" +




                "}",
                LogHelper.debugStringValue("conversationId", this.conversationId)






            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.conversationId);
        dest.writeValue(this.sessionId);
        dest.writeValue(this.creatorId);
        dest.writeValue(this.channelUrl);
        dest.writeValue(this.thumbnail);
        dest.writeValue(this.createdTime);
        dest.writeValue(this.lastActiveTime);
        dest.writeValue(this.status);
        dest.writeValue(this.notValidateFormat);
    }

    public static final Creator<Whiteboard> CREATOR = new Creator<Whiteboard>() {
        @Override
        public Whiteboard createFromParcel(Parcel source) {
            return new Whiteboard(source);
        }

        @Override
        public Whiteboard[] newArray(int size) {
            return new Whiteboard[size];
        }
    };
}
