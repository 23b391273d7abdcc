package com.daltadex.teams.ui.embeddedapps

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import java.util.UUID

/**
 * Routes between the screens of the app picker journey inside the host's child fragment manager and
 * keeps the state those screens share (dismissal, telemetry flags, live images of in-development apps).
 */
class AppPickerRouterViewModel : ViewModel() {

    /** The screen routed to last; null until the first route. */
    var currentInstance: Fragment? = null
        private set

    val appPickerDismissed = MutableLiveData<Boolean>()

    var submitTelemetryOnDestroy: Boolean = true

    var didSubmitApdexTelemetry: Boolean = false

    private val inDevAppLiveImages = mutableMapOf<String, MutableLiveData<Image?>>()

    fun routeToAppPicker(fragManager: FragmentManager, sourceId: UUID, extensionPoint: AppExtensionPoint, showAsDialog: Boolean) {
        show(fragManager, AppPickerInSpaceFragment.newInstance(showAsDialog, extensionPoint, sourceId), AppPickerInSpaceFragment.TAG, showAsDialog)
    }

    fun routeToApp(fragManager: FragmentManager, app: AppExtension, conversationId: UUID, showAsDialog: Boolean) {
        show(fragManager, AppInstanceFragment.newInstance(showAsDialog, app, conversationId), AppInstanceFragment.TAG, showAsDialog)
    }

    fun routeToAddWebsiteApp(fragManager: FragmentManager, app: AppExtension, conversationId: UUID, showAsDialog: Boolean) {
        show(fragManager, EafAddWebsiteFragment.newInstance(showAsDialog, conversationId), EafAddWebsiteFragment.TAG, showAsDialog)
    }

    fun storeInDevAppLiveImage(appId: String, image: Image) {
        inDevAppLiveImages.getOrPut(appId) { MutableLiveData() }.value = image
    }

    fun getInDevAppLiveImage(appId: String): LiveData<Image?> = inDevAppLiveImages.getOrPut(appId) { MutableLiveData() }

    private fun show(fragManager: FragmentManager, fragment: DialogFragment, tag: String, showAsDialog: Boolean) {
        // The previous screen is closed first, so only one picker screen is shown at a time.
        (currentInstance as? DialogFragment)?.takeIf { it.isAdded && it.showsDialog }?.dismissAllowingStateLoss()
        currentInstance = fragment
        if (showAsDialog) {
            fragment.show(fragManager, tag)
        } else {
            fragManager.beginTransaction().replace(R.id.app_picker_container, fragment, tag).commit()
        }
    }
}
