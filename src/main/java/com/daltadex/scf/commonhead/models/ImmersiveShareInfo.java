/*
 * Carries five public fields as a Parcelable and compares instances by value. writeToParcel and
 * the Parcel constructor must visit the fields in the same order, because Parcel values are read
 * back by position with no field names. The no-argument constructor asks for defaults, which gives
 * shareState and cameraResolution fresh instances. The boolean constructor can instead leave those
 * two fields null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ImmersiveShareInfo implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel, and it hands each Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<ImmersiveShareInfo> CREATOR = new Parcelable.Creator<ImmersiveShareInfo>() {
        @Override
        public ImmersiveShareInfo createFromParcel(Parcel in) {
            return new ImmersiveShareInfo(in);
        }

        @Override
        public ImmersiveShareInfo[] newArray(int size) {
            return new ImmersiveShareInfo[size];
        }
    };
    public boolean isEnabled = false;
    public long mainVideoCSI = 0L;
    public ShareStateInfo shareState;
    public boolean fallbackToNormalShare = false;
    public CameraResolution cameraResolution;

    public ImmersiveShareInfo(Parcel in) {
        // The class loader lets readValue load the classes of the nested ShareStateInfo and
        // CameraResolution values. The (boolean) and (long) casts unbox the Boolean and Long that
        // writeValue stored.
        ClassLoader classLoader = getClass().getClassLoader();
        isEnabled = (boolean) in.readValue(classLoader);
        mainVideoCSI = (long) in.readValue(classLoader);
        shareState = (ShareStateInfo) in.readValue(classLoader);
        fallbackToNormalShare = (boolean) in.readValue(classLoader);
        cameraResolution = (CameraResolution) in.readValue(classLoader);
    }

    /**
     * With useDefaults false, shareState and cameraResolution stay null, and the other fields keep
     * their initial values of false and 0.
     */
    public ImmersiveShareInfo(boolean useDefaults) {
        if (useDefaults) {
            shareState = new ShareStateInfo();
            cameraResolution = new CameraResolution();
        }
    }

    public ImmersiveShareInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImmersiveShareInfo obj = (ImmersiveShareInfo) o;
        return Objects.equals(isEnabled, obj.isEnabled) &&
                Objects.equals(mainVideoCSI, obj.mainVideoCSI) &&
                Objects.equals(shareState, obj.shareState) &&
                Objects.equals(fallbackToNormalShare, obj.fallbackToNormalShare) &&
                Objects.equals(cameraResolution, obj.cameraResolution);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash of one value is 31 plus that value's hash. A false isEnabled adds 31 + 1237
        // = 1268, and a true one adds 31 + 1231 = 1262, so starting from 7 this round gives 31 * 7
        // + 1268 = 1485 when the flag is false.
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(mainVideoCSI);
        hash = 31 * hash + Objects.hash(shareState);
        hash = 31 * hash + Objects.hash(fallbackToNormalShare);
        hash = 31 * hash + Objects.hash(cameraResolution);
        return hash;
    }

    @Override
    public String toString() {
        // Only isEnabled is passed to the log helper, so the other four fields never appear in
        // this string.
        return String.format("ImmersiveShareInfo{isEnabled=%s}",
                LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(mainVideoCSI);
        dest.writeValue(shareState);
        dest.writeValue(fallbackToNormalShare);
        dest.writeValue(cameraResolution);
    }
}
