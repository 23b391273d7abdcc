/*
 * Builds the navigation action from the DVO call setting screen to the add-number screen, carrying
 * two required strings, type and number. The static factory creates the action. Its constructor
 * and setters reject null and store values in a private map, getArguments copies the present keys
 * into a fresh Bundle, and the getters read back from the map. equals, hashCode and toString
 * combine both values with the action id, so two actions with equal arguments compare equal.
 */
package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallDvoSettingFragmentDirections {
    private CallDvoSettingFragmentDirections() {
    }

    @NonNull
    public static ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment actionCallDvoSettingFragmentToCallSettingsAddNumberFragment(@NonNull String type, @NonNull String number) {
        return new ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment(type, number);
    }

    public static class ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. Values are cast back to String on every read, so only
         * Strings may be stored under these keys.
         */
        private final HashMap arguments = new HashMap();

        private ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment(@NonNull String type, @NonNull String number) {
            // The null check runs before the put, so a null type never enters the map. A null
            // number still throws after type was stored, but the half-built action is discarded.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("number", number);
        }

        @NonNull
        public ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment setType(@NonNull String type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            // Returning this lets setType and setNumber be chained on the factory result.
            return this;
        }

        @NonNull
        public ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment setNumber(@NonNull String number) {
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("number", number);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_callDvoSettingFragment_to_callSettingsAddNumberFragment;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the result never touches this
            // action's map.
            Bundle __outBundle = new Bundle();
            // Both keys are always present after construction, so both are written. The guard
            // would keep a missing key out of the Bundle instead of storing null.
            if (this.arguments.containsKey("type")) {
                __outBundle.putString("type", (String) this.arguments.get("type"));
            }
            if (this.arguments.containsKey("number")) {
                __outBundle.putString("number", (String) this.arguments.get("number"));
            }
            return __outBundle;
        }

        @NonNull
        public String getType() {
            return (String) this.arguments.get("type");
        }

        @NonNull
        public String getNumber() {
            return (String) this.arguments.get("number");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment that = (ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment) object;
            // Key presence is compared first, then the values with null-safe equality, so the
            // actions differ if either argument differs. The action id is compared last.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != null) {
                if (!getType().equals(that.getType())) {
                    return false;
                }
            } else if (that.getType() != null) {
                return false;
            }
            if (this.arguments.containsKey("number") != that.arguments.containsKey("number")) {
                return false;
            }
            if (getNumber() != null) {
                if (!getNumber().equals(that.getNumber())) {
                    return false;
                }
            } else if (that.getNumber() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        public int hashCode() {
            // Starts at 31 and folds in type, number and action id with multiplier 31, with null
            // counting as 0. For example, type hash 2, number hash 3 and id 5 give
            // ((31+2)*31+3)*31+5 = 31811, and large values wrap as int.
            int result = 1 * 31;
            return ((((result + (getType() != null ? getType().hashCode() : 0)) * 31) + (getNumber() != null ? getNumber().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Prints the numeric action id, then both argument values. A null value would appear
            // as the text null.
            return "ActionCallDvoSettingFragmentToCallSettingsAddNumberFragment(actionId=" + getActionId() + "){type=" + getType() + ", number=" + getNumber() + "}";
        }
    }
}
