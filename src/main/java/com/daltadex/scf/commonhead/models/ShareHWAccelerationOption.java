/*
 * Pairs a title string with a toggle button for the hardware acceleration setting and makes the
 * pair Parcelable. Default construction gives an empty title and the ModelConstants.EMPTY_BUTTON
 * button. The Parcel constructor reads the title and then the button, matching writeToParcel. Both
 * fields take part in equals and hashCode, but toString shows the title only.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * ShareHWAccelerationOption:
 *
 * @class: ShareHWAccelerationOption
 * @description: share hardware acceleration.
 */
public class ShareHWAccelerationOption implements Parcelable {

    // hardware acceleration title
    public String title = "";

    // hardware acceleration toggle button
    public Button toggleButton = null;

    /**
     * With initialize false, title keeps "" from its initializer and toggleButton stays null.
     */
    public ShareHWAccelerationOption(boolean initialize) {
        if (initialize) {
            title = "";
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareHWAccelerationOption() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareHWAccelerationOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The title is read before the button because writeToParcel writes them in that order. A
        // null title written through writeValue comes back as null.
        title = (String)in.readValue(loader);
        toggleButton = (Button)in.readValue(loader);
    }

    public static final Creator<ShareHWAccelerationOption> CREATOR = new Creator<ShareHWAccelerationOption>() {
        @Override
        public ShareHWAccelerationOption createFromParcel(Parcel in) {
            return new ShareHWAccelerationOption(in);
        }

        @Override
        public ShareHWAccelerationOption[] newArray(int size) {
            return new ShareHWAccelerationOption[size];
        }
    };
    //endregion parcel

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareHWAccelerationOption t = (ShareHWAccelerationOption)obj;
        return Objects.equals(title, t.title) && Objects.equals(toggleButton, t.toggleButton);
    }

    public int hashCode() {
        int result = 7;
        // Example for a default instance: Objects.hash("") is 31, so result becomes 7 * 31 + 31 =
        // 248 before the button's hash is folded in.
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(toggleButton);
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public String toString() {
        String title = LogHelper.debugStringValue("title", this.title);
        return String.format("ShareHWAccelerationOption{title=%s}", title);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
    }
    //endregion parcel implementation
}
