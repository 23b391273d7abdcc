package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.TeamBricklet;
import com.daltadex.scf.commonhead.viewmodels.ITeamsViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's team list behind ITeamsViewModel: it holds the teams that a test
 * says the user is in, and hands each caller a list of its own of them; it keeps the callback the app
 * registers (the core reports added, changed and removed teams through it). Its other natives answer
 * the stand-in's defaults.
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

    @Implementation
    protected void registerNative(ITeamsViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        teams.clear();
        callback = null;
    }
}
