/*
 * Holds one sub-menu entry's text, id and enabled flag, and moves it through Android Parcels in
 * that field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SubMenuItem implements Parcelable {
    public String text;
    public String id;
    public boolean isEnabled;

    public SubMenuItem() {
        this(true);
    }

    /**
     * Both branches are identical, so either constructor yields empty text and id with the item
     * enabled.
     */
    public SubMenuItem(boolean useDefaults) {
        if (useDefaults) {
            this.text = "";
            this.id = "";
            this.isEnabled = true;
        } else {
            this.text = "";
            this.id = "";
            this.isEnabled = true;
        }
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        dest.writeValue(this.id);
        dest.writeValue(this.isEnabled);
    }

    /**
     * Reads text, id and isEnabled in write order; isEnabled is unboxed from the Boolean that
     * writeToParcel wrote.
     */
    public SubMenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.text = (String) in.readValue(loader);
        this.id = (String) in.readValue(loader);
        this.isEnabled = (Boolean) in.readValue(loader);
    }

    public static final Parcelable.Creator<SubMenuItem> CREATOR = new Parcelable.Creator<SubMenuItem>() {
        @Override
        public SubMenuItem createFromParcel(Parcel in) {
            return new SubMenuItem(in);
        }

        @Override
        public SubMenuItem[] newArray(int size) {
            return new SubMenuItem[size];
        }
    };

    @Override
    public String toString() {
        // Only the text is printed, via LogHelper.
        return String.format("SubMenuItem{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubMenuItem other = (SubMenuItem) o;
        return Objects.equals(this.text, other.text) && Objects.equals(this.id, other.id) && Objects.equals(this.isEnabled, other.isEnabled);
    }

    @Override
    public int hashCode() {
        // Hashes the three fields equals checks. For a default item, each empty string contributes
        // Objects.hash("") = 31 and true contributes 31 + 1231 = 1262, so result runs 7, 248,
        // 7719, then 240551.
        int result = 7;
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.id);
        result = 31 * result + Objects.hash(this.isEnabled);
        return result;
    }
}
