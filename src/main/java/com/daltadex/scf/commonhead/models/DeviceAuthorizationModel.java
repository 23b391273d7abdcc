/*
 * Holds the full state of the device authorization screen: a state value, header, QR-code and PIN
 * components, footer, settings menu items, and error and spinner flags. A model is built in one of
 * three ways: with defaults, where each sub-model is freshly constructed; empty; or from an
 * Android Parcel, by reading values in the exact order writeToParcel writes them. equals and
 * hashCode cover every field, so two models with identical contents compare equal, while toString
 * reports only the state.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Model for Device Authorization screen defines how its view should look like.
 */
public class DeviceAuthorizationModel implements Parcelable {

    public DeviceAuthorizationState state;
    public DeviceAuthorizationHeader header;
    public DeviceAuthorizationQRCodeComponent qrCodeComponent;
    public DeviceAuthorizationPinComponent pinComponent;
    public DeviceAuthorizationFooter footer;
    public List<DeviceAuthSettingsMenuItem> settingsMenuItems;

    // Use to show error and spinner
    public boolean showError = false;
    public boolean showSpinner = false;


    /**
     * When createDefaults is false, every reference field stays null and both flags keep their
     * false initializers, so code reading them sees null.
     */
    public DeviceAuthorizationModel(boolean createDefaults) {
        if (createDefaults) {
            // Takes the first declared constant of DeviceAuthorizationState, whichever that is.
            state = DeviceAuthorizationState.values()[0];
            header = new DeviceAuthorizationHeader();
            qrCodeComponent = new DeviceAuthorizationQRCodeComponent();
            pinComponent = new DeviceAuthorizationPinComponent();
            footer = new DeviceAuthorizationFooter();
            // Every defaulted model points at the same ModelConstants.EMPTY_LIST object rather
            // than a fresh list.
            settingsMenuItems = ModelConstants.EMPTY_LIST;
        }
    }

    public DeviceAuthorizationModel() {
        this(true);
    }
    /**
     * Reads fields in the same order writeToParcel writes them. Moving one read without the
     * matching write hands each field the wrong value and fails at the cast. Passing this class's
     * loader lets readValue resolve the nested model classes.
     */
    public DeviceAuthorizationModel(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        state = (DeviceAuthorizationState) in.readValue(classLoader);
        header = (DeviceAuthorizationHeader) in.readValue(classLoader);
        qrCodeComponent = (DeviceAuthorizationQRCodeComponent) in.readValue(classLoader);
        pinComponent = (DeviceAuthorizationPinComponent) in.readValue(classLoader);
        footer = (DeviceAuthorizationFooter) in.readValue(classLoader);
        settingsMenuItems = (List<DeviceAuthSettingsMenuItem>) in.readValue(classLoader);
        // writeToParcel writes these flags as boxed Booleans, and these casts unbox them back.
        showError = (boolean) in.readValue(classLoader);
        showSpinner = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain
        // DeviceAuthorizationModel.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceAuthorizationModel that = (DeviceAuthorizationModel) o;
        boolean equal = Objects.equals(state, that.state);
        equal = equal && Objects.equals(header, that.header);
        equal = equal && Objects.equals(qrCodeComponent, that.qrCodeComponent);
        equal = equal && Objects.equals(pinComponent, that.pinComponent);
        equal = equal && Objects.equals(footer, that.footer);
        equal = equal && Objects.equals(settingsMenuItems, that.settingsMenuItems);
        equal = equal && Objects.equals(showError, that.showError);
        equal = equal && Objects.equals(showSpinner, that.showSpinner);
        return equal;
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. For example,
        // with state null the first step yields 31*7+31 = 248, and each later field folds in the
        // same way.
        int hash = 7;
        hash = 31 * hash + Objects.hash(state);
        hash = 31 * hash + Objects.hash(header);
        hash = 31 * hash + Objects.hash(qrCodeComponent);
        hash = 31 * hash + Objects.hash(pinComponent);
        hash = 31 * hash + Objects.hash(footer);
        hash = 31 * hash + Objects.hash(settingsMenuItems);
        hash = 31 * hash + Objects.hash(showError);
        hash = 31 * hash + Objects.hash(showSpinner);
        return hash;
    }

    @Override
    public String toString() {
        // Only state is formatted, so log output omits the header, components, menu items and
        // flags.
        return String.format("DeviceAuthorizationModel{" +
                                  "state=%s}",
                              LogHelper.debugStringValue("state", state)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout that the Parcel constructor reads
        // back.
        dest.writeValue(state);
        dest.writeValue(header);
        dest.writeValue(qrCodeComponent);
        dest.writeValue(pinComponent);
        dest.writeValue(footer);
        dest.writeValue(settingsMenuItems);
        dest.writeValue(showError);
        dest.writeValue(showSpinner);
    }

    /**
     * Android's unparcelling code finds this field by its name, CREATOR, and createFromParcel
     * delegates to the Parcel constructor.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DeviceAuthorizationModel> CREATOR = new Parcelable.Creator<DeviceAuthorizationModel>() {

        @Override
        public DeviceAuthorizationModel createFromParcel(Parcel in) {
            return new DeviceAuthorizationModel(in);
        }

        @Override
        public DeviceAuthorizationModel[] newArray(int size) {
            return new DeviceAuthorizationModel[size];
        }

    };
}
