/*
 * Records, for a container UUID, whether its content can be accessed, together with a
 * MessageAlert, and moves these across Android components as a Parcelable. Fields are written and
 * read in the order containerId, canAccessContent, messageAlert, and equals and hashCode compare
 * all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ValidationResult implements Parcelable {

    public UUID containerId;
    public boolean canAccessContent;
    public MessageAlert messageAlert;

    public ValidationResult() {
        this(true);
    }

    public ValidationResult(boolean initialize) {
        // canAccessContent is true on both paths, so access is allowed unless a caller clears it;
        // with initialize false, containerId and messageAlert stay null.
        canAccessContent = true;
        if (initialize) {
            // Default instances share the ModelConstants.EMPTY_UUID object.
            containerId = ModelConstants.EMPTY_UUID;
            messageAlert = new MessageAlert();
        }
    }

    public ValidationResult(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        containerId = (UUID) in.readValue(loader);
        // writeToParcel boxes the flag as a Boolean, and this cast unboxes it.
        canAccessContent = (boolean) in.readValue(loader);
        messageAlert = (MessageAlert) in.readValue(loader);
    }

    public static final Creator<ValidationResult> CREATOR = new Creator<ValidationResult>() {
        @Override
        public ValidationResult createFromParcel(Parcel in) {
            return new ValidationResult(in);
        }

        @Override
        public ValidationResult[] newArray(int size) {
            return new ValidationResult[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ValidationResult other = (ValidationResult)obj;

        return Objects.equals(containerId, other.containerId) &&
               Objects.equals(canAccessContent, other.canAccessContent) &&
               Objects.equals(messageAlert, other.messageAlert);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(containerId);
        // Boolean.hashCode(true) is 1231, so the default true flag contributes Objects.hash(true)
        // = 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(canAccessContent);
        result = 31 * result + Objects.hash(messageAlert);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(containerId);
        dest.writeValue(canAccessContent);
        dest.writeValue(messageAlert);
    }

    @Override
    public String toString() {
        // Only containerId appears in the string, through LogHelper.debugStringValue.
        return String.format("ValidationResult{containerId=%s}",
                LogHelper.debugStringValue("containerId", containerId));
    }
}
