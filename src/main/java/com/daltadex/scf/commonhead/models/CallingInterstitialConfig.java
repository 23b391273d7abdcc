package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The configuration for the interstitial page where the user adds the Call details.
 */
public class CallingInterstitialConfig implements Parcelable {
    /** When true, the destination is opened in an external browser. */
    public boolean shouldRedirectExternally = false;

    /**
     * @param initialize allows to specify false to not initialize defaults.
     */
    @SuppressWarnings("PMD.NonThreadSafeSingleton")
    public CallingInterstitialConfig(boolean initialize) {
    }

    /**
     * Default constructor.
     */
    public CallingInterstitialConfig() {
        // Both constructors leave shouldRedirectExternally false; the initialize flag changes
        // nothing in this class.
        this(true);
    }

    // Constructor for Parcel.CREATOR
    public CallingInterstitialConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unboxing a null value would throw NullPointerException; writeToParcel always writes a
        // boxed Boolean.
        shouldRedirectExternally = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<CallingInterstitialConfig> CREATOR = new Creator<CallingInterstitialConfig>() {
        @Override
        public CallingInterstitialConfig createFromParcel(Parcel in) {
            return new CallingInterstitialConfig(in);
        }

        @Override
        public CallingInterstitialConfig[] newArray(int size) {
            return new CallingInterstitialConfig[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // Check for self-comparison.
        if (this == other) {
            return true;
        }

        // Check for null and compare run-time types.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        CallingInterstitialConfig otherModel = (CallingInterstitialConfig) other;
        return Objects.equals(this.shouldRedirectExternally, otherModel.shouldRedirectExternally);
    }

    @Override
    public int hashCode() {
        // Worked values: false hashes as 7*31 + (31 + 1237) = 1485, and true as 7*31 + (31 + 1231)
        // = 1479.
        int result = 7;
        result = result * 31 + Objects.hash(this.shouldRedirectExternally);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CallingInterstitialConfig{shouldRedirectExternally=%s}",
            LogHelper.debugStringValue("shouldRedirectExternally", this.shouldRedirectExternally)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(shouldRedirectExternally);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
