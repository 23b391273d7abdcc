/*
 * Groups the instant messaging and ECM account info objects of an accounts tab and lets them cross
 * Android Parcels as one value. Neither field has an initializer, so only the constructors decide
 * whether they exist. The default path creates fresh instances, passing false leaves both null,
 * and the Parcel path takes whatever was written, null included. equals, hashCode and the Parcel
 * order all cover the two fields in the same sequence.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Accounts tab model.
 */
public class AccountsTab implements android.os.Parcelable {
    /**
     * Constructor.
     */
    public AccountsTab() {
        this(true);
    }


    public AccountsTab(boolean populateDefaultValues)
    {
        if (populateDefaultValues) {
            instantMessagingInfo = new InstantMessagingInfo();
            ecmAccountsInfo = new ECMAccountsInfo();
        }
    }

    /**
     * Constructor.
     */
    public AccountsTab(Parcel in) {
        // The class's own loader is passed so readValue can resolve the nested model types. The
        // two reads mirror the order of writeToParcel.
        ClassLoader loader = getClass().getClassLoader();
        instantMessagingInfo = (InstantMessagingInfo) in.readValue(loader);
        ecmAccountsInfo = (ECMAccountsInfo) in.readValue(loader);
    }

    /**
     * Compare two AccountsTab.
     *
     * @return Test result.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        AccountsTab otherAccountsTab = (AccountsTab) other;
        // Objects.equals treats two null fields as equal, so two tabs built with false compare
        // equal; otherwise the nested types' own equals decide.
        return Objects.equals(instantMessagingInfo, otherAccountsTab.instantMessagingInfo)
            && Objects.equals(ecmAccountsInfo, otherAccountsTab.ecmAccountsInfo);
    }

    /**
     * Get the hash code of the model.
     *
     * @return Hash code
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        // A null field contributes 31 here, so an instance built with false hashes to 31*(31*7 +
        // 31) + 31 = 7719.
        hashCode = (31 * hashCode) + Objects.hash(instantMessagingInfo);
        hashCode = (31 * hashCode) + Objects.hash(ecmAccountsInfo);
        return hashCode;
    }

    @Override
    public String toString() {
        String result = String.format("AccountsTab{instantMessagingInfo=%s}",
                LogHelper.debugStringValue("instantMessagingInfo", instantMessagingInfo));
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
        dest.writeValue(instantMessagingInfo);
        dest.writeValue(ecmAccountsInfo);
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
    public static final Creator<AccountsTab> CREATOR = new Creator<AccountsTab>() {
        @Override
        public AccountsTab createFromParcel(Parcel in) {
            return new AccountsTab(in);
        }

        @Override
        public AccountsTab[] newArray(int size) {
            return new AccountsTab[size];
        }
    };

    //即时消息Instant Messaging
    public InstantMessagingInfo instantMessagingInfo;
    //企业内容管理
    public ECMAccountsInfo ecmAccountsInfo;
}
