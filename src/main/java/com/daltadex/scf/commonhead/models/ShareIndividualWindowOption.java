/*
 * Models a titled pair of radio buttons plus a visibility flag as a Parcelable. Construction fills
 * the title and both buttons, and isVisible keeps its false initializer. The Parcel constructor
 * restores four values in the order writeToParcel writes them. All four fields drive equals and
 * hashCode, while toString prints the title alone.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareIndividualWindowOption implements Parcelable {

    // title
    public String title = "";
    // Radio buttons
    public Button shareIndividualWindow = null;
    /**
     * After default construction both radio buttons reference the same EMPTY_BUTTON constant, so
     * they compare equal to each other until one is replaced.
     */
    public Button shareAllWindowFromApplication = null;
    // visibility of window option
    public boolean isVisible = false;

    /**
     * isVisible is not touched here, so it stays false in both branches; only the title and the
     * two buttons depend on initialize.
     */
    public ShareIndividualWindowOption(boolean initialize) {
        if (initialize) {
            title = "";
            shareIndividualWindow = ModelConstants.EMPTY_BUTTON;
            shareAllWindowFromApplication = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareIndividualWindowOption() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareIndividualWindowOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        title = (String)in.readValue(loader);
        shareIndividualWindow = (Button)in.readValue(loader);
        shareAllWindowFromApplication = (Button)in.readValue(loader);
        // The flag was written boxed, so readValue returns a Boolean that the cast unboxes. It
        // must stay the fourth read to match the fourth write.
        isVisible = (boolean)in.readValue(loader);
    }

    public static final Creator<ShareIndividualWindowOption> CREATOR = new Creator<ShareIndividualWindowOption>() {
        @Override
        public ShareIndividualWindowOption createFromParcel(Parcel in) {
            return new ShareIndividualWindowOption(in);
        }

        @Override
        public ShareIndividualWindowOption[] newArray(int size) {
            return new ShareIndividualWindowOption[size];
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
        ShareIndividualWindowOption t = (ShareIndividualWindowOption)obj;
        // Objects.equals treats two null buttons as equal, so options built with initialize false
        // compare equal when their titles and flags match.
        return Objects.equals(title, t.title)
                && Objects.equals(shareIndividualWindow, t.shareIndividualWindow)
                && Objects.equals(shareAllWindowFromApplication, t.shareAllWindowFromApplication)
                && Objects.equals(isVisible, t.isVisible);
    }

    public int hashCode() {
        int result = 7;
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(shareIndividualWindow);
        result = result * 31 + Objects.hash(shareAllWindowFromApplication);
        // With isVisible false this step adds Objects.hash(false) = 31 + 1237 = 1268 to result *
        // 31.
        result = result * 31 + Objects.hash(isVisible);
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public String toString() {
        String title = LogHelper.debugStringValue("title", this.title);
        return String.format("ShareIndividualWindowOption{title=%s}", title);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(shareIndividualWindow);
        dest.writeValue(shareAllWindowFromApplication);
        dest.writeValue(isVisible);
    }
    //endregion parcel implementation
}
