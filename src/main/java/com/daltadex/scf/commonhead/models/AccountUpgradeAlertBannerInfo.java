/*
 * Holds the display state of an account upgrade alert banner: whether the banner and its upgrade
 * button show, plus the button text, its accessible name and the banner text. The no-argument
 * constructor delegates with true. The Parcel constructor rebuilds an instance by reading values
 * back in the exact order writeToParcel wrote them, and CREATOR hands that constructor to the
 * platform. equals and hashCode both cover all five fields, so equal instances always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model of account upgrade alert banner info.
 */
public class AccountUpgradeAlertBannerInfo implements android.os.Parcelable {
    /**
     * Constructor.
     */
    public AccountUpgradeAlertBannerInfo()
    {
        this(true);
    }


    public AccountUpgradeAlertBannerInfo(boolean populateDefaultValues)
    {

        // Field initializers have already set the three strings to empty before this body runs, so
        // passing false still leaves them empty rather than null, and the booleans keep false and
        // true.
        if (populateDefaultValues) {
            buttonText = "";
            buttonAccessibleName = "";
            bannerText = "";
        }
    }

    /**
     * Constructor.
     */
    public AccountUpgradeAlertBannerInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The (boolean) cast unboxes the Boolean that writeToParcel wrote for this primitive
        // field. These five reads must stay in step with the five writes, since Parcel values are
        // matched by position and carry no names.
        isVisible = (boolean) in.readValue(loader);
        isAccountUpgradeButtonVisible = (boolean) in.readValue(loader);
        buttonText = (String) in.readValue(loader);
        buttonAccessibleName = (String) in.readValue(loader);
        bannerText = (String) in.readValue(loader);
    }

    /**
     * Test whether two AccountUpgradeAlertBannerInfo are the same.
     * 测试两个AccountUpgradeAlertBannerInfo是否相同
     *
     * @return Equal or not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain one.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        AccountUpgradeAlertBannerInfo otherAlertBannerInfo = (AccountUpgradeAlertBannerInfo) other;
        return Objects.equals(isVisible, otherAlertBannerInfo.isVisible)
            && Objects.equals(isAccountUpgradeButtonVisible, otherAlertBannerInfo.isAccountUpgradeButtonVisible)
            && Objects.equals(buttonText, otherAlertBannerInfo.buttonText)
            && Objects.equals(buttonAccessibleName, otherAlertBannerInfo.buttonAccessibleName)
            && Objects.equals(bannerText, otherAlertBannerInfo.bannerText);
    }

    /**
     * 得到模型的散列值
     * @return
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        // Objects.hash with one argument yields 31 plus that value's hash, or 31 for null. With
        // isVisible false (Boolean hash 1237), this step gives 31*7 + 1268 = 1485.
        hashCode = (31 * hashCode) + Objects.hash(isVisible);
        hashCode = (31 * hashCode) + Objects.hash(isAccountUpgradeButtonVisible);
        hashCode = (31 * hashCode) + Objects.hash(buttonText);
        hashCode = (31 * hashCode) + Objects.hash(buttonAccessibleName);
        hashCode = (31 * hashCode) + Objects.hash(bannerText);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only isVisible goes into the text; the other four fields are left out.
        String result = String.format("AccountUpgradeAlertBannerInfo{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible));
        return result;
    }

    /**
     * Save values to writer.
     *
     * @param dest  Writer.
     * @param flags 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(isAccountUpgradeButtonVisible);
        dest.writeValue(buttonText);
        dest.writeValue(buttonAccessibleName);
        dest.writeValue(bannerText);
    }

    /**
     * This parcelable object describes the contents of object <br/>
     * (保存)Parcelable中编组对象参数的特殊对象类型 。简单返回0即可。
     *
     * @return Flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reader of parcel.
     */
    public static final Creator<AccountUpgradeAlertBannerInfo> CREATOR = new Creator<AccountUpgradeAlertBannerInfo>() {
        @Override
        public AccountUpgradeAlertBannerInfo createFromParcel(Parcel in) {
            return new AccountUpgradeAlertBannerInfo(in);
        }

        @Override
        public AccountUpgradeAlertBannerInfo[] newArray(int size) {
            return new AccountUpgradeAlertBannerInfo[size];
        }
    };

    public boolean isVisible = false;
    public boolean isAccountUpgradeButtonVisible = true;
    public String buttonText = "";
    public String buttonAccessibleName = "";
    public String bannerText = "";
}
