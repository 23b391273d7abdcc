/*
 * Holds a hidden flag, two header strings, a reaction's code points, a list of SkinToneButton
 * entries and the selected tone as a Parcelable value. The six fields pass through a Parcel in one
 * fixed order shared by writeToParcel and the Parcel constructor. equals and hashCode cover all
 * six, while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ReactionSkinToneOptions implements Parcelable {
    /**
     * Starts true, and neither setDefaults path changes it, so a new instance is hidden until a
     * caller clears the flag; only the Parcel constructor overwrites it.
     */
    public boolean isHidden = true;
    public String header = "";
    public String subHeader = "";
    public String reactionCodePoints = "";
    public List<SkinToneButton> skinTones;
    public String selectedSkinTone = "";

    public ReactionSkinToneOptions(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Unboxes the Boolean that writeToParcel writes first, so this must remain the first read.
        isHidden = (boolean) in.readValue(cl);
        header = (String) in.readValue(cl);
        subHeader = (String) in.readValue(cl);
        reactionCodePoints = (String) in.readValue(cl);
        // The cast is unchecked; the list's elements are whatever the Parcel held.
        skinTones = (List<SkinToneButton>) in.readValue(cl);
        selectedSkinTone = (String) in.readValue(cl);
    }

    public ReactionSkinToneOptions(boolean setDefaults) {
        if (!setDefaults) return;

        header = "";
        subHeader = "";
        reactionCodePoints = "";
        // Points at the ModelConstants list rather than a new one; with setDefaults false,
        // skinTones stays null while the Strings keep "" from their initializers.
        skinTones = ModelConstants.EMPTY_LIST;
        selectedSkinTone = "";
    }

    public ReactionSkinToneOptions() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReactionSkinToneOptions that = (ReactionSkinToneOptions) o;

        return Objects.equals(this.isHidden, that.isHidden)
            && Objects.equals(this.header, that.header)
            && Objects.equals(this.subHeader, that.subHeader)
            && Objects.equals(this.reactionCodePoints, that.reactionCodePoints)
            && Objects.equals(this.skinTones, that.skinTones)
            && Objects.equals(this.selectedSkinTone, that.selectedSkinTone)
        ;
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Example with isHidden true: 31 * 7 + (31 + 1231) = 1479 before header is folded in.
        result = 31 * result + Objects.hash(isHidden);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(subHeader);
        result = 31 * result + Objects.hash(reactionCodePoints);
        result = 31 * result + Objects.hash(skinTones);
        result = 31 * result + Objects.hash(selectedSkinTone);

        return result;
    }

    @Override
    public String toString() {
        return String.format("ReactionSkinToneOptions{"
            + "isHidden=%s"
            + "}",
            LogHelper.debugStringValue("isHidden", isHidden));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout and must match the constructor's reads.
        dest.writeValue(isHidden);
        dest.writeValue(header);
        dest.writeValue(subHeader);
        dest.writeValue(reactionCodePoints);
        dest.writeValue(skinTones);
        dest.writeValue(selectedSkinTone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReactionSkinToneOptions> CREATOR = new Parcelable.Creator<ReactionSkinToneOptions>() {
        @Override
        public ReactionSkinToneOptions createFromParcel(Parcel in) {
            return new ReactionSkinToneOptions(in);
        }

        @Override
        public ReactionSkinToneOptions[] newArray(int size) {
            return new ReactionSkinToneOptions[size];
        }
    };

}
