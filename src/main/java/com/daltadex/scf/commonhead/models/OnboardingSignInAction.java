/*
 * Holds a text, a link and a visibility value and carries them across Android Parcels, reading
 * them back in the order they were written. equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSignInAction implements Parcelable {

    public String text = "";

    public String link = "";

    public OnboardingItemVisibility itemVisibility;

    /**
     * Reads text, link and itemVisibility in writeToParcel's order. A string found where the enum
     * is expected would throw ClassCastException.
     */
    public OnboardingSignInAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String)in.readValue(classLoader);
        this.link = (String)in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    /**
     * With false, itemVisibility stays null while text and link keep their empty initializers.
     */
    public OnboardingSignInAction(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.text = "";
            this.link = "";
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingSignInAction () {
      this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and typed arrays when a Parcel is
     * read.
     */
    public static final Creator<OnboardingSignInAction> CREATOR = new Creator<OnboardingSignInAction>() {

        @Override
        public OnboardingSignInAction createFromParcel(Parcel in) {
            return new OnboardingSignInAction(in);
        }

        @Override
        public OnboardingSignInAction[] newArray(int size) {
            return new OnboardingSignInAction[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OnboardingSignInAction that = (OnboardingSignInAction) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.text, that.text);

        equals = equals && Objects.equals(this.link, that.link);

        equals = equals && Objects.equals(this.itemVisibility, that.itemVisibility);

        return equals;
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.text);

        result = 31 * result + Objects.hash(this.link);

        result = 31 * result + Objects.hash(this.itemVisibility);

        return result;
    }

    @Override
    public String toString() {

        // Only text is shown, passed through LogHelper; link and itemVisibility are left out.
        return String.format("OnboardingSignInAction{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.text);
        out.writeValue(this.link);
        out.writeValue(this.itemVisibility);
    }


}
