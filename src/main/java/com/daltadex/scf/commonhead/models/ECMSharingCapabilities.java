/*
 * Holds eight on/off capability flags for sharing provider files and folders, plus the list of
 * enabled providers. The no-argument constructor turns every flag off and sets an empty provider
 * list. The Parcel constructor and writeToParcel carry all nine fields in declaration order, and
 * equals and hashCode cover all nine.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Capabilities that drive ECM sharing of provider files/folders
 */
public class ECMSharingCapabilities implements Parcelable {
    public ECMSharingCapabilities(Parcel in) {
        // writeValue stores each primitive flag as a boxed Boolean, and the cast here unboxes it
        // again, so reads must stay in the same order as the writes below.
        isEcmEnabled = (Boolean) in.readValue(getClass().getClassLoader());
        isMsEcmEnabled = (Boolean) in.readValue(getClass().getClassLoader());
        isMsEcmOnly = (Boolean) in.readValue(getClass().getClassLoader());
        isLocalFileUploadEnabled = (Boolean) in.readValue(getClass().getClassLoader());
        isEcmScreenCaptureFeatureAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        isEcmWhiteboardFileDataAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        isScreenCaptureInErrorState = (Boolean) in.readValue(getClass().getClassLoader());
        allowScreenCaptureOverrideToNative = (Boolean) in.readValue(getClass().getClassLoader());
        // The provider list is read back as a new ArrayList through an unchecked cast.
        enabledEcmTypes = (List<MessageInputECMProvider>) in.readValue(getClass().getClassLoader());
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public ECMSharingCapabilities(final boolean callDefaultConstructor) {
        // When false, the flags are still false by Java's defaults for boolean fields, but the
        // provider list stays null rather than empty.
        if (callDefaultConstructor) {
            this.isEcmEnabled = false;
            this.isMsEcmEnabled = false;
            this.isMsEcmOnly = false;
            this.isLocalFileUploadEnabled = false;
            this.isEcmScreenCaptureFeatureAllowed = false;
            this.isEcmWhiteboardFileDataAllowed = false;
            this.isScreenCaptureInErrorState = false;
            this.allowScreenCaptureOverrideToNative = false;
            this.enabledEcmTypes = ModelConstants.EMPTY_LIST;
        }
    }

    public ECMSharingCapabilities() {
        this(true);
    }

    /**
     * Whether ECM sharing is enabled
     */
    public boolean isEcmEnabled;

    /**
     * Whether Microsoft ECM sharing is enabled
     */
    public boolean isMsEcmEnabled;

    /**
     * Whether only Microsoft ECM is available
     */
    public boolean isMsEcmOnly;

    /**
     * Whether upload from local file is allowed
     */
    public boolean isLocalFileUploadEnabled;

    /**
     * Whether ECM screen capture is allowed
     */
    public boolean isEcmScreenCaptureFeatureAllowed;

    /**
     * Whether uploading captured whiteboard data is allowed
     */
    public boolean isEcmWhiteboardFileDataAllowed;

    /**
     * If screen capture has any error
     */
    public boolean isScreenCaptureInErrorState;

    /**
     * Whether screen capture may be overridden to the native one
     */
    public boolean allowScreenCaptureOverrideToNative;

    /**
     * List of all enabled ECM providers
     */
    public List<MessageInputECMProvider> enabledEcmTypes;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ECMSharingCapabilities actual = (ECMSharingCapabilities) o;

        // The primitive flags are autoboxed for Objects.equals, which then compares them by value;
        // the provider list compares element by element in order.
        return (Objects.equals(isEcmEnabled, actual.isEcmEnabled)
                && Objects.equals(isMsEcmEnabled, actual.isMsEcmEnabled)
                && Objects.equals(isMsEcmOnly, actual.isMsEcmOnly)
                && Objects.equals(isLocalFileUploadEnabled, actual.isLocalFileUploadEnabled)
                && Objects.equals(isEcmScreenCaptureFeatureAllowed, actual.isEcmScreenCaptureFeatureAllowed)
                && Objects.equals(isEcmWhiteboardFileDataAllowed, actual.isEcmWhiteboardFileDataAllowed)
                && Objects.equals(isScreenCaptureInErrorState, actual.isScreenCaptureInErrorState)
                && Objects.equals(allowScreenCaptureOverrideToNative, actual.allowScreenCaptureOverrideToNative)
                && Objects.equals(enabledEcmTypes, actual.enabledEcmTypes));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Objects.hash on a flag gives 31 plus Boolean.hashCode, which is 1231 for true and 1237
        // for false. For a default instance the first step is 7*31 + 31 + 1237 = 1485.
        hash = hash * 31 + Objects.hash(isEcmEnabled);
        hash = hash * 31 + Objects.hash(isMsEcmEnabled);
        hash = hash * 31 + Objects.hash(isMsEcmOnly);
        hash = hash * 31 + Objects.hash(isLocalFileUploadEnabled);
        hash = hash * 31 + Objects.hash(isEcmScreenCaptureFeatureAllowed);
        hash = hash * 31 + Objects.hash(isEcmWhiteboardFileDataAllowed);
        hash = hash * 31 + Objects.hash(isScreenCaptureInErrorState);
        hash = hash * 31 + Objects.hash(allowScreenCaptureOverrideToNative);
        hash = hash * 31 + Objects.hash(enabledEcmTypes);
        return hash;
    }

    @Override
    public String toString() {
        // Only isEcmEnabled appears in the string; the other flags and the provider list are
        // omitted.
        return String.format("ECMSharingCapabilities{isEcmEnabled=%s}",
                LogHelper.debugStringValue("isEcmEnabled", isEcmEnabled));
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must stay identical to the read order in the Parcel constructor; inserting a
        // flag anywhere needs the same insertion on both sides.
        parcel.writeValue(isEcmEnabled);
        parcel.writeValue(isMsEcmEnabled);
        parcel.writeValue(isMsEcmOnly);
        parcel.writeValue(isLocalFileUploadEnabled);
        parcel.writeValue(isEcmScreenCaptureFeatureAllowed);
        parcel.writeValue(isEcmWhiteboardFileDataAllowed);
        parcel.writeValue(isScreenCaptureInErrorState);
        parcel.writeValue(allowScreenCaptureOverrideToNative);
        parcel.writeValue(enabledEcmTypes);
    }

    /**
     * Android finds this static field by name when unparcelling, and newArray gives correctly
     * typed arrays.
     */
    public static final Parcelable.Creator<ECMSharingCapabilities> CREATOR = new Parcelable.Creator<ECMSharingCapabilities>() {
        @Override
        public ECMSharingCapabilities createFromParcel(Parcel in) {
            return new ECMSharingCapabilities(in);
        }

        @Override
        public ECMSharingCapabilities[] newArray(int size) {
            return new ECMSharingCapabilities[size];
        }
    };
}
