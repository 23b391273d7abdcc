/*
 * Holds the text, display type and visibility of one OTP screen element and moves them through
 * Android's Parcel. The default constructor fills in defaults. The Parcel constructor reads the
 * three fields back in the exact order writeToParcel writes them, and CREATOR connects that
 * constructor to the framework. equals and hashCode compare the same three fields, so an instance
 * that round-trips through a Parcel stays equal to the original.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OAuthHelperOTPInputAction implements Parcelable {
    public OAuthHelperTextData inputSectionText;
    public OAuthHelperOTPDisplayType type;
    public OAuthHelperOTPItemVisibility itemVisibility;

    /**
     * empty constructor.
     */
    public OAuthHelperOTPInputAction() {
        // Delegates with init set, so a plain new instance has no null fields.
        this(true);
    }

    /**
     * constructor.
     */
    public OAuthHelperOTPInputAction(final boolean init) {
        // With init false all three fields stay null, which lets the caller fill every field
        // itself.
        if (init) {
            inputSectionText = new OAuthHelperTextData();
            // values()[0] is the first declared constant of the enum, so reordering that enum
            // changes this default.
            type = OAuthHelperOTPDisplayType.values()[0];
            itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
        }
    }

    public OAuthHelperOTPInputAction(final Parcel in) {
        // This class's loader lets readValue find the CREATOR of the nested text object and
        // resolve the enum classes.
        final ClassLoader loader = getClass().getClassLoader();
        inputSectionText = (OAuthHelperTextData) in.readValue(loader);
        type = (OAuthHelperOTPDisplayType) in.readValue(loader);
        itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(loader);
    }

    public static final Creator<OAuthHelperOTPInputAction> CREATOR =
            new Creator<OAuthHelperOTPInputAction>() {
                @Override
                public OAuthHelperOTPInputAction createFromParcel(final Parcel in) {
                    return new OAuthHelperOTPInputAction(in);
                }

                @Override
                public OAuthHelperOTPInputAction[] newArray(final int size) {
                    return new OAuthHelperOTPInputAction[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The order must match the Parcel constructor: text, then type, then visibility. Swapping
        // two lines here would make the reader cast the wrong value.
        dest.writeValue(inputSectionText);
        dest.writeValue(type);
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
        // Requires an exact class match, so an instance of a subclass never equals one of this
        // class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OAuthHelperOTPInputAction other = (OAuthHelperOTPInputAction) obj;
        return true && Objects.equals(inputSectionText, other.inputSectionText) && Objects.equals(type, other.type) && Objects.equals(itemVisibility, other.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value gives 31 plus its hash, or 31 for null. With all three fields
        // null, the result runs 7, 248, 7719, 239320. Overflow wraps silently.
        result = 31 * result + Objects.hash(inputSectionText);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only the text section goes into the string; type and visibility are left out.
        return String.format("OAuthHelperOTPInputAction{inputSectionText=%s}", LogHelper.debugStringValue("inputSectionText", inputSectionText));
    }
}
