/*
 * Describes a snapshot notice: whether it shows, whether the snapshot succeeded, a message, a file
 * path and two nested button models, all compared by value and sent through Parcel. Writing it
 * also writes each AnnotationSnapshotNotificationButton through that class's own writeToParcel,
 * and reading rebuilds each one through its CREATOR. A change to the button's parcel layout
 * therefore changes this class's layout too. Both sides use the order visible, success, message,
 * filepath, openInFolderButton, closeButton.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationSnapshotNotification implements Parcelable {
//region Member
    public boolean visible = true;
    public boolean success = true;
    public String message = "";
    public String filepath = "";
    public AnnotationSnapshotNotificationButton openInFolderButton;
    public AnnotationSnapshotNotificationButton closeButton;
//endregion

//region Constructor
    public AnnotationSnapshotNotification(boolean preset) {
        // With preset false, both buttons stay null while visible and success still start true
        // from their initializers.
        if (preset) {
            message = "";
            filepath = "";
            openInFolderButton = new AnnotationSnapshotNotificationButton();
            closeButton = new AnnotationSnapshotNotificationButton();
        }
    }

    public AnnotationSnapshotNotification() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationSnapshotNotification notification = (AnnotationSnapshotNotification)object;
        // The buttons are compared through AnnotationSnapshotNotificationButton.equals, that is,
        // by text and visibility.
        return Objects.equals(visible, notification.visible) &&
            Objects.equals(success, notification.success) &&
            Objects.equals(message, notification.message) &&
            Objects.equals(filepath, notification.filepath) &&
            Objects.equals(openInFolderButton, notification.openInFolderButton) &&
            Objects.equals(closeButton, notification.closeButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A true flag hashes through Objects.hash(true) = 31+1231 = 1262, so the defaults begin
        // with 31*7+1262 = 1479.
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(success);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(filepath);
        result = 31 * result + Objects.hash(openInFolderButton);
        result = 31 * result + Objects.hash(closeButton);
        return result;
    }

    @Override
    public String toString() {
        // Only visible is formatted, so a success and a failure notice with the same visibility
        // print alike.
        return String.format("AnnotationSnapshotNotification{visible=%s}", LogHelper.debugStringValue("visible", visible));
    }
//endregion

//region Parcelable
    public AnnotationSnapshotNotification(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        visible = (boolean)in.readValue(cl);
        success = (boolean)in.readValue(cl);
        message = (String)in.readValue(cl);
        filepath = (String)in.readValue(cl);
        // For each button, writeValue stored a Parcelable tag and the class name. readValue uses
        // loader cl to find that class's CREATOR, and a button written as null comes back null.
        openInFolderButton = (AnnotationSnapshotNotificationButton)in.readValue(cl);
        closeButton = (AnnotationSnapshotNotificationButton)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(visible);
        out.writeValue(success);
        out.writeValue(message);
        out.writeValue(filepath);
        // writeValue accepts null, so notifications built with preset false still parcel without
        // their buttons.
        out.writeValue(openInFolderButton);
        out.writeValue(closeButton);
    }

    public static final Parcelable.Creator<AnnotationSnapshotNotification> CREATOR = new Parcelable.Creator<AnnotationSnapshotNotification>() {
        @Override
        public AnnotationSnapshotNotification createFromParcel(Parcel in) {
            return new AnnotationSnapshotNotification(in);
        }

        @Override
        public AnnotationSnapshotNotification[] newArray(int size) {
            return new AnnotationSnapshotNotification[size];
        }
    };
//endregion
}
