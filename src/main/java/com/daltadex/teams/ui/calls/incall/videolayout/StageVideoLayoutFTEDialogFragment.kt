/*
 * Shows a dialog of paged first-time tips about stage layouts. createInstance packs the
 * StageFTEItem list into the fragment arguments, and onCreateView reads them back, using the typed
 * getter on Android 13 and later. The list then feeds an inner pager adapter, and a tab layout
 * attached to the pager acts as the page indicator. Each page picks an animation by tip type and
 * renders its title and description as HTML. The OK button and touches outside the dialog both
 * dismiss it.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.StageFTEItem
import com.daltadex.scf.commonhead.models.StageFTEType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentStageVideoLayoutFteDialogBinding
import com.daltadex.teams.util.getDp

class StageVideoLayoutFTEDialogFragment : DialogFragment() {
  companion object {
    const val FTE_LIST = "fteList"

    fun createInstance(items: List<StageFTEItem>) : StageVideoLayoutFTEDialogFragment{
      return StageVideoLayoutFTEDialogFragment().apply {
        val bundle = Bundle()
        // The items travel through the arguments as a parcelable ArrayList, so they are available
        // again when the fragment is re-created.
        bundle.putParcelableArrayList(FTE_LIST, items.map{it}.toCollection(ArrayList()))
        arguments = bundle
      }
    }
  }

  private lateinit var binding: FragmentStageVideoLayoutFteDialogBinding
  private lateinit var imagePagerAdapter: FtePagerAdapter
  /**
   * Filled in onCreateView before the pager adapter is attached; the adapter reads it directly, so
   * it must be set before any binding.
   */
  private lateinit var items: List<StageFTEItem>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    //get FTE items from arguments
    items = (if(hasAndroid13())
      arguments?.getParcelableArrayList(FTE_LIST, StageFTEItem::class.java)
    else arguments?.getParcelableArrayList<StageFTEItem>(FTE_LIST))?: ArrayList()

    dialog?.window?.run {
      setBackgroundDrawableResource(R.drawable.call_stage_layout_fte_dialog_background)
    }
    dialog?.setCanceledOnTouchOutside(true)
    binding = FragmentStageVideoLayoutFteDialogBinding.inflate(inflater)
    imagePagerAdapter = FtePagerAdapter()
    binding.pager.adapter = imagePagerAdapter

    binding.viewPagerIndicator.setTabRippleColor(null)
    // A single page needs no indicator.
    binding.viewPagerIndicator.visibility = if(items.size <= 1) View.GONE else View.VISIBLE

    // Tabs get no text or icons, so the indicator shows only the current position.
    val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
    TabLayoutMediator(
      binding.viewPagerIndicator,
      binding.pager,
      tabConfigurationStrategy
    ).attach()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val okButton = view.findViewById<View>(R.id.fte_ok_button)!!
    okButton.setOnClickListener {
      dismiss()
    }
  }

  override fun onStart() {
    super.onStart()
    if (showsDialog) {
      // Applied only when the fragment is shown as a dialog; the width is fixed at 400 dp and the
      // height follows the content.
      dialog?.window?.run { setLayout(getDp(400), ViewGroup.LayoutParams.WRAP_CONTENT) }
    }
  }


  inner class FtePagerAdapter : RecyclerView.Adapter<FtePagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.stage_layout_fte,parent,false)
      return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      val animationView = view.findViewById<LottieAnimationView>(R.id.stage_fte_animation)!!
      val title = view.findViewById<TextView>(R.id.stage_fte_title)!!
      val text = view.findViewById<TextView>(R.id.stage_fte_text)!!
    }

    override fun getItemCount(): Int {
      return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Other types set no animation here.
      when(items[position].fteType) {
        StageFTEType.LocalStage -> holder.animationView.setAnimation(R.raw.ic_stage_fte)
        StageFTEType.HostSyncStage -> holder.animationView.setAnimation(R.raw.ic_sync_fte)
        StageFTEType.StageReorder -> holder.animationView.setAnimation(R.raw.ic_reorder_fte)
        else -> { }
      }
      // The title and description may carry HTML markup, which is rendered with compact spacing
      // between blocks.
      holder.title.text = Html.fromHtml(items[position].fteTitle, Html.FROM_HTML_MODE_COMPACT)
      holder.text.text = Html.fromHtml(items[position].fteDescription, Html.FROM_HTML_MODE_COMPACT)

      holder.setIsRecyclable(true)
    }

  }



}
