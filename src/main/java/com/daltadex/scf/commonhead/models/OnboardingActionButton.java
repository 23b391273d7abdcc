/*
 * Describes one onboarding button and carries it through Android's Parcel: its action type, label,
 * visibility and a context string. The Parcel constructor reads the four fields in the order
 * writeToParcel writes them, and equals and hashCode compare all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingActionButton implements Parcelable {
    public OnboardingActionButtonType type;
    /**
     * The two string fields are "" from their initializers even with init false; the two enum
     * fields then stay null.
     */
    public String text = "";
    public OnboardingItemVisibility itemVisibility;
    public String context = "";

    /**
     * base empty constructor.
     */
    public OnboardingActionButton() {
        this(true);
    }

    /**
     * constructor; fills in defaults when init is set.
     */
    public OnboardingActionButton(final boolean init) {
        if (init) {
            // The first constant of OnboardingActionButtonType is Unknown, so a default button
            // reports Unknown rather than LaunchWebcast.
            type = OnboardingActionButtonType.values()[0];
            text = "";
            // Uses the first declared constant of the visibility enum.
            itemVisibility = OnboardingItemVisibility.values()[0];
            context = "";
        }
    }

    public OnboardingActionButton(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // Reads type, text, visibility, then context, the exact write order below. A mismatch
        // would either fail a cast or silently swap the two strings.
        type = (OnboardingActionButtonType) in.readValue(loader);
        text = (String) in.readValue(loader);
        itemVisibility = (OnboardingItemVisibility) in.readValue(loader);
        context = (String) in.readValue(loader);
    }

    public static final Creator<OnboardingActionButton> CREATOR =
            new Creator<OnboardingActionButton>() {
                @Override
                public OnboardingActionButton createFromParcel(final Parcel in) {
                    return new OnboardingActionButton(in);
                }

                @Override
                public OnboardingActionButton[] newArray(final int size) {
                    return new OnboardingActionButton[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(itemVisibility);
        dest.writeValue(context);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OnboardingActionButton other = (OnboardingActionButton) obj;
        // Requires an exact class and every field to match, so a button that differs only in
        // context is not equal.
        return true && Objects.equals(type, other.type) && Objects.equals(text, other.text) && Objects.equals(itemVisibility, other.itemVisibility) && Objects.equals(context, other.context);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Type, text, visibility and context each fold in as 31 * result + Objects.hash(field),
        // starting from 7.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(itemVisibility);
        result = 31 * result + Objects.hash(context);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is shown in the string.
        return String.format("OnboardingActionButton{type=%s}", LogHelper.debugStringValue("type", type));
    }
}
