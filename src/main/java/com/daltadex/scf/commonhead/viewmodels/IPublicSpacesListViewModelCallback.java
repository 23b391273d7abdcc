package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SpaceContactCardModel;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPublicSpacesListViewModelCallback {

    default void onGetPublicSpacesNative(List<SpaceContactCardModel> publicSpaceContactCards, String searchQuery, boolean searchQueryChanged) {
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "onGetPublicSpaces", new String[] { "publicSpaceContactCards", "searchQuery", "searchQueryChanged" }, new Object[] { publicSpaceContactCards, searchQuery, searchQueryChanged });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGetPublicSpaces(publicSpaceContactCards, searchQuery, searchQueryChanged);
        } finally {
            LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "onGetPublicSpaces", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGetPublicSpaces(List<SpaceContactCardModel> publicSpaceContactCards, String searchQuery, boolean searchQueryChanged) {}

    default void onJoinSpaceCompletedNative(SpaceContactCardModel model, boolean success) {
        LogHelper.logFunctionCall("IPublicSpacesListViewModel", "onJoinSpaceCompleted", new String[] { "model", "success" }, new Object[] { model, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onJoinSpaceCompleted(model, success);
        } finally {
            LogHelper.logFunctionReturn("IPublicSpacesListViewModel", "onJoinSpaceCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onJoinSpaceCompleted(SpaceContactCardModel model, boolean success) {}

}
