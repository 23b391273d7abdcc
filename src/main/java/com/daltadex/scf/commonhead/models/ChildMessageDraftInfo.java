/*
 * Holds a root id string and a ChildMessageType and carries them across Android Parcels.
 * writeToParcel and the Parcel constructor must agree on the field order, rootId first and then
 * childType. equals and hashCode use both fields, while toString shows only rootId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ChildMessageDraftInfo implements Parcelable {

    public static final Parcelable.Creator<ChildMessageDraftInfo> CREATOR = new Parcelable.Creator<ChildMessageDraftInfo>() {
        @Override
        public com.daltadex.scf.commonhead.models.ChildMessageDraftInfo createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ChildMessageDraftInfo(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ChildMessageDraftInfo[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ChildMessageDraftInfo[size];
        }
    };

    // Properties
    public String rootId = "";
    /**
     * Stays null when the constructor skips defaults, while rootId still starts empty from its
     * initializer.
     */
    public ChildMessageType childType;

    // Default Constructors
    public ChildMessageDraftInfo() {
        this(true);
    }

    public ChildMessageDraftInfo(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            this.rootId = "";
            // The default is the first constant declared in ChildMessageType.
            this.childType = ChildMessageType.values()[0];
        }
    }

    public ChildMessageDraftInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        rootId = (String) in.readValue(classLoader);
        // writeValue sends an enum through Java serialization, which restores the matching
        // constant by name. Comparing with == still works after the read.
        childType = (ChildMessageType) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ChildMessageDraftInfo that = (com.daltadex.scf.commonhead.models.ChildMessageDraftInfo) o;
        return Objects.equals(this.rootId, that.rootId)
            && Objects.equals(this.childType, that.childType);
    }

    @Override
    public int hashCode() {
        // With rootId "" and childType null, the steps give 31*7 + 31 + 0 = 248, then 31*248 + 31
        // + 0 = 7719. An enum constant adds its identity hash instead, which can differ between
        // runs.
        int result = 7;
        result = 31 * result + Objects.hash(this.rootId);
        result = 31 * result + Objects.hash(this.childType);
        return result;
    }

    @Override
    public String toString() {
        // Prints rootId only.
        return String.format("ChildMessageDraftInfo{"
            + "rootId=%s"
            + "}",
            LogHelper.debugStringValue("rootId", this.rootId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.rootId);
        dest.writeValue(this.childType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
