package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.TeamBricklet;
import java.util.List;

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

}
