/*
 * Describes what an empty screen shows: which kind of empty screen it is, a header, body text and
 * one button. The Parcel constructor reads the four fields back in the order writeToParcel writes
 * them, and CREATOR hands that constructor to Android. equals and hashCode use all four fields;
 * toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class EmptyViewInfo implements Parcelable {

    // The type of the empty screen
    public EmptyViewType emptyViewType;
    // The header text
    public String headerText = "";
    // The body text
    public String bodyText = "";
    // The Button to be shown
    public Button webexAssistantButton;

    /**
     * Constructor with defaults.
     */
    public EmptyViewInfo(boolean ignoredMustBeLast) {
        // With true, the type becomes the first constant, Captions, and the button becomes
        // ModelConstants.EMPTY_BUTTON. With false, both stay null while the two texts keep their
        // "" initializers.
        if (ignoredMustBeLast) {
            emptyViewType = EmptyViewType.values()[0];
            headerText = "";
            bodyText = "";
            webexAssistantButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public EmptyViewInfo() {
        this(true);
    }

    public EmptyViewInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enum and the Button are read back with this class's loader, and this sequence has to
        // match writeToParcel field for field.
        emptyViewType = (com.daltadex.scf.commonhead.models.EmptyViewType) in.readValue(classLoader);
        headerText = (String) in.readValue(classLoader);
        bodyText = (String) in.readValue(classLoader);
        webexAssistantButton = (com.daltadex.scf.commonhead.models.Button) in.readValue(classLoader);
    }

    public static final Creator<EmptyViewInfo> CREATOR = new Creator<EmptyViewInfo>() {
        @Override
        public EmptyViewInfo createFromParcel(Parcel in) {
            return new EmptyViewInfo(in);
        }

        @Override
        public EmptyViewInfo[] newArray(int size) {
            return new EmptyViewInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EmptyViewInfo other = (EmptyViewInfo) obj;
        return Objects.equals(emptyViewType, other.emptyViewType) &&
                Objects.equals(headerText, other.headerText) &&
                Objects.equals(bodyText, other.bodyText) &&
                Objects.equals(webexAssistantButton, other.webexAssistantButton);
    }

    @Override
    public int hashCode() {
        // Each term is Objects.hash of one field, which is 31 plus that field's hash, or 31 when
        // the field is null, so null fields still add to the result.
        return (((217 + Objects.hash(emptyViewType)) * 31 + Objects.hash(headerText)) * 31 + Objects.hash(bodyText))
                * 31 + Objects.hash(webexAssistantButton);
    }

    @Override
    public String toString() {
        return String.format("EmptyViewInfo{emptyViewType=%s}",
                LogHelper.debugStringValue("emptyViewType", emptyViewType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(emptyViewType);
        dest.writeValue(headerText);
        dest.writeValue(bodyText);
        // The button is written last, so the Parcel constructor must read it last.
        dest.writeValue(webexAssistantButton);
    }
}
