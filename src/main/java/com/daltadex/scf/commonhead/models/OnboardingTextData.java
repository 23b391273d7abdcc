/*
 * Holds a text string and a visibility enum. It can be written to a Parcel and rebuilt from one,
 * field by field in the same order. equals and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Both fields are public and can be set to null by callers.
 */
public class OnboardingTextData implements Parcelable {

    /*
     *  Text
     */
    public String text = "";

    /*
     * itemVisibility value
     */
    public OnboardingItemVisibility itemVisibility;

    /**
     * False keeps text at its declared initial value and leaves itemVisibility null; true also
     * picks the first visibility constant.
     */
    public OnboardingTextData(boolean ___dummy) {
        if (___dummy) {
            this.text = "";
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingTextData() {
        this(true);
    }

    public OnboardingTextData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Must read text first and itemVisibility second, matching writeToParcel; a null text
        // written out reads back as null.
        this.text = (String)in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingTextData rhs = (OnboardingTextData) o;
        return true
                && Objects.equals(this.text, rhs.text)
                && Objects.equals(this.itemVisibility, rhs.itemVisibility);
    }

    @Override
    public int hashCode() {
        // With both fields null: 7*31 + 31 = 248, then 248*31 + 31 = 7719, because Objects.hash of
        // a lone null is 31.
        int result = 7;
        result = 31*result + Objects.hash(this.text);
        result = 31*result + Objects.hash(this.itemVisibility);
        return result;
    }

    /**
     * Visibility is omitted, so instances differing only in itemVisibility print alike.
     */
    @Override
    public String toString() {
        return String.format(
                "OnboardingTextData{text=%s}",
                LogHelper.debugStringValue("text", this.text)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.text);
        out.writeValue(this.itemVisibility);
    }

    public static final Parcelable.Creator<OnboardingTextData> CREATOR = new Parcelable.Creator<OnboardingTextData>() {

        @Override
        public OnboardingTextData createFromParcel(Parcel in) {
            return new OnboardingTextData(in);
        }

        @Override
        public OnboardingTextData[] newArray(int size) {
            return new OnboardingTextData[size];
        }
    };
}
