package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.TeamBricklet;
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's team list behind ITeamsViewModel: it holds the teams that a test
 * says the user is in, and hands each caller a list of its own of them; it keeps the callbacks the app
 * registers (the core reports added, changed and removed teams through them). A team the user creates is
 * recorded ("teams.createTeam" with its name and summary), joins the user's teams under a new id with that
 * name and summary (shown, created by the user), and is reported added on each callback once the call has
 * returned, on the main looper. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ITeamsViewModel", isInAndroidSdk = false)
public class ShadowTeamsViewModel {
    /** The user's teams. */
    public static final List<TeamBricklet> teams = new ArrayList<>();
    public static ITeamsViewModelCallback callback;

    @Implementation
    protected List<TeamBricklet> getTeamBrickletsNative() {
        return new ArrayList<>(teams);
    }

    /** The callbacks the app has registered (the core reports its teams' changes to each). */
    private static final List<ITeamsViewModelCallback> callbacks = new ArrayList<>();
    private ITeamsViewModelCallback registered;

    @Implementation
    protected void registerNative(ITeamsViewModelCallback registered) {
        callback = registered;
        this.registered = registered;
        callbacks.add(registered);
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(registered);
        registered = null;
    }

    @Implementation
    protected void createTeamNative(String name, String summary) {
        NativeCalls.record("teams.createTeam", name, summary);
        created(name, summary);
    }

    @Implementation
    protected void createTeamNative(String name, String summary, UUID classificationId, List<UUID> contacts,
            List<String> emails, boolean isOffice365) {
        NativeCalls.record("teams.createTeam", name, summary, classificationId, contacts, emails);
        created(name, summary);
    }

    private static void created(String name, String summary) {
        TeamBricklet team = new TeamBricklet(true);
        team.teamId = UUID.randomUUID();
        team.teamName = name;
        team.teamSummary = summary;
        team.isVisible = true;
        team.isEnabled = true;
        team.newTeamCreatedBySelf = true;
        teams.add(team);
        Handler main = new Handler(Looper.getMainLooper());
        for (ITeamsViewModelCallback each : new ArrayList<>(callbacks)) {
            List<TeamBricklet> added = new ArrayList<>();
            added.add(NativeCalls.copy(team, TeamBricklet.CREATOR));
            main.post(() -> each.onTeamBrickletsAddedNative(added));
        }
    }

    @Resetter
    public static void reset() {
        teams.clear();
        callback = null;
        callbacks.clear();
    }
}
