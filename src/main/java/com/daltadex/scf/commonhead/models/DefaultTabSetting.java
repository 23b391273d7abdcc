/*
 * Extends ButtonWithCaption with the settings for choosing a default tab: title, sub-header,
 * selected tab name, a list of DefaultTabItem entries and two flags. Each of equals, hashCode, the
 * Parcel constructor and writeToParcel handles the parent's state before its own six fields.
 * Keeping that parent-first order on both the writing and the reading side is what lets a parcel
 * written by one instance be read back by the constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DefaultTabSetting extends ButtonWithCaption implements Parcelable {
    //   "title text for default tab option"
    public String title = "";
    public String subHeader = "";
    //   "Currently selected tab name to display"
    public String selectedTab = "";
    //   "List of available tabs to show"
    public List<DefaultTabItem> tabList;
    //   "whether user can set default tab to show"
    public boolean canSetDefaultTab = false;
    //   "whether to show default tab option"
    public boolean showDefaultTabOption = false;

    public DefaultTabSetting() {
        this(true);
    }

    /**
     * Only this class's fields are set here; the implicit super() call gives the ButtonWithCaption
     * part whatever its no-argument constructor sets.
     */
    public DefaultTabSetting(boolean bInitDefalut) {
        if (bInitDefalut) {
            this.title = "";
            this.subHeader = "";
            this.selectedTab = "";
            this.tabList = ModelConstants.EMPTY_LIST;
            // Following bool values are default to false
            // So leave them as that.
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Returns false when the parent comparison fails, before any field of this class is
        // compared.
        if (!super.equals(o)) return false;
        DefaultTabSetting that = (DefaultTabSetting) o;
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.subHeader, that.subHeader) &&
                Objects.equals(this.selectedTab, that.selectedTab) &&
                Objects.equals(this.tabList, that.tabList) &&
                Objects.equals(this.canSetDefaultTab, that.canSetDefaultTab) &&
                Objects.equals(this.showDefaultTabOption, that.showDefaultTabOption);
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash so its fields contribute; each own field then folds in as
        // 31·result + Objects.hash(field).
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.subHeader);
        result = 31 * result + Objects.hash(this.selectedTab);
        result = 31 * result + Objects.hash(this.tabList);
        result = 31 * result + Objects.hash(this.canSetDefaultTab);
        result = 31 * result + Objects.hash(this.showDefaultTabOption);
        return result;
    }

    @Override
    public String toString() {
        // Only title appears; parent fields are not printed.
        return String.format(
                "DefaultTabSetting{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", title)
        );
    }

    public DefaultTabSetting(Parcel in) {
        // super(in) consumes the parent's values first, leaving the parcel positioned at title.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        this.subHeader = (String) in.readValue(classLoader);
        this.selectedTab = (String) in.readValue(classLoader);
        this.tabList = (List<DefaultTabItem>) in.readValue(classLoader);
        this.canSetDefaultTab = (Boolean) in.readValue(classLoader);
        this.showDefaultTabOption = (Boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent values are written first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.title);
        dest.writeValue(this.subHeader);
        dest.writeValue(this.selectedTab);
        dest.writeValue(this.tabList);
        dest.writeValue(this.canSetDefaultTab);
        dest.writeValue(this.showDefaultTabOption);
    }

    /**
     * Builds DefaultTabSetting rather than the parent type, so a parcel holding the full field set
     * is read by the matching constructor.
     */
    public static final Creator<DefaultTabSetting> CREATOR = new Creator<DefaultTabSetting>() {
        @Override
        public DefaultTabSetting createFromParcel(Parcel source) {
            return new DefaultTabSetting(source);
        }

        @Override
        public DefaultTabSetting[] newArray(int size) {
            return new DefaultTabSetting[size];
        }
    };
}
