/*
 * Chooses what the Android Auto main screen shows based on sign-in state. Onboarding state changes
 * are turned into an app state kept in autoAppData. Each app state change calls invalidate, so the
 * car host asks onGetTemplate for a new template. That method returns a tab template when the app
 * state is signed in, ready or unknown. When sign-in is needed, it returns a message telling the
 * user to sign in on the phone.
 */
package com.daltadex.teams.auto

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.TabTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.OnboardingState
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.onboarding.OnboardingCallback
import org.koin.core.context.GlobalContext

class MainTabsScreen(private val context: CarContext) : MainTabsBaseScreen(context) {

    /**
     * The callback is looked up in Koin's global container on first use, which happens when
     * onCreate runs.
     */
    private val onboardingCallback by lazy {
        GlobalContext.get().get<OnboardingCallback>()
    }

    init {
        // Registering the screen on its own lifecycle is what causes the onCreate override below
        // to be called.
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A cached user signing in silently counts as signed in; anything else needs sign-in on the phone
        onboardingCallback.onboardingModelLiveDataObserver.observe(this, Observer {
            when (it?.state) {
                OnboardingState.PendingStartup_CachedUser_SignIn_noUI,
                OnboardingState.Complete -> {
                    autoAppData.updateAppState(AppState.SIGN_IN_COMPLETED)
                }
                else -> {
                    autoAppData.updateAppState(AppState.NEED_SIGN_IN)
                }
            }
        })
        // Every app state update triggers invalidate, so the host rebuilds the screen through
        // onGetTemplate.
        autoAppData.appStateLiveData.observe(this, Observer {
            TeamsLogger.debug("AndroidAuto", "App state : $it ")
            invalidate()
        })
    }

    /**
     * UNKNOWN is grouped with the signed-in states, so an unknown state shows tabs rather than the
     * sign-in message.
     */
    override fun onGetTemplate(): Template = when(autoAppData.appState) {
        AppState.SIGN_IN_COMPLETED,
        AppState.UNKNOWN,
        AppState.READY -> {
            buildTabs()
        }
        AppState.NEED_SIGN_IN -> {
            MessageTemplate.Builder(context.getString(R.string.sign_in_or_sign_up_on_phone))
                    .setLoading(false)
                    .setTitle(context.getString(R.string.app_name))
                    .build()
        }
    }

    private fun buildTabs(): Template {
        // Tab selections are passed to updateActiveTab, which keeps the selected content id used
        // for the active tab below.
        val tabsBuilder = TabTemplate.Builder(object : TabTemplate.TabCallback {
            override fun onTabSelected(tabContentId: String) = updateActiveTab(tabContentId)
        })
            .setHeaderAction(Action.APP_ICON)
        getTabs().values.forEach {
            tabsBuilder.addTab(it)
        }
        tabsBuilder.setTabContents(getTabContents())
            .setActiveTabContentId(activeTabContentId)
        return tabsBuilder.build()
    }


}
