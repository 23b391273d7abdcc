/*
 * Bundles three text fields (title, description and help link) with a shouldClosePopover flag, and
 * sends them across an Android Parcel. All four fields are written and read in the order
 * titleLabel, descriptionLabel, helpLink, shouldClosePopover, so the writer and the Parcel
 * constructor must be edited together. equals and hashCode cover all four fields, and toString
 * shows only titleLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VoiceCommandInfo implements Parcelable {
    public String titleLabel = "";
    public String descriptionLabel = "";
    public String helpLink = "";
    public boolean shouldClosePopover = false;

    public String toString() {
        return String.format("VoiceCommandInfo{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoiceCommandInfo instanceToCompare = (VoiceCommandInfo) obj;
        // Objects.equals treats two null labels as equal, so instances holding null strings can
        // still match each other.
        return Objects.equals(titleLabel, instanceToCompare.titleLabel) && Objects.equals(descriptionLabel, instanceToCompare.descriptionLabel) && Objects.equals(helpLink, instanceToCompare.helpLink) && Objects.equals(shouldClosePopover, instanceToCompare.shouldClosePopover);
    }

    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(titleLabel);
        hash = 31 * hash + Objects.hash(descriptionLabel);
        hash = 31 * hash + Objects.hash(helpLink);
        hash = 31 * hash + Objects.hash(shouldClosePopover);
        return hash;
    }

    /**
     * With isCreate false, the labels still hold the empty-string field initialisers, so both
     * paths end with empty labels.
     */
    public VoiceCommandInfo(boolean isCreate) {
        if (isCreate) {
            titleLabel = "";
            descriptionLabel = "";
            helpLink = "";
        }
    }

    public VoiceCommandInfo() {
        this(true);
    }

    public VoiceCommandInfo(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Strings come back as written, including null, because writeValue records null explicitly
        // and readValue returns it.
        this.titleLabel = (String) in.readValue(cl);
        this.descriptionLabel = (String) in.readValue(cl);
        this.helpLink = (String) in.readValue(cl);
        this.shouldClosePopover = (Boolean) in.readValue(cl);
    }

    public static final Creator<VoiceCommandInfo> CREATOR = new Creator<VoiceCommandInfo>() {

        @Override
        public VoiceCommandInfo createFromParcel(Parcel source) {
            return new VoiceCommandInfo(source);
        }

        @Override
        public VoiceCommandInfo[] newArray(int size) {
            return new VoiceCommandInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(titleLabel);
        dest.writeValue(descriptionLabel);
        dest.writeValue(helpLink);
        dest.writeValue(shouldClosePopover);
    }
}
