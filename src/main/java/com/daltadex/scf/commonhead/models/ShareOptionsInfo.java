/*
 * Holds eight boolean flags that choose which share choices to show, plus a list of option buttons
 * and a separate screen-share button, and moves them across an Android Parcel. Only showShareFile
 * starts true; every other flag starts false. The init constructor sets the list and builds a
 * default ShareOptionButton, while passing false leaves both null. writeToParcel and the Parcel
 * constructor share one fixed order of ten values, and equals and hashCode cover all ten.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ShareOptionsInfo implements Parcelable {
    public boolean showOptimize = false;
    public boolean showShareAudio = false;
    public boolean showShareFile = true;
    public boolean showShareCamera = false;
    public boolean showShareOneDrive = false;
    public boolean showShareBox = false;
    public boolean showShareGoogleDrive = false;
    public boolean showShare3DObj = false;
    public List<ShareOptionButton> shareOptionButtons;
    public ShareOptionButton screenShare;

    public ShareOptionsInfo() {
        this(true);
    }

    /**
     * Passing false skips only the list and the button; the boolean flags keep their declared
     * defaults either way.
     */
    public ShareOptionsInfo(boolean init) {
        if(init) {
            // Assigns the ModelConstants.EMPTY_LIST object itself, so every default instance
            // refers to the same list.
            shareOptionButtons = ModelConstants.EMPTY_LIST;
            // Builds the button through its no-argument constructor, which in turn fills its
            // option and alert info.
            screenShare = new ShareOptionButton();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareOptionsInfo that = (ShareOptionsInfo) o;
        return Objects.equals(showOptimize, that.showOptimize) &&
                Objects.equals(showShareAudio, that.showShareAudio) &&
                Objects.equals(showShareFile, that.showShareFile) &&
                Objects.equals(showShareCamera, that.showShareCamera) &&
                Objects.equals(showShareOneDrive, that.showShareOneDrive) &&
                Objects.equals(showShareBox, that.showShareBox) &&
                Objects.equals(showShareGoogleDrive, that.showShareGoogleDrive) &&
                Objects.equals(showShare3DObj, that.showShare3DObj) &&
                Objects.equals(shareOptionButtons, that.shareOptionButtons) &&
                Objects.equals(screenShare, that.screenShare);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For a boolean, Objects.hash yields 31 plus Boolean.hashCode, which is 31+1231 = 1262 for
        // true and 31+1237 = 1268 for false. With showOptimize false, this first step gives
        // 31*7+1268 = 1485.
        result = 31 * result + Objects.hash(showOptimize);
        result = 31 * result + Objects.hash(showShareAudio);
        result = 31 * result + Objects.hash(showShareFile);
        result = 31 * result + Objects.hash(showShareCamera);
        result = 31 * result + Objects.hash(showShareOneDrive);
        result = 31 * result + Objects.hash(showShareBox);
        result = 31 * result + Objects.hash(showShareGoogleDrive);
        result = 31 * result + Objects.hash(showShare3DObj);
        result = 31 * result + Objects.hash(shareOptionButtons);
        result = 31 * result + Objects.hash(screenShare);
        return result;
    }

    @Override
    public String toString() {
        // Only showOptimize is shown in the text.
        return String.format("ShareOptionsInfo{showOptimize=%s}",
                LogHelper.debugStringValue("showOptimize", showOptimize));
    }

    /**
     * Each flag is unboxed from the Boolean read back. The order of these ten reads is the
     * contract with writeToParcel, so a new field has to be added at the same position in both.
     */
    public ShareOptionsInfo(Parcel in) {
        showOptimize = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShareAudio = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShareFile = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShareCamera = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShareOneDrive = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShareBox = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShareGoogleDrive = (Boolean)in.readValue(this.getClass().getClassLoader());
        showShare3DObj = (Boolean) in.readValue(this.getClass().getClassLoader());
        shareOptionButtons = (List<ShareOptionButton>)in.readValue(this.getClass().getClassLoader());
        // screenShare was written as a Parcelable, so readValue rebuilds it through
        // ShareOptionButton.CREATOR, which in turn runs Button's Parcel constructor first.
        screenShare = (ShareOptionButton)in.readValue(this.getClass().getClassLoader());
    }

    public static final Creator<ShareOptionsInfo> CREATOR = new Creator<ShareOptionsInfo>() {
        @Override
        public ShareOptionsInfo createFromParcel(Parcel in) {
            return new ShareOptionsInfo(in);
        }

        @Override
        public ShareOptionsInfo[] newArray(int size) {
            return new ShareOptionsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(showOptimize);
        parcel.writeValue(showShareAudio);
        parcel.writeValue(showShareFile);
        parcel.writeValue(showShareCamera);
        parcel.writeValue(showShareOneDrive);
        parcel.writeValue(showShareBox);
        parcel.writeValue(showShareGoogleDrive);
        parcel.writeValue(showShare3DObj);
        parcel.writeValue(shareOptionButtons);
        parcel.writeValue(screenShare);
    }
}
