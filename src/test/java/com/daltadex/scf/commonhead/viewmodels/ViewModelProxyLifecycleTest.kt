package com.daltadex.scf.commonhead.viewmodels

import android.app.Application
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.UcfViewModels
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rule every view model rests on: a proxy from its Koin definition is live until the core signs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelProxyLifecycleTest {
    @Test
    fun definitionGivesLiveProxyAndSignOutTearsItDown() {
        val koin = koinApplication {
            modules(module {
                single { CoreFramework.getInstance() }
                factory(definition = CallBackViewModelDefinition)
            })
        }.koin
        val proxy = koin.get<ICallBackViewModel>()

        proxy.refreshCallBackInfo() // guarded call passes while the native handle is live

        UcfViewModels.ucfSignOut()
        assertThrows(IllegalStateException::class.java) { proxy.refreshCallBackInfo() }
    }
}
