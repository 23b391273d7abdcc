/*
 * Builds a PhotoGalleryViewModel for Koin by taking seven collaborators from the scope: Context,
 * ContentResolver, the permissions helper, conversation info, CoreFramework, file clean-up and
 * deferred actions.
 */
package com.daltadex.teams.di

import android.content.ContentResolver
import android.content.Context
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.ui.datacleanup.FileCleanUp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoGalleryViewModelDefinition : (Scope, ParametersHolder) -> PhotoGalleryViewModel {
    /**
     * Arguments are positional, so any change to the constructor's parameter order must be matched
     * here; caller parameters are ignored.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PhotoGalleryViewModel = PhotoGalleryViewModel(scope.get<Context>(), scope.get<ContentResolver>(), scope.get<PermissionsHelperV2>(), scope.get<IConversationInfoViewModel>(), scope.get<CoreFramework>(), scope.get<FileCleanUp>(), scope.get<DeferredActions>())
}
