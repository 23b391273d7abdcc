/*
 * Builds the navigation requests that the call settings screen hands to the Navigation library,
 * with one static factory for each outgoing action. Three actions carry no data and return an
 * ActionOnlyNavDirections that holds only a destination action id. The add-number and web view
 * actions return nested NavDirections types that keep their arguments in a private HashMap keyed
 * by argument name. Those types reject null in the constructor and in every setter, and they copy
 * the map into a Bundle only when getArguments is called, so the values sent are whatever the
 * setters last stored.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

public class CallSettingsFragmentDirections {
    /**
     * Private so that the class serves only as a holder for the static factories and is never
     * instantiated.
     */
    private CallSettingsFragmentDirections() {}

    /**
     * No argument travels with this action, so a plain ActionOnlyNavDirections is enough; its
     * getArguments yields an empty Bundle.
     */
    @NonNull
    public static NavDirections actionCallsSettingsFragmentToPreferredDialingModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_callsSettingsFragment_to_PreferredDialingModeFragment);
    }

    /**
     * Both strings are required. A null in either throws IllegalArgumentException from the nested
     * constructor, not from this method. Callers can still replace either value later through
     * setType or setNumber on the returned object.
     */
    @NonNull
    public static ActionCallsSettingsFragmentToCallSettingsAddNumberFragment actionCallsSettingsFragmentToCallSettingsAddNumberFragment(@NonNull String type, @NonNull String number) {
        return new ActionCallsSettingsFragmentToCallSettingsAddNumberFragment(type, number);
    }

    /**
     * Same pattern as the dialing mode action, but it targets the e911 action id.
     */
    @NonNull
    public static NavDirections actionCallsSettingsFragmentToE911RedSkyFragment() {
        return new ActionOnlyNavDirections(R.id.action_callsSettingsFragment_to_e911RedSkyFragment);
    }

    @NonNull
    public static NavDirections actionCallsSettingsFragmentToSmartAudioSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_callsSettingsFragment_to_smartAudioSettingsFragment);
    }

    /**
     * The web view type is required; the null check happens in the nested constructor.
     */
    @NonNull
    public static ActionCallsSettingsFragmentToCallSettingsWebViewFragment actionCallsSettingsFragmentToCallSettingsWebViewFragment(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
        return new ActionCallsSettingsFragmentToCallSettingsWebViewFragment(callSettingsWebviewType);
    }

    /**
     * Carries the type and number strings for the add-number action. Both keys are stored by the
     * constructor and only replaced by the setters, so once an instance exists its map always
     * holds exactly "type" and "number" with non-null String values.
     */
    public static class ActionCallsSettingsFragmentToCallSettingsAddNumberFragment implements NavDirections {
        /**
         * Raw map from argument name to value. The getters read values back with casts, so each
         * key must only ever hold the type its getter casts to.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores type before it checks number. If number is null, the exception
         * discards the partly filled object, so no half-built instance escapes.
         */
        @SuppressWarnings("unchecked")
        private ActionCallsSettingsFragmentToCallSettingsAddNumberFragment(@NonNull String type, @NonNull String number) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("type", type);
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            arguments.put("number", number);
        }

        /**
         * Returns this so that calls can be chained, for example factory(t, n).setNumber(other),
         * before the object is passed to navigate.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCallsSettingsFragmentToCallSettingsAddNumberFragment setType(@NonNull String type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            arguments.put("type", type);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCallsSettingsFragmentToCallSettingsAddNumberFragment setNumber(@NonNull String number) {
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            arguments.put("number", number);
            return this;
        }

        /**
         * Copies each present key into a new Bundle under the same name. A fresh Bundle is built
         * on every call, so changing the returned Bundle never alters this object.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("type")) {
                String type = (String) arguments.get("type");
                __result.putString("type", type);
            }
            if (arguments.containsKey("number")) {
                String number = (String) arguments.get("number");
                __result.putString("number", number);
            }
            return __result;
        }

        /**
         * Never returns null here, because the constructor and setType both refuse null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getType() {
            return (String) arguments.get("type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNumber() {
            return (String) arguments.get("number");
        }

        /**
         * Compares key presence, then each value, then the action id. The action id is fixed for
         * this class, so two instances are equal when both type and number match by String.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallsSettingsFragmentToCallSettingsAddNumberFragment that = (ActionCallsSettingsFragmentToCallSettingsAddNumberFragment) object;
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            // A null on both sides counts as equal, and a null against a non-null counts as
            // different.
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
                return false;
            }
            if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 1 and multiplies by 31 before adding each part, using 0 for a null value. If
         * both string hashes were 0, the result would be 31*31*31 + actionId, that is 29791 +
         * actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Shows the action id and then both arguments, for example ...(actionId=<id>){type=...,
         * number=...}.
         */
        @Override
        public String toString() {
            return "ActionCallsSettingsFragmentToCallSettingsAddNumberFragment(actionId=" + getActionId() + "){"
                + "type=" + getType()
                + ", number=" + getNumber()
                + "}";
        }

        /**
         * Constant for this class, so it adds the same term to equals and hashCode for every
         * instance.
         */
        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callsSettingsFragment_to_callSettingsAddNumberFragment;
        }
    }

    /**
     * Carries the single required web view type for the web view action. It follows the same
     * map-and-setter pattern as the add-number action.
     */
    public static class ActionCallsSettingsFragmentToCallSettingsWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionCallsSettingsFragmentToCallSettingsWebViewFragment(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("callSettingsWebviewType", callSettingsWebviewType);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCallsSettingsFragmentToCallSettingsWebViewFragment setCallSettingsWebviewType(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("callSettingsWebviewType", callSettingsWebviewType);
            return this;
        }

        /**
         * Picks the storage call from the declared class, not from the instance. It uses
         * putParcelable if CallSettingsWebviewType implements Parcelable, otherwise
         * putSerializable if it implements Serializable, and otherwise it throws
         * UnsupportedOperationException. Parcelable is tested first, so a type that implements
         * both interfaces is always stored as Parcelable.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("callSettingsWebviewType")) {
                CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
                // A null value would also take the putParcelable branch, although the constructor
                // and setter keep null out of the map.
                if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
                    __result.putParcelable("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
                } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
                    __result.putSerializable("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
                } else {
                    throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CallSettingsWebviewType getCallSettingsWebviewType() {
            return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallsSettingsFragmentToCallSettingsWebViewFragment that = (ActionCallsSettingsFragmentToCallSettingsWebViewFragment) object;
            if (arguments.containsKey("callSettingsWebviewType") != that.arguments.containsKey("callSettingsWebviewType")) {
                return false;
            }
            if (getCallSettingsWebviewType() != null ? !getCallSettingsWebviewType().equals(that.getCallSettingsWebviewType()) : that.getCallSettingsWebviewType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With h as the value's hash, the result is 31*(31 + h) + actionId, which equals 961 + 31h
         * + actionId.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getCallSettingsWebviewType() != null ? getCallSettingsWebviewType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCallsSettingsFragmentToCallSettingsWebViewFragment(actionId=" + getActionId() + "){"
                + "callSettingsWebviewType=" + getCallSettingsWebviewType()
                + "}";
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_callsSettingsFragment_to_callSettingsWebViewFragment;
        }
    }
}
