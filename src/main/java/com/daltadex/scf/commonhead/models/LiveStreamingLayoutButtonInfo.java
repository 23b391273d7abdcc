/*
 * Describes one layout choice button for live streaming: its layout type, a visible label and an
 * accessibility hint. The three fields cross an Android Parcel in one fixed order, with
 * writeToParcel and the Parcel constructor mirroring each other. equals and hashCode use all three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingLayoutButtonInfo implements Parcelable {
    @NonNull
    public LiveStreamingLayoutType type;
    /**
     * The string initializers run before any constructor body, so text and accHint are never null
     * on the no-Parcel paths, even when shouldInit is false.
     */
    @NonNull
    public String text = "";
    @NonNull
    public String accHint = "";

    /**
     * Reads the type first, then the label, then the hint, matching writeToParcel. Any change to
     * one side's order must be made on the other.
     */
    public LiveStreamingLayoutButtonInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.type = (LiveStreamingLayoutType) in.readValue(classLoader);

        this.text = (String) in.readValue(classLoader);

        this.accHint = (String) in.readValue(classLoader);
    }

    public LiveStreamingLayoutButtonInfo() {
        this(true);
    }

    /**
     * With shouldInit true, type becomes the first constant in the enum's declaration order. With
     * false, type stays null, and the string assignments only repeat their initializers.
     */
    public LiveStreamingLayoutButtonInfo(boolean shouldInit) {
        if (shouldInit) {
            this.type = LiveStreamingLayoutType.values()[0];
            this.text = "";
            this.accHint = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LiveStreamingLayoutButtonInfo otherObject = (LiveStreamingLayoutButtonInfo) other;
        return (Objects.equals(this.type, otherObject.type))
                &&
                (Objects.equals(this.text, otherObject.text))
                &&
                (Objects.equals(this.accHint, otherObject.accHint));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.type);
        hash = 31 * hash + Objects.hash(this.text);
        hash = 31 * hash + Objects.hash(this.accHint);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only type is passed to the log helper; text and accHint are left out of the text.
        return String.format("LiveStreamingLayoutButtonInfo{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.accHint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamingLayoutButtonInfo> CREATOR = new Creator<LiveStreamingLayoutButtonInfo>() {
        @Override
        public LiveStreamingLayoutButtonInfo createFromParcel(Parcel source) {
            return new LiveStreamingLayoutButtonInfo(source);
        }

        @Override
        public LiveStreamingLayoutButtonInfo[] newArray(int size) {
            return new LiveStreamingLayoutButtonInfo[size];
        }
    };
}
