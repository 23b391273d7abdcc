/*
 * Describes one linked content-management account: its provider, display details, sign-in state,
 * an action button and an alert for removing the account. It is Parcelable, with reads and writes
 * in one shared order, and the nested button and alert travel inside the same Parcel. equals and
 * hashCode include the nested objects, so changes inside them change this object's equality and
 * hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAccountInfo implements Parcelable {

    public ECMProvider ecmProvider;
    public String ecmProviderName = "";
    public String emailAddress = "";
    public String displayName = "";
    public boolean isAuthenticated = false;
    public ECMAccountButton action;
    public MessageAlert removeAccountAlert;

    public ECMAccountInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        ecmProvider = (ECMProvider) in.readValue(cl);
        ecmProviderName = (String) in.readValue(cl);
        emailAddress = (String) in.readValue(cl);
        displayName = (String) in.readValue(cl);
        // The value comes back as a Boolean and is unboxed; because writeToParcel boxes a
        // primitive boolean, a round trip always yields true or false here.
        isAuthenticated = (Boolean) in.readValue(cl);
        // Nested objects are written by writeValue with their class, and readValue uses cl to
        // resolve that class when rebuilding them.
        action = (ECMAccountButton) in.readValue(cl);
        removeAccountAlert = (MessageAlert) in.readValue(cl);
    }

    /**
     * isAuthenticated is not assigned here, so it keeps its false initializer either way; with
     * false, ecmProvider, action and removeAccountAlert stay null.
     */
    public ECMAccountInfo(boolean withDefaults) {
        if (withDefaults) {
            ecmProvider = ECMProvider.values()[0];
            ecmProviderName = "";
            emailAddress = "";
            displayName = "";
            // A default instance owns a fresh button and alert, so two defaults are not linked to
            // one another's nested objects.
            action = new ECMAccountButton();
            removeAccountAlert = new MessageAlert();
        }
    }

    public ECMAccountInfo() {
        this(true);
    }

    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ECMAccountInfo other = (ECMAccountInfo) o;
        return Objects.equals(ecmProvider, other.ecmProvider) && Objects.equals(ecmProviderName, other.ecmProviderName) && Objects.equals(emailAddress, other.emailAddress) && Objects.equals(displayName, other.displayName) && Objects.equals(isAuthenticated, other.isAuthenticated) && Objects.equals(action, other.action) && Objects.equals(removeAccountAlert, other.removeAccountAlert);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(ecmProvider);
        hash = 31 * hash + Objects.hash(ecmProviderName);
        hash = 31 * hash + Objects.hash(emailAddress);
        hash = 31 * hash + Objects.hash(displayName);
        // isAuthenticated is boxed first: Boolean.hashCode is 1237 for false and 1231 for true, so
        // Objects.hash gives 1268 or 1262.
        hash = 31 * hash + Objects.hash(isAuthenticated);
        // Equality and hashing depend on the nested button's and alert's own equals and hashCode.
        hash = 31 * hash + Objects.hash(action);
        hash = 31 * hash + Objects.hash(removeAccountAlert);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMAccountInfo{ecmProvider=%s}", LogHelper.debugStringValue("ecmProvider", this.ecmProvider));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(ecmProvider);
        out.writeValue(ecmProviderName);
        out.writeValue(emailAddress);
        out.writeValue(displayName);
        out.writeValue(isAuthenticated);
        out.writeValue(action);
        // The alert is written last and must stay last in the Parcel constructor too.
        out.writeValue(removeAccountAlert);
    }

    public static final Creator<ECMAccountInfo> CREATOR = new Creator<ECMAccountInfo>() {
        @Override
        public ECMAccountInfo createFromParcel(Parcel in) {
            return new ECMAccountInfo(in);
        }

        @Override
        public ECMAccountInfo[] newArray(int size) {
            return new ECMAccountInfo[size];
        }
    };
}
