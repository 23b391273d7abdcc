/*
 * Extends Button with one extra MessageAlert and keeps the result Parcelable. equals, hashCode,
 * the Parcel constructor and writeToParcel each handle the Button part first and then the alert,
 * so the alert is the last value this class writes to the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeleteVoicmailButton extends Button implements Parcelable {

    public DeleteVoicmailButton() {
        this(true);
    }

    /**
     * With false, deleteVoicemailAlert stays null; with true it is a new MessageAlert from that
     * class's no-argument constructor.
     */
    public DeleteVoicmailButton(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.deleteVoicemailAlert = new MessageAlert();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        DeleteVoicmailButton that = (DeleteVoicmailButton) o;
        return Objects.equals(this.deleteVoicemailAlert, that.deleteVoicemailAlert);
    }

    @Override
    public int hashCode() {
        // Example: with parent hash h and a null alert, the result is 31·h + 31.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.deleteVoicemailAlert);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "DeleteVoicmailButton{" +
                        "deleteVoicemailAlert=%s" +
                        "}",
                LogHelper.debugStringValue("deleteVoicemailAlert", deleteVoicemailAlert)
        );
    }

    public DeleteVoicmailButton(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the alert after the parent's values.
        this.deleteVoicemailAlert = (MessageAlert) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.deleteVoicemailAlert);
    }

    public static final Creator<DeleteVoicmailButton> CREATOR = new Creator<DeleteVoicmailButton>() {
        @Override
        public DeleteVoicmailButton createFromParcel(Parcel source) {
            return new DeleteVoicmailButton(source);
        }

        @Override
        public DeleteVoicmailButton[] newArray(int size) {
            return new DeleteVoicmailButton[size];
        }
    };
    /**
     * No initializer, so it is null unless a constructor or caller sets it.
     */
    public MessageAlert deleteVoicemailAlert;
}
