/*
 * Holds the parts of a PIN-entry screen: header, title, an open-email action, the PIN input, a
 * resend action, accessibility hints and label, a footer and a maximum PIN value. It moves them
 * through an Android Parcel as nine values in a fixed order. The boolean constructor always sets
 * the label to an empty string and maxPinNumber to 6. Only when the flag is true does it also fill
 * the object fields and point the hints at a shared constant list. equals and hashCode cover all
 * nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The item information for OnboardingEnterPin
 */
public class OnboardingEnterPin implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingScreenAction openEmail;
    public OnboardingInputAction pin;
    public OnboardingScreenAction resendPin;
    public List<String> enterPinAccessibilityHints;
    public String enterPinAccessibilityLabel;
    public OnboardingFooter footer;
    public int maxPinNumber;

    // Creates <code>OnboardingEnterPin</code> with default values.
    public OnboardingEnterPin() {
        this(true);
    }

    /**
     * Creates <code>OnboardingEnterPin</code>
     *
     * @param createDefaults Creates <code>OnboardingEnterPin</code> with default values.
     */
    @SuppressWarnings("WeakerAccess")
    public OnboardingEnterPin(boolean createDefaults) {
        this.enterPinAccessibilityLabel = "";
        // These two assignments sit outside the flag check, so even an object built with false
        // starts with an empty label and a value of 6. Its object fields and hints list stay null.
        this.maxPinNumber = 6;
        if (createDefaults) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            openEmail = new OnboardingScreenAction();
            pin = new OnboardingInputAction();
            resendPin = new OnboardingScreenAction();
            // Every default-built instance refers to this same ModelConstants list rather than to
            // a list of its own.
            enterPinAccessibilityHints = ModelConstants.EMPTY_LIST;
            enterPinAccessibilityLabel = "";
            footer = new OnboardingFooter();
        }
    }

    public OnboardingEnterPin(Parcel in) {
        // The nine reads must follow the order in writeToParcel exactly, because values in a
        // Parcel are positional.
        ClassLoader cl = this.getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(cl);
        title = (OnboardingTextData) in.readValue(cl);
        openEmail = (OnboardingScreenAction) in.readValue(cl);
        pin = (OnboardingInputAction) in.readValue(cl);
        resendPin = (OnboardingScreenAction) in.readValue(cl);
        //noinspection unchecked
        enterPinAccessibilityHints = (List<String>) in.readValue(cl);
        enterPinAccessibilityLabel = (String) in.readValue(cl);
        footer = (OnboardingFooter) in.readValue(cl);
        // maxPinNumber was written as a boxed Integer. The cast and the unboxing here need a
        // non-null Integer at this position, or the read fails.
        maxPinNumber = (Integer) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // Zero, because none of the nine values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(openEmail);
        dest.writeValue(pin);
        dest.writeValue(resendPin);
        dest.writeValue(enterPinAccessibilityHints);
        dest.writeValue(enterPinAccessibilityLabel);
        dest.writeValue(footer);
        // The int is boxed into an Integer for writeValue, which is why the constructor reads it
        // back as an Integer.
        dest.writeValue(maxPinNumber);
    }

    /**
     * Android calls createFromParcel to rebuild an instance. newArray gives a null-filled array of
     * the given length.
     */
    @SuppressWarnings("NullableProblems")
    public static final Parcelable.Creator<OnboardingEnterPin> CREATOR
            = new Parcelable.Creator<OnboardingEnterPin>() {
        public OnboardingEnterPin createFromParcel(Parcel in) {
            return new OnboardingEnterPin(in);
        }

        public OnboardingEnterPin[] newArray(int size) {
            return new OnboardingEnterPin[size];
        }
    };

    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object other) {
        if (this == other) return true;
        // getClass equality excludes subclasses, and null is never equal.
        if (other == null || getClass() != other.getClass()) return false;

        OnboardingEnterPin that = (OnboardingEnterPin) other;

        if (!Objects.equals(header, that.header)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(openEmail, that.openEmail)) {
            return false;
        }
        if (!Objects.equals(pin, that.pin)) {
            return false;
        }
        if (!Objects.equals(resendPin, that.resendPin)) {
            return false;
        }
        // List equality here compares elements in order, so the same hints in a different order
        // make the objects unequal.
        if (!Objects.equals(enterPinAccessibilityHints, that.enterPinAccessibilityHints)) {
            return false;
        }
        if (!Objects.equals(enterPinAccessibilityLabel, that.enterPinAccessibilityLabel)) {
            return false;
        }
        if (!Objects.equals(footer, that.footer)) {
            return false;
        }
        // Both ints are boxed for Objects.equals, so this amounts to a plain numeric comparison.
        return Objects.equals(maxPinNumber, that.maxPinNumber);
    }

    @Override
    public String toString() {
        // Only the header is printed; the PIN, label and hints do not appear in this text.
        return String.format("OnboardingEnterPin{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(openEmail);
        result = 31 * result + Objects.hash(pin);
        result = 31 * result + Objects.hash(resendPin);
        result = 31 * result + Objects.hash(enterPinAccessibilityHints);
        result = 31 * result + Objects.hash(enterPinAccessibilityLabel);
        result = 31 * result + Objects.hash(footer);
        // The int is boxed, so its term is 31 plus the value. With the default of 6 it adds 37
        // after the running value is multiplied by 31.
        result = 31 * result + Objects.hash(maxPinNumber);
        return result;
    }
}
