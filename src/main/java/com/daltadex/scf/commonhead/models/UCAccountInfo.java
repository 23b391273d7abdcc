/*
 * Carries account login health for display: a status label, recovery actions, login state,
 * username and server address, plus two flags saying whether the username and voicemail
 * information are shown. The fields travel through a Parcel in one fixed order shared by the
 * Parcel constructor and writeToParcel. equals and hashCode compare and mix the same seven fields,
 * so any added field must go into all four places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class UCAccountInfo implements Parcelable {

    // TEXT - Status
    @NonNull
    public String statusLabel = "";

    // LIST - Account Action List
    @NonNull
    public List<UCConnectionRecoveryActionInfo> actions;

    // Account Login State
    @NonNull
    public UCAccountLoginHealthState state;

    // TEXT - Username
    @NonNull
    public String username = "";

    // Boolean flag representing whether shows login username
    public boolean showUsername = false;

    // Boolean flag representing whether shows Voicemail information url
    public boolean showVoicemailInfo = true;

    // TEXT - server address
    @NonNull
    public String serverAddress = "";

    /**
     * Reads back in the order writeToParcel writes. The class loader lets readValue rebuild the
     * recovery-action objects in the list and the login-state enum. showUsername and
     * showVoicemailInfo are unboxed, so a null at either position would throw.
     */
    public UCAccountInfo(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        statusLabel = (String) in.readValue(cl);
        actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(cl);
        state = (UCAccountLoginHealthState) in.readValue(cl);
        username = (String) in.readValue(cl);
        showUsername = (Boolean) in.readValue(cl);
        showVoicemailInfo = (Boolean) in.readValue(cl);
        serverAddress = (String) in.readValue(cl);
    }

    /**
     * The login state defaults to the first UCAccountLoginHealthState constant in declaration
     * order. The other assignments repeat the field initializers. With false, only actions and
     * state stay null.
     */
    public UCAccountInfo(boolean isInitWithDefaultValues) {
        // Create instance with all default values
        if (isInitWithDefaultValues) {
            statusLabel = "";
            actions = ModelConstants.EMPTY_LIST;
            state = UCAccountLoginHealthState.values()[0];
            username = "";
            showUsername = false;
            showVoicemailInfo = true;
            serverAddress = "";
        }
    }

    public UCAccountInfo() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountInfo that = (UCAccountInfo) o;

        return
            Objects.equals(statusLabel, that.statusLabel) &&
                Objects.equals(actions, that.actions) &&
                Objects.equals(state, that.state) &&
                Objects.equals(username, that.username) &&
                Objects.equals(showUsername, that.showUsername) &&
                Objects.equals(showVoicemailInfo, that.showVoicemailInfo) &&
                Objects.equals(serverAddress, that.serverAddress);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field in declaration order as 31 * result + (31 + field
        // hash). Because equals uses the same fields, two equal instances always hash alike.
        int result = 7;
        result = 31 * result + Objects.hash(statusLabel);
        result = 31 * result + Objects.hash(actions);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(username);
        result = 31 * result + Objects.hash(showUsername);
        result = 31 * result + Objects.hash(showVoicemailInfo);
        result = 31 * result + Objects.hash(serverAddress);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only statusLabel is formatted in; the username and server address are not included.
        return String.format("UCAccountInfo{statusLabel=%s}",
            LogHelper.debugStringValue("statusLabel", statusLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(statusLabel);
        dest.writeValue(actions);
        dest.writeValue(state);
        dest.writeValue(username);
        dest.writeValue(showUsername);
        dest.writeValue(showVoicemailInfo);
        dest.writeValue(serverAddress);
    }

    /**
     * Looked up by name whenever a UCAccountInfo is read from a Parcel, for example as the
     * loginHealthInfo of UCAccountInformationModel.
     */
    public static final Creator<UCAccountInfo> CREATOR = new Creator<UCAccountInfo>() {
        @NonNull
        @Override
        public UCAccountInfo createFromParcel(@NonNull Parcel in) {
            return new UCAccountInfo(in);
        }

        @NonNull
        @Override
        public UCAccountInfo[] newArray(int size) {
            return new UCAccountInfo[size];
        }
    };
}
