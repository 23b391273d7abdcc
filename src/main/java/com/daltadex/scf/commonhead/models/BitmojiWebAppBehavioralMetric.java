/*
 * Records one step of a web-app user funnel as a Parcelable: the funnel and step, its status,
 * optional app, pack name and sticker text, and a client id with a test-client flag. Three fields
 * are enums that default to their first constants; the rest default to empty strings and false.
 * writeToParcel and the Parcel constructor share one eight-slot order, and CREATOR calls that
 * constructor when BitmojiTelemetryData reads its nested behavioral metric back. equals and
 * hashCode use all eight fields; toString shows only mStep.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BitmojiWebAppBehavioralMetric
 */
public class BitmojiWebAppBehavioralMetric implements Parcelable {

    public BitmojiFunnelStep mStep;
    public String mAppOpt = "";
    public String mPackNameOpt = "";
    public BitmojiFunnelStatus mStatus;
    public String mStickerTextOpt = "";
    public String mClientId = "";
    public boolean mIsTestClient = false;
    public BitmojiFunnel mFunnel;

    /**
     * Reads mStep, mAppOpt, mPackNameOpt, mStatus, mStickerTextOpt, mClientId, mIsTestClient and
     * mFunnel in that order, matching writeToParcel, so a new field must go in at the same
     * position in both. mIsTestClient is unboxed from the Boolean that writeToParcel boxed.
     */
    public BitmojiWebAppBehavioralMetric(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.mStep = (BitmojiFunnelStep) source.readValue(loader);
        this.mAppOpt = (String) source.readValue(loader);
        this.mPackNameOpt = (String) source.readValue(loader);
        this.mStatus = (BitmojiFunnelStatus) source.readValue(loader);
        this.mStickerTextOpt = (String) source.readValue(loader);
        this.mClientId = (String) source.readValue(loader);
        this.mIsTestClient = (Boolean) source.readValue(loader);
        this.mFunnel = (BitmojiFunnel) source.readValue(loader);
    }

    /**
     * With false, mStep, mStatus and mFunnel stay null, while the strings keep their initializers
     * and mIsTestClient stays false. With true the three enums take values()[0], so each default
     * depends on which constant is declared first.
     */
    public BitmojiWebAppBehavioralMetric(boolean initDefaults) {
        if (initDefaults) {
            this.mStep = BitmojiFunnelStep.values()[0];
            this.mAppOpt = "";
            this.mPackNameOpt = "";
            this.mStatus = BitmojiFunnelStatus.values()[0];
            this.mStickerTextOpt = "";
            this.mClientId = "";
            this.mFunnel = BitmojiFunnel.values()[0];
        }
    }

    public BitmojiWebAppBehavioralMetric() {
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
        BitmojiWebAppBehavioralMetric that = (BitmojiWebAppBehavioralMetric) o;
        // The boolean is boxed and compared through Boolean.equals; the enums compare by identity
        // through their equals.
        return Objects.equals(this.mStep, that.mStep) &&
                Objects.equals(this.mAppOpt, that.mAppOpt) &&
                Objects.equals(this.mPackNameOpt, that.mPackNameOpt) &&
                Objects.equals(this.mStatus, that.mStatus) &&
                Objects.equals(this.mStickerTextOpt, that.mStickerTextOpt) &&
                Objects.equals(this.mClientId, that.mClientId) &&
                Objects.equals(this.mIsTestClient, that.mIsTestClient) &&
                Objects.equals(this.mFunnel, that.mFunnel);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each field adds Objects.hash of itself after the running value is multiplied by 31.
        // mIsTestClient true contributes 31+1231=1262 and false contributes 31+1237=1268, so the
        // flag alone changes the result.
        hash = 31 * hash + Objects.hash(this.mStep);
        hash = 31 * hash + Objects.hash(this.mAppOpt);
        hash = 31 * hash + Objects.hash(this.mPackNameOpt);
        hash = 31 * hash + Objects.hash(this.mStatus);
        hash = 31 * hash + Objects.hash(this.mStickerTextOpt);
        hash = 31 * hash + Objects.hash(this.mClientId);
        hash = 31 * hash + Objects.hash(this.mIsTestClient);
        hash = 31 * hash + Objects.hash(this.mFunnel);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BitmojiWebAppBehavioralMetric{" +
                "mStep=%s" +
                '}', LogHelper.debugStringValue("mStep", this.mStep));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The slot order written here is the contract that the Parcel constructor relies on.
        dest.writeValue(this.mStep);
        dest.writeValue(this.mAppOpt);
        dest.writeValue(this.mPackNameOpt);
        dest.writeValue(this.mStatus);
        dest.writeValue(this.mStickerTextOpt);
        dest.writeValue(this.mClientId);
        dest.writeValue(this.mIsTestClient);
        dest.writeValue(this.mFunnel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BitmojiWebAppBehavioralMetric> CREATOR = new Parcelable.Creator<BitmojiWebAppBehavioralMetric>() {

        public BitmojiWebAppBehavioralMetric createFromParcel(Parcel source) {
            return new BitmojiWebAppBehavioralMetric(source);
        }

        public BitmojiWebAppBehavioralMetric[] newArray(int size) {
            return new BitmojiWebAppBehavioralMetric[size];
        }
    };
}
