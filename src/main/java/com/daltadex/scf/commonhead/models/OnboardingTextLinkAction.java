/*
 * Holds two strings plus a display-type enum and a visibility enum, and round-trips them through a
 * Parcel. The Parcel constructor depends on writeToParcel's exact field order, so changing one
 * means changing the other. equals and hashCode compare all four fields; toString reports only
 * text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Fields are public and mutable; nothing checks their contents.
 */
public class OnboardingTextLinkAction implements Parcelable {

    /*
     *  Text
     */
    public String text = "";

    /*
     *  Link Text
     */
    public String linkText = "";

    /*
     * OnboardingDisplayType
     */
    public OnboardingDisplayType type;

    /*
     * Item visibility type
     */
    public OnboardingItemVisibility itemVisibility;

    /**
     * True resets both strings and takes the first declared constant of each enum. False keeps the
     * strings at their declared initial value and leaves both enums null.
     */
    public OnboardingTextLinkAction(boolean ___dummy) {
        if (___dummy) {
            this.text = "";
            this.linkText = "";
            // Reordering either enum's constants changes these defaults.
            this.type = OnboardingDisplayType.values()[0];
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingTextLinkAction() {
        this(true);
    }

    /**
     * Reads in write order: text, linkText, type, itemVisibility. Swapping the two strings in only
     * one method would silently exchange them, because both casts still succeed.
     */
    public OnboardingTextLinkAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.text = (String)in.readValue(classLoader);
        this.linkText = (String)in.readValue(classLoader);
        this.type = (OnboardingDisplayType)in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingTextLinkAction rhs = (OnboardingTextLinkAction) o;
        // Two nulls count as equal; comparison stops at the first differing field.
        return true
                && Objects.equals(this.text, rhs.text)
                && Objects.equals(this.linkText, rhs.linkText)
                && Objects.equals(this.type, rhs.type)
                && Objects.equals(this.itemVisibility, rhs.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds 31 plus the field's hashCode, or just 31 for null,
        // so all four fields affect the result in order.
        int result = 7;
        result = 31*result + Objects.hash(this.text);
        result = 31*result + Objects.hash(this.linkText);
        result = 31*result + Objects.hash(this.type);
        result = 31*result + Objects.hash(this.itemVisibility);
        return result;
    }

    /**
     * linkText, type and itemVisibility never appear in this string.
     */
    @Override
    public String toString() {
        return String.format(
                "OnboardingTextLinkAction{text=%s}",
                LogHelper.debugStringValue("text", this.text)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; this order is the layout the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.text);
        out.writeValue(this.linkText);
        out.writeValue(this.type);
        out.writeValue(this.itemVisibility);
    }

    public static final Parcelable.Creator<OnboardingTextLinkAction> CREATOR = new Parcelable.Creator<OnboardingTextLinkAction>() {

        @Override
        public OnboardingTextLinkAction createFromParcel(Parcel in) {
            return new OnboardingTextLinkAction(in);
        }

        @Override
        public OnboardingTextLinkAction[] newArray(int size) {
            return new OnboardingTextLinkAction[size];
        }
    };
}
