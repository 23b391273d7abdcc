/*
 * Carries whether an account upgrade message should show, along with the message text, a link
 * title and an accessible description, and moves them through Android Parcels. Instances start
 * from field defaults (false and empty strings). The boolean constructor re-assigns the same empty
 * strings, and the Parcel constructor overwrites every field in write order. equals and hashCode
 * draw on the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccountUpgradeInfo implements android.os.Parcelable {
    //初始化
    public AccountUpgradeInfo() {
        this(true);
    }

    public AccountUpgradeInfo(boolean populateDefaultValues) {
        if (populateDefaultValues) {
            upgradeMessage = "";
            upgradeLinkTitle = "";
            accessibleDescription = "";
        }
    }


    public AccountUpgradeInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads run in the same order as writeToParcel's writes, the boolean first and then the
        // three strings. Reordering either side would put values into the wrong fields or break
        // the boolean unboxing.
        shouldShowUpgradeMessage = (boolean) in.readValue(loader);
        upgradeMessage = (String) in.readValue(loader);
        upgradeLinkTitle = (String) in.readValue(loader);
        accessibleDescription = (String) in.readValue(loader);
    }

    //比较
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requiring the exact same class keeps the comparison symmetric and rejects subclasses.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        AccountUpgradeInfo otherUpgradeInfo = (AccountUpgradeInfo) other;
        return Objects.equals(shouldShowUpgradeMessage,
            otherUpgradeInfo.shouldShowUpgradeMessage)
            && Objects.equals(upgradeMessage,
            otherUpgradeInfo.upgradeMessage)
            && Objects.equals(upgradeLinkTitle,
            otherUpgradeInfo.upgradeLinkTitle)
            && Objects.equals(accessibleDescription,
            otherUpgradeInfo.accessibleDescription);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // With all defaults, the running value goes from 7 to 31*7 + (31 + 1237) = 1485. It then
        // becomes 31*1485 + 31 = 46066 for the empty upgradeMessage, because an empty string
        // hashes to 0.
        hashCode = (31 * hashCode) + Objects.hash(shouldShowUpgradeMessage);
        hashCode = (31 * hashCode) + Objects.hash(upgradeMessage);
        hashCode = (31 * hashCode) + Objects.hash(upgradeLinkTitle);
        hashCode = (31 * hashCode) + Objects.hash(accessibleDescription);
        return hashCode;
    }

    //输出成字符串形式
    @Override
    public String toString() {
        String result = String
                .format("AccountUpgradeInfo{shouldShowUpgradeMessage=%s}",
                        LogHelper.debugStringValue("shouldShowUpgradeMessage",
                                shouldShowUpgradeMessage));
        return result;
    }

    //将params写入Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shouldShowUpgradeMessage);
        dest.writeValue(upgradeMessage);
        dest.writeValue(upgradeLinkTitle);
        dest.writeValue(accessibleDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<AccountUpgradeInfo> CREATOR = new Creator<AccountUpgradeInfo>() {
        @Override
        public AccountUpgradeInfo createFromParcel(Parcel in) {
            return new AccountUpgradeInfo(in);
        }

        @Override
        public AccountUpgradeInfo[] newArray(int size) {
            return new AccountUpgradeInfo[size];
        }
    };

    public boolean shouldShowUpgradeMessage = false;
    public String upgradeMessage = "";
    public String upgradeLinkTitle = "";
    public String accessibleDescription = "";
}
