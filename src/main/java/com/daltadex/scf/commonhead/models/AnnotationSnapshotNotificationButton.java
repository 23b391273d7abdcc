/*
 * Models a notification button as label text plus a visibility flag, with value equality and
 * Parcel transfer. AnnotationSnapshotNotification embeds two of these and parcels them through
 * this class's writeToParcel and CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationSnapshotNotificationButton implements Parcelable {
//region Member
    public String text = "";
    /**
     * The button starts hidden even with preset true, since the preset branch only sets text.
     */
    public boolean visible = false;
//endregion

//region Constructor
    public AnnotationSnapshotNotificationButton(boolean preset) {
        if (preset) {
            text = "";
        }
    }

    public AnnotationSnapshotNotificationButton() {
        this(true);
    }
//endregion

//region Object
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AnnotationSnapshotNotificationButton button = (AnnotationSnapshotNotificationButton)object;
        return Objects.equals(text, button.text) &&
            Objects.equals(visible, button.visible);
    }

    @Override
    public int hashCode() {
        // With the defaults "" and false: 31*7+31 = 248, then 248*31+1268 = 8956.
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(visible);
        return result;
    }

    @Override
    public String toString() {
        // Only text is formatted.
        return String.format("AnnotationSnapshotNotificationButton{text=%s}", LogHelper.debugStringValue("text", text));
    }
//endregion

//region Parcelable
    public AnnotationSnapshotNotificationButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // text comes before visible, as in writeToParcel. When nested inside
        // AnnotationSnapshotNotification, this read must consume exactly these two values so the
        // parent's next field starts in the right place.
        text = (String)in.readValue(cl);
        visible = (boolean)in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(text);
        out.writeValue(visible);
    }

    /**
     * Parcel looks up this field by the exact name CREATOR when readValue rebuilds a button, so it
     * must stay public, static and named this way.
     */
    public static final Parcelable.Creator<AnnotationSnapshotNotificationButton> CREATOR = new Parcelable.Creator<AnnotationSnapshotNotificationButton>() {
        @Override
        public AnnotationSnapshotNotificationButton createFromParcel(Parcel in) {
            return new AnnotationSnapshotNotificationButton(in);
        }

        @Override
        public AnnotationSnapshotNotificationButton[] newArray(int size) {
            return new AnnotationSnapshotNotificationButton[size];
        }
    };
//endregion
}
