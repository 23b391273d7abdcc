/*
 * Holds one quality measurement as a Parcelable: an operational metric kind, client and tracking
 * ids, a test-client flag, url, method, status text and code, call and sticker-picker load
 * durations, and a timestamp. It is built with defaults, or restored by CREATOR through the Parcel
 * constructor, which reads the eleven values in the order writeToParcel writes them. equals and
 * hashCode cover all eleven fields; toString prints only mOperationalMetric. BitmojiTelemetryData
 * nests one of these and parcels it through writeValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BitmojiQualityMetric
 */
public class BitmojiQualityMetric implements Parcelable {

    public BitmojiOperationalMetric mOperationalMetric;
    public String mClientId = "";
    public boolean mIsTestClient = false;
    public String mUrlOpt = "";
    public String mMethodOpt = "";
    public String mStatusTextOpt = "";
    public int mStatusCodeOpt = 0;
    public String mTrackingId = "";
    public double mCallDurationOpt = 0;
    public long mTimestampOpt = 0;
    public double mStickerPickerLoadDurationOpt;

    /**
     * Field initializers run first and every read then overwrites them. The boolean, int, double
     * and long slots are unboxed from Boolean, Integer, Double and Long; writeToParcel boxes these
     * primitives, so a parcel it produced holds non-null values there.
     */
    public BitmojiQualityMetric(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.mOperationalMetric = (BitmojiOperationalMetric) source.readValue(loader);
        this.mClientId = (String) source.readValue(loader);
        this.mIsTestClient = (Boolean) source.readValue(loader);
        this.mUrlOpt = (String) source.readValue(loader);
        this.mMethodOpt = (String) source.readValue(loader);
        this.mStatusTextOpt = (String) source.readValue(loader);
        this.mStatusCodeOpt = (Integer) source.readValue(loader);
        this.mTrackingId = (String) source.readValue(loader);
        this.mCallDurationOpt = (Double) source.readValue(loader);
        this.mTimestampOpt = (Long) source.readValue(loader);
        // This is the eleventh and last slot. A new field must be added at the same position both
        // here and in writeToParcel.
        this.mStickerPickerLoadDurationOpt = (Double) source.readValue(loader);
    }

    /**
     * With true, the only change beyond the field initializers is mOperationalMetric, which takes
     * the first declared BitmojiOperationalMetric constant; the string assignments repeat the
     * initializers' empty strings. With false, mOperationalMetric stays null and every other field
     * keeps its initializer.
     */
    public BitmojiQualityMetric(boolean initDefaults) {
        if (initDefaults) {
            this.mOperationalMetric = BitmojiOperationalMetric.values()[0];
            this.mClientId = "";
            this.mUrlOpt = "";
            this.mMethodOpt = "";
            this.mStatusTextOpt = "";
            this.mTrackingId = "";
        }
    }

    public BitmojiQualityMetric() {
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
        BitmojiQualityMetric that = (BitmojiQualityMetric) o;
        // Primitives are boxed before comparison, so the doubles compare through Double.equals:
        // two NaN durations count as equal, while 0.0 and -0.0 do not.
        return Objects.equals(this.mOperationalMetric, that.mOperationalMetric) &&
                Objects.equals(this.mClientId, that.mClientId) &&
                Objects.equals(this.mIsTestClient, that.mIsTestClient) &&
                Objects.equals(this.mUrlOpt, that.mUrlOpt) &&
                Objects.equals(this.mMethodOpt, that.mMethodOpt) &&
                Objects.equals(this.mStatusTextOpt, that.mStatusTextOpt) &&
                Objects.equals(this.mStatusCodeOpt, that.mStatusCodeOpt) &&
                Objects.equals(this.mTrackingId, that.mTrackingId) &&
                Objects.equals(this.mCallDurationOpt, that.mCallDurationOpt) &&
                Objects.equals(this.mTimestampOpt, that.mTimestampOpt) &&
                Objects.equals(this.mStickerPickerLoadDurationOpt, that.mStickerPickerLoadDurationOpt);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null; mStatusCodeOpt
        // 404, for example, contributes 31+404=435. Folding starts at 7 and multiplies by 31 per
        // field, so field order changes the result, and int overflow simply wraps.
        hash = 31 * hash + Objects.hash(this.mOperationalMetric);
        hash = 31 * hash + Objects.hash(this.mClientId);
        hash = 31 * hash + Objects.hash(this.mIsTestClient);
        hash = 31 * hash + Objects.hash(this.mUrlOpt);
        hash = 31 * hash + Objects.hash(this.mMethodOpt);
        hash = 31 * hash + Objects.hash(this.mStatusTextOpt);
        hash = 31 * hash + Objects.hash(this.mStatusCodeOpt);
        hash = 31 * hash + Objects.hash(this.mTrackingId);
        hash = 31 * hash + Objects.hash(this.mCallDurationOpt);
        hash = 31 * hash + Objects.hash(this.mTimestampOpt);
        hash = 31 * hash + Objects.hash(this.mStickerPickerLoadDurationOpt);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BitmojiQualityMetric{" +
                "mOperationalMetric=%s" +
                '}', LogHelper.debugStringValue("mOperationalMetric", this.mOperationalMetric));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the wire layout that the Parcel constructor reads back, with
        // mOperationalMetric first and mStickerPickerLoadDurationOpt last.
        dest.writeValue(this.mOperationalMetric);
        dest.writeValue(this.mClientId);
        dest.writeValue(this.mIsTestClient);
        dest.writeValue(this.mUrlOpt);
        dest.writeValue(this.mMethodOpt);
        dest.writeValue(this.mStatusTextOpt);
        dest.writeValue(this.mStatusCodeOpt);
        dest.writeValue(this.mTrackingId);
        dest.writeValue(this.mCallDurationOpt);
        dest.writeValue(this.mTimestampOpt);
        dest.writeValue(this.mStickerPickerLoadDurationOpt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BitmojiQualityMetric> CREATOR = new Parcelable.Creator<BitmojiQualityMetric>() {

        public BitmojiQualityMetric createFromParcel(Parcel source) {
            return new BitmojiQualityMetric(source);
        }

        public BitmojiQualityMetric[] newArray(int size) {
            return new BitmojiQualityMetric[size];
        }
    };
}
