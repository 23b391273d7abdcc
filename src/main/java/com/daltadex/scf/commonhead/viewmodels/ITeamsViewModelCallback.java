package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.TeamBricklet;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ITeamsViewModelCallback {

    default void onTeamBrickletsAddedNative(List<TeamBricklet> added) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamBrickletsAdded", new String[] { "added" }, new Object[] { added });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamBrickletsAdded(added);
        } finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamBrickletsAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamBrickletsAdded(List<TeamBricklet> added) {}

    default void onTeamBrickletsChangedNative(List<TeamBricklet> changed) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamBrickletsChanged", new String[] { "changed" }, new Object[] { changed });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamBrickletsChanged(changed);
        } finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamBrickletsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamBrickletsChanged(List<TeamBricklet> changed) {}

    default void onTeamBrickletsRemovedNative(List<UUID> removed) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamBrickletsRemoved", new String[] { "removed" }, new Object[] { removed });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTeamBrickletsRemoved(removed);
        } finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamBrickletsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTeamBrickletsRemoved(List<UUID> removed) {}

}
