/*
 * Pairs a SummarizerFeatureType with the text to show for it, so features can be listed and passed
 * between components as Parcelables. The type and the display name travel through the Parcel in
 * the order they are written, and equals and hashCode use both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// data class to describe SummarizerFeatureType
public class SummarizerFeatureTypeDisplayItem implements Parcelable {
    /**
     * Null only when built with withDefaults false or read back from a parcel that held null.
     * Every other constructor path sets it.
     */
    @Nullable
    public SummarizerFeatureType type;
    @NonNull
    public String displayName = "";

    public SummarizerFeatureTypeDisplayItem(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (SummarizerFeatureType)in.readValue(loader);
        displayName = (String)in.readValue(loader);
    }

    // Fills in default values only when withDefaults is true.
    public SummarizerFeatureTypeDisplayItem(boolean withDefaults) {
        if (withDefaults) {
            // values()[0] is None, the first constant SummarizerFeatureType declares.
            type = SummarizerFeatureType.values()[0];
            // Repeats the field initializer, so displayName is the same whether withDefaults is
            // true or false. Only type differs between the two.
            displayName = "";
        }
    }
    public SummarizerFeatureTypeDisplayItem() {
        this(true);
    }

    @NonNull
    public static final Creator<SummarizerFeatureTypeDisplayItem> CREATOR = new Creator<SummarizerFeatureTypeDisplayItem>() {
        @NonNull
        @Override
        public SummarizerFeatureTypeDisplayItem createFromParcel(@NonNull Parcel in) {
            return new SummarizerFeatureTypeDisplayItem(in);
        }

        @NonNull
        @Override
        public SummarizerFeatureTypeDisplayItem[] newArray(int size) {
            return new SummarizerFeatureTypeDisplayItem[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        SummarizerFeatureTypeDisplayItem summarizerFeatureTypeDisplayItem = (SummarizerFeatureTypeDisplayItem)obj;
        boolean ret = Objects.equals(type, summarizerFeatureTypeDisplayItem.type)
                && Objects.equals(displayName, summarizerFeatureTypeDisplayItem.displayName);
        return ret;
    }

    @Override
    public int hashCode() {
        int seed = 7;
        int prime = 31;
        int hash = seed;

        // The enum part uses an identity hash, so the result is stable only within one running
        // process.
        hash = prime * hash + Objects.hash(type);
        hash = prime * hash + Objects.hash(displayName);
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the feature type is printed, and displayName is left out.
        return String.format("SummarizerFeatureTypeDisplayItem{" +
                        "type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(displayName);
    }
}
