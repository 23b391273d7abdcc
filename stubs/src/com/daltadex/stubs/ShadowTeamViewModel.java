package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletFilterType;
import com.daltadex.scf.commonhead.models.TeamDetails;
import com.daltadex.scf.commonhead.models.TeamMember;
import com.daltadex.scf.commonhead.models.TeamSpace;
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's team behind ITeamViewModel: it holds the team spaces that a test
 * says the core has, and answers the team the app initializes it with by those of its spaces (the
 * spaces whose teamId is that team's), by the details a test gives for the team (its title, summary...;
 * the model's defaults when none) and by the members a test gives for it (those naming its teamId); it
 * keeps the callback the app registers (the core reports the team's changes through it); it answers a
 * space the user has not joined by the details a test gives for that space. A space the user joins
 * (recorded, "team.joinTeamSpace" with the space's id) is joined: its team space is, and is reported
 * changed on the callback of each view model that has its team; it has no unjoined details any more; the
 * space information's stand-in knows it (ShadowConversationInfoViewModel.joined, under its team space's
 * title); it leads the space list (ShadowBrickletsViewModel.added, under its title); and after the call
 * returns the conversation is reported started on the callback of the view model that joined it. It
 * answers the team's archived spaces by those of its spaces that are archived, and records a member made
 * moderator ("team.assignModerator" with the member's id). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ITeamViewModel", isInAndroidSdk = false)
public class ShadowTeamViewModel {
    /** The spaces of the user's teams, each naming its team. */
    public static final List<TeamSpace> spaces = new ArrayList<>();
    public static ITeamViewModelCallback callback;
    /** The details of spaces the user has not joined, by space. */
    public static final Map<UUID, UnjoinedTeamSpaceDetails> unjoinedSpaces = new HashMap<>();
    /** The details of the user's teams, by team. */
    public static final Map<UUID, TeamDetails> details = new HashMap<>();
    /** The members of the user's teams, each naming its team. */
    public static final List<TeamMember> members = new ArrayList<>();
    private UUID teamId;
    private ITeamViewModelCallback registered;
    /** The view models the app has registered. */
    private static final List<ShadowTeamViewModel> live = new ArrayList<>();

    @Implementation
    protected void initializeNative(UUID teamId) {
        this.teamId = teamId;
    }

    @Implementation
    protected List<TeamSpace> getTeamSpaceListNative() {
        List<TeamSpace> teamSpaces = new ArrayList<>();
        for (TeamSpace space : spaces) {
            if (space.teamId.equals(teamId)) teamSpaces.add(space);
        }
        return teamSpaces;
    }

    @Implementation
    protected List<TeamSpace> getTeamArchivedSpaceListNative() {
        List<TeamSpace> archived = new ArrayList<>();
        for (TeamSpace space : getTeamSpaceListNative()) {
            if (space.isArchived) archived.add(space);
        }
        return archived;
    }

    @Implementation
    protected void assignModeratorNative(UUID contactId) {
        NativeCalls.record("team.assignModerator", contactId);
    }

    @Implementation
    protected TeamDetails getTeamDetailsNative() {
        TeamDetails team = teamId == null ? null : details.get(teamId);
        return team != null ? team : new TeamDetails(true);
    }

    @Implementation
    protected List<TeamMember> getTeamMembersNative() {
        List<TeamMember> teamMembers = new ArrayList<>();
        for (TeamMember member : members) {
            if (member.teamId.equals(teamId)) teamMembers.add(member);
        }
        return teamMembers;
    }

    @Implementation
    protected UnjoinedTeamSpaceDetails getUnjoinedSpaceDetailsNative(UUID conversationId) {
        UnjoinedTeamSpaceDetails details = unjoinedSpaces.get(conversationId);
        return details != null ? details : new UnjoinedTeamSpaceDetails(true);
    }

    @Implementation
    protected void registerNative(ITeamViewModelCallback registered) {
        callback = registered;
        this.registered = registered;
        live.add(this);
    }

    @Implementation
    protected void unregisterNative() {
        live.remove(this);
    }

    @Implementation
    protected void joinTeamSpaceNative(UUID conversationId) {
        NativeCalls.record("team.joinTeamSpace", conversationId);
        String title = "";
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < spaces.size(); i++) {
            if (!spaces.get(i).conversationId.equals(conversationId)) continue;
            TeamSpace joined = NativeCalls.copy(spaces.get(i), TeamSpace.CREATOR);
            joined.isJoined = true;
            spaces.set(i, joined);
            title = joined.title;
            Bricklet listed = new Bricklet(true);
            listed.brickletId = conversationId;
            listed.conversationId = conversationId;
            listed.headerText = title;
            listed.filterMembership = new ArrayList<>(List.of(BrickletFilterType.All, BrickletFilterType.AllSpaces));
            ShadowBrickletsViewModel.added(listed);
            for (ShadowTeamViewModel team : new ArrayList<>(live)) {
                if (joined.teamId.equals(team.teamId)) main.post(() -> team.registered.onTeamSpacesChangedNative(List.of(joined)));
            }
        }
        unjoinedSpaces.remove(conversationId);
        ShadowConversationInfoViewModel.joined(conversationId, title);
        ITeamViewModelCallback to = registered;
        if (to != null) main.post(() -> to.onConversationStartedNative(conversationId));
    }

    @Resetter
    public static void reset() {
        spaces.clear();
        unjoinedSpaces.clear();
        details.clear();
        members.clear();
        callback = null;
        live.clear();
    }
}
