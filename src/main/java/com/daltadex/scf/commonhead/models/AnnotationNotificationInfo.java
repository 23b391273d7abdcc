/*
 * Describes a notification shown in the annotation view: flags for hiding it, showing it as an
 * alert box and showing progress, a title, body text, and a list of AnnotationRequestButton
 * entries. A new instance starts hidden, since hide defaults to true. It is Parcelable and writes
 * and reads the six fields in one fixed order. equals and hashCode compare every field, including
 * the buttons list by content, while toString shows only hide.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * This object will display the notification in the view of annotation.
 */
public class AnnotationNotificationInfo implements Parcelable {

    /**
     * Whether hidden notification.
     */
    public boolean hide = true;

    /**
     * Whether display the info box alert.
     */
    public boolean isAlert = false;

    /**
     * Whether display the progress in the notification box.
     */
    public boolean isProgess = false;

    /**
     * The title of the notification.
     */
    public String title = "";

    /**
     * Information of notification
     */
    public String information = "";

    /**
     * The buttons for operating notification.
     */
    public List<AnnotationRequestButton> buttons;

    /**
     * needDefaults true gives buttons ModelConstants.EMPTY_LIST, and false leaves buttons null. In
     * both cases the flags and strings keep their initializers.
     */
    public AnnotationNotificationInfo(boolean needDefaults) {
        if (needDefaults) {
            title = "";
            information = "";
            buttons = ModelConstants.EMPTY_LIST;
        }
    }

    public AnnotationNotificationInfo() {
        this(true);
    }

    public AnnotationNotificationInfo(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // The three booleans come first, then the two strings, then the list, matching
        // writeToParcel. Each boolean slot must hold a non-null Boolean or the unboxing cast
        // throws NullPointerException.
        hide = (boolean) in.readValue(loader);
        isAlert = (boolean) in.readValue(loader);
        isProgess = (boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        information = (String) in.readValue(loader);
        // readValue rebuilds the list as a new list, or null if null was written, and the raw cast
        // does not check its elements' types.
        buttons = (List) in.readValue(loader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnnotationNotificationInfo annotationNotificationInfo = (AnnotationNotificationInfo) o;
        return Objects.equals(this.hide, annotationNotificationInfo.hide) &&
                Objects.equals(this.isAlert, annotationNotificationInfo.isAlert) &&
                Objects.equals(this.isProgess, annotationNotificationInfo.isProgess) &&
                Objects.equals(this.title, annotationNotificationInfo.title) &&
                Objects.equals(this.information, annotationNotificationInfo.information) &&
                Objects.equals(this.buttons, annotationNotificationInfo.buttons);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A default instance hashes hide as Objects.hash(true) = 1262, so this step gives 31*7 +
        // 1262 = 1479.
        result = 31 * result + Objects.hash(hide);
        result = 31 * result + Objects.hash(isAlert);
        result = 31 * result + Objects.hash(isProgess);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(information);
        result = 31 * result + Objects.hash(buttons);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "AnnotationNotificationInfo{" +
                        "hide=%s" +
                        '}',
                LogHelper.debugStringValue("hide", hide));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order, or any added field, must be mirrored in the Parcel constructor, or
     * every later field is misread.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(hide);
        dest.writeValue(isAlert);
        dest.writeValue(isProgess);
        dest.writeValue(title);
        dest.writeValue(information);
        dest.writeValue(buttons);
    }

    public static final Creator<AnnotationNotificationInfo> CREATOR =
            new Creator<AnnotationNotificationInfo>() {
                @Override
                public AnnotationNotificationInfo createFromParcel(final Parcel in) {
                    return new AnnotationNotificationInfo(in);
                }

                @Override
                public AnnotationNotificationInfo[] newArray(final int size) {
                    return new AnnotationNotificationInfo[size];
                }
            };
}
