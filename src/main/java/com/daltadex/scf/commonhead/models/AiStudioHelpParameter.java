/*
 * Carries a title and an info string as a Parcelable, so the pair can be put in a Bundle or Intent
 * and rebuilt on the other side. writeToParcel writes the two strings, CREATOR calls the Parcel
 * constructor, and that constructor reads them back in the same order. equals and hashCode use the
 * same two fields, so they agree with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AiStudioHelpParameter implements Parcelable {
    public String title = "";
    public String info = "";

    public AiStudioHelpParameter(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Parcel values carry no field names, so this read order must match writeToParcel;
        // swapping these two lines would swap title and info.
        title = (String) in.readValue(loader);
        info = (String) in.readValue(loader);
    }

    public AiStudioHelpParameter() {
        this(true);
    }

    public AiStudioHelpParameter(boolean defaults) {
        if (defaults) {
            title = "";
            info = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AiStudioHelpParameter that = (AiStudioHelpParameter) o;
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.info, that.info);
    }

    @Override
    public int hashCode() {
        // With both fields empty, Objects.hash("") is 31, so the result is 31*7+31 = 248, then
        // 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(info);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AiStudioHelpParameter{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(info);
    }

    public static final Creator<AiStudioHelpParameter> CREATOR = new Creator<AiStudioHelpParameter>() {
        @Override
        public AiStudioHelpParameter createFromParcel(Parcel source) {
            return new AiStudioHelpParameter(source);
        }

        @Override
        public AiStudioHelpParameter[] newArray(int size) {
            return new AiStudioHelpParameter[size];
        }
    };
}
