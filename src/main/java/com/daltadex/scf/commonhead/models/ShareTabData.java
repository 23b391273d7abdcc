/*
 * Holds two Button values and carries them across Android Parcels, comparing and hashing both by
 * value. The no-argument and boolean constructors either fill both buttons with the shared
 * ModelConstants.EMPTY_BUTTON or leave them null. The Parcel constructor reads them back in the
 * order writeToParcel writes them, so those two methods must change together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Data of the Share Tab
 */
public class ShareTabData implements Parcelable {
    public Button shareRevertToClassicButton;
    public Button shareHWAccelerationButton;

    public ShareTabData() {
        this(true);
    }

    /**
     * With false, both buttons stay null; equals and hashCode accept that through Objects.equals
     * and Objects.hash.
     */
    public ShareTabData(boolean assignDefaultValue) {
        if (assignDefaultValue) {
            shareRevertToClassicButton = ModelConstants.EMPTY_BUTTON;
            shareHWAccelerationButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareTabData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue returns values in write order, so this first read gets whatever writeToParcel
        // wrote first.
        shareRevertToClassicButton = (Button) in.readValue(loader);
        shareHWAccelerationButton = (Button) in.readValue(loader);
    }

    public static final Creator<ShareTabData> CREATOR = new Creator<ShareTabData>() {
        @Override
        public ShareTabData createFromParcel(Parcel in) {
            return new ShareTabData(in);
        }

        @Override
        public ShareTabData[] newArray(int size) {
            return new ShareTabData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareTabData that = (ShareTabData) o;
        return Objects.equals(shareRevertToClassicButton, that.shareRevertToClassicButton) && Objects.equals(shareHWAccelerationButton, that.shareHWAccelerationButton);
    }

    @Override
    public int hashCode() {
        // Starts at 217 plus the first button's hash, then adds the second after multiplying by
        // 31. Objects.hash wraps one argument in an array, so a null button adds 31 rather than 0.
        int result = 217 + Objects.hash(shareRevertToClassicButton);
        result = 31 * result + Objects.hash(shareHWAccelerationButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the first button appears in the text, rendered through LogHelper.debugStringValue.
        return String.format("ShareTabData{shareRevertToClassicButton=%s}",
                LogHelper.debugStringValue("shareRevertToClassicButton", shareRevertToClassicButton));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shareRevertToClassicButton);
        dest.writeValue(shareHWAccelerationButton);
    }
}
