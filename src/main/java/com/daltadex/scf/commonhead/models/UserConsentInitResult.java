/*
 * Holds a title, a subtitle with a list of strings to highlight in it, an email string, two button
 * labels, an error flag and an OAuthProvider, and carries them as a Parcelable. It can be built
 * with defaults or read from a Parcel, and writeToParcel and the Parcel constructor agree on field
 * order. All eight fields feed equals and hashCode, while toString shows only isErrorHappened.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class UserConsentInitResult implements Parcelable {

    public boolean isErrorHappened;
    @NonNull
    public String title;
    @NonNull
    public String subTitle;
    @NonNull
    public List<String> subTitleHighlightStrings;
    @NonNull
    public String emailString;
    @NonNull
    public String reconnectButton;
    @NonNull
    public String closeButton;
    @NonNull
    public OAuthProvider provider;

    public UserConsentInitResult() {
        this(true);
    }

    /**
     * The five plain strings and the flag are set on every path. subTitleHighlightStrings and
     * provider are assigned only when initDefaultValues is true and are otherwise null.
     */
    public UserConsentInitResult(boolean initDefaultValues) {

        this.isErrorHappened = false;

        this.title = "";
        this.subTitle = "";
        this.emailString = "";
        this.reconnectButton = "";
        this.closeButton = "";

        if (initDefaultValues) {

            this.title = "";
            this.subTitle = "";
            // Points at the shared ModelConstants.EMPTY_LIST object.
            this.subTitleHighlightStrings = ModelConstants.EMPTY_LIST;
            this.emailString = "";
            this.reconnectButton = "";
            this.closeButton = "";

            // The default provider is OAuthProvider's first declared constant, so reordering that
            // enum changes it.
            this.provider = OAuthProvider.values()[0];
        }
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final UserConsentInitResult that = (UserConsentInitResult) obj;
        // Compares all eight fields with Objects.equals, so the nulls left by the false
        // constructor compare equal to each other.
        return Objects.equals(isErrorHappened, that.isErrorHappened) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle) &&
                Objects.equals(subTitleHighlightStrings, that.subTitleHighlightStrings) &&
                Objects.equals(emailString, that.emailString) &&
                Objects.equals(reconnectButton, that.reconnectButton) &&
                Objects.equals(closeButton, that.closeButton) &&
                Objects.equals(provider, that.provider);
    }

    @Override
    public int hashCode() {
        // Seeds 7, then applies result = 31 * result + Objects.hash(field) per field. The first
        // step with isErrorHappened false gives 217 + 1268 = 1485.
        int result = 7;

        result = 31 * result + Objects.hash(isErrorHappened);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(subTitleHighlightStrings);
        result = 31 * result + Objects.hash(emailString);
        result = 31 * result + Objects.hash(reconnectButton);
        result = 31 * result + Objects.hash(closeButton);
        result = 31 * result + Objects.hash(provider);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the error flag is shown, through LogHelper.debugStringValue; no title or email text
        // reaches the string.
        return String.format("UserConsentInitResult{isErrorHappened=%s}",
                LogHelper.debugStringValue("isErrorHappened", isErrorHappened));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Writes eight values in a fixed order. The Parcel constructor must read them in the same
        // order, or values land in the wrong fields and its casts fail with ClassCastException.
        dest.writeValue(isErrorHappened);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(subTitleHighlightStrings);
        dest.writeValue(emailString);
        dest.writeValue(reconnectButton);
        dest.writeValue(closeButton);
        dest.writeValue(provider);
    }

    public UserConsentInitResult(final Parcel parcelIn) {
        final ClassLoader cls = this.getClass().getClassLoader();
        // Unboxes the stored Boolean; a null here would throw NullPointerException.
        this.isErrorHappened = (Boolean) parcelIn.readValue(cls);
        this.title = (String) parcelIn.readValue(cls);
        this.subTitle = (String) parcelIn.readValue(cls);
        // Unchecked cast: the element types of the list read back are not checked.
        this.subTitleHighlightStrings = (List<String>) parcelIn.readValue(cls);
        this.emailString = (String) parcelIn.readValue(cls);
        this.reconnectButton = (String) parcelIn.readValue(cls);
        this.closeButton = (String) parcelIn.readValue(cls);
        this.provider = (OAuthProvider) parcelIn.readValue(cls);
    }

    /**
     * Android's hook for rebuilding instances; createFromParcel calls the Parcel constructor.
     */
    public static final Creator<UserConsentInitResult> CREATOR = new Creator<UserConsentInitResult>() {
        @Override
        public UserConsentInitResult createFromParcel(final Parcel source) {
            return new UserConsentInitResult(source);
        }

        @Override
        public UserConsentInitResult[] newArray(final int size) {
            return new UserConsentInitResult[size];
        }
    };

}
