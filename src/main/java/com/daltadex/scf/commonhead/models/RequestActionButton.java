/*
 * Describes one action button as a button type, a label, visible and enabled flags and a context
 * string, carried between processes as an Android Parcelable. writeToParcel and the Parcel
 * constructor share one five-field order, and equals and hashCode use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RequestActionButton implements Parcelable {

    /**
     * Reads the five values in writeToParcel's order. The class loader lets readValue rebuild the
     * RequestActionButtonType enum, which writeValue stores as a Serializable.
     */
    public RequestActionButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.type = (RequestActionButtonType)in.readValue(cl);
        this.text = (String)in.readValue(cl);
        this.visible = (boolean)in.readValue(cl);
        this.enable = (boolean)in.readValue(cl);
        this.context = (String)in.readValue(cl);
    }

    public RequestActionButton() {
        this(true);
    }

    /**
     * With false, type stays null, while text and context are still empty and both flags still
     * true from their field initializers.
     */
    public RequestActionButton(boolean initialiseFields) {
        if (initialiseFields) {
            // Defaults to the first declared RequestActionButtonType constant, so reordering that
            // enum changes the default.
            this.type = RequestActionButtonType.values()[0];
            this.text = "";
            this.context = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RequestActionButton other = (RequestActionButton)o;

        // iter marks the first mismatch and skips the remaining checks. The result is true only
        // when type, text, both flags and context all match.
        int iter = 0;

        if (iter == 0 && !Objects.equals(this.type, other.type)) iter = 1;
        if (iter == 0 && !Objects.equals(this.text, other.text)) iter = 1;
        if (iter == 0 && !Objects.equals(this.visible, other.visible)) iter = 1;
        if (iter == 0 && !Objects.equals(this.enable, other.enable)) iter = 1;
        if (iter == 0 && !Objects.equals(this.context, other.context)) iter = 1;
        return iter == 0;
    }

    @Override
    public int hashCode() {
        int hashcode = 217;
        hashcode = hashcode * 31 + Objects.hash(this.type);
        hashcode = hashcode * 31 + Objects.hash(this.text);
        hashcode = hashcode * 31 + Objects.hash(this.visible);
        hashcode = hashcode * 31 + Objects.hash(this.enable);
        hashcode = hashcode * 31 + Objects.hash(this.context);
        return hashcode;
    }

    @Override
    public String toString() {
        // Prints only the type, formatted by LogHelper.debugStringValue.
        final StringBuffer sb = new StringBuffer("RequestActionButton{type=");
        sb.append(LogHelper.debugStringValue("type", this.type));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.visible);
        dest.writeValue(this.enable);
        dest.writeValue(this.context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestActionButton> CREATOR = new Parcelable.Creator<RequestActionButton>() {
        @Override
        public RequestActionButton createFromParcel(Parcel in) {
            return new RequestActionButton(in);
        }

        @Override
        public RequestActionButton[] newArray(int size) {
            return new RequestActionButton[size];
        }
    };

    public RequestActionButtonType type;
    public String text = "";
    /**
     * Both flags start true on every constructor path; only the Parcel constructor replaces them.
     */
    public boolean visible = true;
    public boolean enable = true;
    public String context = "";
}
