package com.daltadex.teams.ui.spaceball

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.forEach

import com.microsoft.intune.mam.client.widget.MAMRelativeLayout
import com.microsoft.intune.mam.client.widget.MAMTextView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ShrunkenHeadsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarView
import com.daltadex.teams.ui.avatars.setLiveAvatar
import com.daltadex.teams.ui.avatars.AvatarViewModel

/**
 * View that shows a row of shrunken head avatars.
 *
 * ShrunkenHeadsView instantiates a Relative Layout in code for each of the shrunken head avatars and shows only
 * as many of them as there are contacts, up to the configured maximum.
 *
 * This class loads the details for all of the shrunken head avatars so they are ready for animation when this view
 * is added to the window.
 */
class ShrunkenHeadsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MAMRelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "ShrunkenHeadsView"
        const val OVERFLOW_COUNT_TAG = "OverflowCount"
    }

    var avatarViewModel: AvatarViewModel? = null
    private val contactIds = ArrayList<String>()

    private lateinit var binding: ShrunkenHeadsBinding

    private var avatarDimension = 0
    private var spacing = 0
    private var maxAvatarsShown = 0

    private var showOverflowCount = false
    private var overflowCountTextSize = 0f

    init {
        binding = ShrunkenHeadsBinding.inflate(LayoutInflater.from(context), this, true)
        // Without attrs, as when built from code alone, avatarDimension stays 0 and the check
        // below always throws.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ShrunkenHeadsView)
            // Indices 0 to 4 are positions within R.styleable.ShrunkenHeadsView, so they must
            // follow that array's order.
            avatarDimension = typedArray.getDimensionPixelSize(0, 0)
            spacing = typedArray.getDimensionPixelSize(2, 0)
            maxAvatarsShown = typedArray.getInt(3, 0)
            showOverflowCount = typedArray.getBoolean(1, false)
            overflowCountTextSize = typedArray.getDimension(4, 0f)
            typedArray.recycle()
        }

        // This is the width of the Avatar icon and it is required.
        // As there is no default for this value, throw an exception so that developers are aware if a new view has been
        // added but has violated the requirements.
        if (avatarDimension == 0) {
            throw IllegalArgumentException("Avatar Dimension was not specified in XML layout file.")
        }

        // Child views are built once here from maxAvatarsShown; setParticipantIds only toggles
        // their visibility.
        initializeChildViews()
    }

    fun setParticipantIds(newContactIds: List<String>) {
        // The previous list is replaced, not appended to.
        if (contactIds.isNotEmpty()) {
            contactIds.clear()
        }
        contactIds.addAll(newContactIds)

        if (contactIds.isEmpty()) {
            hide()
            TeamsLogger.info(TAG, "contactIds isEmpty()=true")
        } else {
            // Hide them all then only show the ones we have
            binding.avatarContainer.forEach { it.visibility = View.GONE }

            // Fill in the ones we have with the contact ids supplied if we can find a probable avatar in the contacts view model
            val count = Math.min(maxAvatarsShown, contactIds.size)
            // count never exceeds maxAvatarsShown, so indices stay within the head slots. A
            // contact with no avatar, or a null avatarViewModel, leaves its slot GONE; later heads
            // are not shifted left.
            for (i in 0 until count) {
                avatarViewModel?.let { avatarViewModel ->
                    val avatar = avatarViewModel.getContactAvatar(contactIds[i], ImageSize.Small)
                    if (avatar != null) {
                        getAvatar(i)?.let { avatarView ->
                            avatarView.setLiveAvatar(liveAvatar = avatar)

                            getAnimatedAvatar(i)?.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // For example, 5 contacts with maxAvatarsShown 3 passes 2 to R.string.plus_count.
            if (showOverflowCount && newContactIds.size > maxAvatarsShown) {
                setOverflowViewCount(newContactIds.size - maxAvatarsShown)
            }

            visibility = View.VISIBLE
        }
    }

    private fun initializeChildViews() {
        binding.avatarContainer.removeAllViews()
        // 0..maxAvatarsShown creates one avatar view more than the maximum shown and adds them all to the view group.
        for (i in 0..maxAvatarsShown) {
            binding.avatarContainer.addView(createShrunkenHead(spacing))
        }

        if (showOverflowCount) {
            binding.avatarContainer.addView(createOverflowView())
        }
    }

    private fun createShrunkenHead(endMarginDimension: Int): RelativeLayout {
        val relativeLayout = MAMRelativeLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(avatarDimension, avatarDimension).apply {
                marginEnd = endMarginDimension
            }
            id = R.id.shrunken_heads_avatar_animation_container
            visibility = View.GONE

            addView(createAvatar())
        }

        return relativeLayout
    }

    private fun createAvatar(): AvatarView {
        return AvatarView(context).apply {
            id = R.id.shrunken_heads_avatar
            layoutParams = FrameLayout.LayoutParams(avatarDimension, avatarDimension)
        }
    }

    private fun getAvatar(index: Int): AvatarView? {
        // Assumes the AvatarView added in createShrunkenHead is the container's first child.
        val mother = getAnimatedAvatar(index)
        return mother?.getChildAt(0) as AvatarView
    }

    private fun getAnimatedAvatar(index: Int): RelativeLayout? {
        return binding.avatarContainer.getChildAt(index) as RelativeLayout
    }

    private fun createOverflowView(): View {
        val label = MAMTextView(context)
        label.apply {
            val builder: GradientDrawable = GradientDrawable()
            // Half the avatar size gives round ends, e.g. 32 px gives a 16 px radius; minWidth
            // keeps short counts circular.
            builder.cornerRadius = (avatarDimension / 2.0f)
            val value = TypedValue()
            context.theme.resolveAttribute(R.attr.shrunken_heads_view_overflow_count_color, value, true)
            val colorResId = value.resourceId
            builder.setColor(ContextCompat.getColor(context, colorResId))
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, avatarDimension)
            minWidth = avatarDimension
            background = builder
            // Pixels, because getDimension already converted the attribute.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, overflowCountTextSize)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            gravity = Gravity.CENTER
            visibility = View.GONE
            contentDescription = null
            tag = OVERFLOW_COUNT_TAG
        }
        return label
    }

    private fun setOverflowViewCount(overflowCount: Int) {
        // The overflow label is added after every head, so it is the last child; this is only
        // called when showOverflowCount is true.
        val lastGravityIndex = binding.avatarContainer.childCount - 1
        val overflowCountView: TextView? = binding.avatarContainer.getChildAt(lastGravityIndex) as TextView?
        overflowCountView?.text = context.getString(R.string.plus_count, overflowCount)
        overflowCountView?.visibility = View.VISIBLE
    }

    private fun hide() {
        // INVISIBLE rather than GONE keeps the row's space in the parent layout.
        visibility = View.INVISIBLE
    }
}
