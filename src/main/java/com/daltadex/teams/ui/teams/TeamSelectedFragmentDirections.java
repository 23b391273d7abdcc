package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class TeamSelectedFragmentDirections {
    private TeamSelectedFragmentDirections() {
    }

    @NonNull
    public static ActionTeamSelectedFragmentToMessageFragment actionTeamSelectedFragmentToMessageFragment(
            @NonNull String conversationId) {
        return new ActionTeamSelectedFragmentToMessageFragment(conversationId);
    }

    public static class ActionTeamSelectedFragmentToMessageFragment implements NavDirections {
        /**
         * Raw map from argument name to value; it only ever holds a String under "conversationId".
         */
        private final HashMap arguments = new HashMap();

        private ActionTeamSelectedFragmentToMessageFragment(@NonNull String conversationId) {
            // The annotation does not stop Java callers from passing null, so the check enforces
            // it at runtime and fails here instead of in the destination.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @NonNull
        public ActionTeamSelectedFragmentToMessageFragment setConversationId(
                @NonNull String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor always stores the key, so this branch always runs and the Bundle
            // always carries the conversation id.
            if (arguments.containsKey("conversationId")) {
                String conversationId = (String) arguments.get("conversationId");
                __outBundle.putString("conversationId", conversationId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_teamSelectedFragment_to_messageFragment;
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
            ActionTeamSelectedFragmentToMessageFragment that = (ActionTeamSelectedFragmentToMessageFragment) object;
            // Equality needs matching key presence, conversation id and action id, compared in
            // that order; any mismatch returns false at once.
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
            // For conversationId "a" (hash 97) the first step gives 31 * 1 + 97 = 128, and the
            // result is 31 * 128 + the action id, that is 3968 + the action id.
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Renders the action id and the conversation id; a request for "c1" prints as
            // ActionTeamSelectedFragmentToMessageFragment(actionId=<id>){conversationId=c1}.
            return "ActionTeamSelectedFragmentToMessageFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + "}";
        }
    }
}
