/*
 * Aggregates sound settings: two visibility flags, a list of MultilineModel lines with a selected
 * line id, and six AlertSoundsOptions groups for calls, direct messages, spaces, favorite spaces,
 * SMS and favorite SMS. The whole object moves through a Parcel in one fixed ten-field order, with
 * each list and nested group handed to writeValue and rebuilt by readValue using this class's
 * loader. equals and hashCode reach into the nested objects through their own equals and hashCode,
 * and toString shows only isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SoundsOptions implements Parcelable {
    public boolean isVisible = false;
    public boolean isLinesVisible = false;
    public List<MultilineModel> lines;
    /**
     * Starts at 1 in every constructor path except the Parcel one, which overwrites it with the
     * stored value.
     */
    public int selectedLineId = 1;
    public AlertSoundsOptions callSounds;
    public AlertSoundsOptions directMessageSounds;
    public AlertSoundsOptions spaceSounds;
    public AlertSoundsOptions favoriteSpaceSounds;
    public AlertSoundsOptions smsSounds;
    public AlertSoundsOptions favoriteSmsSounds;

    /**
     * True gives each of the six sound groups its own fresh AlertSoundsOptions, so changing one
     * group does not touch another; false leaves lines and all six groups null, while both flags
     * stay false and selectedLineId stays 1.
     */
    public SoundsOptions(boolean initMembers) {
        if (initMembers) {
            this.lines = ModelConstants.EMPTY_LIST;
            this.callSounds = new AlertSoundsOptions();
            this.directMessageSounds = new AlertSoundsOptions();
            this.spaceSounds = new AlertSoundsOptions();
            this.favoriteSpaceSounds = new AlertSoundsOptions();
            this.smsSounds = new AlertSoundsOptions();
            this.favoriteSmsSounds = new AlertSoundsOptions();
        }
    }

    public SoundsOptions() {
        this(true);
    }
    /**
     * Reads must follow writeToParcel one for one: flags first, then lines, the selected id, and
     * the six groups in call, direct message, space, favorite space, SMS, favorite SMS order;
     * swapping two groups of the same type would not fail a cast but would put settings in the
     * wrong slot.
     */
    public SoundsOptions(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.isVisible = (boolean) parcel.readValue(cl);
        this.isLinesVisible = (boolean) parcel.readValue(cl);
        this.lines = (List<MultilineModel>)parcel.readValue(cl);
        this.selectedLineId = (int) parcel.readValue(cl);
        this.callSounds = (AlertSoundsOptions)parcel.readValue(cl);
        this.directMessageSounds = (AlertSoundsOptions)parcel.readValue(cl);
        this.spaceSounds = (AlertSoundsOptions)parcel.readValue(cl);
        this.favoriteSpaceSounds = (AlertSoundsOptions)parcel.readValue(cl);
        this.smsSounds = (AlertSoundsOptions)parcel.readValue(cl);
        this.favoriteSmsSounds = (AlertSoundsOptions)parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SoundsOptions instance = (SoundsOptions) o;
        return Objects.equals(this.isVisible, instance.isVisible) &&
                Objects.equals(this.isLinesVisible, instance.isLinesVisible) &&
                Objects.equals(this.lines, instance.lines) &&
                Objects.equals(this.selectedLineId, instance.selectedLineId) &&
                Objects.equals(this.callSounds, instance.callSounds) &&
                Objects.equals(this.directMessageSounds, instance.directMessageSounds) &&
                Objects.equals(this.spaceSounds, instance.spaceSounds) &&
                Objects.equals(this.favoriteSpaceSounds, instance.favoriteSpaceSounds) &&
                Objects.equals(this.smsSounds, instance.smsSounds) &&
                Objects.equals(this.favoriteSmsSounds, instance.favoriteSmsSounds);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.isVisible);
        result = 31 * result + Objects.hash(this.isLinesVisible);
        result = 31 * result + Objects.hash(this.lines);
        // An int contributes 31 plus its value, so the default selectedLineId of 1 adds 32 before
        // the next multiply.
        result = 31 * result + Objects.hash(this.selectedLineId);
        result = 31 * result + Objects.hash(this.callSounds);
        result = 31 * result + Objects.hash(this.directMessageSounds);
        result = 31 * result + Objects.hash(this.spaceSounds);
        result = 31 * result + Objects.hash(this.favoriteSpaceSounds);
        result = 31 * result + Objects.hash(this.smsSounds);
        result = 31 * result + Objects.hash(this.favoriteSmsSounds);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SoundsOptions{isVisible=%s}", LogHelper.debugStringValue("isVisible", this.isVisible));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
        dest.writeValue(this.isLinesVisible);
        dest.writeValue(this.lines);
        dest.writeValue(this.selectedLineId);
        dest.writeValue(this.callSounds);
        dest.writeValue(this.directMessageSounds);
        dest.writeValue(this.spaceSounds);
        dest.writeValue(this.favoriteSpaceSounds);
        dest.writeValue(this.smsSounds);
        dest.writeValue(this.favoriteSmsSounds);
    }

    public static final Parcelable.Creator<SoundsOptions> CREATOR = new Parcelable.Creator<SoundsOptions>() {
        @Override
        public SoundsOptions createFromParcel(Parcel source) {
            return new SoundsOptions(source);
        }

        @Override
        public SoundsOptions[] newArray(int size) {
            return new SoundsOptions[size];
        }
    };
}
