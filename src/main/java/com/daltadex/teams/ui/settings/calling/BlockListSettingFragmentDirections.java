/*
 * Supplies the one navigation from the block-list setting screen to the add-number screen as an
 * argument-free ActionOnlyNavDirections built from a fixed action id.
 */
package com.daltadex.teams.ui.settings.calling;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class BlockListSettingFragmentDirections {
    private BlockListSettingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionBlockListSettingFragmentToAddBlockNumberFragment() {
        return new ActionOnlyNavDirections(R.id.action_blockListSettingFragment_to_addBlockNumberFragment);
    }
}
