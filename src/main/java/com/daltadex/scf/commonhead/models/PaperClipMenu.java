package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The composer's paper-clip menu: a button for each file share option it offers.
 */
public class PaperClipMenu implements Parcelable {

    public PaperClipMenu() {
        this(true);
    }

    public PaperClipMenu(boolean initDefaults) {
        if (initDefaults) {
            this.fileShareButtons = ModelConstants.EMPTY_LIST;
        }
    }

    public PaperClipMenu(Parcel in) {
        fileShareButtons = (List<FileShareButton>) in.readValue(getClass().getClassLoader());
    }

    public List<FileShareButton> fileShareButtons;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass()
                && Objects.equals(fileShareButtons, ((PaperClipMenu) obj).fileShareButtons);
    }

    @Override
    public int hashCode() {
        return 17 * 31 + Objects.hash(fileShareButtons);
    }

    @Override
    public String toString() {
        return String.format("PaperClipMenu{fileShareButtons=%s}",
                LogHelper.debugStringValue("fileShareButtons", fileShareButtons));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(fileShareButtons);
    }

    public static final Creator<PaperClipMenu> CREATOR = new Creator<PaperClipMenu>() {
        @Override
        public PaperClipMenu createFromParcel(Parcel in) {
            return new PaperClipMenu(in);
        }

        @Override
        public PaperClipMenu[] newArray(int size) {
            return new PaperClipMenu[size];
        }
    };
}
