/*
 * Carries six sharing settings as one Parcelable value: five boolean switches and an optional
 * optimize type. The default constructor sets every switch to false and picks the first
 * ShareOptimizeType constant. The Parcel constructor restores all six in the exact order
 * writeToParcel emits them. equals and hashCode compare every field, and toString reports only the
 * audio switch.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * @class:ShareConfig
 * @public:Y
 * @description: ShareConfig
 * */
public class ShareConfig implements Parcelable {

    public boolean enableShareAudio = false;
    /**
     * Stays null when built with initialize false. Objects.equals and Objects.hash both accept
     * that null.
     */
    public ShareOptimizeType shareOptimizeType = null; // optional
    public boolean enableCaptureDisplayBase = false;
    public boolean needSwitchToInternalCapture = false;
    public boolean enableImmersiveShare = false;
    public boolean isShareHardwareAccelerationEnabled = false;

    /**
     * With initialize false only the field initializers apply, so the booleans are still false but
     * shareOptimizeType remains null instead of the first enum constant.
     */
    public ShareConfig(boolean initialize) {
        if (initialize) {
            enableShareAudio = false;
            // values()[0] takes the first declared constant, so reordering ShareOptimizeType
            // changes this default.
            shareOptimizeType = ShareOptimizeType.values()[0];
            enableCaptureDisplayBase = false;
            needSwitchToInternalCapture = false;
            enableImmersiveShare = false;
            isShareHardwareAccelerationEnabled = false;
        }
    }

    public ShareConfig() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareConfig(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // writeValue stores each boolean boxed, so readValue returns a Boolean that the cast
        // unboxes into the primitive field. The six reads must stay in the same order as the six
        // writes.
        enableShareAudio = (Boolean)in.readValue(loader);
        shareOptimizeType = (ShareOptimizeType)in.readValue(loader);
        enableCaptureDisplayBase = (Boolean)in.readValue(loader);
        needSwitchToInternalCapture = (Boolean)in.readValue(loader);
        enableImmersiveShare = (Boolean)in.readValue(loader);
        isShareHardwareAccelerationEnabled = (Boolean)in.readValue(loader);
    }

    public static final Creator<ShareConfig> CREATOR = new Creator<ShareConfig>() {
        @Override
        public ShareConfig createFromParcel(Parcel in) {
            return new ShareConfig(in);
        }

        @Override
        public ShareConfig[] newArray(int size) {
            return new ShareConfig[size];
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
        ShareConfig t = (ShareConfig)obj;
        // Objects.equals autoboxes the primitive booleans, so for them this is a plain value
        // comparison. Two configs are equal only when all six fields match.
        return Objects.equals(enableShareAudio, t.enableShareAudio)
               && Objects.equals(shareOptimizeType, t.shareOptimizeType)
               && Objects.equals(enableCaptureDisplayBase, t.enableCaptureDisplayBase)
               && Objects.equals(needSwitchToInternalCapture, t.needSwitchToInternalCapture)
               && Objects.equals(enableImmersiveShare, t.enableImmersiveShare)
               && Objects.equals(isShareHardwareAccelerationEnabled,
                                 t.isShareHardwareAccelerationEnabled);
    }

    public int hashCode() {
        int result = 7;
        // Example: a true flag adds 31 + 1231 = 1262 at this step, a false one 31 + 1237 = 1268,
        // on top of result * 31.
        result = result * 31 + Objects.hash(enableShareAudio);
        result = result * 31 + Objects.hash(shareOptimizeType);
        result = result * 31 + Objects.hash(enableCaptureDisplayBase);
        result = result * 31 + Objects.hash(needSwitchToInternalCapture);
        result = result * 31 + Objects.hash(enableImmersiveShare);
        result = result * 31 + Objects.hash(isShareHardwareAccelerationEnabled);
        return result;
    }

    /**
     * Only %s is used, with an already built string, so the default locale does not change the
     * output.
     */
    @SuppressLint({"DefaultLocale"})
    public String toString() {
        String enableShareAudio = LogHelper.debugStringValue("enableShareAudio",
                                                             this.enableShareAudio);
        return String.format("ShareConfig{enableShareAudio=%s}", enableShareAudio);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(enableShareAudio);
        dest.writeValue(shareOptimizeType);
        dest.writeValue(enableCaptureDisplayBase);
        dest.writeValue(needSwitchToInternalCapture);
        dest.writeValue(enableImmersiveShare);
        dest.writeValue(isShareHardwareAccelerationEnabled);
    }
    //endregion parcel implementation
}
