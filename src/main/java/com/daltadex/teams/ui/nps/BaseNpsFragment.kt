/*
 * Base for NPS screens: it inflates a subclass-chosen data-binding layout, passes it to the
 * inherited toolbar injection, restyles that toolbar and returns the inherited wrapped view. Once
 * the view exists, back presses are routed to onNavigationUp before the subclass subscribes its
 * UI.
 */
package com.daltadex.teams.ui.nps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.util.getColorFromAttr

abstract class BaseNpsFragment<T : ViewDataBinding> : BaseBackFragment() {

    /**
     * Activity-scoped, so NPS fragments in one activity share this instance.
     */
    protected val npsDialogViewModel: NPSDialogViewModel by activityViewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    abstract fun getLayoutRes(): Int

    abstract fun onSubscribeUi()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), container, false)
        // Lets LiveData-backed bindings update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        val layout = binding.root
        injectToolbar(inflater, layout)
        getToolbarBinding().toolbar.apply {
            updateToolbar(this)
        }
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerOnBackPressedDispatcher()
        onSubscribeUi()
    }

    private fun registerOnBackPressedDispatcher() {
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavigationUp()
            }
        })
    }

    private fun updateToolbar(toolbar: Toolbar) {
        toolbar.title = null
        toolbar.navigationIcon?.setTint(getColorFromAttr(R.attr.npsToolbarIconColor))
    }
}
