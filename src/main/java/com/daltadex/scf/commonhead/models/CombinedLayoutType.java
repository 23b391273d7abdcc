/*
 * Bundles five layout-mode selections (video, external, multiscene, sign interpreter and NDI) and
 * a floating-swap flag into one value that can travel through an Android Parcel. Callers build it
 * either with defaults, where each enum field takes its first constant, or empty, where the enum
 * fields are null. writeToParcel writes the six fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. equals and hashCode use all six fields, so two
 * instances with the same selections compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CombinedLayoutType implements Parcelable {

    public VideoLayoutType layoutType;

    public ExternalLayoutType externalType;

    public MultisceneLayoutType multisceneLayoutType;

    public SignInterpreterLayoutType signInterpreterType;

    public NDILayoutType mNDILayoutType;

    /**
     * Enhances the swapping between the floating and main panel
     *
     */
    public boolean enhanceFloatingSwap = false;

    /**
     * Android looks up this public static CREATOR to rebuild instances on the receiving side.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<CombinedLayoutType> CREATOR =
            new Parcelable.Creator<CombinedLayoutType>() {
                public CombinedLayoutType createFromParcel(Parcel in) {
                    return new CombinedLayoutType(in);
                }

                public CombinedLayoutType[] newArray(int size) {
                    return new CombinedLayoutType[size];
                }
            };

    public CombinedLayoutType() {
        this(true);
    }

    /**
     * With setDefaults true, each enum field takes the first declared constant of its enum
     * (values()[0]); with false, they stay null. enhanceFloatingSwap is false either way because
     * of its initializer.
     */
    public CombinedLayoutType(boolean setDefaults) {
        if (setDefaults) {
            layoutType = VideoLayoutType.values()[0];
            externalType = ExternalLayoutType.values()[0];
            multisceneLayoutType = MultisceneLayoutType.values()[0];
            signInterpreterType = SignInterpreterLayoutType.values()[0];
            mNDILayoutType = NDILayoutType.values()[0];
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; reordering either side would
     * cast the wrong value and throw ClassCastException. The final cast unboxes the Boolean
     * written for enhanceFloatingSwap.
     */
    public CombinedLayoutType(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        layoutType = (VideoLayoutType) in.readValue(loader);
        externalType = (ExternalLayoutType) in.readValue(loader);
        multisceneLayoutType = (MultisceneLayoutType) in.readValue(loader);
        signInterpreterType = (SignInterpreterLayoutType) in.readValue(loader);
        mNDILayoutType = (NDILayoutType) in.readValue(loader);
        enhanceFloatingSwap = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CombinedLayoutType classObj = (CombinedLayoutType) obj;

        return (
                Objects.equals(this.layoutType, classObj.layoutType) &&
                Objects.equals(this.externalType, classObj.externalType) &&
                Objects.equals(this.multisceneLayoutType, classObj.multisceneLayoutType) &&
                Objects.equals(this.signInterpreterType, classObj.signInterpreterType) &&
                Objects.equals(this.mNDILayoutType, classObj.mNDILayoutType) &&
                Objects.equals(this.enhanceFloatingSwap, classObj.enhanceFloatingSwap)
                );
    }

    /**
     * Folds each field into an accumulator that starts at 7. Objects.hash of one value is 31 plus
     * that value's hash, or 31 for null, so after the first step result is 31*7 + 31 +
     * layoutType.hashCode() = 248 + layoutType.hashCode(). Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(layoutType);
        result = prime * result + Objects.hash(externalType);
        result = prime * result + Objects.hash(multisceneLayoutType);
        result = prime * result + Objects.hash(signInterpreterType);
        result = prime * result + Objects.hash(mNDILayoutType);
        result = prime * result + Objects.hash(enhanceFloatingSwap);

        return result;
    }

    /**
     * Reports only layoutType, formatted through LogHelper.debugStringValue, inside the
     * CombinedLayoutType{...} wrapper.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("layoutType", this.layoutType));

        return String.format("CombinedLayoutType{layoutType=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        dest.writeValue(this.layoutType);
        dest.writeValue(this.externalType);
        dest.writeValue(this.multisceneLayoutType);
        dest.writeValue(this.signInterpreterType);
        dest.writeValue(this.mNDILayoutType);
        dest.writeValue(this.enhanceFloatingSwap);
    }
}
