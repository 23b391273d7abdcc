/*
 * Identifies a breakout app entry by a menu type, a menu group and an app id, packed for transfer
 * as a Parcelable and compared by all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAppInfo implements Parcelable {
    public MenuType menuType;
    public MenuGroup menuGroup;
    public String appId;
    /**
     * appId is empty either way. Only withDefault true fills menuType and menuGroup with the first
     * constant of each enum; otherwise both stay null.
     */
    public BreakoutAppInfo(boolean withDefault) {
        this.appId = "";
        if (withDefault) {
        this.menuType = MenuType.values()[0];
        this.menuGroup = MenuGroup.values()[0];
        this.appId = "";
        }
    }
    public BreakoutAppInfo() {
        this(true);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, passing the class's own loader
     * to each readValue.
     */
    public BreakoutAppInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.menuType = (MenuType)in.readValue(cl);
        this.menuGroup = (MenuGroup)in.readValue(cl);
        this.appId = (String)in.readValue(cl);
    }

    public static final Creator<BreakoutAppInfo> CREATOR = new Creator<BreakoutAppInfo>() {
        @Override
        public BreakoutAppInfo createFromParcel(Parcel in) {
            return new BreakoutAppInfo(in);
        }

        @Override
        public BreakoutAppInfo[] newArray(int size) {
            return new BreakoutAppInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAppInfo that = (BreakoutAppInfo) o;
        // Objects.equals makes two null enum fields count as equal, as after the false
        // constructor.
        return Objects.equals(this.menuType, that.menuType)
                && Objects.equals(this.menuGroup, that.menuGroup)
                && Objects.equals(this.appId, that.appId);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null menuType from the false constructor still hashes, adding 31 through Objects.hash.
        hash = 31 * hash + Objects.hash(this.menuType);
        hash = 31 * hash + Objects.hash(this.menuGroup);
        hash = 31 * hash + Objects.hash(this.appId);
        return hash;
    }

    @Override
    public String toString() {
        // Only menuType is described; the group and the app id are left out.
        return String.format("BreakoutAppInfo{menuType=%s}", LogHelper.debugStringValue("menuType", this.menuType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.menuType);
        dest.writeValue(this.menuGroup);
        dest.writeValue(this.appId);
    }
}
