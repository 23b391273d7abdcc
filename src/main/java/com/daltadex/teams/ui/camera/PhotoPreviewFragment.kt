/*
 * Shows the user's selected photos in a swipeable pager, lets them draw on the current photo with
 * a brush, and writes edited images back to their files. setAdapter copies the gallery selection
 * into listItems. The inner Adapter builds one PhotoEditorView per entry, tagged with its imageId,
 * and onPageSelected stores the page index in PhotoEditorViewModel and points photoEditorView at
 * that page. Tool clicks toggle drawing mode: swiping is disabled, the guidelines animate and UNDO
 * and FINISH join the tool list. Leaving drawing mode saves the composed bitmap on the IO
 * dispatcher.
 */
package com.daltadex.teams.ui.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCameraPreviewBinding
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ACTION
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ACTIONSTEP
import com.daltadex.teams.ui.camera.CameraTelemetry.Companion.ADDITONALMESSAGETYPE
import com.daltadex.teams.ui.camera.ToolsAdapter.Companion.ToolType
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.nativemessages.LinearLayoutManagerWrapper
import com.daltadex.teams.ui.photoeditor.PhotoEditorView
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives tool taps from ToolsAdapter and colour changes from the colour picker.
 */
class PhotoPreviewFragment : BaseFragment(), ToolsInterface.ToolsAdapterItemClicked,
  ColorChanged {
  // Lateinit properties
  private lateinit var binding: FragmentCameraPreviewBinding
  private lateinit var countLabelGuideline: Guideline
  private lateinit var checkBoxGuideLine: Guideline
  private lateinit var layoutManager: LinearLayoutManagerWrapper
  private lateinit var linearLayoutManagerWrapper: LinearLayoutManagerWrapper
  private lateinit var pageAdapter: Adapter
  /**
   * The page being edited. Adapter.instantiateItem and onPageSelected assign it; tools, colour
   * changes and saving read it, so shouldHandleClick checks isInitialized before using it.
   */
  lateinit var photoEditorView: PhotoEditorView
  private lateinit var toolsAdapter: ToolsAdapter
  private lateinit var toolsList: RecyclerView
  private lateinit var viewPager: DisableEnableViewPager

  private val photoGalleryViewModel: PhotoGalleryViewModel by inject()
  private val photoEditorViewModel: PhotoEditorViewModel by viewModel()

  // Regular Properties
  private var viewWidth: Int = -1
  /**
   * Both this and viewWidth stay -1 until getViewDimensions fills them with the screen size, and
   * the guideline fractions divide by them.
   */
  private var viewHeight: Int = -1
  /**
   * Normal mode holds BRUSH and TRASH. updateUxButtons appends UNDO and FINISH on entering drawing
   * mode and drops the last two on leaving, so the two calls have to alternate.
   */
  private val toolsAdapterList = arrayListOf(
    ToolType.BRUSH,
    ToolType.TRASH,
  )
  /**
   * A local copy of the selection; trash removes items here, and the pager count and the label
   * read it.
   */
  private var listItems: ArrayList<PhotoEntry> = arrayListOf()
  /**
   * Saved so that normal mode can animate the guidelines back to these fractions.
   */
  private var countLabelGuideLinePercentage: Float = 0f
  private var checkBoxGuideLinePercentage: Float = 0f
  /**
   * Reset to the creation time in milliseconds each time the view is created, and passed with
   * every telemetry event as the parent session.
   */
  private var currentSessionIdentifier = ""

  /**
   * Enabled from the start, so back always asks for confirmation; confirming clears the gallery
   * selection and pops.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      showDiscardDialog {
        photoGalleryViewModel.clearSelectedEntries()
        findNavController().popBackStack()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    currentSessionIdentifier = System.currentTimeMillis().toString()

    sendTelemetry(ACTION.OPEN, arrayListOf(), ACTIONSTEP.CREATE)

    binding = FragmentCameraPreviewBinding.inflate(inflater, container, false)
    toolsList = binding.toolsList
    countLabelGuideline = binding.countLabelGuideLine
    checkBoxGuideLine = binding.checkBoxGuideLine

    if (photoGalleryViewModel.isOnlyOnePhotoMode()) {
      binding.addMore.visibility = View.GONE
    }

    // Order matters: getViewDimensions needs the guidelines bound above, and setAdapter fills
    // listItems before the label and the pager read it.
    getViewDimensions()
    setAdapter()
    setListeners()
    setUpRecyclerView()
    setSelectedItemLabelText()
    setViewPager()

    // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    return binding.root
  }

  override fun onDestroy() {
    sendTelemetry(ACTION.CLOSE, arrayListOf(), ACTIONSTEP.END)
    super.onDestroy()
  }

  @SuppressLint("SetTextI18n")
  private fun setViewPager() {
    viewPager = binding.imageViewPager
    pageAdapter = Adapter(requireContext())
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      // Records the position shared with the adapter and the save code, finds the page by its
      // imageId tag and carries over the current picker colour.
      override fun onPageSelected(position: Int) {
        photoEditorViewModel.currentlySelectedItemPosition = position
        photoEditorView = viewPager.findViewWithTag(listItems[photoEditorViewModel.currentlySelectedItemPosition].imageId)
        photoEditorView.setBrushColor(binding.colorPicker.currentColor)
        setSelectedItemLabelText()
      }

      override fun onPageScrollStateChanged(state: Int) {
      }

    })
    viewPager.adapter = pageAdapter
  }

  @SuppressLint("SetTextI18n")
  private fun setSelectedItemLabelText() {
    "${photoEditorViewModel.currentlySelectedItemPosition + 1}/${listItems.size}".also { binding.countLabel.text = it }
  }

  private fun setUpRecyclerView() {
    linearLayoutManagerWrapper = LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL, false)
  }

  private fun setListeners() {
    binding.colorPicker.onColorChangedListeners.add(this)

    binding.backButton.setOnClickListener {
      showDiscardDialog {
        photoGalleryViewModel.clearSelectedEntries()
        findNavController().popBackStack()
      }
    }

    // Pops without clearing the selection, so earlier picks stay selected.
    binding.addMore.setOnClickListener {
      findNavController().popBackStack()
    }

    binding.finishPhotoEditing.setOnClickListener {
      handleFinishClicked()
    }
  }

  private fun showDiscardDialog(handlePositiveCompletion: () -> Unit) {
    WebexAlertDialog.Builder(requireContext())
      .setMessage(R.string.discard_selected_images)
      .setNegativeButton(R.string.cancel, null)
      .setPositiveButton(R.string.discard_positive_title) { _, _ -> handlePositiveCompletion() }
      .create().show()
  }

  private fun getViewDimensions() {
    viewWidth = UIUtils.getScreenWidth(requireContext())
    viewHeight = UIUtils.getScreenHeight(requireContext())

    // COUNT_LABEL_START_TOP is already a Float, so this is a fractional division; for example, 198
    // over a height of 2000 puts the guideline at 0.099.
    countLabelGuideLinePercentage = COUNT_LABEL_START_TOP / viewHeight
    countLabelGuideline.setGuidelinePercent(countLabelGuideLinePercentage)

    // Converted to Float before dividing so the result isn't truncated to 0; for example, (2000 -
    // 48 - 168) / 2000 = 0.892.
    checkBoxGuideLinePercentage = (viewHeight - CHECK_BOX_MARGIN_BOTTOM - CHECK_BOX_HEIGHT).toFloat() / viewHeight
    checkBoxGuideLine.setGuidelinePercent(checkBoxGuideLinePercentage)
  }

  private fun setAdapter() {
    listItems = ArrayList(photoGalleryViewModel.selectedEntriesList)

    layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.HORIZONTAL, true)
    toolsAdapter = ToolsAdapter(requireContext(), this)

    binding.toolsList.layoutManager = layoutManager
    binding.toolsList.adapter = toolsAdapter

    // A new copy is submitted each time, so the adapter gets a different list instance from the
    // one updateUxButtons changes.
    toolsAdapter.submitList(ArrayList(toolsAdapterList))
  }

  /**
   * Returns false until any page view has been assigned. BRUSH is allowed only for a non-video
   * item flagged isWebexPhoto; every other tool returns true.
   */
  override fun shouldHandleClick(toolType: ToolType): Boolean {
    if (!this::photoEditorView.isInitialized) return false

    val item = photoEditorView.item
    return when (toolType) {
      ToolType.BRUSH -> {
        return !item.isVideo && item.isWebexPhoto
      }
      else -> true
    }
  }

  /**
   * BRUSH repeats the checks from shouldHandleClick so it can show a toast with the reason; FINISH
   * saves and then leaves.
   */
  override fun onClick(toolType: ToolType) {
    when (toolType) {
      ToolType.BRUSH -> {
        if (photoEditorView.item.isVideo) {
          showToast("Editing Video is not allowed")
        } else if (!photoEditorView.item.isWebexPhoto) {
          showToast("Editing external photos is not allowed")
        } else {
          toolsAdapter.setColorForHolder(binding.colorPicker.currentColor)
          handleBrushSelected()
        }
      }
      ToolType.FINISH -> persistPhotoUpdates(true)
      ToolType.TRASH -> handleTrashClicked()
      ToolType.UNDO -> handleUndo()
      else -> {
        // Don't care
      }
    }
  }

  /**
   * Inside PopUpActivity the whole activity closes; otherwise the back stack pops to
   * cameraFragment and removes it as well.
   */
  internal fun handleFinishClicked() {
    val activity = requireActivity()
    if (activity is PopUpActivity) {
      activity.finish()
    } else {
      findNavController().popBackStack(R.id.cameraFragment, true)
    }
  }

  /**
   * After confirmation, drawing mode is ended first. With one photo left it is deselected and the
   * screen pops; otherwise the current entry is removed from the gallery selection and from
   * listItems, and notifyDataSetChanged makes the pager ask getItemPosition for each page.
   */
  private fun handleTrashClicked() {
    showDiscardDialog {
      if (photoEditorView.currentMode == PhotoEditorView.Companion.MODE.DRAWING) {
        updateUxButtons(true)
        toolsAdapter.endEditMode()
        // Redraws position 0, the BRUSH cell, after endEditMode.
        toolsAdapter.notifyItemChanged(0)
      }

      if (listItems.size == 1) {
        photoGalleryViewModel.removeSelection(listItems[0])
        findNavController().popBackStack()
      } else {
        photoGalleryViewModel.removeSelection(listItems[photoEditorViewModel.currentlySelectedItemPosition])
        listItems.removeAt(photoEditorViewModel.currentlySelectedItemPosition)

        pageAdapter.notifyDataSetChanged()
        setSelectedItemLabelText()
      }
    }
  }

  private fun showToast(text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
  }

  /**
   * The first tap enters drawing mode; the second tap restores normal mode and saves the drawing
   * without leaving the screen.
   */
  private fun handleBrushSelected() {
    if (photoEditorView.currentMode != PhotoEditorView.Companion.MODE.DRAWING) {
      updateUxButtons(false)
      photoEditorView.setBrushMode()

      // Send telemetry for entering drawing mode
      sendTelemetry(ACTION.CLICKED, arrayListOf(), ACTIONSTEP.BEGIN)
    } else {
      updateUxButtons(true)
      persistPhotoUpdates()
    }
  }

  /**
   * Drawing mode moves the count label guideline to 0 and the checkbox guideline to 1, and places
   * the picker guideline so the picker ends COLOR_PICKER_MARGIN_RIGHT from the right edge: for
   * example, (1080 - 30 - 90) / 1080 ≈ 0.889.
   */
  private fun updateUxButtons(normalMode: Boolean) {
    if (normalMode) {
      viewPager.swipeEnabled = true
      setGuideLinePercent(countLabelGuideline, countLabelGuideLinePercentage, true)
      setGuideLinePercent(checkBoxGuideLine, checkBoxGuideLinePercentage, true)

      // Removes the UNDO and FINISH entries added on entering drawing mode.
      toolsAdapterList.removeAt(toolsAdapterList.size - 1)
      toolsAdapterList.removeAt(toolsAdapterList.size - 1)
      toolsAdapter.submitList(ArrayList(toolsAdapterList))

      setGuideLinePercent(binding.colorPickerGuideLine, 1f, true)
    } else {
      viewPager.swipeEnabled = false
      setGuideLinePercent(countLabelGuideline, 0f, true)
      setGuideLinePercent(checkBoxGuideLine, 1f, true)

      toolsAdapterList.add(ToolType.UNDO)
      toolsAdapterList.add(ToolType.FINISH)
      toolsAdapter.submitList(ArrayList(toolsAdapterList))
      setGuideLinePercent(binding.colorPickerGuideLine, (viewWidth - COLOR_PICKER_MARGIN_RIGHT - binding.colorPicker.width).toFloat() / viewWidth, true)
    }
  }

  /**
   * The entry and the view are captured on the main thread before switching to IO, so a later page
   * change doesn't affect this save. Adding the location to forceGlideReload marks the image for
   * reloading.
   */
  private fun persistPhotoUpdates(finishWhenDone: Boolean = false) {
    val photoEntry = listItems[photoEditorViewModel.currentlySelectedItemPosition]
    photoGalleryViewModel.forceGlideReload.add(photoEditorView.item.imageLocation.toString())
    val editorView = photoEditorView
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      try {
        val imageFile = File(photoEntry.imageLocation?.path ?: "")
        // The file is opened with append false, so it is overwritten with the source image and
        // brush layers, composed at the source image's size as a quality-100 JPEG.
        FileOutputStream(imageFile, false).use { fileOutputStream ->

        ImageUtils.getImageForView(
          arrayOf(
            editorView.sourceImage,
            editorView.brushView
          ),
          editorView.sourceImageWidth(),
          editorView.sourceImageHeight()
        )?.apply {
          compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
          fileOutputStream.flush()
        }

        }
        // Finishing touches the UI, so it runs back on the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
          if (finishWhenDone) {
            handleFinishClicked()
          }
        }
      } catch (e: Exception) {
        // Any failure is shown as a toast with the exception message, or with empty text if the
        // exception has no message.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
          showToast(e.message.orEmpty())
        }
      }
    }
  }

  /**
   * Adds this screen's session identifier and PHOTO_EDIT_KEY to every event.
   */
  internal fun sendTelemetry(
    action: ACTION,
    note: ArrayList<Pair<ADDITONALMESSAGETYPE, String>>,
    step: ACTIONSTEP,
  ) {
    CameraTelemetry.sendTelemetry(
      action,
      note,
      step,
      parentSessionIdentifier = currentSessionIdentifier,
      telemetryKey = CameraTelemetry.PHOTO_EDIT_KEY
    )
  }

  private fun handleUndo() {
    photoEditorView.undo()
  }

  private fun getGuideLinePercentage(guideline: Guideline): Float {
    // Reads the live percentage so an animation starts from wherever the guideline currently sits.
    return (guideline.layoutParams as ConstraintLayout.LayoutParams).guidePercent
  }

  /**
   * When animated, the guideline moves from its current percentage to the target over duration
   * milliseconds (150 by default) with ease-in-out, and is updated on every frame.
   */
  private fun setGuideLinePercent(guideline: Guideline, percent: Float, animate: Boolean = false, duration: Long = 150) {
    if (animate) {
      val ax = ValueAnimator.ofFloat(getGuideLinePercentage(guideline), percent).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { vAnimator ->
          guideline.setGuidelinePercent(vAnimator.animatedValue as Float)
        }
      }
      ax.start()
    } else {
      guideline.setGuidelinePercent(percent)
    }
  }

  /**
   * Applies the colour both to the current page's brush and to the tool cell.
   */
  override fun onColorChanged(color: Int) {
    photoEditorView.setBrushColor(color)
    toolsAdapter.setColorForHolder(color)
  }

  companion object {
    val COLOR_PICKER_MARGIN_RIGHT = getDp(10f)
    val COUNT_LABEL_START_TOP = getDp(66f).toFloat()
    val CHECK_BOX_MARGIN_BOTTOM = getDp(16f)
    val CHECK_BOX_HEIGHT = getDp(56f)
  }

  /**
   * Each page is a PhotoEditorView tagged with its entry's imageId, which onPageSelected uses to
   * look it up.
   */
  inner class Adapter(val context: Context) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val pos = photoEditorViewModel.currentlySelectedItemPosition
      return PhotoEditorView(context).apply {
        item = listItems[position]
        loadUsingGlide()
        tag = listItems[position].imageId
        setBrushColor(binding.colorPicker.currentColor)
        container.addView(this)

        // Makes sure "photoEditorView" is always set so that it can be referenced when selecting pen
        // Only really necessary on first cycle through
        if (!this@PhotoPreviewFragment::photoEditorView.isInitialized && position == 0) {
          photoEditorView = this
        }

        // Set photo editor view to selected element so it can be referenced when selecting pen
        // after swapping an item to the right
        if (pos < listItems.size && this.item.imageId == listItems[photoEditorViewModel.currentlySelectedItemPosition].imageId) {
          photoEditorView = this
        }
      }
    }

    /**
     * Also refreshes the label. A page is kept only if it is still selected in the gallery and
     * sits at the same index. The base class returns POSITION_UNCHANGED, which is -1, so no index
     * matches; each path gives POSITION_NONE and every page is recreated after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
      val view = `object` as PhotoEditorView
      setSelectedItemLabelText()

      return if (photoGalleryViewModel.selectedEntries.containsKey(view.item.imageLocation.toString())) {
        val position = super.getItemPosition(`object`)
        listItems.forEachIndexed { index, photoEntry ->
          if (view.item.imageLocation == photoEntry.imageLocation) {
            return if (position == index) {
              position
            } else {
              POSITION_NONE
            }
          }
        }
        POSITION_NONE
      } else {
        POSITION_NONE
      }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
      // The object returned by instantiateItem is the page view itself.
      return `object` == view
    }

    override fun getCount(): Int {
      return listItems.size
    }
  }
}
