/*
 * Wraps one telemetry event as a category plus a nested BitmojiQualityMetric and a nested
 * BitmojiWebAppBehavioralMetric, so the whole record travels through a Parcel as one object.
 * Default construction sets the category to the first enum constant and builds both nested metrics
 * with their own defaults. Parceling writes the three values in order, and the Parcel constructor
 * reads them back in that order while readValue rebuilds each nested object through its CREATOR.
 * toString prints only mCategory.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BitmojiTelemetryData
 */
public class BitmojiTelemetryData implements Parcelable {

    public BitmojiMetricCategory mCategory;
    public BitmojiQualityMetric mQualityMetric;
    public BitmojiWebAppBehavioralMetric mBehavioralMetric;

    public BitmojiTelemetryData() {
        this(true);
    }

    /**
     * With initDefaults false all three fields stay null. With true each nested metric is a fresh
     * default, so two default instances compare equal through the nested equals even though they
     * share no objects.
     */
    public BitmojiTelemetryData(boolean initDefaults) {
        if (initDefaults) {
            this.mCategory = BitmojiMetricCategory.values()[0];
            this.mQualityMetric = new BitmojiQualityMetric();
            this.mBehavioralMetric = new BitmojiWebAppBehavioralMetric();
        }
    }

    public BitmojiTelemetryData(Parcel source) {
        // The class loader lets readValue find the nested classes and their CREATOR fields when it
        // rebuilds them.
        ClassLoader loader = getClass().getClassLoader();
        this.mCategory = (BitmojiMetricCategory) source.readValue(loader);
        this.mQualityMetric = (BitmojiQualityMetric) source.readValue(loader);
        this.mBehavioralMetric = (BitmojiWebAppBehavioralMetric) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BitmojiTelemetryData that = (BitmojiTelemetryData) o;
        return Objects.equals(this.mCategory, that.mCategory) &&
                Objects.equals(this.mQualityMetric, that.mQualityMetric) &&
                Objects.equals(this.mBehavioralMetric, that.mBehavioralMetric);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.mCategory);
        // Delegates to the nested metrics' hashCode, so the result matches their equals; a null
        // nested metric contributes 31.
        hash = 31 * hash + Objects.hash(this.mQualityMetric);
        hash = 31 * hash + Objects.hash(this.mBehavioralMetric);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BitmojiTelemetryData{" +
                "mCategory=%s" +
                '}', LogHelper.debugStringValue("mCategory", this.mCategory));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.mCategory);
        dest.writeValue(this.mQualityMetric);
        dest.writeValue(this.mBehavioralMetric);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BitmojiTelemetryData> CREATOR = new Parcelable.Creator<BitmojiTelemetryData>() {

        public BitmojiTelemetryData createFromParcel(Parcel source) {
            return new BitmojiTelemetryData(source);
        }

        public BitmojiTelemetryData[] newArray(int size) {
            return new BitmojiTelemetryData[size];
        }
    };
}
