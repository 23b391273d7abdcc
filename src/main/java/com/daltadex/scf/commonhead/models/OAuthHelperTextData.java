/*
 * Bundles a display string with a text type and a visibility setting and carries them through
 * Android's Parcel. OAuthHelperOTPInputAction and OAuthHelperOTPModel both embed it. The Parcel
 * constructor reads text, type and visibility in the order writeToParcel writes them, and equals
 * and hashCode rest on those same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OAuthHelperTextData implements Parcelable {
    /**
     * The field initializer gives "" even when init is false, unlike the two enum fields, which
     * then stay null.
     */
    public String text = "";
    public OAuthHelperOTPTextType textType;
    public OAuthHelperOTPItemVisibility itemVisibility;

    /**
     * base empty constructor.
     */
    public OAuthHelperTextData() {
        this(true);
    }

    /**
     * constructor; fills in defaults when init is set.
     */
    public OAuthHelperTextData(final boolean init) {
        if (init) {
            text = "";
            // Defaults to the first declared constant of each enum.
            textType = OAuthHelperOTPTextType.values()[0];
            itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
        }
    }

    public OAuthHelperTextData(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // readValue overwrites the "" initializer, so a null text that was written comes back as
        // null.
        text = (String) in.readValue(loader);
        textType = (OAuthHelperOTPTextType) in.readValue(loader);
        itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(loader);
    }

    public static final Creator<OAuthHelperTextData> CREATOR =
            new Creator<OAuthHelperTextData>() {
                @Override
                public OAuthHelperTextData createFromParcel(final Parcel in) {
                    return new OAuthHelperTextData(in);
                }

                @Override
                public OAuthHelperTextData[] newArray(final int size) {
                    return new OAuthHelperTextData[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(text);
        dest.writeValue(textType);
        dest.writeValue(itemVisibility);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class test keeps subclass instances out of equality.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OAuthHelperTextData other = (OAuthHelperTextData) obj;
        return true && Objects.equals(text, other.text) && Objects.equals(textType, other.textType) && Objects.equals(itemVisibility, other.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For empty text with the other two fields null, Objects.hash("") is 31, so the result
        // goes from 7 to 248. Each null field then adds 31 after the multiply.
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(textType);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only text is shown; type and visibility are omitted.
        return String.format("OAuthHelperTextData{text=%s}", LogHelper.debugStringValue("text", text));
    }
}
