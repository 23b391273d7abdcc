/*
 * Carries an input item's text and hint text together with its display type and visibility as a
 * Parcelable value. Defaults set both strings empty and both enums to their first declared
 * constant. writeToParcel and the Parcel constructor move the four fields in one fixed order, and
 * equals and hashCode use all four, while toString shows only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingInputAction implements Parcelable {

    public String text = "";
    public String hintText = "";
    public OnboardingDisplayType type;
    public OnboardingItemVisibility itemVisibility;

    public OnboardingInputAction() {
        this(true);
    }

    /**
     * With withDefaults false, type and itemVisibility remain null; the strings still start as ""
     * from their field initializers.
     */
    public OnboardingInputAction(boolean withDefaults) {
        if (withDefaults) {
            text = "";
            hintText = "";
            // values()[0] ties each default to the declaration order of its enum.
            type = OnboardingDisplayType.values()[0];
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingInputAction(Parcel in) {
        // Field order here mirrors writeToParcel; the String and enum casts fail if the two orders
        // drift apart.
        ClassLoader loader = getClass().getClassLoader();
        text = (String) in.readValue(loader);
        hintText = (String) in.readValue(loader);
        type = (OnboardingDisplayType) in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility) in.readValue(loader);
    }

    public static final Creator<OnboardingInputAction> CREATOR = new Creator<OnboardingInputAction>() {
        @Override
        public OnboardingInputAction createFromParcel(Parcel in) {
            return new OnboardingInputAction(in);
        }

        @Override
        public OnboardingInputAction[] newArray(int size) {
            return new OnboardingInputAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(text);
        dest.writeValue(hintText);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingInputAction that = (OnboardingInputAction) o;
        return Objects.equals(text, that.text) && Objects.equals(hintText, that.hintText) && Objects.equals(type, that.type) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on the single string gives 31 plus its hashCode, so the empty default text
        // contributes 31 ("".hashCode() is 0) and the running value becomes 31*7+31 = 248.
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(hintText);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("OnboardingInputAction").append("{");
        // hintText, type and itemVisibility are not included in the output.
        result.append("text=").append(LogHelper.debugStringValue("text", text));

        result.append("}");
        return result.toString();
    }

}
