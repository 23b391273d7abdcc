/*
 * Holds the text and state for a service discovery form with input boxes for a primary server
 * address, a domain and a backup address, along with a label for each box, an error text, three
 * flags and an apply button. Its thirteen fields go through a Parcel in one order shared by the
 * Parcel constructor and writeToParcel. Here applyButton comes last, unlike in
 * UCAccountLoginModel, so each class must keep its own order. equals and hashCode take the same
 * thirteen fields in declaration order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class UCAccountServiceDiscoveryModel implements Parcelable {

    // TEXT - Service Discovery Title
    @NonNull
    public String title = "";

    // TEXT - Service Discovery Subtitle
    @NonNull
    public String subtitle = "";

    // TEXT - Service Discovery - Primary server address input box label
    @NonNull
    public String udsServerAddressInputBoxLabel = "";

    // TEXT - Service Discovery - Primary server address
    @NonNull
    public String uDSServerAddress = "";

    // TEXT - Service Discovery - Domain input box label
    @NonNull
    public String ucDomainInputBoxLabel = "";

    // TEXT - Service Discovery - Domain
    @NonNull
    public String ucDomain = "";

    // TEXT - Service Discovery - Secondary server address input box label
    @NonNull
    public String udsBackupServerAddressInputBoxLabel = "";

    // TEXT - Service Discovery - Secondary server address
    @NonNull
    public String uDSBackupServerAddress = "";

    // TEXT - Service Discovery - Error string
    @NonNull
    public String error = "";

    // Boolean flag representing whether uc account is connecting.
    public boolean isConnecting = false;

    // Boolean flag representing whether the UDS server address is editable.
    public boolean isEditable = false;

    // Boolean flag representing whether the Secondary server address is displayed.
    public boolean showBackupAddress = false;

    // BUTTON - apply button to proceed.
    @NonNull
    public Button applyButton;

    /**
     * Each read must line up with the same position in writeToParcel, because writeValue tags each
     * value with its type and the casts here expect that type. The three flags are unboxed in a
     * row, so a null at any of those positions throws. The Button is read last, through this
     * class's loader.
     */
    public UCAccountServiceDiscoveryModel(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        title = (String) in.readValue(cl);
        subtitle = (String) in.readValue(cl);
        udsServerAddressInputBoxLabel = (String) in.readValue(cl);
        uDSServerAddress = (String) in.readValue(cl);
        ucDomainInputBoxLabel = (String) in.readValue(cl);
        ucDomain = (String) in.readValue(cl);
        udsBackupServerAddressInputBoxLabel = (String) in.readValue(cl);
        uDSBackupServerAddress = (String) in.readValue(cl);
        error = (String) in.readValue(cl);
        isConnecting = (Boolean) in.readValue(cl);
        isEditable = (Boolean) in.readValue(cl);
        showBackupAddress = (Boolean) in.readValue(cl);
        applyButton = (Button) in.readValue(cl);
    }

    /**
     * Sets every field, including the three flags to false and applyButton to the shared
     * ModelConstants.EMPTY_BUTTON instance. With false, only applyButton stays null; the strings
     * and flags keep their initializers, which hold the same values.
     */
    public UCAccountServiceDiscoveryModel(boolean isInitWithDefaultValues) {
        // Create instance with all default values
        if (isInitWithDefaultValues) {
            title = "";
            subtitle = "";
            udsServerAddressInputBoxLabel = "";
            uDSServerAddress = "";
            ucDomainInputBoxLabel = "";
            ucDomain = "";
            udsBackupServerAddressInputBoxLabel = "";
            uDSBackupServerAddress = "";
            error = "";
            isConnecting = false;
            isEditable = false;
            showBackupAddress = false;
            applyButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public UCAccountServiceDiscoveryModel() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The getClass comparison means a subclass instance never equals a base instance, even
        // when all fields match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountServiceDiscoveryModel that = (UCAccountServiceDiscoveryModel) o;

        // Stops at the first differing field, checking the text fields before the flags and the
        // button. The result is true only if all thirteen fields match.
        return
            Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(udsServerAddressInputBoxLabel, that.udsServerAddressInputBoxLabel) &&
                Objects.equals(uDSServerAddress, that.uDSServerAddress) &&
                Objects.equals(ucDomainInputBoxLabel, that.ucDomainInputBoxLabel) &&
                Objects.equals(ucDomain, that.ucDomain) &&
                Objects.equals(udsBackupServerAddressInputBoxLabel, that.udsBackupServerAddressInputBoxLabel) &&
                Objects.equals(uDSBackupServerAddress, that.uDSBackupServerAddress) &&
                Objects.equals(error, that.error) &&
                Objects.equals(isConnecting, that.isConnecting) &&
                Objects.equals(isEditable, that.isEditable) &&
                Objects.equals(showBackupAddress, that.showBackupAddress) && Objects.equals(applyButton, that.applyButton);
    }

    @Override
    public int hashCode() {
        // For a default instance, the isConnecting step adds 31 + 1237 = 1268 because false hashes
        // to 1237. Every field repeats the multiply-by-31-then-add pattern, so changing the field
        // order changes the result.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(udsServerAddressInputBoxLabel);
        result = 31 * result + Objects.hash(uDSServerAddress);
        result = 31 * result + Objects.hash(ucDomainInputBoxLabel);
        result = 31 * result + Objects.hash(ucDomain);
        result = 31 * result + Objects.hash(udsBackupServerAddressInputBoxLabel);
        result = 31 * result + Objects.hash(uDSBackupServerAddress);
        result = 31 * result + Objects.hash(error);
        result = 31 * result + Objects.hash(isConnecting);
        result = 31 * result + Objects.hash(isEditable);
        result = 31 * result + Objects.hash(showBackupAddress);
        result = 31 * result + Objects.hash(applyButton);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title is passed in; the addresses and the domain are left out.
        return String.format("UCAccountServiceDiscoveryModel{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the class's parcel layout, so adding a field means adding a read at the
        // same position in the Parcel constructor.
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(udsServerAddressInputBoxLabel);
        dest.writeValue(uDSServerAddress);
        dest.writeValue(ucDomainInputBoxLabel);
        dest.writeValue(ucDomain);
        dest.writeValue(udsBackupServerAddressInputBoxLabel);
        dest.writeValue(uDSBackupServerAddress);
        dest.writeValue(error);
        dest.writeValue(isConnecting);
        dest.writeValue(isEditable);
        dest.writeValue(showBackupAddress);
        dest.writeValue(applyButton);
    }

    /**
     * Android reads this public static CREATOR by name when rebuilding the model. newArray only
     * allocates the typed array and leaves every slot null.
     */
    public static final Creator<UCAccountServiceDiscoveryModel> CREATOR = new Creator<UCAccountServiceDiscoveryModel>() {
        @NonNull
        @Override
        public UCAccountServiceDiscoveryModel createFromParcel(@NonNull Parcel in) {
            return new UCAccountServiceDiscoveryModel(in);
        }

        @NonNull
        @Override
        public UCAccountServiceDiscoveryModel[] newArray(int size) {
            return new UCAccountServiceDiscoveryModel[size];
        }
    };
}
