package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A compose screen listing the apps that can be added: subclasses give the header, the body and
 * what opening an app does.
 */
abstract class BaseAppPicker : BaseFragment() {

    protected val appPickerVM: AppPickerViewModel by viewModel()

    protected lateinit var sourceId: UUID

    protected var isDialog = false

    @Composable
    abstract fun getHeader()

    @Composable
    abstract fun getContentBody()

    abstract fun openApp(app: AppPickerInfo)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The cast throws if the argument is missing, so subclasses must be built through newInstance.
            sourceId = (if (hasAndroid13()) {
                requireArguments().getSerializable(SOURCE_ID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(SOURCE_ID) as? UUID
            }) as UUID
            isDialog = requireArguments().getBoolean(SHOW_FRAGMENT_AS_DIALOG)

            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                if (isDialog) {
                    setBackgroundResource(R.color.app_nav_ldt)
                }
                WebexTeamsTheme(toolkitThemeType) {
                    Column {
                        getHeader()
                        getContentBody()
                    }
                }
            }
            fetchAppPickerData(false)
        }

    protected fun fetchAppPickerData(forceRefresh: Boolean) {
        appPickerVM.getAppPickerInfo(forceRefresh)
    }

    @Composable
    protected fun getAppPickerList(appList: List<AppPickerInfo>) {
        AppPickerElements.AppPickerList(
            appList = appList,
            listItemView = { appInfo ->
                AppPickerElements.AppPickerListItem(
                    appInfo = appInfo,
                    fetchAppImage = { MutableLiveData(appPickerVM.getAppLiveImage(it)) },
                    onClick = { openApp(appInfo) }
                )
            }
        )
    }

    @Composable
    protected fun showProgress() {
        AppPickerElements.CircularProgressBar()
    }

    companion object {
        const val SOURCE_ID = "sourceId"
    }
}
