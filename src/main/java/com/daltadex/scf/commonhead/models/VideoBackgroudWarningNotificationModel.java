/*
 * Describes a video-background warning as a VideoBackgroundWarningType plus two strings, message
 * and messageWithMeetingTitle, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle errorType, message and messageWithMeetingTitle
 * in that order, and equals and hashCode compare all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoBackgroudWarningNotificationModel implements Parcelable {

    public VideoBackgroundWarningType errorType;
    public String message = "";
    public String messageWithMeetingTitle = "";

    public VideoBackgroudWarningNotificationModel() {
        this(true);
    }

    /**
     * With initialize false, errorType stays null and both strings keep their empty-string
     * initializers.
     */
    public VideoBackgroudWarningNotificationModel(boolean initialize) {
        if (initialize) {
            // The first declared VideoBackgroundWarningType constant is the default.
            errorType = VideoBackgroundWarningType.values()[0];
            message = "";
            messageWithMeetingTitle = "";
        }
    }

    /**
     * Reads must follow the order of writeToParcel; swapping the two strings on only one side
     * would silently exchange their contents, since both casts to String still succeed.
     */
    public VideoBackgroudWarningNotificationModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        errorType = (VideoBackgroundWarningType) in.readValue(loader);
        message = (String) in.readValue(loader);
        messageWithMeetingTitle = (String) in.readValue(loader);
    }

    public static final Creator<VideoBackgroudWarningNotificationModel> CREATOR = new Creator<VideoBackgroudWarningNotificationModel>() {
        @Override
        public VideoBackgroudWarningNotificationModel createFromParcel(Parcel in) {
            return new VideoBackgroudWarningNotificationModel(in);
        }

        @Override
        public VideoBackgroudWarningNotificationModel[] newArray(int size) {
            return new VideoBackgroudWarningNotificationModel[size];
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
            // Comparing getClass rather than using instanceof keeps subclass instances from
            // equaling this class.
            return false;
        }

        VideoBackgroudWarningNotificationModel other = (VideoBackgroudWarningNotificationModel)obj;

        return Objects.equals(errorType, other.errorType) &&
               Objects.equals(message, other.message) &&
               Objects.equals(messageWithMeetingTitle, other.messageWithMeetingTitle);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // With errorType null, Objects.hash gives 31, so the first step yields 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(errorType);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(messageWithMeetingTitle);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorType);
        dest.writeValue(message);
        dest.writeValue(messageWithMeetingTitle);
    }

    @Override
    public String toString() {
        // Only errorType is shown, through LogHelper.debugStringValue.
        return String.format("VideoBackgroudWarningNotificationModel{errorType=%s}",
                LogHelper.debugStringValue("errorType", errorType));
    }
}
