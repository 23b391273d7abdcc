/*
 * Carries three display strings, a title, body text and a settings button label, and moves them
 * across an Android Parcel. The Parcel constructor reads them in the order writeToParcel writes
 * them. equals and hashCode cover all three fields, toString only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MicrophonePermissionReminderModel implements Parcelable {
    public String title = "";
    public String text = "";
    public String settingButtonName = "";

    public MicrophonePermissionReminderModel() {
        this(true);
    }

    /**
     * The field initializers have already set all three strings to empty before this body runs, so
     * false leaves them empty too, not null.
     */
    public MicrophonePermissionReminderModel(boolean isDefault) {
        if (isDefault) {
            this.title = "";
            this.text = "";
            this.settingButtonName = "";
        }
    }

    /**
     * A null written for any field comes back null here and replaces the empty initializer.
     */
    public MicrophonePermissionReminderModel(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        text = (String) parcel.readValue(classLoader);
        settingButtonName = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MicrophonePermissionReminderModel that = (MicrophonePermissionReminderModel) o;
        return (Objects.equals(title, that.title) &&
                Objects.equals(text, that.text) &&
                Objects.equals(settingButtonName, that.settingButtonName));
    }

    @Override
    public int hashCode() {
        // With all three fields empty, each Objects.hash call gives 31, so the result runs 7, 248,
        // 7719, 239320.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(settingButtonName);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("title");
        return String.format(
                "MicrophonePermissionReminderModel{" +
                        "title=%s" +
                        "}"
                , LogHelper.debugStringValue(sb.toString(), title)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(settingButtonName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this field under this exact name; newArray yields an array of nulls.
     */
    public static final Creator<MicrophonePermissionReminderModel> CREATOR = new Creator<MicrophonePermissionReminderModel>() {
        @Override
        public MicrophonePermissionReminderModel createFromParcel(Parcel source) {
            return new MicrophonePermissionReminderModel(source);
        }

        @Override
        public MicrophonePermissionReminderModel[] newArray(int size) {
            return new MicrophonePermissionReminderModel[size];
        }
    };
}
