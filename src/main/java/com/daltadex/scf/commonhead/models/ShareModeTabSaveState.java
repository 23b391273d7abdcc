/*
 * Holds five toggle values for a share-mode settings tab and carries them across an Android
 * Parcel, with value-based equality and hashing. The no-argument constructor fills every field
 * with a fresh SavedToggleValue. The boolean constructor with false leaves them all null.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, because Parcel
 * values carry no names and are matched only by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareModeTabSaveState implements Parcelable {
    public SavedToggleValue shareHWAcceleration;
    public SavedToggleValue revertToClassicShare;
    public SavedToggleValue limitShareFps;
    public SavedToggleValue shareIndividualWindow;
    public SavedToggleValue showShareLocalFloatingWindow;

    public ShareModeTabSaveState() {
        this(true);
    }

    /**
     * Passing false skips allocation, so all five fields stay null; equals and hashCode still work
     * then because they go through Objects.
     */
    public ShareModeTabSaveState(boolean init) {
        if(init) {
            shareHWAcceleration = new SavedToggleValue();
            revertToClassicShare = new SavedToggleValue();
            limitShareFps = new SavedToggleValue();
            shareIndividualWindow = new SavedToggleValue();
            showShareLocalFloatingWindow = new SavedToggleValue();
        }
    }

    /**
     * Reads back with readValue in exactly the order writeToParcel wrote. Swapping two lines would
     * hand one toggle's saved value to another without any error, since all five share one type.
     * This class's loader is passed so the nested SavedToggleValue objects can be rebuilt.
     */
    public ShareModeTabSaveState(Parcel in) {
        shareHWAcceleration = (SavedToggleValue)in.readValue(this.getClass().getClassLoader());
        revertToClassicShare = (SavedToggleValue)in.readValue(this.getClass().getClassLoader());
        limitShareFps = (SavedToggleValue)in.readValue(this.getClass().getClassLoader());
        shareIndividualWindow = (SavedToggleValue)in.readValue(this.getClass().getClassLoader());
        showShareLocalFloatingWindow = (SavedToggleValue)in.readValue(this.getClass().getClassLoader());
    }

    /**
     * Android calls this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ShareModeTabSaveState> CREATOR = new Creator<ShareModeTabSaveState>() {
        @Override
        public ShareModeTabSaveState createFromParcel(Parcel in) {
            return new ShareModeTabSaveState(in);
        }

        @Override
        public ShareModeTabSaveState[] newArray(int size) {
            return new ShareModeTabSaveState[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals a plain instance.
        if (o == null || getClass() != o.getClass()) return false;
        ShareModeTabSaveState that = (ShareModeTabSaveState) o;
        return Objects.equals(shareHWAcceleration, that.shareHWAcceleration) &&
                Objects.equals(revertToClassicShare, that.revertToClassicShare) &&
                Objects.equals(limitShareFps, that.limitShareFps) &&
                Objects.equals(shareIndividualWindow, that.shareIndividualWindow) &&
                Objects.equals(showShareLocalFloatingWindow, that.showShareLocalFloatingWindow);
    }

    @Override
    public int hashCode() {
        // Each step folds one field in as 31*result + Objects.hash(field). Objects.hash of a
        // single argument is 31 plus that field's hash, or just 31 for null. So for a null first
        // field the first step gives 31*7+31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(shareHWAcceleration);
        result = 31 * result + Objects.hash(revertToClassicShare);
        result = 31 * result + Objects.hash(limitShareFps);
        result = 31 * result + Objects.hash(shareIndividualWindow);
        result = 31 * result + Objects.hash(showShareLocalFloatingWindow);
        return result;
    }

    @Override
    public String toString() {
        // Only shareHWAcceleration appears in the text, so two unequal states can print the same.
        return String.format("ShareModeTabSaveState{shareHWAcceleration=%s}",
                LogHelper.debugStringValue("shareHWAcceleration", shareHWAcceleration));
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(shareHWAcceleration);
        parcel.writeValue(revertToClassicShare);
        parcel.writeValue(limitShareFps);
        parcel.writeValue(shareIndividualWindow);
        parcel.writeValue(showShareLocalFloatingWindow);
    }
}
