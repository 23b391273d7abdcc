/*
 * Models an onboarding chooser of app configurations: a header, an accessibility description for
 * its expanded state, a list of OnboardingAppConfigItem entries, a learn-more link and an arrow
 * visibility setting. All of it crosses Android Parcel boundaries, and each list item is written
 * through its own writeToParcel. The Parcel constructor reads the five values in write order.
 * equals and hashCode compare all five, including the whole item list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class OnboardingAppConfigChooser implements Parcelable {
    public String header = "";
    public String accessibilityExpandStateDescription = "";
    /**
     * This is null when built with init false; the two string fields keep their "" initializers in
     * that case.
     */
    public List<OnboardingAppConfigItem> appConfigurationItems;
    public OnboardingTextLinkAction learnMore;
    public OnboardingItemVisibility showAppConfigChooserArrow;

    /**
     * base empty constructor.
     */
    public OnboardingAppConfigChooser() {
        this(true);
    }

    /**
     * constructor; fills in defaults when init is set.
     */
    public OnboardingAppConfigChooser(final boolean init) {
        if (init) {
            header = "";
            accessibilityExpandStateDescription = "";
            // Default instances share the single ModelConstants list object rather than each
            // getting its own.
            appConfigurationItems = ModelConstants.EMPTY_LIST;
            // Builds a fresh link object for each chooser, unlike the shared list above.
            learnMore = new OnboardingTextLinkAction();
            showAppConfigChooserArrow = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingAppConfigChooser(final Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        header = (String) in.readValue(loader);
        accessibilityExpandStateDescription = (String) in.readValue(loader);
        // Parcel reads the written list back as a new list of new item objects, built through
        // OnboardingAppConfigItem's CREATOR. The generic cast is unchecked.
        appConfigurationItems = (List<OnboardingAppConfigItem>) in.readValue(loader);
        learnMore = (OnboardingTextLinkAction) in.readValue(loader);
        showAppConfigChooserArrow = (OnboardingItemVisibility) in.readValue(loader);
    }

    public static final Creator<OnboardingAppConfigChooser> CREATOR =
            new Creator<OnboardingAppConfigChooser>() {
                @Override
                public OnboardingAppConfigChooser createFromParcel(final Parcel in) {
                    return new OnboardingAppConfigChooser(in);
                }

                @Override
                public OnboardingAppConfigChooser[] newArray(final int size) {
                    return new OnboardingAppConfigChooser[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(header);
        dest.writeValue(accessibilityExpandStateDescription);
        // Writes the list's elements one by one in their current order. The Parcel constructor
        // must read the list at this same position.
        dest.writeValue(appConfigurationItems);
        dest.writeValue(learnMore);
        dest.writeValue(showAppConfigChooserArrow);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OnboardingAppConfigChooser other = (OnboardingAppConfigChooser) obj;
        // List equality is element by element and depends on order, so the same items in another
        // order make two choosers unequal.
        return true && Objects.equals(header, other.header) && Objects.equals(accessibilityExpandStateDescription, other.accessibilityExpandStateDescription) && Objects.equals(appConfigurationItems, other.appConfigurationItems) && Objects.equals(learnMore, other.learnMore) && Objects.equals(showAppConfigChooserArrow, other.showAppConfigChooserArrow);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(accessibilityExpandStateDescription);
        // Objects.hash on the list folds in each item's hashCode, so changing any item, including
        // its selected flag, changes this hash.
        result = 31 * result + Objects.hash(appConfigurationItems);
        result = 31 * result + Objects.hash(learnMore);
        result = 31 * result + Objects.hash(showAppConfigChooserArrow);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears in the string.
        return String.format("OnboardingAppConfigChooser{header=%s}", LogHelper.debugStringValue("header", header));
    }
}
