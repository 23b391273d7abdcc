/*
 * Holds five text fields for a live-streaming popup and carries them between Android components as
 * a Parcelable. writeToParcel emits provider, destinationTitle, destinationContent,
 * streamingLinkTitle and streamingLinkContent in that order. The Parcel constructor, reached
 * through CREATOR, must read them back in the same order. equals and hashCode both cover all five
 * fields, so an instance used as a set or map key must not have its public fields changed while
 * stored.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LiveStreamingPopupInfo implements
        Parcelable {

    /**
     * Delegates with true, so every field starts as the empty string.
     */
    public LiveStreamingPopupInfo() {
        this(true);
    }

    /**
     * With false nothing is assigned here, but the field initializers below have already run, so
     * all five strings are empty either way.
     */
    public LiveStreamingPopupInfo(boolean initData) {
        if (initData) {
            this.provider = "";
            this.destinationTitle = "";
            this.destinationContent = "";
            this.streamingLinkTitle = "";
            this.streamingLinkContent = "";
        }
    }

    public String provider = "";

    public String destinationTitle = "";

    public String destinationContent = "";

    public String streamingLinkTitle = "";

    public String streamingLinkContent = "";

    /**
     * Each slot is read with readValue using this class's loader. A slot written from a null field
     * comes back null, so fields can be null after unparceling even though the other constructors
     * never set null.
     */
    public LiveStreamingPopupInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.provider = (String)
                in.readValue(loader);
        this.destinationTitle = (String)
                in.readValue(loader);
        this.destinationContent = (String)
                in.readValue(loader);
        this.streamingLinkTitle = (String)
                in.readValue(loader);
        this.streamingLinkContent = (String)
                in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LiveStreamingPopupInfo info = (LiveStreamingPopupInfo) o;
        return Objects.equals(provider, info.provider) &&
                Objects.equals(destinationTitle, info.destinationTitle) &&
                Objects.equals(destinationContent, info.destinationContent) &&
                Objects.equals(streamingLinkTitle, info.streamingLinkTitle) &&
                Objects.equals(streamingLinkContent, info.streamingLinkContent);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field), which is 31 plus the field's hash, or 31 for null.
        // With all five fields empty the running value goes 7, 248, 7719, 239320, 7418951,
        // 229987512.
        int hashCodeInit = 7;
        hashCodeInit = 31 * hashCodeInit + Objects.hash(provider);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(destinationTitle);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(destinationContent);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(streamingLinkTitle);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(streamingLinkContent);
        return hashCodeInit;
    }

    @Override
    public String toString() {
        // Only provider is rendered, through LogHelper, so two objects that differ in any other
        // field print identically.
        return String.format("LiveStreamingPopupInfo{" +
                        "provider=%s" +
                        "}",
                LogHelper.debugStringValue("provider", this.provider));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.provider);
        out.writeValue(this.destinationTitle);
        out.writeValue(this.destinationContent);
        out.writeValue(this.streamingLinkTitle);
        out.writeValue(this.streamingLinkContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveStreamingPopupInfo> CREATOR = new Creator<LiveStreamingPopupInfo>() {
        @Override
        public LiveStreamingPopupInfo createFromParcel(Parcel in) {
            return new LiveStreamingPopupInfo(in);
        }

        @Override
        public LiveStreamingPopupInfo[] newArray(int size) {
            return new LiveStreamingPopupInfo[size];
        }
    };
}
