/*
 * Holds a dialog's title, body text and primary action button as a Parcelable. The fields go into
 * the parcel as title, content, primaryButton and come back in that same order. equals and
 * hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinConfirmDialogInfo implements Parcelable {
    public String title;
    public String content;

    public RequestActionButton primaryButton;


    public JoinConfirmDialogInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.title = (String) parcel.readValue(loader);
        this.content = (String) parcel.readValue(loader);
        this.primaryButton = (RequestActionButton) parcel.readValue(loader);
    }

    public JoinConfirmDialogInfo() {
        this(true);
    }

    /**
     * title and content end up empty, not null, either way. primaryButton is created only when
     * initDefault is true and stays null otherwise, so code reading it from new
     * JoinConfirmDialogInfo(false) must allow for null.
     */
    public JoinConfirmDialogInfo(boolean initDefault) {
        this.title = "";
        this.content = "";
        if (initDefault) {
            this.title = "";
            this.content = "";
            this.primaryButton = new RequestActionButton();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final JoinConfirmDialogInfo other = (JoinConfirmDialogInfo)obj;
        if (!Objects.equals(this.title, other.title)) return false;
        if (!Objects.equals(this.content, other.content)) return false;
        // This check relies on RequestActionButton's own equals, and Objects.equals treats two
        // null buttons as equal.
        if (!Objects.equals(this.primaryButton, other.primaryButton)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.content);
        result = 31 * result + Objects.hash(this.primaryButton);
        return result;
    }

    /**
     * Only the title is shown; content and the button are omitted from the text.
     */
    public String toString() {
        return String.format("JoinConfirmDialogInfo{title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(content);
        dest.writeValue(primaryButton);
    }

    public static final Creator<JoinConfirmDialogInfo> CREATOR = new Creator<JoinConfirmDialogInfo>() {
        @Override
        public JoinConfirmDialogInfo[] newArray(int size) {
            return new JoinConfirmDialogInfo[size];
        }

        @Override
        public JoinConfirmDialogInfo createFromParcel(Parcel source) {
            return new JoinConfirmDialogInfo(source);
        }
    };
}
