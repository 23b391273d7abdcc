/*
 * Carries a call-blocking switch and a list of blocked numbers as Parcelable view-model state. The
 * Parcel constructor reads the flag and then the list, in the order writeToParcel writes them, and
 * CREATOR exposes that constructor to Parcel readers. Default construction sets only the list, to
 * ModelConstants.EMPTY_LIST; the flag keeps its false initializer either way. equals and hashCode
 * use both fields; toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Parcel model class for com.daltadex.scf.commonhead.models.BlockUsersViewModelInfo
 */
public class BlockUsersViewModelInfo implements Parcelable {

    public boolean isCallBlockingEnabled = false;
    public List<String> blockedNumbersList;

    public BlockUsersViewModelInfo(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // Unboxes the Boolean that writeToParcel boxed from the primitive, so a parcel written by
        // this class holds a non-null value in this slot.
        this.isCallBlockingEnabled = (Boolean) source.readValue(loader);
        this.blockedNumbersList = (List<String>) source.readValue(loader);
    }

    /**
     * With false, blockedNumbersList stays null and isCallBlockingEnabled stays false.
     */
    public BlockUsersViewModelInfo(boolean initDefaults) {
        if (initDefaults) {
            this.blockedNumbersList = (List<String>) ModelConstants.EMPTY_LIST;
        }
    }

    public BlockUsersViewModelInfo() {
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
        BlockUsersViewModelInfo that = (BlockUsersViewModelInfo) o;
        return Objects.equals(this.isCallBlockingEnabled, that.isCallBlockingEnabled) &&
                Objects.equals(this.blockedNumbersList, that.blockedNumbersList);
    }

    @Override
    public int hashCode() {
        // Flag false with a null list gives 31*7+(31+1237)=1485, then 31*1485+31=46066. Flag true
        // with a null list gives 217+1262=1479, then 45880.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.isCallBlockingEnabled);
        hash = 31 * hash + Objects.hash(this.blockedNumbersList);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("BlockUsersViewModelInfo{" +
                "isCallBlockingEnabled=%s" +
                '}', LogHelper.debugStringValue("isCallBlockingEnabled", this.isCallBlockingEnabled));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isCallBlockingEnabled);
        dest.writeValue(this.blockedNumbersList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BlockUsersViewModelInfo> CREATOR = new Parcelable.Creator<BlockUsersViewModelInfo>() {

        public BlockUsersViewModelInfo createFromParcel(Parcel source) {
            return new BlockUsersViewModelInfo(source);
        }

        public BlockUsersViewModelInfo[] newArray(int size) {
            return new BlockUsersViewModelInfo[size];
        }
    };
}
