/*
 * Holds a text, a display type and a visibility value and carries them across Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same field order, because Parcel reads
 * values back by position only. equals and hashCode use the same three fields, so equal instances
 * also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingScreenAction implements Parcelable {

    public String text = "";

    public OnboardingDisplayType type;

    public OnboardingItemVisibility itemVisibility;

    /**
     * Reads the fields in the order writeToParcel wrote them. The class's own loader lets
     * readValue rebuild the enum values. A value of another type at a position throws
     * ClassCastException at the cast.
     */
    public OnboardingScreenAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String)in.readValue(classLoader);
        this.type = (OnboardingDisplayType)in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    /**
     * With false, text keeps its empty-string initializer while type and itemVisibility stay null.
     * With true, both enums take their first declared constant.
     */
    public OnboardingScreenAction(boolean setDefaultValues) {
        // Set defaults as needed
        if (setDefaultValues) {
            this.text = "";
            this.type = OnboardingDisplayType.values()[0];
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingScreenAction () {
      this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingScreenAction> CREATOR = new Creator<OnboardingScreenAction>() {

        @Override
        public OnboardingScreenAction createFromParcel(Parcel in) {
            return new OnboardingScreenAction(in);
        }

        @Override
        public OnboardingScreenAction[] newArray(int size) {
            return new OnboardingScreenAction[size];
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

        OnboardingScreenAction that = (OnboardingScreenAction) o;

        boolean equals = true;

        equals = equals && Objects.equals(this.text, that.text);

        equals = equals && Objects.equals(this.type, that.type);

        equals = equals && Objects.equals(this.itemVisibility, that.itemVisibility);

        return equals;
    }

    @Override
    public int hashCode() {
        // Starts from 7 and folds in each field by multiplying by 31. Objects.hash of one value is
        // 31 plus that value's hash, so empty text gives 7*31 + 31 = 248 after the first step. Int
        // overflow wraps silently.
        int result = 7;

        result = 31 * result + Objects.hash(this.text);

        result = 31 * result + Objects.hash(this.type);

        result = 31 * result + Objects.hash(this.itemVisibility);

        return result;
    }

    @Override
    public String toString() {

        return String.format("OnboardingScreenAction{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.text);
        out.writeValue(this.type);
        out.writeValue(this.itemVisibility);
    }


}
