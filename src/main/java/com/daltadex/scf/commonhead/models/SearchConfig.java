/*
 * Holds search settings: an initial result limit, a server delay, five boolean switches, and lists
 * of query types and per-query configurations. All nine fields travel through an Android Parcel in
 * one fixed order shared by writeToParcel and the Parcel constructor. equals and hashCode cover
 * all nine fields, while toString shows only initialSearchLimit. The no-argument constructor
 * delegates with true, so both lists take the ModelConstants.EMPTY_LIST default.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * SearchConfig for initialSearchLimit, queryTypes, queryConfigs, etc.
 */
public class SearchConfig implements Parcelable {
    /**
     * A long, so it is written as a boxed Long and must be read back as one.
     */
    public long initialSearchLimit = 5;
    /**
     * Default 300; this class does not fix its unit.
     */
    public long searchServerDelay = 300L;
    /**
     * These five switches all default to false, and neither constructor body changes them.
     */
    public boolean excludeTeamsCall = false;
    public boolean hideResolvedContactsWithoutNumber = false;
    public boolean hideInfoButton = false;
    public boolean includeAccountsDisabled = false;
    public boolean supportsPhoneNumberValidation = false;
    /**
     * Null unless the defaulting constructor or a parcel fills it. equals compares it with
     * List.equals, so element order counts.
     */
    public List<QueryType> queryTypes;
    public List<SearchQueryConfig> queryConfigs;

    /**
     * Reads the nine values in writeToParcel's order. The two longs and five booleans are unboxed,
     * so each entry must arrive as a Long or a Boolean.
     */
    public SearchConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        initialSearchLimit = (Long) in.readValue(classLoader);
        searchServerDelay = (Long) in.readValue(classLoader);
        excludeTeamsCall = (Boolean) in.readValue(classLoader);
        hideResolvedContactsWithoutNumber = (Boolean) in.readValue(classLoader);
        hideInfoButton = (Boolean) in.readValue(classLoader);
        includeAccountsDisabled = (Boolean) in.readValue(classLoader);
        supportsPhoneNumberValidation = (Boolean) in.readValue(classLoader);
        // Unchecked casts: the element types of both lists read here are not verified.
        queryTypes = (List<QueryType>) in.readValue(classLoader);
        queryConfigs = (List<SearchQueryConfig>) in.readValue(classLoader);
    }

    /**
     * Constructor that gives the client the ability to avoid initializing collections
     *
     * @param initializeDefaults Initialize object to default values
     */
    public SearchConfig(boolean initializeDefaults) {
        // Only the two lists are set. With false they stay null, while the scalars keep their
        // initializer values either way.
        if (initializeDefaults) {
            queryTypes = ModelConstants.EMPTY_LIST;
            queryConfigs = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Initializes all collections to default values
     */
    public SearchConfig() {
        this(true);
    }

    /**
     * Checks for the exact same class, then compares all nine fields. Primitives are boxed, so two
     * limits of 5 compare equal by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SearchConfig other = (SearchConfig)obj;
        return Objects.equals(initialSearchLimit, other.initialSearchLimit) &&
               Objects.equals(searchServerDelay, other.searchServerDelay) &&
               Objects.equals(excludeTeamsCall, other.excludeTeamsCall) &&
               Objects.equals(hideResolvedContactsWithoutNumber, other.hideResolvedContactsWithoutNumber) &&
               Objects.equals(hideInfoButton, other.hideInfoButton) &&
               Objects.equals(includeAccountsDisabled, other.includeAccountsDisabled) &&
               Objects.equals(supportsPhoneNumberValidation, other.supportsPhoneNumberValidation) &&
               Objects.equals(queryTypes, other.queryTypes) &&
               Objects.equals(queryConfigs, other.queryConfigs);
    }

    /**
     * Long.hashCode(5) is 5, so the default limit turns 7 into 31 * 7 + 36 = 253. The delay of 300
     * then gives 31 * 253 + 331 = 8174, and each false flag adds 31 + 1237 after multiplying by
     * 31.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(initialSearchLimit);
        result = 31 * result + Objects.hash(searchServerDelay);
        result = 31 * result + Objects.hash(excludeTeamsCall);
        result = 31 * result + Objects.hash(hideResolvedContactsWithoutNumber);
        result = 31 * result + Objects.hash(hideInfoButton);
        result = 31 * result + Objects.hash(includeAccountsDisabled);
        result = 31 * result + Objects.hash(supportsPhoneNumberValidation);
        result = 31 * result + Objects.hash(queryTypes);
        result = 31 * result + Objects.hash(queryConfigs);
        return result;
    }

    /**
     * Only initialSearchLimit is shown.
     */
    @Override
    public String toString() {
        return String.format("SearchConfig{initialSearchLimit=%s}",
                             LogHelper.debugStringValue("initialSearchLimit", initialSearchLimit));
    }

    /**
     * The order of these writes is the parcel layout; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(initialSearchLimit);
        out.writeValue(searchServerDelay);
        out.writeValue(excludeTeamsCall);
        out.writeValue(hideResolvedContactsWithoutNumber);
        out.writeValue(hideInfoButton);
        out.writeValue(includeAccountsDisabled);
        out.writeValue(supportsPhoneNumberValidation);
        out.writeValue(queryTypes);
        out.writeValue(queryConfigs);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name; createFromParcel delegates to the Parcel constructor, and
     * newArray returns nulls.
     */
    public static final Parcelable.Creator<SearchConfig> CREATOR =
        new Parcelable.Creator<SearchConfig>() {
            @Override
            public SearchConfig createFromParcel(Parcel in) {
                return new SearchConfig(in);
            }

            @Override
            public SearchConfig[] newArray(int size) {
                return new SearchConfig[size];
            }
        };
}
