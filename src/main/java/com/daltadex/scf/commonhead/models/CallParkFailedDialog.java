/*
 * Holds the title, message and OK-button label of a dialog as a Parcelable value. The three
 * strings are written and read in that order, and equality and hashing use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class CallParkFailedDialog implements Parcelable {
    public String title = "";
    public String message = "";
    public String okButtonLabel = "";

    /**
     * All three fields are already empty strings from their initializers, so both values of
     * useDefaults leave the same state.
     */
    public CallParkFailedDialog(boolean useDefaults) {
        if (useDefaults) {
            title = "";
            message = "";
            okButtonLabel = "";
        }
    }

    public CallParkFailedDialog() {
        this(true);
    }

    /**
     * The order must stay title, message, okButtonLabel to match writeToParcel; otherwise the
     * strings land in the wrong fields.
     */
    public CallParkFailedDialog(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        message = (String) in.readValue(loader);
        okButtonLabel = (String) in.readValue(loader);
    }

    public static final Creator<CallParkFailedDialog> CREATOR = new Creator<CallParkFailedDialog>() {
        @Override
        public CallParkFailedDialog createFromParcel(Parcel in) {
            return new CallParkFailedDialog(in);
        }

        @Override
        public CallParkFailedDialog[] newArray(int size) {
            return new CallParkFailedDialog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(okButtonLabel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallParkFailedDialog that = (CallParkFailedDialog) o;
        return Objects.equals(title, that.title)
                && Objects.equals(message, that.message)
                && Objects.equals(okButtonLabel, that.okButtonLabel);
    }

    @Override
    public int hashCode() {
        // For the default all-empty dialog, Objects.hash of an empty string is 31, so the result
        // runs 7, 248, 7719, and finally 31*7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(okButtonLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only the title appears in the output; the message and button label are omitted.
        return String.format("CallParkFailedDialog{title=%s}",
                LogHelper.debugStringValue("title", title));
    }
}
