package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class TeamPagerFragmentDirections {
    /**
     * Never instantiated; the class only groups the static factory methods and request types.
     */
    private TeamPagerFragmentDirections() {
    }

    @NonNull
    public static ActionTeamPagerFragmentToMessageFragment actionTeamPagerFragmentToMessageFragment(
            @NonNull String conversationId) {
        return new ActionTeamPagerFragmentToMessageFragment(conversationId);
    }

    @NonNull
    public static ActionTeamPagerFragmentToTeamDetailsFragment actionTeamPagerFragmentToTeamDetailsFragment(
            @NonNull String teamId) {
        return new ActionTeamPagerFragmentToTeamDetailsFragment(teamId);
    }

    @NonNull
    public static NavDirections actionTeamPagerFragmentToAddMemberFragment() {
        // ActionOnlyNavDirections supplies an empty argument Bundle, so the add-member destination
        // receives only the action id.
        return new ActionOnlyNavDirections(R.id.action_teamPagerFragment_to_addMemberFragment);
    }

    @NonNull
    public static ActionTeamPagerFragmentToCreateSpaceFragment actionTeamPagerFragmentToCreateSpaceFragment() {
        // Takes no arguments because teamId is optional here. Until setTeamId is called, the
        // request's Bundle still carries "teamId" mapped to null.
        return new ActionTeamPagerFragmentToCreateSpaceFragment();
    }

    @NonNull
    public static ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment actionTeamPagerFragmentToUnjoinedTeamSpaceFragment(
            @NonNull String teamId, @NonNull String conversationId) {
        // Argument order is teamId first, then conversationId; both are required and are checked
        // by the constructor in that order.
        return new ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment(teamId, conversationId);
    }

    /**
     * Request for the team details route; its map only ever holds a non-null "teamId".
     */
    public static class ActionTeamPagerFragmentToTeamDetailsFragment implements NavDirections {
        /**
         * Raw map from argument name to value, filled by the constructor and replaced through
         * setTeamId.
         */
        private final HashMap arguments = new HashMap();

        private ActionTeamPagerFragmentToTeamDetailsFragment(@NonNull String teamId) {
            // The annotation does not stop Java callers from passing null, so the check enforces
            // it at runtime and fails before the request is ever used.
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
        }

        @NonNull
        public ActionTeamPagerFragmentToTeamDetailsFragment setTeamId(@NonNull String teamId) {
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores the key, so this branch always runs and the Bundle
            // always carries the team id.
            if (arguments.containsKey("teamId")) {
                String teamId = (String) arguments.get("teamId");
                __outBundle.putString("teamId", teamId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_teamPagerFragment_to_teamDetailsFragment;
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
            ActionTeamPagerFragmentToTeamDetailsFragment that = (ActionTeamPagerFragmentToTeamDetailsFragment) object;
            // Equality needs matching key presence, team id and action id, compared in that order.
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
            // For teamId "a" (hash 97) this gives 31 * 1 + 97 = 128, and then 31 * 128 + the
            // action id; equal requests therefore hash alike.
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTeamPagerFragmentToTeamDetailsFragment(actionId=" + getActionId() + "){"
                    + "teamId=" + getTeamId()
                    + "}";
        }
    }

    /**
     * Request for the message route; its only argument is a required conversation id, checked in
     * the constructor and in the setter.
     */
    public static class ActionTeamPagerFragmentToMessageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTeamPagerFragmentToMessageFragment(@NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public ActionTeamPagerFragmentToMessageFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores the key, so the Bundle always carries a non-null
            // "conversationId".
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_teamPagerFragment_to_messageFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTeamPagerFragmentToMessageFragment that = (ActionTeamPagerFragmentToMessageFragment) object;
            // Equality needs matching key presence, conversation id and action id.
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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
            // For conversationId "a" (hash 97) this gives 128, and then 3968 + the action id.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTeamPagerFragmentToMessageFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }

    /**
     * Request for the create-space route. Its only argument, teamId, is optional: the map may lack
     * the key, hold null or hold a string.
     */
    public static class ActionTeamPagerFragmentToCreateSpaceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTeamPagerFragmentToCreateSpaceFragment() {
        }

        @NonNull
        public ActionTeamPagerFragmentToCreateSpaceFragment setTeamId(@Nullable String teamId) {
            // No null check here: null is accepted and stored as a real entry, unlike the required
            // ids elsewhere in this file.
            this.arguments.put("teamId", teamId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("teamId")) {
                String teamId = (String) arguments.get("teamId");
                __outBundle.putString("teamId", teamId);
            } else {
                __outBundle.putString("teamId", null);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_teamPagerFragment_to_createSpaceFragment;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getTeamId() {
            // Returns null both when the team id was never set and when it was set to null; this
            // getter cannot tell the two apart.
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
            ActionTeamPagerFragmentToCreateSpaceFragment that = (ActionTeamPagerFragmentToCreateSpaceFragment) object;
            // Because presence is compared first, a request whose teamId was never set is not
            // equal to one given setTeamId(null), even though both produce the same Bundle.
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
            // An unset and a null team id both contribute 0, so those two requests hash the same
            // even though equals separates them; that is allowed, since only equal objects must
            // share a hash.
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTeamPagerFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
                    + "teamId=" + getTeamId()
                    + "}";
        }
    }

    /**
     * Request for the unjoined team space route, carrying two required strings, teamId and
     * conversationId, each checked for null.
     */
    public static class ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment(@NonNull String teamId,
                @NonNull String conversationId) {
            // teamId is checked and stored before conversationId is examined, so a call with both
            // null reports the teamId error.
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment setTeamId(
                @NonNull String teamId) {
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // The constructor stores both keys, so both branches always run and the Bundle carries
            // both ids.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("teamId")) {
                String teamId = (String) arguments.get("teamId");
                __outBundle.putString("teamId", teamId);
            }
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionTeamPagerFragment_to_unjoinedTeamSpaceFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment that = (ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment) object;
            // Compares presence and value of teamId, then of conversationId, and finally the
            // action id; any mismatch returns false at once.
            if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                return false;
            }
            if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
                return false;
            }
            if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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
            // For teamId "a" (hash 97) and conversationId "b" (hash 98): 31 * 1 + 97 = 128, then
            // 31 * 128 + 98 = 4066, and finally 31 * 4066 + the action id.
            result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTeamPagerFragmentToUnjoinedTeamSpaceFragment(actionId=" + getActionId() + "){"
                    + "teamId=" + getTeamId()
                    + ", conversationId=" + getConversationId()
                    + "}";
        }
    }
}
