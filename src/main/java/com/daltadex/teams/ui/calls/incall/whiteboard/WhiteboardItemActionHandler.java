/*
 * Routes a whiteboard item's menu action to the matching view-model call. Preview starts a preview
 * on the picker view model and passes a callback that navigates to the preview route. OpenForall
 * passes the item to the picker's openNotPreviewedForAll. Reload refetches the item's snapshot
 * through the source view model.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.navigation.NavHostController;

import com.daltadex.teams.logging.TeamsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

final class WhiteboardItemActionHandler
        implements Function2<WhiteboardSourceViewModel.WhiteboardItemEx, WhiteboardMoreMenuItemType, Unit> {
    private final MeetingWhiteboardsFragment fragment;
    private final NavHostController navController;

    WhiteboardItemActionHandler(MeetingWhiteboardsFragment fragment, NavHostController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public Unit invoke(@NotNull WhiteboardSourceViewModel.WhiteboardItemEx whiteboardItemEx, @NotNull WhiteboardMoreMenuItemType action) {
        // Every item and action pair is logged before dispatch, including actions that no branch
        // handles.
        TeamsLogger.INSTANCE.debug("WhiteBoard", "item:" + whiteboardItemEx + ", action:" + action);
        if (action == WhiteboardMoreMenuItemType.Preview) {
            WhiteboardPickerViewModel whiteboardPickerViewModel = this.fragment.getWhiteboardPickerViewModel();
            WhiteboardPreviewNavigation whiteboardPreviewNavigation = new WhiteboardPreviewNavigation(this.navController);
            whiteboardPickerViewModel.startPreview(whiteboardItemEx, whiteboardPreviewNavigation);
        } else if (action == WhiteboardMoreMenuItemType.OpenForall) {
            WhiteboardPickerViewModel whiteboardPickerViewModel = this.fragment.getWhiteboardPickerViewModel();
            whiteboardPickerViewModel.openNotPreviewedForAll(whiteboardItemEx);
        } else if (action == WhiteboardMoreMenuItemType.Reload) {
            this.fragment.getWhiteboardSourceViewModel().fetchWhiteboardSnapshot(whiteboardItemEx);
        }
        // Any other action value matches no branch, so it is only logged.
        return Unit.INSTANCE;
    }
}
