/*
 * Collects what one OTP entry screen needs and carries it through an Android Parcel: header,
 * subtitle, input and verify sections, footer, accessibility hints, expected length, the entered
 * code and a spinner flag. Writing the model recurses into the nested Parcelable sections, such as
 * OAuthHelperOTPInputAction and, through it, OAuthHelperTextData, each of which writes its own
 * fields. The Parcel constructor must read the nine values in the same order writeToParcel writes
 * them. equals and hashCode both use all nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class OAuthHelperOTPModel implements Parcelable {
    public OAuthHelperOTPHeader header;
    public OAuthHelperTextData subTitle;
    public OAuthHelperOTPInputAction inputSection;
    public OAuthHelperOTPInputAction verifyButton;
    public OAuthHelperOTPFooter footer;
    public List<String> enterPinAccessibilityHints;
    public int otpLength;
    public String otp;
    public boolean showSpinner;

    /**
     * base empty constructor.
     */
    public OAuthHelperOTPModel() {
        this(true);
    }

    /**
     * constructor; fills in defaults when init is set.
     */
    public OAuthHelperOTPModel(final boolean init) {
        // These three are set whether or not init is given, so even a bare instance has otpLength
        // 0, an empty otp and the spinner off.
        otpLength = 0;
        otp = "";
        showSpinner = false;
        // With init false, the nested sections and the hint list stay null.
        if (init) {
            header = new OAuthHelperOTPHeader();
            subTitle = new OAuthHelperTextData();
            inputSection = new OAuthHelperOTPInputAction();
            verifyButton = new OAuthHelperOTPInputAction();
            footer = new OAuthHelperOTPFooter();
            // Every default instance points at the same shared ModelConstants list object rather
            // than a list of its own.
            enterPinAccessibilityHints = ModelConstants.EMPTY_LIST;
            // Repeats the empty value already set above; the result is the same either way.
            otp = "";
        }
    }

    public OAuthHelperOTPModel(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        header = (OAuthHelperOTPHeader) in.readValue(loader);
        subTitle = (OAuthHelperTextData) in.readValue(loader);
        inputSection = (OAuthHelperOTPInputAction) in.readValue(loader);
        verifyButton = (OAuthHelperOTPInputAction) in.readValue(loader);
        footer = (OAuthHelperOTPFooter) in.readValue(loader);
        // Parcel reads a written list back as a new list, so this is not the object that was
        // written. The generic cast is unchecked.
        enterPinAccessibilityHints = (List<String>) in.readValue(loader);
        // writeToParcel boxes the int into an Integer, which is unboxed here. A null at this
        // position would throw on unboxing.
        otpLength = (int) in.readValue(loader);
        otp = (String) in.readValue(loader);
        showSpinner = (boolean) in.readValue(loader);
    }

    public static final Creator<OAuthHelperOTPModel> CREATOR =
            new Creator<OAuthHelperOTPModel>() {
                @Override
                public OAuthHelperOTPModel createFromParcel(final Parcel in) {
                    return new OAuthHelperOTPModel(in);
                }

                @Override
                public OAuthHelperOTPModel[] newArray(final int size) {
                    return new OAuthHelperOTPModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // These nine writes define the layout in the Parcel. Adding a field means adding its read
        // at the matching place in the Parcel constructor.
        dest.writeValue(header);
        dest.writeValue(subTitle);
        dest.writeValue(inputSection);
        dest.writeValue(verifyButton);
        dest.writeValue(footer);
        dest.writeValue(enterPinAccessibilityHints);
        dest.writeValue(otpLength);
        dest.writeValue(otp);
        dest.writeValue(showSpinner);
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
        final OAuthHelperOTPModel other = (OAuthHelperOTPModel) obj;
        // Objects.equals on otpLength and showSpinner boxes the primitives and compares them by
        // value, so 6 and 6 match.
        return true &&
        Objects.equals(header, other.header) &&
        Objects.equals(subTitle, other.subTitle) &&
        Objects.equals(inputSection, other.inputSection) &&
        Objects.equals(verifyButton, other.verifyButton) &&
        Objects.equals(footer, other.footer) &&
        Objects.equals(enterPinAccessibilityHints, other.enterPinAccessibilityHints) &&
        Objects.equals(otpLength, other.otpLength) &&
        Objects.equals(otp, other.otp) &&
        Objects.equals(showSpinner, other.showSpinner);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Uses the same 7-then-31 fold as the other models. Every field feeds it, including otp,
        // so changing the typed code changes the hash.
        result = 31 * result + Objects.hash(header);
result = 31 * result + Objects.hash(subTitle);
result = 31 * result + Objects.hash(inputSection);
result = 31 * result + Objects.hash(verifyButton);
result = 31 * result + Objects.hash(footer);
result = 31 * result + Objects.hash(enterPinAccessibilityHints);
result = 31 * result + Objects.hash(otpLength);
        result = 31 * result + Objects.hash(otp);
        result = 31 * result + Objects.hash(showSpinner);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears in the string.
        return String.format("OAuthHelperOTPModel{header=%s}", LogHelper.debugStringValue("header", header));
    }
}
