/*
 * Backs a login form: title, subtitle and field labels, an error text, an apply button, the
 * entered username and password, and a flag for a connection in progress. All nine fields pass
 * through a Parcel in one fixed order shared by the Parcel constructor and writeToParcel. The same
 * nine take part in equals and hashCode, so the password affects both equality and the hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class UCAccountLoginModel implements Parcelable {

    // TEXT - account login title.
    @NonNull
    public String title = "";

    // TEXT - account subtitle login instructions.
    @NonNull
    public String subtitle = "";

    // TEXT - username field label.
    @NonNull
    public String usernameLabel = "";

    // TEXT - password field label.
    @NonNull
    public String passwordLabel = "";

    // TEXT - error messages.
    @NonNull
    public String error = "";

    // BUTTON - apply button to proceed login.
    @NonNull
    public Button applyButton;

    // TEXT - username for login.
    @NonNull
    public String username = "";

    // SECRET - password for login.
    @NonNull
    public String password = "";

    // Boolean flag representing whether uc account is connecting.
    public boolean isConnecting = false;

    /**
     * The reads follow writeToParcel's order field by field, and the class loader lets readValue
     * rebuild the Button. isConnecting is unboxed, so a null at the last position would throw a
     * NullPointerException.
     */
    public UCAccountLoginModel(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        title = (String) in.readValue(cl);
        subtitle = (String) in.readValue(cl);
        usernameLabel = (String) in.readValue(cl);
        passwordLabel = (String) in.readValue(cl);
        error = (String) in.readValue(cl);
        applyButton = (Button) in.readValue(cl);
        username = (String) in.readValue(cl);
        password = (String) in.readValue(cl);
        isConnecting = (Boolean) in.readValue(cl);
    }

    /**
     * The apply button is the shared ModelConstants.EMPTY_BUTTON, so all default-built models
     * refer to that one Button instance until applyButton is replaced. With false, applyButton
     * stays null while the string fields keep their empty initializers.
     */
    public UCAccountLoginModel(boolean isInitWithDefaultValues) {
        // Create instance with all default values
        if (isInitWithDefaultValues) {
            title = "";
            subtitle = "";
            usernameLabel = "";
            passwordLabel = "";
            error = "";
            applyButton = ModelConstants.EMPTY_BUTTON;
            username = "";
            password = "";
            isConnecting = false;
        }
    }

    public UCAccountLoginModel() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountLoginModel that = (UCAccountLoginModel) o;

        // Compares all nine fields, password included, so two models that differ only in the
        // entered password are not equal.
        return
            Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(usernameLabel, that.usernameLabel) &&
                Objects.equals(passwordLabel, that.passwordLabel) &&
                Objects.equals(error, that.error) &&
                Objects.equals(applyButton, that.applyButton) &&
                Objects.equals(username, that.username) &&
                Objects.equals(password, that.password) &&
                Objects.equals(isConnecting, that.isConnecting);
    }

    @Override
    public int hashCode() {
        // Uses the same 7-and-31 scheme as the other models, one step per field in declaration
        // order. The false isConnecting default adds 31 + 1237 = 1268 at the last step.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(usernameLabel);
        result = 31 * result + Objects.hash(passwordLabel);
        result = 31 * result + Objects.hash(error);
        result = 31 * result + Objects.hash(applyButton);
        result = 31 * result + Objects.hash(username);
        result = 31 * result + Objects.hash(password);
        result = 31 * result + Objects.hash(isConnecting);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title is formatted in; the username and password are not part of the string.
        return String.format("UCAccountLoginModel{title=%s}",
            LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Each value is written with a type tag, so the reader's casts succeed only when this
        // order matches the constructor's.
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(usernameLabel);
        dest.writeValue(passwordLabel);
        dest.writeValue(error);
        dest.writeValue(applyButton);
        dest.writeValue(username);
        dest.writeValue(password);
        dest.writeValue(isConnecting);
    }

    public static final Creator<UCAccountLoginModel> CREATOR = new Creator<UCAccountLoginModel>() {
        @NonNull
        @Override
        public UCAccountLoginModel createFromParcel(@NonNull Parcel in) {
            return new UCAccountLoginModel(in);
        }

        @NonNull
        @Override
        public UCAccountLoginModel[] newArray(int size) {
            return new UCAccountLoginModel[size];
        }
    };
}
