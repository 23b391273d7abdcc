/*
 * Holds a sign language name and two flags for a user and carries them through a Parcel.
 * writeToParcel writes the name and then the two flags, and the Parcel constructor reads them back
 * in that order. equals and hashCode use all three fields, and toString shows the name alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The Sign Language user information
 */
public class SignLanguageUserInfo implements Parcelable {
    public String signLanguageName = "";
    /**
     * Primitive flags start false whichever constructor runs, apart from the Parcel one.
     */
    public boolean isSignLanguageSubscriber;
    public boolean isSignLanguageInterpreter;

    public SignLanguageUserInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        signLanguageName = (String) in.readValue(classLoader);
        // The cast unboxes the Boolean read from the parcel; writeToParcel always boxes a
        // primitive here, so a null never reaches this unboxing.
        isSignLanguageSubscriber = (boolean) in.readValue(classLoader);
        isSignLanguageInterpreter = (boolean) in.readValue(classLoader);
    }

    /**
     * Instantiates a new SignLanguageUserInfo object
     *
     * @param isCreateDefault
     *         If set true, the object will be instanced with default value, otherwise only meaningful value will
     *         be instanced
     */
    public SignLanguageUserInfo(boolean isCreateDefault) {
        // Only the name needs setting; the two flags are already false whatever the argument.
        if (isCreateDefault) {
            signLanguageName = "";
        }
    }

    public SignLanguageUserInfo() {
        this(true);
    }


    @Override
    public String toString() {
        return String.format("SignLanguageUserInfo{signLanguageName=%s}", LogHelper
                .debugStringValue("signLanguageName", signLanguageName));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SignLanguageUserInfo pojo = (SignLanguageUserInfo) o;
        // Objects.equals boxes the booleans and compares them by value, which gives the same
        // result as ==.
        return Objects.equals(signLanguageName, pojo.signLanguageName) &&
                Objects.equals(isSignLanguageSubscriber, pojo.isSignLanguageSubscriber) &&
                Objects.equals(isSignLanguageInterpreter, pojo.isSignLanguageInterpreter);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hash(signLanguageName);
        // Boolean hashes to 1231 for true and 1237 for false, so each flag adds 1262 or 1268
        // through Objects.hash.
        result = 31 * result + Objects.hash(isSignLanguageSubscriber);
        result = 31 * result + Objects.hash(isSignLanguageInterpreter);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.signLanguageName);
        dest.writeValue(this.isSignLanguageSubscriber);
        dest.writeValue(this.isSignLanguageInterpreter);
    }

    public static final Creator<SignLanguageUserInfo> CREATOR = new Creator<SignLanguageUserInfo>() {
        @Override
        public SignLanguageUserInfo createFromParcel(Parcel in) {
            return new SignLanguageUserInfo(in);
        }

        @Override
        public SignLanguageUserInfo[] newArray(int size) {
            return new SignLanguageUserInfo[size];
        }
    };
}
