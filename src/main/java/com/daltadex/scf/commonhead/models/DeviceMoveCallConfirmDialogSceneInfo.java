/*
 * Carries the content of a confirm dialog, made of two labels, three buttons and two boolean
 * states, and passes it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the seven fields in one shared order, and CREATOR routes unparceling
 * through that constructor. equals and hashCode cover all seven fields, while toString shows only
 * the title label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Data model of the device move call confirm dialog
 */
public class DeviceMoveCallConfirmDialogSceneInfo implements Parcelable {
    /** Title label */
    public Label titleLabel;
    /** Message label */
    public Label messageLabel;
    /** Keep on this device button */
    public Button keepOnDeviceButton;
    /** Move button */
    public Button moveButton;
    /** Cancel button */
    public Button cancelButton;
    /** Indicate whether need to hide the keep on device button */
    public boolean isHideKeepOnDeviceButton = false;
    /** Check status of the keep on device check button */
    public boolean isKeepOnDeviceCheckboxOn = false;

    /** Default constructor with default values initialized */
    public DeviceMoveCallConfirmDialogSceneInfo() {
        // Passing true fills the label and button fields. Without it those five would stay null,
        // while both flags remain false from their initializers.
        this(true);
    }
    /**
     * Constructor
     * @param init Mark whether init property value once constructed.
     *             If this parameter value is false, most properties will be null unless you assign value explicitly.
     */
    public DeviceMoveCallConfirmDialogSceneInfo(boolean init) {
        // Each label gets its own new Label, but all three button fields are given the same
        // ModelConstants.EMPTY_BUTTON reference until a caller replaces one.
        if (init) {
            titleLabel = new Label();
            messageLabel = new Label();
            keepOnDeviceButton = ModelConstants.EMPTY_BUTTON;
            moveButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Field order here mirrors writeToParcel one for one. Null labels or buttons written by
     * writeValue come back as null and cast cleanly, while the two boolean reads are unboxed and
     * rely on writeToParcel always writing a Boolean for them.
     */
    public DeviceMoveCallConfirmDialogSceneInfo(Parcel parcel) {
        ClassLoader cl = getClass().getClassLoader();
        titleLabel = (Label) parcel.readValue(cl);
        messageLabel = (Label) parcel.readValue(cl);
        keepOnDeviceButton = (Button) parcel.readValue(cl);
        moveButton = (Button) parcel.readValue(cl);
        cancelButton = (Button) parcel.readValue(cl);
        isHideKeepOnDeviceButton = (boolean) parcel.readValue(cl);
        isKeepOnDeviceCheckboxOn = (boolean) parcel.readValue(cl);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel. newArray returns an array
     * whose entries are all null.
     */
    public static final Creator<DeviceMoveCallConfirmDialogSceneInfo> CREATOR = new Creator<DeviceMoveCallConfirmDialogSceneInfo>() {
        @Override
        public DeviceMoveCallConfirmDialogSceneInfo createFromParcel(Parcel in) {
            return new DeviceMoveCallConfirmDialogSceneInfo(in);
        }

        @Override
        public DeviceMoveCallConfirmDialogSceneInfo[] newArray(int size) {
            return new DeviceMoveCallConfirmDialogSceneInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getClass comparison means an instance of a subclass never equals an instance of this
     * class. Objects.equals treats two null labels or buttons as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceMoveCallConfirmDialogSceneInfo that = (DeviceMoveCallConfirmDialogSceneInfo) o;
        return Objects.equals(titleLabel, that.titleLabel) && Objects.equals(messageLabel, that.messageLabel) && Objects.equals(keepOnDeviceButton, that.keepOnDeviceButton) && Objects.equals(moveButton, that.moveButton) && Objects.equals(cancelButton, that.cancelButton) && Objects.equals(isHideKeepOnDeviceButton, that.isHideKeepOnDeviceButton) && Objects.equals(isKeepOnDeviceCheckboxOn, that.isKeepOnDeviceCheckboxOn);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * running + Objects.hash(field). A null field contributes
        // Objects.hash(null) = 31 + 0 = 31, and int arithmetic wraps silently on overflow.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(titleLabel);
        hashCode = 31 * hashCode + Objects.hash(messageLabel);
        hashCode = 31 * hashCode + Objects.hash(keepOnDeviceButton);
        hashCode = 31 * hashCode + Objects.hash(moveButton);
        hashCode = 31 * hashCode + Objects.hash(cancelButton);
        hashCode = 31 * hashCode + Objects.hash(isHideKeepOnDeviceButton);
        hashCode = 31 * hashCode + Objects.hash(isKeepOnDeviceCheckboxOn);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("DeviceMoveCallConfirmDialogSceneInfo{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    /**
     * Writes the labels, then the buttons, then the two flags. writeValue tags each value with its
     * type so readValue can restore it, and it throws for a type it cannot marshal.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(titleLabel);
        parcel.writeValue(messageLabel);
        parcel.writeValue(keepOnDeviceButton);
        parcel.writeValue(moveButton);
        parcel.writeValue(cancelButton);
        parcel.writeValue(isHideKeepOnDeviceButton);
        parcel.writeValue(isKeepOnDeviceCheckboxOn);
    }
}
