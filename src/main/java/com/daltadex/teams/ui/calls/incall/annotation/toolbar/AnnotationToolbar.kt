/*
 * Provides a toolbar for drawing annotations: a horizontal strip of tool buttons plus four popup
 * lists for pen colors, widths and types, text colors, clear options and policy options. The
 * layout is inflated in the constructors, but the lists only get adapters once
 * setAnnotationSessionVm receives a non-null view model. setAnnotationClient should come before
 * that call so the strip can read the initial undo and redo state. Taps and menu picks are passed
 * to the registered ToolBarOnClickListener, and tool taps also open or close the popups and the
 * pointer arrow. The public update methods cast the adapters set up there, and some of them first
 * recheck dark mode.
 */
package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cisco.newb.WhiteboardClient
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationClearOption
import com.daltadex.scf.commonhead.models.AnnotationClearOptionButton
import com.daltadex.scf.commonhead.models.AnnotationPen
import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPenType
import com.daltadex.scf.commonhead.models.AnnotationPenTypeInfo
import com.daltadex.scf.commonhead.models.AnnotationPenWidthInfo
import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu
import com.daltadex.scf.commonhead.models.AnnotationPolicyOptionButton
import com.daltadex.scf.commonhead.models.AnnotationText
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet
import com.daltadex.scf.commonhead.models.ShareType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationToolbarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import unnamed.focusOnFirstResult

class AnnotationToolbar : LinearLayout {
    /**
     * Assigned in each constructor before initViews runs, so every later method can use it.
     */
    private lateinit var binding: AnnotationToolbarBinding

    /**
     * Read only in initToolBarSet, where a missing client makes undo and redo start as false.
     */
    private var annotationClient: WhiteboardClient? = null
    /**
     * Used for the current pen type, fresh policy and text menus, and the presenter and share-type
     * check for dark mode; when null those steps are skipped.
     */
    private var annotationVm: AnnotationSessionViewModel? = null
    /**
     * Every forward uses a safe call, so taps before a listener is set are ignored.
     */
    private var toolbarCallback: ToolBarOnClickListener? = null
    /**
     * Last dark-mode state seen; set in initViews and compared in checkDarkModeChanged.
     */
    private var isDarkMode = false

    interface ToolBarOnClickListener {
        fun onToolButtonClicked(buttonType: AnnotationToolButtonType)
        fun onPenTypeButtonClicked(penType: AnnotationPenTypeInfo)
        fun onColorMenuButtonClicked(type: AnnotationToolButtonType, colorInfo: AnnotationPenColorInfo)
        fun onPenWidthButtonClicked(widthType: AnnotationPenWidthInfo)
        fun onClearButtonClicked(button: AnnotationClearOptionButton)
        fun onPolicyButtonClicked(button: AnnotationPolicyOptionButton)
    }

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = AnnotationToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = AnnotationToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = AnnotationToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        initViews(context)
    }

    fun setAnnotationClient(annotationClient: WhiteboardClient) {
        this.annotationClient = annotationClient
    }

    /**
     * A null model is stored but builds no menus, so the adapters stay unset and the update
     * methods below must not be called yet.
     */
    fun setAnnotationSessionVm(annotationVm: AnnotationSessionViewModel?) {
        this.annotationVm = annotationVm
        annotationVm?.run {
            initPenMoreMenu(getPenMoreMenu(), this)
            initTextMoreMenu()
            initClearMoreMenu(getClearMoreMenu())
            initPolicyMoreMenu(getPolicyMoreMenu())
            initToolBarSet(getToolbarSet(), this)
        }
    }

    fun setToolBarOnClickListener(callback: ToolBarOnClickListener) {
        toolbarCallback = callback
    }

    private fun initViews(context: Context) {
        TeamsLogger.info(TAG, context.toString())
        isDarkMode = UIUtils.isInDarkMode(context)
    }

    private fun initTextMoreMenu() {
        binding.textColorList.apply {
            // The flexbox manager lets color swatches wrap into rows, starting at the left and
            // centered vertically.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            adapter = AnnotationTextMoreMenuAdapter()
        }.also {
            (it.adapter as AnnotationTextMoreMenuAdapter).colorCallback = { colorInfo ->
                toolbarCallback?.onColorMenuButtonClicked(AnnotationToolButtonType.Text, colorInfo)
            }
        }
    }

    private fun initPenMoreMenu(penMoreMenu: AnnotationPenMoreMenu, vm: AnnotationSessionViewModel) {
        // Appends to the menu object passed in, DisappearingInk first and then Classic; starting
        // from an empty list, the adapter sees [DisappearingInk, Classic].
        penMoreMenu.typeInfo.add(AnnotationPenTypeInfo().apply {
            this.type = AnnotationPenType.DisappearingInk
            this.displayName = ResUtils.resToString(R.string.annotationi_pen_type_pointer)
        })
        penMoreMenu.typeInfo.add(AnnotationPenTypeInfo().apply {
            this.type = AnnotationPenType.Classic
            this.displayName = ResUtils.resToString(R.string.LS_AnnotationPen)
        })
        TeamsLogger.info(TAG, penMoreMenu.toString())
        binding.colorlist.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }

            // The adapter gets the current pen, which may be null, the presenter flag and the
            // share type, plus three callbacks: color picks tagged as Pen, width picks, and
            // pen-type picks mapped to a tool type.
            adapter = AnnotationColorsAdapter(
                context,
                penMoreMenu,
                vm.penChangedEvent.value,
                vm.isPresenter,
                vm.sharetype,
                { colorlist -> toolbarCallback?.onColorMenuButtonClicked(AnnotationToolButtonType.Pen, colorlist) },
                { width -> toolbarCallback?.onPenWidthButtonClicked(width) },
                { penType ->
                    val type = when (penType.type) {
                        // Any pen type other than the two named falls back to the Pen tool.
                        AnnotationPenType.Classic -> AnnotationToolButtonType.Pen
                        AnnotationPenType.DisappearingInk -> AnnotationToolButtonType.DisappearingInk
                        else -> AnnotationToolButtonType.Pen
                    }
                    toolbarCallback?.onToolButtonClicked(type)
                })
        }
    }

    private fun initToolBarSet(toolbarSet: AnnotationToolbarSet, vm: AnnotationSessionViewModel) {
        binding.toolbarlist.apply {
            val con = context
            layoutManager = LinearLayoutManager(con, LinearLayoutManager.HORIZONTAL, false)
            // Initial undo and redo states are read once here; later changes arrive through
            // setCanUndo and setCanRedo.
            adapter = AnnotationToolBarAdapter(
                con,
                toolbarSet,
                vm.penChangedEvent.value,
                vm.isPresenter,
                vm.sharetype,
                annotationClient?.canUndo() == true,
                annotationClient?.canRedo() == true,
                this@AnnotationToolbar::doToolButtonClick
            )
        }
    }

    /**
     * Clear is never passed to the listener from here; clear actions reach it only through the
     * clear menu. Example: if the current pen is DisappearingInk and Pen is tapped, the listener
     * gets DisappearingInk.
     */
    private fun doToolButtonClick(buttonType: AnnotationToolButtonType, clickedView: View?) {
        var realBtnType = buttonType
        if (buttonType != AnnotationToolButtonType.Clear) {
            if (buttonType == AnnotationToolButtonType.Pen) {
                // if the button of drawing and showing is clicked, so it is needed to sure users want to use DisappearingInk or Classic Pen.
                val penType = annotationVm?.penChangedEvent?.value?.type?.type
                if (penType == AnnotationPenType.DisappearingInk) {
                    realBtnType = AnnotationToolButtonType.DisappearingInk
                }
            }
            toolbarCallback?.onToolButtonClicked(realBtnType)
        }
        // Uses the tapped type, not realBtnType; both pen types map to the same color list, so the
        // result is the same.
        updateMenuPopup(buttonType, clickedView)
    }

    private fun updateMenuPopup(clickedType: AnnotationToolButtonType, view: View?) {
        // Every popup is set from the one tap, so opening one closes the others.
        val isPenMenuClick =
            clickedType == AnnotationToolButtonType.Pen || clickedType == AnnotationToolButtonType.DisappearingInk
        showHideMenuPopup(AnnotationToolButtonType.Pen, isPenMenuClick, view)
        showHideMenuPopup(AnnotationToolButtonType.Text, clickedType == AnnotationToolButtonType.Text, view)
        showHideMenuPopup(AnnotationToolButtonType.Clear, clickedType == AnnotationToolButtonType.Clear, view)
        showHideMenuPopup(AnnotationToolButtonType.Policy, clickedType == AnnotationToolButtonType.Policy, view)
        // Reloads the policy options from the view model on every popup change so the list shows
        // current values.
        updatePolicyMenuData()
    }

    private fun initPolicyMoreMenu(policyMoreMenu: AnnotationPolicyMoreMenu) {
        TeamsLogger.debug(TAG, policyMoreMenu.toString())
        binding.policylist.apply {
            val con = context
            layoutManager = LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false)
            // A pick is forwarded and then closes the popup; with a null view the arrow is only
            // hidden, not moved.
            adapter = AnnotationPolicyMenuAdapter(con, policyMoreMenu) {
                toolbarCallback?.onPolicyButtonClicked(it)
                showHideMenuPopup(AnnotationToolButtonType.Policy, false, null)
            }
        }
    }

    private fun initClearMoreMenu(clearMoreMenu: AnnotationClearMoreMenu) {
        TeamsLogger.debug(TAG, clearMoreMenu.toString())
        // Without any options, offer only clearing the user's own drawing
        if (clearMoreMenu.buttons.size == 0) {
            // Mutates the passed menu object, so the default button stays in it.
            clearMoreMenu.buttons.add(AnnotationClearOptionButton().apply {
                type = AnnotationClearOption.ClearMyDrawing
                text = ResUtils.resToString(R.string.LS_AnnotationClearMy)
            })
        }
        binding.clearlist.apply {
            val con = context
            layoutManager = LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false)
            adapter = AnnotationClearMenuAdapter(con, clearMoreMenu) {
                toolbarCallback?.onClearButtonClicked(it)
                showHideMenuPopup(AnnotationToolButtonType.Clear, false, null)
            }
        }
    }

    fun hideAllPopups() {
        // Unknown maps to no menu, so no popup counts as clicked and all four close.
        updateMenuPopup(AnnotationToolButtonType.Unknown, null)
    }

    /** Shows the arrow while a menu is open and centers it under the clicked button. */
    private fun showArrowView(clickedView: View?) {
        binding.arrowView.apply {
            // Visibility follows whether any popup is open; the caller runs this after each popup
            // change, so the last run shows the final state.
            visibility = if (shouldShowArrowView()) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE && clickedView != null) {
                val arrowLoc = IntArray(2)
                val toolbarLoc = IntArray(2)
                clickedView.getLocationOnScreen(arrowLoc)
                binding.toolbarlist.getLocationOnScreen(toolbarLoc)
                // Example: a button at x=300 with width 100 has center 350; a strip at x=0 with
                // width 1000 has center 500; diff is -150, which becomes the arrow's marginStart.
                val clickedViewCenterX = arrowLoc[0] + (clickedView.width / 2)
                val toolbarCenterX = toolbarLoc[0] + (binding.toolbarlist.width / 2)
                val diff = clickedViewCenterX - toolbarCenterX
                (binding.arrowView.layoutParams as? LinearLayout.LayoutParams)?.let {
                    it.marginStart = diff
                    binding.arrowView.layoutParams = it
                }
            }
        }
    }

    private fun shouldShowArrowView(): Boolean {
        return isMenuPopup(AnnotationToolButtonType.Pen) ||
            isMenuPopup(AnnotationToolButtonType.Text) ||
            isMenuPopup(AnnotationToolButtonType.Clear) ||
            isMenuPopup(AnnotationToolButtonType.Policy)
    }

    /**
     * Types with no menu view give null, which counts as closed.
     */
    private fun isMenuPopup(clickedType: AnnotationToolButtonType) =
        getUpdateMenuView(clickedType)?.visibility == View.VISIBLE

    private fun showHideMenuPopup(
        checkType: AnnotationToolButtonType,
        isCheckTypeClicked: Boolean,
        clickedView: View?
    ) {
        val curMenu = getUpdateMenuView(checkType)
        // Makes each button a toggle: a popup opens only when its type was tapped and it is hidden
        // now. A second tap on Text finds it visible and closes it.
        val isPopup = !isMenuPopup(checkType)
        val shouldShow = isCheckTypeClicked && isPopup
        curMenu?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        showArrowView(clickedView)
        // Focus moves only when the popup has just opened.
        curMenu?.let { updateFocus(shouldShow, it) }
    }

    private fun getUpdateMenuView(checkType: AnnotationToolButtonType) = when (checkType) {
        // Both pen tools share the color list, so either type opens and closes the same popup.
        AnnotationToolButtonType.Pen, AnnotationToolButtonType.DisappearingInk -> binding.colorlist
        AnnotationToolButtonType.Text -> binding.textColorList
        AnnotationToolButtonType.Clear -> binding.clearlist
        AnnotationToolButtonType.Policy -> binding.policylist
        else -> null
    }

    private fun updateFocus(isShow: Boolean, targetView: RecyclerView) {
        // With accessibility on, focus goes to the newly opened list through the imported
        // focusOnFirstResult extension.
        if (isShow && AccessibilityUtil.isAccessibilityEnabled(context)) {
            targetView.focusOnFirstResult()
        }
    }

    private fun updatePolicyMenuData() {
        annotationVm?.getPolicyMoreMenu()?.let {
            (binding.policylist.adapter as AnnotationPolicyMenuAdapter).updateMenus(it)
        }
    }

    private fun checkDarkModeChanged() {
        // Only checked while presenting an Android share
        if (annotationVm?.isPresenter != true || annotationVm?.sharetype != ShareType.Android) {
            return
        }

        // When the mode differs from the stored one, it is saved and the backgrounds are reloaded
        // once.
        UIUtils.isInDarkMode(context).let {
            if (it != isDarkMode) {
                TeamsLogger.info(TAG, "isDarkMode Change to :$it")
                isDarkMode = it
                reloadBackGround()
            }
        }
    }

    private fun reloadBackGround() {
        // Setting the drawables again makes them resolve for the current mode; the policy and
        // clear lists are also refreshed so their rows are bound again.
        binding.toolbarlist.setBackgroundResource(R.drawable.annotation_toolbar_background)
        binding.colorlist.setBackgroundResource(R.drawable.annotation_popup_background)
        binding.policylist.setBackgroundResource(R.drawable.annotation_popup_background)
        binding.clearlist.setBackgroundResource(R.drawable.annotation_popup_background)
        binding.arrowView.setBackgroundResource(R.drawable.ic_annotation_popup_arrow)
        binding.policylist.adapter?.notifyDataSetChanged()
        binding.clearlist.adapter?.notifyDataSetChanged()
    }

    fun setCanRedo(canRedo: Boolean) {
        // setCanRedo, updateToolbarSet and updatePen all recheck dark mode before updating,
        // because these calls keep coming while a session is running.
        checkDarkModeChanged()
        (binding.toolbarlist.adapter as AnnotationToolBarAdapter).setCanRedo(canRedo)
    }

    fun setCanUndo(canUndo: Boolean) {
        (binding.toolbarlist.adapter as AnnotationToolBarAdapter).setCanUndo(canUndo)
    }

    fun updateToolbarSet(toolbars: AnnotationToolbarSet) {
        checkDarkModeChanged()
        (binding.toolbarlist.adapter as AnnotationToolBarAdapter).updateButtons(toolbars)
    }

    /**
     * Updates both the strip and the color popup so the pen shown as selected matches in both
     * places.
     */
    fun updatePen(pen: AnnotationPen) {
        checkDarkModeChanged()
        (binding.toolbarlist.adapter as AnnotationToolBarAdapter).updatePen(pen)
        (binding.colorlist.adapter as AnnotationColorsAdapter).updatePen(pen)
    }

    fun updateText(text: AnnotationText) {
        (binding.toolbarlist.adapter as AnnotationToolBarAdapter).updateText(text)
        // The text color list is reloaded from the view model; without a model only the strip's
        // text state changes.
        annotationVm?.apply {
            (binding.textColorList.adapter as AnnotationTextMoreMenuAdapter).updateData(getTextMoreMenu())
        }
    }

    private fun RecyclerView.focusOnFirstItem() {
        // findViewByPosition returns null when position 0 is not laid out, and then no focus
        // action is sent.
        layoutManager?.findViewByPosition(0)?.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, bundleOf()
        )
    }

    companion object {
        /**
         * Tag shared by all log lines from this view.
         */
        private const val TAG = "Annotation"
    }
}
