/*
 * Holds the three texts of a confirmation dialog for deleting an extend-and-connect number: the
 * message and the labels of the delete and cancel buttons. The strings cross the Parcel in the
 * order message, delete label, cancel label, and the same three strings decide equals and
 * hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeleteExtendAndConnectNumberDialog implements Parcelable {
    //   "dialog message"
    public String message = "";
    //   "delete button title"
    public String deleteButtonLabel = "";
    //   "cancel button label"
    public String cancelButtonLabel = "";

    public DeleteExtendAndConnectNumberDialog() {
        this(true);
    }

    /**
     * Both branches end with all three strings empty, since the declarations already assign "".
     */
    public DeleteExtendAndConnectNumberDialog(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.message = "";
            this.deleteButtonLabel = "";
            this.cancelButtonLabel = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeleteExtendAndConnectNumberDialog that = (DeleteExtendAndConnectNumberDialog) o;
        return Objects.equals(this.message, that.message) &&
                Objects.equals(this.deleteButtonLabel, that.deleteButtonLabel) &&
                Objects.equals(this.cancelButtonLabel, that.cancelButtonLabel);
    }

    @Override
    public int hashCode() {
        // Example with all three strings null: 7 becomes 248, then 7719, then 31·7719+31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.message);
        result = 31 * result + Objects.hash(this.deleteButtonLabel);
        result = 31 * result + Objects.hash(this.cancelButtonLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only message is formatted.
        return String.format(
                "DeleteExtendAndConnectNumberDialog{" +
                        "message=%s" +
                        "}",
                LogHelper.debugStringValue("message", message)
        );
    }

    /**
     * Reads in write order; swapping two reads would put the cancel label into deleteButtonLabel.
     */
    public DeleteExtendAndConnectNumberDialog(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.message = (String) in.readValue(classLoader);
        this.deleteButtonLabel = (String) in.readValue(classLoader);
        this.cancelButtonLabel = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.message);
        dest.writeValue(this.deleteButtonLabel);
        dest.writeValue(this.cancelButtonLabel);
    }

    /**
     * Static field Android uses to rebuild this type from a Parcel and to allocate arrays of it.
     */
    public static final Creator<DeleteExtendAndConnectNumberDialog> CREATOR = new Creator<DeleteExtendAndConnectNumberDialog>() {
        @Override
        public DeleteExtendAndConnectNumberDialog createFromParcel(Parcel source) {
            return new DeleteExtendAndConnectNumberDialog(source);
        }

        @Override
        public DeleteExtendAndConnectNumberDialog[] newArray(int size) {
            return new DeleteExtendAndConnectNumberDialog[size];
        }
    };
}
