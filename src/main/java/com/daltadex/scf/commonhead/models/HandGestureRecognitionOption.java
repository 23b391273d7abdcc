/*
 * Describes a gesture-recognition option as a button plus two texts, and carries them through an
 * Android Parcel. The Parcel constructor reads the button, the info and the accessibility text in
 * the order writeToParcel writes them. equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class HandGestureRecognitionOption implements Parcelable {

    /**
     * Has no initializer, so it stays null unless the isInit constructor or a Parcel sets it.
     */
    public Button                    recognitionButton;

    public String                    info              = "";

    public String                    infoButtonAccessibilityText = "";

    public HandGestureRecognitionOption() {
        this(true);
    }

    public HandGestureRecognitionOption(boolean isInit) {
        if (isInit) {
            // Points at the shared ModelConstants.EMPTY_BUTTON instance rather than a new Button,
            // so every default-built option refers to that same object.
            recognitionButton = ModelConstants.EMPTY_BUTTON;
            info = "";
            infoButtonAccessibilityText = "";
        }
    }

    public HandGestureRecognitionOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The class loader lets readValue resolve the nested value's class. This must stay the
        // first read to match the first writeValue call.
        recognitionButton = (Button) in.readValue(loader);
        info = (String) in.readValue(loader);
        infoButtonAccessibilityText = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<HandGestureRecognitionOption> CREATOR = new Parcelable.Creator<HandGestureRecognitionOption>() {
        @Override
        public HandGestureRecognitionOption createFromParcel(Parcel in) {
            return new HandGestureRecognitionOption(in);
        }

        @Override
        public HandGestureRecognitionOption[] newArray(int size) {
            return new HandGestureRecognitionOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HandGestureRecognitionOption that = (HandGestureRecognitionOption) o;
        return Objects.equals(recognitionButton, that.recognitionButton) && 
                Objects.equals(info, that.info) && 
                Objects.equals(infoButtonAccessibilityText, that.infoButtonAccessibilityText);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.equals and Objects.hash accept a null button, so an option built with isInit
        // false can still be compared and hashed.
        hash = 31 * hash + Objects.hash(recognitionButton);
        hash = 31 * hash + Objects.hash(info);
        hash = 31 * hash + Objects.hash(infoButtonAccessibilityText);
        return hash;
    }

    @Override
    public String toString() {
        // Only the button is passed to LogHelper; info and the accessibility text are not logged.
        return String.format("HandGestureRecognitionOption{" +
                                "recognitionButton=%s" +
                            "}",
                            LogHelper.debugStringValue("recognitionButton", recognitionButton));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(recognitionButton);
        dest.writeValue(info);
        dest.writeValue(infoButtonAccessibilityText);
    }

}
