/*
 * Represents one tab entry in a default tab picker: display name, value string and whether it is
 * selected, made Parcelable for passing between components. Fields go through the Parcel as
 * displayName, value, selected, and the same three fields drive equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DefaultTabItem implements Parcelable {
    //   "whether this tab is selected"
    public boolean selected = false;

    public DefaultTabItem() {
        this(true);
    }

    /**
     * Reassigns both strings to ""; selected keeps its false initializer in both branches.
     */
    public DefaultTabItem(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.displayName = "";
            this.value = "";
            // Following bool values are default to false
            // So leave them as that.
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DefaultTabItem that = (DefaultTabItem) o;
        return Objects.equals(this.displayName, that.displayName) &&
                Objects.equals(this.value, that.value) &&
                Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        // Example with both strings null and selected false: 7 becomes 248 and then 7719; Boolean
        // false hashes to 1237, so Objects.hash gives 1268 and the result is 31·7719+1268 =
        // 240557.
        int result = 7;
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.value);
        result = 31 * result + Objects.hash(this.selected);
        return result;
    }

    @Override
    public String toString() {
        // Only displayName is shown.
        return String.format(
                "DefaultTabItem{" +
                        "displayName=%s" +
                        "}",
                LogHelper.debugStringValue("displayName", displayName)
        );
    }

    /**
     * The third value is cast to Boolean and unboxed into selected; the order matches
     * writeToParcel.
     */
    public DefaultTabItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.displayName = (String) in.readValue(classLoader);
        this.value = (String) in.readValue(classLoader);
        this.selected = (Boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.displayName);
        dest.writeValue(this.value);
        dest.writeValue(this.selected);
    }

    public static final Creator<DefaultTabItem> CREATOR = new Creator<DefaultTabItem>() {
        @Override
        public DefaultTabItem createFromParcel(Parcel source) {
            return new DefaultTabItem(source);
        }

        @Override
        public DefaultTabItem[] newArray(int size) {
            return new DefaultTabItem[size];
        }
    };
    //   "Name of tab to show in tab option settings"
    public String displayName = "";
    //   "Value representing tab name"
    public String value = "";
}
