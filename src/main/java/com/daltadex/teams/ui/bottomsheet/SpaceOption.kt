package com.daltadex.teams.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.ActivityPermissionHandler
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.groups.SpaceGroupsViewModel
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.util.UUID

/**
 * Abstract base of the bottom sheet shown for a space.
 *
 * In case the bottom sheet is not for a space
 * (for example it is a header), the concrete class must override
 * isGroupHeader to true.
 *
 */

abstract class SpaceOption : TeamsBottomSheetWithList() {
    
    /**
     * Callers must use these keys when building the argument bundle.
     */
    companion object {
        const val CONTACT_ID = "CONTACT_ID"
        const val ENTITY = "RENDERED_ENTITY"
    }

    /**
     * Indication if the bottom sheet is for a group header rather than a space.
     */
    protected open val isGroupHeader = false

    /** Inject SCF settings view model. */
    protected val scfSettingsViewModel by inject<ISettingsViewModel>()

    /** Inject mobile settings view model. */
    protected val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

    /**
     * Inject Space groups view model.
     */
    protected val spaceGroupsViewModel by activityViewModel<SpaceGroupsViewModel>()

    /**
     * The qualifier is evaluated when the delegate is created, which reads
     * mobileSettingsViewModel, so that property must stay declared above this one.
     */
    protected val brickletsViewModel: BrickletsViewModel by activityViewModel<BrickletsViewModel>(
        qualifier = if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled()) named("lazyLoading") else named(
            "default"
        )
    )

    /**
     * This object keeps the info of the conversation.
     */
    protected val conversationInfoVM: ConversationInfoViewModel by activityViewModel()

    /** Inject settings view model. */
    protected val settingsViewModel: SettingsViewModel by inject()

    /** injected CallActionsViewModel in SpaceOption*/
    protected val callActionsViewModel: CallActionsViewModel by viewModel()

    /**
     * Provides permissions based utilities
     */
    protected val permissionsHelperV2: PermissionsHelperV2 by inject()

    /**
     * Generic helper that enables dynamic permission requests.
     */
    protected var permissionHandler: ActivityPermissionHandler? = null

    /**
     * Called when the fragment attaches with the context and initializes the permission handler.
     *
     * @param context Context to which activity this fragment is attached to.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the activity does not implement ActivityPermissionHandler, so
        // callers must handle null.
        if (context is ActivityPermissionHandler) {
            permissionHandler = context
        }
    }

    /**
     * Called when the fragment is detached from the activity and releases the context reference.
     */
    override fun onDetach() {
        super.onDetach()
        // Clearing the reference keeps a detached fragment from holding its activity.
        permissionHandler = null
    }

    /**
     * Sets the conversation from the entity and creates the view once its conversation info
     * is available; a group header creates the view directly.
     *
     * @param savedInstanceState saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Android 13 and later use the typed getParcelable; older versions cast the untyped
        // result. A missing or mistyped entry falls back to a default RenderedEntity.
        val entity = (if (hasAndroid13())
            requireArguments().getParcelable(
                ENTITY,
                    RenderedEntity::class.java
            ) else requireArguments().getParcelable<Parcelable>(ENTITY) as? RenderedEntity)?:RenderedEntity()
        // For a space with an invalid id, super.onViewCreated is never called, so the sheet gets
        // no list content and only a warning is logged.
        if (!isGroupHeader && entity.id.isInvalidUuid()) {
            // If there's no group header, there should be a valid space id in order to
            // take actions
            TeamsLogger.warn("SpaceOption", "Invalid spaceId for creating SpaceOption")
        } else if (isGroupHeader) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            // The id is set before observing, so the observed info belongs to this entity.
            conversationInfoVM.setConversationId(entity)
            // The list is built only after the first conversation info arrives; observeOnce keeps
            // a later update from calling super.onViewCreated a second time.
            conversationInfoVM.conversationInfo.observeOnce(this, Observer<ConversationInfo> {
                super.onViewCreated(view, savedInstanceState)
            })
        }
    }

    // region protected getters

    /**
     * Get the contact id from the bundle arguments.
     *
     * @return contactId, or NULL_UUID if missing
     */
    protected val contactId: UUID
        get() {
            // This is read from the arguments on each access. requireArguments throws when the
            // fragment has none, and a missing or non-UUID value yields NULL_UUID.
            val args = requireArguments()
            return (if (hasAndroid13())
                args.getSerializable(CONTACT_ID, UUID::class.java)
            else args.getSerializable(CONTACT_ID) as? UUID)?:NULL_UUID
        }

    protected val entity: RenderedEntity get() {
        val args = requireArguments()
        return (if (hasAndroid13())
            args.getParcelable(
                ENTITY,
                RenderedEntity::class.java
            ) else args.getParcelable<Parcelable>(ENTITY) as? RenderedEntity)?:RenderedEntity()
    }

    // endregion
}
