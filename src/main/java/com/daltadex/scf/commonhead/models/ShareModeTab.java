/*
 * Groups five option models into one Parcelable: hardware acceleration, classic capture revert,
 * high fps limit, individual window and local floating window. The default constructor builds each
 * option with that option's own default constructor. Parcelling writes each option with
 * writeValue, which runs that option's own writeToParcel, and the Parcel constructor reads the
 * five back in the same order. equals and hashCode delegate to each option's equality, and
 * toString logs only the hardware acceleration option.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareModeTab implements Parcelable {

    /**
     * Every option field is null when built with initialize false. The Parcel can also restore a
     * null for any option that was written as null.
     */
    public ShareHWAccelerationOption shareHWAccelerationOption = null;
    public RevertToClassicCaptureOption revertToClassicCaptureOption = null;
    public LimitHighFpsSharingOption limitShareFpsOption = null;
    public ShareIndividualWindowOption shareIndividualWindowOption = null;
    public ShareLocalFloatingWindowOption shareLocalFloatingWindowOption = null;

    /**
     * Each nested default constructor runs in turn, so a default tab owns five fresh option
     * objects. No option instance is shared between two tabs.
     */
    public ShareModeTab(boolean initialize) {
        if (initialize) {
            shareHWAccelerationOption = new ShareHWAccelerationOption();
            revertToClassicCaptureOption = new RevertToClassicCaptureOption();
            limitShareFpsOption = new LimitHighFpsSharingOption();
            shareIndividualWindowOption = new ShareIndividualWindowOption();
            shareLocalFloatingWindowOption = new ShareLocalFloatingWindowOption();
        }
    }

    public ShareModeTab() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareModeTab(Parcel in) {
        // This class's loader is passed so readValue can resolve each nested option's class and
        // its CREATOR. The five reads must mirror the five writes one for one.
        ClassLoader loader = this.getClass().getClassLoader();
        shareHWAccelerationOption = (ShareHWAccelerationOption)in.readValue(loader);
        revertToClassicCaptureOption = (RevertToClassicCaptureOption)in.readValue(loader);
        limitShareFpsOption = (LimitHighFpsSharingOption)in.readValue(loader);
        shareIndividualWindowOption = (ShareIndividualWindowOption)in.readValue(loader);
        shareLocalFloatingWindowOption = (ShareLocalFloatingWindowOption)in.readValue(loader);
    }

    public static final Creator<ShareModeTab> CREATOR = new Creator<ShareModeTab>() {
        @Override
        public ShareModeTab createFromParcel(Parcel in) {
            return new ShareModeTab(in);
        }

        @Override
        public ShareModeTab[] newArray(int size) {
            return new ShareModeTab[size];
        }
    };
    //endregion parcel

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareModeTab t = (ShareModeTab)obj;
        // Two tabs are equal only when all five options are equal by their own equals.
        // ShareHWAccelerationOption, for example, compares both its title and its toggle button.
        return Objects.equals(shareHWAccelerationOption, t.shareHWAccelerationOption)
                && Objects.equals(revertToClassicCaptureOption, t.revertToClassicCaptureOption)
                && Objects.equals(limitShareFpsOption, t.limitShareFpsOption)
                && Objects.equals(shareIndividualWindowOption, t.shareIndividualWindowOption)
                && Objects.equals(shareLocalFloatingWindowOption, t.shareLocalFloatingWindowOption);
    }

    public int hashCode() {
        int result = 7;
        // Each step multiplies by 31 before adding, so swapping two options between fields changes
        // the hash.
        result = result * 31 + Objects.hash(shareHWAccelerationOption);
        result = result * 31 + Objects.hash(revertToClassicCaptureOption);
        result = result * 31 + Objects.hash(limitShareFpsOption);
        result = result * 31 + Objects.hash(shareIndividualWindowOption);
        result = result * 31 + Objects.hash(shareLocalFloatingWindowOption);
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public String toString() {
        String shareHWAccelerationOption = LogHelper.debugStringValue("shareHWAccelerationOption",
                                                                      this.shareHWAccelerationOption);
        // The other four options are left out of this text.
        return String.format("ShareModeTab{shareHWAccelerationOption=%s}", shareHWAccelerationOption);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(shareHWAccelerationOption);
        dest.writeValue(revertToClassicCaptureOption);
        dest.writeValue(limitShareFpsOption);
        dest.writeValue(shareIndividualWindowOption);
        dest.writeValue(shareLocalFloatingWindowOption);
    }
    //endregion parcel implementation
}
