/*
 * Parcelable model of one refine-search choice: an enabled flag, a label, a caption and the
 * QueryType it applies. A new instance is disabled, with empty texts and the first declared
 * QueryType. The four fields are parcelled in declaration order and read back in that order, and
 * all four take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RefineSearchOption implements Parcelable {
    public boolean isEnabled = false;
    public String label = "";
    public String caption = "";
    public QueryType type;

    public RefineSearchOption() {
        this(true);
    }

    /**
     * Passing false keeps the empty-string initializers for label and caption and leaves type
     * null.
     */
    public RefineSearchOption(boolean initialize_instance) {
        if (initialize_instance) {
            this.label = "";
            this.caption = "";
            this.type = QueryType.values()[0];
        }
    }

    public RefineSearchOption(Parcel source) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Read order must match writeToParcel exactly (flag, label, caption, type); a mismatch
        // fails at one of the casts.
        isEnabled = (boolean) source.readValue(loader);
        label = (String) source.readValue(loader);
        caption = (String) source.readValue(loader);
        type = (QueryType) source.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RefineSearchOption that = (RefineSearchOption) other;
        // Texts compare by content through String.equals, and two null texts count as equal.
        return Objects.equals(isEnabled, that.isEnabled)
            && Objects.equals(label, that.label)
            && Objects.equals(caption, that.caption)
            && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int hash = 7;
		// Example: a disabled option with empty label and caption and a null type goes 7, 1485,
		// 46066, 1428077, 44270418, since Objects.hash of false is 1268 and of "" or null is 31.
		hash = 31 * hash + Objects.hash(isEnabled);
		hash = 31 * hash + Objects.hash(label);
		hash = 31 * hash + Objects.hash(caption);
		hash = 31 * hash + Objects.hash(type);
        return hash;
    }

    @Override
    public String toString() {
        // Only isEnabled is reported.
        return String.format("RefineSearchOption{isEnabled=%s}", 
            LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.label);
        dest.writeValue(this.caption);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RefineSearchOption> CREATOR = new Parcelable.Creator<RefineSearchOption>() {
        @Override
        public RefineSearchOption createFromParcel(Parcel source) {
            return new RefineSearchOption(source);
        }

        @Override
        public RefineSearchOption[] newArray(int size) {
            return new RefineSearchOption[size];
        }
    };
}
