/*
 * Carries a list of stickers and a list of available pack names as a Parcelable value that can
 * cross an Android Parcel. Instances start from ModelConstants.EMPTY_LIST placeholders or are
 * rebuilt by CREATOR through the Parcel constructor. That constructor and writeToParcel must keep
 * the same field order: stickers first, then availablePacks. equals and hashCode cover both lists,
 * while toString shows only stickers.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BitmojiPicker
 */
public class BitmojiPicker implements Parcelable {

    public List<BitmojiFile> stickers;
    public List<String> availablePacks;

    public BitmojiPicker() {
        this(true);
    }

    /**
     * With initDefaults false both lists stay null; equals and hashCode still work through
     * Objects, and writeToParcel writes null slots that the Parcel constructor reads back as null.
     */
    public BitmojiPicker(boolean initDefaults) {
        if (initDefaults) {
            this.stickers = (List<BitmojiFile>) ModelConstants.EMPTY_LIST;
            this.availablePacks = (List<String>) ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Reads values in the exact order writeToParcel wrote them; swapping the two reads would put
     * the pack names into stickers. The class loader lets readValue resolve element classes such
     * as BitmojiFile.
     */
    public BitmojiPicker(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        this.stickers = (List<BitmojiFile>) source.readValue(loader);
        this.availablePacks = (List<String>) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BitmojiPicker that = (BitmojiPicker) o;
        return Objects.equals(this.stickers, that.stickers) &&
                Objects.equals(this.availablePacks, that.availablePacks);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single null is 31, so with both lists null the result is 31*7+31=248,
        // then 31*248+31=7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.stickers);
        hash = 31 * hash + Objects.hash(this.availablePacks);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BitmojiPicker{" +
                "stickers=%s" +
                '}', LogHelper.debugStringValue("stickers", this.stickers));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.stickers);
        dest.writeValue(this.availablePacks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers call createFromParcel to rebuild an instance and newArray to allocate typed
     * arrays of this class.
     */
    public static final Parcelable.Creator<BitmojiPicker> CREATOR = new Parcelable.Creator<BitmojiPicker>() {

        public BitmojiPicker createFromParcel(Parcel source) {
            return new BitmojiPicker(source);
        }

        public BitmojiPicker[] newArray(int size) {
            return new BitmojiPicker[size];
        }
    };
}
