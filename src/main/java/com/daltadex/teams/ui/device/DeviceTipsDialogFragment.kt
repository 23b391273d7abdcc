/*
 * Shows a device tips dialog and sizes its window in onStart: full width and content height in
 * portrait, or a fixed dimension width and full height in landscape. onCreateView inflates the
 * layout through data binding. onViewCreated pins the window to the top, lets an outside touch
 * cancel the dialog and makes the back button dismiss it.
 */
package com.daltadex.teams.ui.device

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.daltadex.teams.R
import com.daltadex.teams.databinding.DeviceTipsDialogFragmentLayoutBinding
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.util.UIUtils

class DeviceTipsDialogFragment : TeamsDialogFragment() {

    private lateinit var binding: DeviceTipsDialogFragmentLayoutBinding

    /**
     * The window is sized here because the dialog window exists by this point. It is redone on
     * every start, so the portrait or landscape choice follows the current orientation.
     */
    public override fun onStart() {
        super.onStart()
        val context = requireContext()
        var width = WindowManager.LayoutParams.MATCH_PARENT
        val height: Int
        if (UIUtils.isPortraitMode(context)) {
            height = WindowManager.LayoutParams.WRAP_CONTENT
        } else {
            width = resources.getDimension(R.dimen.device_landscape_window_width).toInt()
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        dialog?.window?.apply {
            setLayout(width, height)
            // A transparent window background lets only the inflated layout's own background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.device_dialog_popup_anim_style)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceTipsDialogFragmentLayoutBinding.inflate(inflater)
        // Tying the binding to the view lifecycle keeps bound data from updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog!!.window?.setGravity(Gravity.TOP)
        dialog!!.setCanceledOnTouchOutside(true)
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { dismiss() }
    }

    companion object {

        const val TAG = "DeviceTipsDialogFragment"

        fun newInstance() = DeviceTipsDialogFragment()
    }
}
