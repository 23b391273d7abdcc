/*
 * Bundles the text, account lists and button states for an options page where a user connects
 * accounts from several providers. The no-argument constructor fills every field with an empty
 * string or a shared empty constant. The Parcel constructor and writeToParcel transfer all
 * thirteen fields in one fixed order, which differs from the order the fields are declared. equals
 * and hashCode cover all thirteen fields, while toString reports only the tab title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Class containing resources for options page under ECM gear.
 * <p/>
 * The model corresponds to the view that supports adding several providers and shows a list of accounts added from those providers.
 */
public class ECMOptionsModel implements Parcelable {
    /**
     * The read order here must match writeToParcel line for line, not the declaration order of the
     * fields below: eight strings, then the two lists, then the three buttons.
     */
    public ECMOptionsModel(Parcel in) {
        tabTitle = (String) in.readValue(getClass().getClassLoader());
        subtitle = (String) in.readValue(getClass().getClassLoader());
        providerDialogTitle = (String) in.readValue(getClass().getClassLoader());
        noAccountsCaption = (String) in.readValue(getClass().getClassLoader());
        msAccountDetailsTitle = (String) in.readValue(getClass().getClassLoader());
        msAccountSignedOutTitle = (String) in.readValue(getClass().getClassLoader());
        webViewErrorHeaderText = (String) in.readValue(getClass().getClassLoader());
        webViewErrorSubHeaderText = (String) in.readValue(getClass().getClassLoader());
        // The two lists come back from readValue as new ArrayList instances and the casts are
        // unchecked, so element types are not verified when reading.
        connectedAccounts = (List<ECMAccountInfo>) in.readValue(getClass().getClassLoader());
        availableProviders = (List<ECMAddAccountProvider>) in.readValue(getClass().getClassLoader());
        // The fully qualified Button and the plain Button two lines below name the same class,
        // since no other Button is imported into this file.
        addAccountButtonState = (com.daltadex.scf.commonhead.models.Button) in.readValue(getClass().getClassLoader());
        removeAccountButtonState = (com.daltadex.scf.commonhead.models.Button) in.readValue(getClass().getClassLoader());
        signInButtonState = (Button) in.readValue(getClass().getClassLoader());
    }

    /**
     * Passing false keeps the field initializers: the strings stay empty, but the two lists and
     * three buttons stay null.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public ECMOptionsModel(final boolean callDefaultConstructor) {
        if (callDefaultConstructor) {
            this.tabTitle = "";
            this.subtitle = "";
            this.providerDialogTitle = "";
            this.noAccountsCaption = "";
            this.msAccountDetailsTitle = "";
            this.msAccountSignedOutTitle = "";
            this.webViewErrorHeaderText = "";
            this.webViewErrorSubHeaderText = "";
            // The lists and buttons point at shared constants, so all instances built by default
            // hold the same objects.
            this.connectedAccounts = ModelConstants.EMPTY_LIST;
            this.availableProviders = ModelConstants.EMPTY_LIST;
            this.addAccountButtonState = ModelConstants.EMPTY_BUTTON;
            this.removeAccountButtonState = ModelConstants.EMPTY_BUTTON;
            this.signInButtonState = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ECMOptionsModel() {
        this(true);
    }

    /**
     * Title for the tab (can be plural)
     */
    public String tabTitle = "";

    /**
     * Subtitle under the tab title
     */
    public String subtitle = "";

    /**
     * Title for the dialog where user can choose the provider
     */
    public String providerDialogTitle = "";

    /**
     * Accounts connected by the user; the same provider can be added more than once
     */
    public List<ECMAccountInfo> connectedAccounts;

    /**
     * Providers the user can choose from to connect an account.
     */
    public List<ECMAddAccountProvider> availableProviders;
    /**
     * Button states for adding and removing an account and for signing in. They start as the
     * shared empty button, and are null if the model is built with false.
     */
    public com.daltadex.scf.commonhead.models.Button addAccountButtonState;
    public com.daltadex.scf.commonhead.models.Button removeAccountButtonState;
    public Button signInButtonState;

    /**
     * Shown to the user when no service provider has been connected
     */
    public String noAccountsCaption = "";

    /**
     * Error page text to show for a generic error case
     */
    public String webViewErrorHeaderText = "";

    /**
     * Extra hint text for error page
     */
    public String webViewErrorSubHeaderText = "";

    /**
     * Header title to Microsoft provider detail page
     */
    public String msAccountDetailsTitle = "";

    /**
     * Message to indicate that the Microsoft account needs to be signed in again
     */
    public String msAccountSignedOutTitle = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ECMOptionsModel actual = (ECMOptionsModel) o;

        // All thirteen fields take part. Lists and buttons delegate to their own equals methods,
        // so list order matters for the account and provider lists.
        return (Objects.equals(tabTitle, actual.tabTitle)
                && Objects.equals(subtitle, actual.subtitle)
                && Objects.equals(providerDialogTitle, actual.providerDialogTitle)
                && Objects.equals(noAccountsCaption, actual.noAccountsCaption)
                && Objects.equals(msAccountDetailsTitle, actual.msAccountDetailsTitle)
                && Objects.equals(msAccountSignedOutTitle, actual.msAccountSignedOutTitle)
                && Objects.equals(webViewErrorHeaderText, actual.webViewErrorHeaderText)
                && Objects.equals(webViewErrorSubHeaderText, actual.webViewErrorSubHeaderText)
                && Objects.equals(connectedAccounts, actual.connectedAccounts)
                && Objects.equals(availableProviders, actual.availableProviders)
                && Objects.equals(addAccountButtonState, actual.addAccountButtonState)
                && Objects.equals(removeAccountButtonState, actual.removeAccountButtonState)
                && Objects.equals(signInButtonState, actual.signInButtonState));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Fields are folded in the same order as writeToParcel, each step being hash*31 plus
        // Objects.hash(field). An empty string contributes 31, so the first step on a default
        // model gives 7*31 + 31 = 248.
        hash = hash * 31 + Objects.hash(tabTitle);
        hash = hash * 31 + Objects.hash(subtitle);
        hash = hash * 31 + Objects.hash(providerDialogTitle);
        hash = hash * 31 + Objects.hash(noAccountsCaption);
        hash = hash * 31 + Objects.hash(msAccountDetailsTitle);
        hash = hash * 31 + Objects.hash(msAccountSignedOutTitle);
        hash = hash * 31 + Objects.hash(webViewErrorHeaderText);
        hash = hash * 31 + Objects.hash(webViewErrorSubHeaderText);
        hash = hash * 31 + Objects.hash(connectedAccounts);
        hash = hash * 31 + Objects.hash(availableProviders);
        hash = hash * 31 + Objects.hash(addAccountButtonState);
        hash = hash * 31 + Objects.hash(removeAccountButtonState);
        hash = hash * 31 + Objects.hash(signInButtonState);
        return hash;
    }

    @Override
    public String toString() {
        // Only the tab title is formatted; accounts, providers and button states are left out.
        return String.format("ECMOptionsModel{tabTitle=%s}",
                LogHelper.debugStringValue("tabTitle", tabTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each writeValue writes a type tag before the value, which lets readValue in the Parcel
        // constructor restore strings, lists and buttons without knowing their types in advance.
        parcel.writeValue(tabTitle);
        parcel.writeValue(subtitle);
        parcel.writeValue(providerDialogTitle);
        parcel.writeValue(noAccountsCaption);
        parcel.writeValue(msAccountDetailsTitle);
        parcel.writeValue(msAccountSignedOutTitle);
        parcel.writeValue(webViewErrorHeaderText);
        parcel.writeValue(webViewErrorSubHeaderText);
        parcel.writeValue(connectedAccounts);
        parcel.writeValue(availableProviders);
        parcel.writeValue(addAccountButtonState);
        parcel.writeValue(removeAccountButtonState);
        parcel.writeValue(signInButtonState);
    }

    /**
     * Used by Android to rebuild the model from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<ECMOptionsModel> CREATOR = new Parcelable.Creator<ECMOptionsModel>() {
        @Override
        public ECMOptionsModel createFromParcel(Parcel in) {
            return new ECMOptionsModel(in);
        }

        @Override
        public ECMOptionsModel[] newArray(int size) {
            return new ECMOptionsModel[size];
        }
    };
}
