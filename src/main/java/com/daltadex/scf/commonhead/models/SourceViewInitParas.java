/*
 * Carries the requested source view type and the call id it belongs to through a Parcel, written
 * and read in the order type then callId. Both fields feed equals and hashCode, and toString shows
 * only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Describe how to initialize an source view
 */
public class SourceViewInitParas implements Parcelable {
    /**
     * The source view type requested
     */
    public SourceViewType type;

    /**
     * The call associated with the view
     */
    public UUID callId;

    /**
     * True sets type to the first SourceViewType constant and callId to the shared
     * ModelConstants.EMPTY_UUID placeholder; false leaves both null.
     */
    public SourceViewInitParas(boolean initMembers) {
        if (initMembers) {
            this.type = SourceViewType.values()[0];
            this.callId = ModelConstants.EMPTY_UUID;
        }
    }

    public SourceViewInitParas() {
        this(true);
    }
    public SourceViewInitParas(Parcel parcel) {
        ClassLoader cl = this.getClass().getClassLoader();
        // The read order must match writeToParcel, type first and callId second, or the casts
        // fail.
        this.type = (SourceViewType)parcel.readValue(cl);
        this.callId = (UUID)parcel.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SourceViewInitParas instance = (SourceViewInitParas) o;
        return Objects.equals(this.type, instance.type) &&
                Objects.equals(this.callId, instance.callId);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With both fields null, each Objects.hash call yields 31, so the result goes 7, 248,
        // 7719.
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.callId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SourceViewInitParas{type=%s}", LogHelper.debugStringValue("type", this.type));
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.callId);
    }

    public static final Parcelable.Creator<SourceViewInitParas> CREATOR = new Parcelable.Creator<SourceViewInitParas>() {
        @Override
        public SourceViewInitParas createFromParcel(Parcel source) {
            return new SourceViewInitParas(source);
        }

        @Override
        public SourceViewInitParas[] newArray(int size) {
            return new SourceViewInitParas[size];
        }
    };
}
