/*
 * Shows a dialog that pages through illustrated steps for sharing a 3D object, with a tab
 * indicator under the pager. onCreateView styles the dialog window and inflates the binding. It
 * then puts a RecyclerView adapter over the fixed items list onto the pager and links the
 * indicator tabs to the pages. onViewCreated wires the OK button to dismiss the dialog. The inner
 * adapter reads items and getString from the enclosing fragment, so binding only works while the
 * fragment is attached.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentShare3dFileFteDialogBinding

class Share3DFileFTEDialogFragment : DialogFragment() {

    companion object {
        /**
         * Takes no arguments, so every instance shows the same pages; all page content comes from
         * items.
         */
        fun createInstance(): Share3DFileFTEDialogFragment {
            return Share3DFileFTEDialogFragment()
        }
    }

    /**
     * One pager page: an image plus title and message string resources. All current pages share
     * the same title.
     */
    data class IllustrationItem(
        @DrawableRes val imageId: Int,
        @StringRes val titleId: Int,
        @StringRes val messageId: Int
    )

    private lateinit var binding: FragmentShare3dFileFteDialogBinding

    /**
     * List order is page order, and getItemCount returns its size, so adding an entry adds both a
     * page and an indicator tab.
     */
    private val items = arrayListOf(
        IllustrationItem(
            R.drawable.share_3d_object_detect_surface,
            R.string.share_3d_object,
            R.string.share_3d_object_illustration_detect_surface
        ),
        IllustrationItem(
            R.drawable.share_3d_object_move_target,
            R.string.share_3d_object,
            R.string.share_3d_object_illustration_move_target
        ),
        IllustrationItem(
            R.drawable.share_3d_object_rescale_rotate_target,
            R.string.share_3d_object,
            R.string.share_3d_object_illustration_rescale_rotate_target
        )
    )

    private lateinit var imagePagerAdapter: FtePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe calls skip the window styling and outside-touch cancel when no dialog exists.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.share_3d_file_fte_dialog_background)
        dialog?.setCanceledOnTouchOutside(true)
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = FragmentShare3dFileFteDialogBinding.inflate(inflater, container, false)
        imagePagerAdapter = FtePagerAdapter()
        binding.pager.adapter = imagePagerAdapter
        binding.viewPagerIndicator.setTabRippleColor(null)
        binding.viewPagerIndicator.visibility = View.VISIBLE
        // The empty configure callback leaves tabs without text or icons, so the indicator shows
        // one plain tab per page. attach needs the pager to have an adapter already, which is why
        // the adapter is set above first.
        TabLayoutMediator(binding.viewPagerIndicator, binding.pager) { _, _ ->
            // Do nothing.
        }.also {
            it.attach()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no fte_ok_button view.
        view.findViewById<View>(R.id.fte_ok_button)!!.setOnClickListener {
            dismiss()
        }
    }

    inner class FtePagerAdapter : RecyclerView.Adapter<FtePagerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.share_3d_fte_item,
                parent, false
            )
            return ViewHolder(v)
        }

        /**
         * Three pages with the current items list.
         */
        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.imageView.setImageResource(items[position].imageId)
            // getString resolves through the fragment's resources, which needs the fragment to be
            // attached.
            holder.title.text = getString(items[position].titleId)
            holder.text.text = getString(items[position].messageId)
            holder.setIsRecyclable(true)
        }

        /**
         * Each holder looks up its three views once and reuses them on every rebind; !! fails at
         * creation if share_3d_fte_item lacks any of the ids.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById<ImageView>(R.id.illustration)!!
            val title: TextView = view.findViewById<TextView>(R.id.title)!!
            val text: TextView = view.findViewById<TextView>(R.id.message)!!
        }
    }
}
