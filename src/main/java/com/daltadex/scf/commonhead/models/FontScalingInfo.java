/*
 * Holds what the font scaling option displays: whether it is shown, the font scale of the
 * messaging area, a title, a tick symbol string and demo message text. Instances move between
 * Android components as Parcelables. writeToParcel and the Parcel constructor must agree on the
 * order isVisible, messagingAreaFontScale, title, tickSymbol, messageContent. equals and hashCode
 * cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Font scaling info. */
public class FontScalingInfo implements Parcelable {
    /**
     * Whether font scaling is visible.
     */
    public boolean isVisible = false;

    /**
     * Font scale of the messaging area.
     */
    public int messagingAreaFontScale = 0;

    /**
     * Font scaling title.
     */
    public String title = "";

    /**
     * Tick symbol.
     */
    public String tickSymbol = "";
    /**
     * Demo message content.
     */
    public String messageContent = "";

    public FontScalingInfo(boolean initWithDefaultValues) {
        // Only the three Strings are set here; isVisible and messagingAreaFontScale stay false and
        // 0 either way, and the Strings already start empty, so both constructor paths give the
        // same state.
        if (initWithDefaultValues) {
            this.title = "";
            this.tickSymbol = "";
            this.messageContent = "";
        }
    }

    public FontScalingInfo() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        FontScalingInfo classObj = (FontScalingInfo) obj;
        return (Objects.equals(this.isVisible, classObj.isVisible)
                    && Objects.equals(this.messagingAreaFontScale, classObj.messagingAreaFontScale)
                    && Objects.equals(this.title, classObj.title)
                    && Objects.equals(this.tickSymbol, classObj.tickSymbol)
                    && Objects.equals(this.messageContent, classObj.messageContent));
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(isVisible);
        // An int hashes to itself, so messagingAreaFontScale = 2 contributes Objects.hash(2) = 31
        // + 2 = 33 to this step.
        hash = 31 * hash + Objects.hash(messagingAreaFontScale);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(tickSymbol);
        hash = 31 * hash + Objects.hash(messageContent);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        // Only isVisible reaches the log string, through LogHelper.debugStringValue; the text
        // fields are left out.
        return String.format("FontScalingInfo{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(isVisible);
        out.writeValue(messagingAreaFontScale);
        out.writeValue(title);
        out.writeValue(tickSymbol);
        out.writeValue(messageContent);
    }

    /* constructor for Parcelable */
    public FontScalingInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.isVisible = (boolean) in.readValue(classLoader);
        // The cast unboxes the Integer read back; when the Parcel came from writeToParcel this
        // slot holds a boxed int and is never null.
        this.messagingAreaFontScale = (int) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.tickSymbol = (String) in.readValue(classLoader);
        this.messageContent = (String) in.readValue(classLoader);
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FontScalingInfo> CREATOR = new Creator<FontScalingInfo>() {
        @Override
        public FontScalingInfo createFromParcel(Parcel in) {
            // The platform calls this when unparceling, and it hands the Parcel to the constructor
            // above, which reads exactly five values.
            return new FontScalingInfo(in);
        }

        @Override
        public FontScalingInfo[] newArray(int size) {
            return new FontScalingInfo[size];
        }
    };
}
