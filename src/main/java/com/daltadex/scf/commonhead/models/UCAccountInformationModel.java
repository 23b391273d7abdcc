/*
 * Groups three account health sections, login, telephony and voicemail, into one Parcelable model.
 * Each section goes out through writeValue and comes back through readValue in the same order.
 * equals and hashCode defer to each section's own methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UCAccountInformationModel implements Parcelable {

    // LABEL - Login Information
    @NonNull
    public UCAccountInfo loginHealthInfo;

    // LABEL - Telephony Information
    @NonNull
    public UCAccountTelephonyHealthInfo telephonyHealthInfo;

    // LABEL - Voicemail Information
    @NonNull
    public UCAccountVoicemailHealthInfo voicemailHealthInfo;

    public UCAccountInformationModel() {
        this(true);
    }

    /**
     * Each section is a new default instance, so no two models share section objects. With false,
     * all three stay null until assigned.
     */
    public UCAccountInformationModel(boolean isInitWithDefaultValues) {
        if (isInitWithDefaultValues) {

            loginHealthInfo = new UCAccountInfo();
            telephonyHealthInfo = new UCAccountTelephonyHealthInfo();
            voicemailHealthInfo = new UCAccountVoicemailHealthInfo();
        }
    }

    /**
     * The read order must match writeToParcel. The class loader lets readValue find the section
     * classes, which live in this package.
     */
    public UCAccountInformationModel(@NonNull Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        loginHealthInfo = (UCAccountInfo) in.readValue(cl);
        telephonyHealthInfo = (UCAccountTelephonyHealthInfo) in.readValue(cl);
        voicemailHealthInfo = (UCAccountVoicemailHealthInfo) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final UCAccountInformationModel that = (UCAccountInformationModel) o;

        return
            Objects.equals(loginHealthInfo, that.loginHealthInfo) &&
                Objects.equals(telephonyHealthInfo, that.telephonyHealthInfo) &&
                Objects.equals(voicemailHealthInfo, that.voicemailHealthInfo);
    }

    @Override
    public int hashCode() {
        // Combines the three section hashes, each taken from that section's own hashCode. equals
        // and hashCode stay consistent only while every section class keeps its own pair
        // consistent.
        int result = 7;
        result = 31 * result + Objects.hash(loginHealthInfo);
        result = 31 * result + Objects.hash(telephonyHealthInfo);
        result = 31 * result + Objects.hash(voicemailHealthInfo);
        return result;
    }

    @NonNull
    public String toString() {
        // Only the login section is passed in; the telephony and voicemail sections are left out.
        return String.format("UCAccountInformationModel{loginHealthInfo=%s}",
            LogHelper.debugStringValue("loginHealthInfo", loginHealthInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(loginHealthInfo);
        dest.writeValue(telephonyHealthInfo);
        dest.writeValue(voicemailHealthInfo);
    }

    public static final Creator<UCAccountInformationModel> CREATOR = new Creator<UCAccountInformationModel>() {
        @Override
        public UCAccountInformationModel createFromParcel(@NonNull Parcel in) {
            return new UCAccountInformationModel(in);
        }

        @NonNull
        @Override
        public UCAccountInformationModel[] newArray(int size) {
            return new UCAccountInformationModel[size];
        }
    };
}
