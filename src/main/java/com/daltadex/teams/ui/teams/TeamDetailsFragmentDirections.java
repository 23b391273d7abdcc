/*
 * Builds the navigation requests that leave the team details screen. One route carries no
 * arguments, and the other carries a required team id. Each request pairs a fixed action id from R
 * with a Bundle of arguments that the navigation library hands to the destination. The
 * argument-carrying request checks the id in its constructor and in its setter, so its Bundle
 * always holds a non-null "teamId".
 */
package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class TeamDetailsFragmentDirections {
    private TeamDetailsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionTeamDetailsFragmentToSpaceListFragment() {
        // ActionOnlyNavDirections supplies an empty argument Bundle, so the space list destination
        // receives only the action id.
        return new ActionOnlyNavDirections(R.id.action_teamDetailsFragment_to_spaceListFragment);
    }

    @NonNull
    public static ActionTeamDetailsFragmentToArchivedSpacesFragment actionTeamDetailsFragmentToArchivedSpacesFragment(
            @NonNull String teamId) {
        return new ActionTeamDetailsFragmentToArchivedSpacesFragment(teamId);
    }

    /**
     * Request for the archived spaces route; its only state is the team id, which can still be
     * replaced through setTeamId before the request is used.
     */
    public static class ActionTeamDetailsFragmentToArchivedSpacesFragment implements NavDirections {
        /**
         * Raw map from argument name to value; it only ever holds a String under "teamId", put
         * there by the constructor and replaced by setTeamId.
         */
        private final HashMap arguments = new HashMap();

        private ActionTeamDetailsFragmentToArchivedSpacesFragment(@NonNull String teamId) {
            // The annotation does not stop Java callers from passing null, so this check enforces
            // it at runtime and fails here instead of later in the destination.
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
        }

        @NonNull
        public ActionTeamDetailsFragmentToArchivedSpacesFragment setTeamId(@NonNull String teamId) {
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores the key, so this branch always runs and the returned
            // Bundle always carries a non-null "teamId" string.
            if (arguments.containsKey("teamId")) {
                String teamId = (String) arguments.get("teamId");
                __outBundle.putString("teamId", teamId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_teamDetailsFragment_to_archivedSpacesFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTeamDetailsFragmentToArchivedSpacesFragment that = (ActionTeamDetailsFragmentToArchivedSpacesFragment) object;
            // Two requests are equal only when both hold the key, the same team id and the same
            // action id; presence is compared before the values.
            if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the usual 31-multiplier mix. For teamId "a" (hash 97), the first step gives 31
            // * 1 + 97 = 128, and the result is 31 * 128 + the action id. Requests that are equal
            // therefore hash alike.
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTeamDetailsFragmentToArchivedSpacesFragment(actionId=" + getActionId() + "){"
                    + "teamId=" + getTeamId()
                    + "}";
        }
    }
}
