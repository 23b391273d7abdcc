package com.daltadex.teams.ui.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamPagerFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. It holds a String under "teamId" and a Boolean under
     * "openTeamMembers"; the getters cast these entries and unbox the flag.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two factory methods, which fill the map themselves after creating the empty
     * instance.
     */
    private TeamPagerFragmentArgs() {
    }

    /**
     * Copies the entries, so the new instance does not share storage with the Builder that
     * produced it.
     */
    private TeamPagerFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TeamPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TeamPagerFragmentArgs __result = new TeamPagerFragmentArgs();
        // Sets the class loader before any read, so values unparcelled from this Bundle resolve
        // against the classes that loaded this type.
        bundle.setClassLoader(TeamPagerFragmentArgs.class.getClassLoader());
        // A missing "teamId" key and a key mapped to null both throw IllegalArgumentException,
        // because this argument has no default.
        if (bundle.containsKey("teamId")) {
            String teamId;
            teamId = bundle.getString("teamId");
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("teamId", teamId);
        } else {
            throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
        }
        // An absent flag is stored as false, so fromBundle always yields both keys. For example, a
        // Bundle holding only teamId "t1" gives openTeamMembers false.
        if (bundle.containsKey("openTeamMembers")) {
            boolean openTeamMembers;
            openTeamMembers = bundle.getBoolean("openTeamMembers");
            __result.arguments.put("openTeamMembers", openTeamMembers);
        } else {
            __result.arguments.put("openTeamMembers", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TeamPagerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TeamPagerFragmentArgs __result = new TeamPagerFragmentArgs();
        // Applies the same validation and default as fromBundle, but reads from a
        // SavedStateHandle, which needs no class loader setup.
        if (savedStateHandle.contains("teamId")) {
            String teamId;
            teamId = savedStateHandle.get("teamId");
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("teamId", teamId);
        } else {
            throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("openTeamMembers")) {
            boolean openTeamMembers;
            openTeamMembers = savedStateHandle.get("openTeamMembers");
            __result.arguments.put("openTeamMembers", openTeamMembers);
        } else {
            __result.arguments.put("openTeamMembers", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
        return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenTeamMembers() {
        return (boolean) arguments.get("openTeamMembers");
    }

    /**
     * Uses the same keys that fromBundle reads. The flag falls back to false when it was never
     * set, so the Bundle always has a boolean under "openTeamMembers".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("teamId")) {
            String teamId = (String) arguments.get("teamId");
            __result.putString("teamId", teamId);
        }
        if (arguments.containsKey("openTeamMembers")) {
            boolean openTeamMembers = (boolean) arguments.get("openTeamMembers");
            __result.putBoolean("openTeamMembers", openTeamMembers);
        } else {
            __result.putBoolean("openTeamMembers", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle but stores the values in a fresh SavedStateHandle, again writing false
        // for a flag that was never set.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("teamId")) {
            String teamId = (String) arguments.get("teamId");
            __result.set("teamId", teamId);
        }
        if (arguments.containsKey("openTeamMembers")) {
            boolean openTeamMembers = (boolean) arguments.get("openTeamMembers");
            __result.set("openTeamMembers", openTeamMembers);
        } else {
            __result.set("openTeamMembers", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TeamPagerFragmentArgs that = (TeamPagerFragmentArgs) object;
        if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
            return false;
        }
        if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
            return false;
        }
        // Presence of the flag key is compared before its value, so an instance whose flag was
        // never set is not equal to one that stored false.
        if (arguments.containsKey("openTeamMembers") != that.arguments.containsKey("openTeamMembers")) {
            return false;
        }
        if (getOpenTeamMembers() != that.getOpenTeamMembers()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
        // For teamId "a" (hash 97) the first step gives 31 * 1 + 97 = 128. With the flag true the
        // result is 31 * 128 + 1 = 3969, and with false it is 3968.
        result = 31 * result + (getOpenTeamMembers() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamPagerFragmentArgs{"
                + "teamId=" + getTeamId()
                + ", openTeamMembers=" + getOpenTeamMembers()
                + "}";
    }

    /**
     * Mutable staging area for new arguments. Setters return the Builder so calls can be chained,
     * and build may be called more than once, each call producing an independent copy.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of the given instance's entries; changing the Builder afterwards
         * leaves that instance untouched.
         */
        public Builder(TeamPagerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starting from a team id leaves the flag key absent until setOpenTeamMembers is called;
         * toBundle then writes false for it.
         */
        public Builder(@NonNull String teamId) {
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
        }

        @NonNull
        public TeamPagerFragmentArgs build() {
            TeamPagerFragmentArgs result = new TeamPagerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTeamId(@NonNull String teamId) {
            if (teamId == null) {
                throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("teamId", teamId);
            return this;
        }

        @NonNull
        public Builder setOpenTeamMembers(boolean openTeamMembers) {
            this.arguments.put("openTeamMembers", openTeamMembers);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTeamId() {
            return (String) arguments.get("teamId");
        }

        @SuppressWarnings("unchecked")
        public boolean getOpenTeamMembers() {
            return (boolean) arguments.get("openTeamMembers");
        }
    }
}
