/*
 * Holds a video error notification, made of an error type, a title, a body text and a settings
 * button name, and moves it through an Android Parcel. writeToParcel and the Parcel constructor
 * agree on the order: type, title, text, then button name. CREATOR delegates to that constructor.
 * All four fields take part in equals and hashCode, while toString prints only the error type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoErrorNotificationModel implements Parcelable {

    //
    // Properties
    //
    public VideoErrorNotificationType  errorType; // video error notification type
    public String  title = ""; // notification title
    public String  text = ""; // notification text
    public String  settingButtonName = ""; // setting button name

    public VideoErrorNotificationModel() {
        this(true);
    }

    public VideoErrorNotificationModel(boolean initialize) {
        if (initialize) {
            // The error type defaults to the enum's first declared constant. The string resets
            // repeat the initializers, so passing false leaves only errorType null.
            errorType = VideoErrorNotificationType.values()[0];
            title = "";
            text = "";
            settingButtonName = "";
        }
    }

    public VideoErrorNotificationModel(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast throws ClassCastException if the parcel's first value is not a
        // VideoErrorNotificationType, so this order must match writeToParcel.
        errorType = (VideoErrorNotificationType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
        settingButtonName = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        VideoErrorNotificationModel item = (VideoErrorNotificationModel) obj;

        return Objects.equals(errorType, item.errorType)
                && Objects.equals(title, item.title)
                && Objects.equals(text, item.text)
                && Objects.equals(settingButtonName, item.settingButtonName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Example: with errorType and all three strings null, each step adds 31 and the result
        // runs 7, 248, 7719, 239320, 7418951.
        result = 31 * result + Objects.hash(errorType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(settingButtonName);
        return result;
    }

    @Override
    public String toString() {
        // Summarize this object with a single field for debug output.
        return String.format("VideoErrorNotificationModel{errorType=%s}", LogHelper.debugStringValue("errorType", errorType));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The error type goes first and the button name last; keep this sequence identical to the
        // Parcel constructor's.
        out.writeValue(errorType);
        out.writeValue(title);
        out.writeValue(text);
        out.writeValue(settingButtonName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VideoErrorNotificationModel> CREATOR = new Parcelable.Creator<VideoErrorNotificationModel>() {
        public VideoErrorNotificationModel createFromParcel(Parcel in) {
            return new VideoErrorNotificationModel(in);
        }

        public VideoErrorNotificationModel[] newArray(int size) {
            return new VideoErrorNotificationModel[size];
        }
    };
}
