/*
 * Holds the two optional String arguments "type" and "number" in a map, reads them from a Bundle
 * or a SavedStateHandle, and writes them back to either. Both factory methods store a missing key
 * as null, so their instances always hold both keys. The Builder stores only the keys passed to a
 * setter or copied from an existing instance. equals compares whether each key is present as well
 * as its value, while hashCode uses only the values.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallSettingsAddNumberFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value; a key held with null and an absent key both read as null
     * through the getters, but equals treats them as different.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which then put every key themselves.
     */
    private CallSettingsAddNumberFragmentArgs() {

    }

    /**
     * Copies the entries into this instance's own map, so later setter calls on the Builder that
     * built it leave this instance unchanged.
     */
    private CallSettingsAddNumberFragmentArgs(HashMap hashMap) {

        arguments.putAll(hashMap);
    }

    public static CallSettingsAddNumberFragmentArgs fromBundle(Bundle bundle) {

        CallSettingsAddNumberFragmentArgs callSettingsAddNumberFragmentArgs = new CallSettingsAddNumberFragmentArgs();
        // The bundle reads any parcelled values it holds with this class's loader.
        bundle.setClassLoader(CallSettingsAddNumberFragmentArgs.class.getClassLoader());
        String type;
        // A missing key is recorded as null rather than left out, so the result always holds both
        // keys.
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
            callSettingsAddNumberFragmentArgs.arguments.put("type", type);
        } else {
            callSettingsAddNumberFragmentArgs.arguments.put("type", null);
        }
        String number;
        if (bundle.containsKey("number")) {
            number = bundle.getString("number");
            callSettingsAddNumberFragmentArgs.arguments.put("number", number);
        } else {
            callSettingsAddNumberFragmentArgs.arguments.put("number", null);
        }
        return callSettingsAddNumberFragmentArgs;
    }

    public static CallSettingsAddNumberFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {

        CallSettingsAddNumberFragmentArgs callSettingsAddNumberFragmentArgs = new CallSettingsAddNumberFragmentArgs();
        // Mirrors fromBundle; a stored value that is not a String fails the cast with
        // ClassCastException.
        if (savedStateHandle.contains("type")) {
            String type = (String) savedStateHandle.get("type");
            callSettingsAddNumberFragmentArgs.arguments.put("type", type);
        } else {
            callSettingsAddNumberFragmentArgs.arguments.put("type", null);
        }
        if (savedStateHandle.contains("number")) {
            String number = (String) savedStateHandle.get("number");
            callSettingsAddNumberFragmentArgs.arguments.put("number", number);
        } else {
            callSettingsAddNumberFragmentArgs.arguments.put("number", null);
        }
        return callSettingsAddNumberFragmentArgs;
    }

    /**
     * Returns null both when "type" was stored as null and when the Builder never set it.
     */
    public String getType() {

        return (String) arguments.get("type");
    }

    public String getNumber() {

        return (String) arguments.get("number");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {

        Bundle bundle = new Bundle();
        // An absent key still gets a null entry, so the bundle carries both keys however this
        // instance was made.
        if (arguments.containsKey("type")) {
            String type = (String) arguments.get("type");
            bundle.putString("type", type);
        } else {
            bundle.putString("type", null);
        }
        if (arguments.containsKey("number")) {
            String number = (String) arguments.get("number");
            bundle.putString("number", number);
        } else {
            bundle.putString("number", null);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {

        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Same rule as toBundle: both keys are always set, with null standing for an absent key.
        if (arguments.containsKey("type")) {
            String type = (String) arguments.get("type");
            savedStateHandle.set("type", type);
        } else {
            savedStateHandle.set("type", null);
        }
        if (arguments.containsKey("number")) {
            String number = (String) arguments.get("number");
            savedStateHandle.set("number", number);
        } else {
            savedStateHandle.set("number", null);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CallSettingsAddNumberFragmentArgs that = (CallSettingsAddNumberFragmentArgs) object;
        // Presence is compared before value, so a fromBundle instance with no "type" in the bundle
        // (key held with null) is not equal to a Builder result where setType was never called,
        // though their getters return the same values.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
            return false;
        }
        if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // Folds both values with multiplier 31, with null counting as 0: for two nulls, 31*1+0 =
        // 31, then 31*31+0 = 961. Key presence is not hashed, so the two unequal instances above
        // share a hash.
        int result = 1;
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return "CallSettingsAddNumberFragmentArgs{"
                + "type="
                + getType()
                + ", number="
                + getNumber()
                + "}";
    }

    /**
     * Starts with an empty map unless built from an existing instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(CallSettingsAddNumberFragmentArgs callSettingsAddNumberFragmentArgs) {

            // Copies every key, including those held with null, so presence carries over to the
            // new instance.
            arguments.putAll(callSettingsAddNumberFragmentArgs.arguments);
        }

        /**
         * Each call makes a new instance from a copy of the current map, so one Builder can
         * produce several independent instances.
         */
        public CallSettingsAddNumberFragmentArgs build() {

            CallSettingsAddNumberFragmentArgs result = new CallSettingsAddNumberFragmentArgs(arguments);
            return result;
        }

        /**
         * Accepts null and stores it as a present key; returns this so setter calls can be
         * chained.
         */
        public Builder setType(String type) {

            arguments.put("type", type);
            return this;
        }

        public Builder setNumber(String number) {

            arguments.put("number", number);
            return this;
        }

        public String getType() {

            return (String) arguments.get("type");
        }

        public String getNumber() {

            return (String) arguments.get("number");
        }
    }
}
