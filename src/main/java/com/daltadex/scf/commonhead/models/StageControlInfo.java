/*
 * Groups a label, three buttons, a control bar with its status, and a border flag for passing
 * across an Android Parcel. The boolean constructor decides whether object fields get shared
 * defaults or stay null. The Parcel constructor must read the seven values in the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class StageControlInfo implements Parcelable {
    public Label syncInfoLabel;
    public Button stopSyncButton;
    public Button discardChangesButton;
    public Button updateSyncButton;
    public Control syncBar;
    public SyncBarStatus syncBarStatus;
    public boolean showSyncBorder;

    public StageControlInfo() {
        this(true);
    }

    // Object fields are only filled with defaults when requested.
    public StageControlInfo(boolean initDefaults) {
        if (initDefaults) {
            syncInfoLabel = new Label();
            // This field and the next three all point at the same ModelConstants.EMPTY_BUTTON
            // object, so a change made to it through one field is seen through the others and
            // through every default instance.
            stopSyncButton = ModelConstants.EMPTY_BUTTON;
            discardChangesButton = ModelConstants.EMPTY_BUTTON;
            updateSyncButton = ModelConstants.EMPTY_BUTTON;
            // syncBar is declared as Control yet takes the button constant, so that constant's
            // type must be assignable to Control.
            syncBar = ModelConstants.EMPTY_BUTTON;
            // Picks the first declared SyncBarStatus constant, so reordering that enum changes
            // this default.
            syncBarStatus = SyncBarStatus.values()[0];
        }
        // Set outside the if, so it is false whether or not defaults were requested.
        showSyncBorder = false;
    }

    public StageControlInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Object fields left null by the false constructor are written as nulls and come back as
        // null here; only showSyncBorder is unboxed, and it is always written from a primitive.
        syncInfoLabel = (Label) in.readValue(loader);
        stopSyncButton = (Button) in.readValue(loader);
        discardChangesButton = (Button) in.readValue(loader);
        updateSyncButton = (Button) in.readValue(loader);
        syncBar = (Control) in.readValue(loader);
        syncBarStatus = (SyncBarStatus) in.readValue(loader);
        showSyncBorder = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StageControlInfo other = (StageControlInfo) obj;
        // Objects.equals treats two null fields as equal, so two instances built with initDefaults
        // false compare equal.
        return Objects.equals(syncInfoLabel, other.syncInfoLabel)
                && Objects.equals(stopSyncButton, other.stopSyncButton)
                && Objects.equals(discardChangesButton, other.discardChangesButton)
                && Objects.equals(updateSyncButton, other.updateSyncButton)
                && Objects.equals(syncBar, other.syncBar)
                && Objects.equals(syncBarStatus, other.syncBarStatus)
                && Objects.equals(showSyncBorder, other.showSyncBorder);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(syncInfoLabel);
        result = 31 * result + Objects.hash(stopSyncButton);
        result = 31 * result + Objects.hash(discardChangesButton);
        result = 31 * result + Objects.hash(updateSyncButton);
        result = 31 * result + Objects.hash(syncBar);
        result = 31 * result + Objects.hash(syncBarStatus);
        // Objects.hash(null) gives 31, so a null field still contributes a fixed amount.
        result = 31 * result + Objects.hash(showSyncBorder);
        return result;
    }

    @Override
    public String toString() {
        return String.format("StageControlInfo{syncInfoLabel=%s}",
                LogHelper.debugStringValue("syncInfoLabel", syncInfoLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(syncInfoLabel);
        dest.writeValue(stopSyncButton);
        dest.writeValue(discardChangesButton);
        dest.writeValue(updateSyncButton);
        dest.writeValue(syncBar);
        dest.writeValue(syncBarStatus);
        dest.writeValue(showSyncBorder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StageControlInfo> CREATOR = new Creator<StageControlInfo>() {
        @Override
        public StageControlInfo createFromParcel(Parcel in) {
            return new StageControlInfo(in);
        }

        @Override
        public StageControlInfo[] newArray(int size) {
            return new StageControlInfo[size];
        }
    };
}
