/*
 * Renders an avatar that, depending on the avatar's display type, shows a Glide-loaded picture,
 * initials on a tinted background, a bot badge, a conference or meeting icon, a guest icon or a
 * fallback image, with an optional presence badge. setAvatar is the single entry point: it stores
 * the avatar, resets child visibility, picks a branch by display type, then calls drawPresence,
 * which shows the badge and rebuilds the content description. The size class and mask radius come
 * from the container's measured width at its first layout. They decide which of two presence
 * containers, and which icon and mask views inside it, are used. MaskDrawable erases a circle or
 * rounded rectangle behind the badge with DST_OUT blending.
 */
package com.daltadex.teams.ui.avatars

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.R
import kotlin.math.roundToInt

class AvatarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Last avatar passed to setAvatar; the first-layout code re-applies it once the size class and
     * mask radius are known.
     */
    private var avatar: Avatar? = null
    /**
     * Keeps the last non-null name: setAvatar leaves it unchanged when given null or an avatar
     * whose displayName is null.
     */
    private var displayName = Strings.empty()
    /**
     * Comes from the styled attributes (default true) and is cleared by disableShowPresenceState;
     * it gates both the badge and the presence phrase in the content description.
     */
    private var showPresenceState = true
    /**
     * Text size for initials in pixels; 0 keeps the size set in the layout.
     */
    private var initialTextSize = 0f
    /**
     * Drawable resource for the fallback branch of setAvatar; 0 means the generic chip avatar is
     * loaded instead.
     */
    private var defaultAvatar = 0
    /**
     * When true, updateContentDescription returns early and leaves the description to the caller.
     */
    private var overridesContentDescription = false
    /**
     * Used only to pick the conference icon tier; it stays 0 when the attribute is absent, which
     * selects the smallest tier.
     */
    private var avatarSize = 0f
    private var avatarInitials: TextView? = null
    private var avatarImage: ImageView? = null
    private var avatarBackground: ImageView? = null
    /**
     * avatarPresenceIcon and mask are re-pointed by setAvatarViewSize to children of the chosen
     * presence container; before the first layout they hold whichever view findViewById found
     * first in the whole tree.
     */
    private var avatarPresenceIcon: ImageView? = null
    private var avatarConference: ImageView? = null
    private var avatarConferenceLayout: View? = null
    private var avatarMeetingLayout: ConstraintLayout? = null
    private var mask: View? = null
    private var avatarRootView: View? = null
    private var presenceContainerSmall: View? = null
    private var presenceContainerLarge: View? = null
    private var avatarContainer: View? = null
    private var botContainer: View? = null
    private var defaultGuestAvatar: ImageView? = null
    private var defaultGuestAvatarContainer: View? = null

    /**
     * SMALL until setAvatarViewSize runs at the first layout; selectPresence and
     * getDefaultGuestAvatarIcon both read it.
     */
    private var viewSize = AvatarViewSize.SMALL

    /**
     * Side of the presence badge area in pixels, derived from the container width.
     */
    private var presenceContainerSize = 0f

    /**
     * Centre offset and radius for every MaskDrawable; it is 0 until the container has been sized.
     */
    private var maskRadius = 0

    /**
     * Invoked with each non-null avatar at the start of setAvatar, before any child view changes.
     */
    private var avatarLoadedListener: ((Avatar) -> Unit)? = null

    fun getDisplayName(): String {
        return displayName
    }

    /**
     * Takes effect on the next setAvatar call; a badge and description already drawn stay until
     * then.
     */
    fun disableShowPresenceState() {
        showPresenceState = false
    }

    init {
        inflate(context, R.layout.layout_avatar_view, this)
        if (attrs != null) {
            // Indexes 0 to 4 are positions in the R.styleable.AvatarView array, so they track the
            // order in which its attributes are declared; recycle must come after the last read.
            val array = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            showPresenceState = array.getBoolean(4, true)
            initialTextSize = array.getDimensionPixelSize(2, 0).toFloat()
            defaultAvatar = array.getResourceId(1, 0)
            overridesContentDescription = array.getBoolean(3, overridesContentDescription)
            avatarSize = array.getDimension(0, avatarSize)
            array.recycle()
        }
        // find all views
        avatarInitials = findViewById(R.id.avatarInitials)
        avatarImage = findViewById(R.id.avatarImage)
        avatarBackground = findViewById(R.id.avatarBackground)
        avatarPresenceIcon = findViewById(R.id.presenceIcon)
        avatarConference = findViewById(R.id.avatarConference)
        avatarConferenceLayout = findViewById(R.id.avatarConferenceLayout)
        avatarMeetingLayout = findViewById(R.id.avatarMeetingLayout)
        mask = findViewById(R.id.mask)
        avatarRootView = findViewById(R.id.avatarRootView)
        presenceContainerSmall = findViewById(R.id.presenceContainer_small)
        presenceContainerLarge = findViewById(R.id.presenceContainer_large)
        avatarContainer = findViewById(R.id.avatarContainer)
        botContainer = findViewById(R.id.botContainer)
        defaultGuestAvatar = findViewById(R.id.defaultGuestUserAvatar)
        defaultGuestAvatarContainer = findViewById(R.id.defaultGuestUserContainer)
        background = ContextCompat.getDrawable(context, R.color.transparent)
        // If the container is already measured and no layout is pending, it is sized now;
        // otherwise sizing waits for its first layout. Both paths use the same width-based rule
        // for the size class and maskRadius.
        if (ViewCompat.isLaidOut(requireNotNull(avatarContainer)) && !requireNotNull(avatarContainer).isLayoutRequested) {
            setAvatarViewSize(requireNotNull(avatarContainer).measuredWidth)
            // Half the badge area, rounded, with a floor of MIN_RADIUS dp. Example: a 48px area
            // gives 24, and a 71.2px area gives 35.6, which rounds to 36, each unless the floor is
            // larger.
            maskRadius = (presenceContainerSize / 2).roundToInt().coerceAtLeast(UIUtils.dpToPx(resources, MIN_RADIUS))
            avatar?.let { avatar ->
                setAvatar(avatar)
            }
        } else {
            // The listener removes itself on its first call, so later size changes never recompute
            // the size class or mask radius.
            requireNotNull(avatarContainer).addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int,
                                            right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                            oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    setAvatarViewSize(requireNotNull(avatarContainer).measuredWidth)
                    maskRadius = (presenceContainerSize / 2).roundToInt()
                            .coerceAtLeast(UIUtils.dpToPx(resources, MIN_RADIUS))
                    // Redraws an avatar set before layout now that the presence container and mask
                    // radius are known.
                    avatar?.let { avatar ->
                        setAvatar(avatar)
                    }
                }
            })
        }
        shouldSupportAccessibility()
    }

    /**
     * Runs once from init, so it reflects this view's accessibility importance at construction
     * only; later changes are not passed on to the initials and image.
     */
    private fun shouldSupportAccessibility() {
        // Hide the inner views from accessibility when this view itself is not important for it
        if (!isImportantForAccessibility) {
            requireNotNull(avatarInitials).importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            requireNotNull(avatarImage).importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Widths at or below SIZE_SMALL_DP count as SMALL. Example: if 56dp converts to 168px, a 120px
     * container is SMALL with a 48px badge area (120 × 0.4), while a 200px container is LARGE with
     * 71.2px (200 × 0.356).
     */
    private fun setAvatarViewSize(rootContainerWidth: Int) {
        if (rootContainerWidth <= UIUtils.dpToPx(resources, SIZE_SMALL_DP)) {
            viewSize = AvatarViewSize.SMALL
            avatarPresenceIcon = presenceContainerSmall!!.findViewById(R.id.presenceIcon)
            mask = presenceContainerSmall!!.findViewById(R.id.mask)
            presenceContainerSize = rootContainerWidth * PRESENCE_STATE_CONTAINER_SIZE_RATIO_SMALL
        } else {
            viewSize = AvatarViewSize.LARGE
            avatarPresenceIcon = presenceContainerLarge!!.findViewById(R.id.presenceIcon)
            mask = presenceContainerLarge!!.findViewById(R.id.mask)
            presenceContainerSize = rootContainerWidth * PRESENCE_STATE_CONTAINER_SIZE_RATIO_LARGE
        }
    }

    /**
     * Changes only the text; visibility and the background tint stay as setAvatar left them.
     */
    fun updateAvatarInitials(initials: String) {
        requireNotNull(avatarInitials).text = initials
    }

    /**
     * Only updates the field; the bricklet icon shows on the next setAvatar that reaches the
     * fallback branch. Passing false sets 0 even if an attribute had supplied a default drawable.
     */
    fun setIsMessageHighlightsBricklet(isMessageHighlightsBricklet: Boolean) {
        defaultAvatar = if (isMessageHighlightsBricklet) R.drawable.ic_message_highlights_bricklet_icon else 0
    }

    /**
     * Order matters: the avatar is stored, shared views are reset, the listener is notified, the
     * display-type branch draws, and only then does drawPresence update the badge and description
     * for that same avatar.
     */
    fun setAvatar(avatar: Avatar?) {
        this.avatar = avatar
        displayName = avatar?.displayName ?: displayName

        // reset initialization
        requireNotNull(avatarInitials).visibility = INVISIBLE
        requireNotNull(avatarConferenceLayout).visibility = GONE
        requireNotNull(avatarBackground).visibility = VISIBLE
        requireNotNull(avatarImage).visibility = INVISIBLE
        requireNotNull(avatarMeetingLayout).visibility = GONE
        requireNotNull(botContainer).visibility = View.GONE

        // The listener sees the avatar before its views change; a null avatar is not reported.
        avatar?.let { avatarLoadedListener?.invoke(it) }

        TeamsLogger.debug("AvatarDisplayType", if (avatar == null) " avatar is null" else "displayType = ${avatar.displayType}")
        // A null avatar or a null display type falls through to the else branch.
        when (avatar?.displayType) {
            DisplayType.Image -> {
                requireNotNull(avatarImage).visibility = VISIBLE
                // The placeholder shows while the picture loads, and requestListener makes the
                // image view visible once a resource is ready; override with a single value
                // requests a square of the image view's current width.
                Glide.with(this)
                        .load(requireNotNull(avatar).image)
                        .listener(requestListener)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_chip_generic_avatar)
                        .override(requireNotNull(avatarImage).width)
                        .into(requireNotNull(avatarImage))
            }
            DisplayType.InitialsWithBackground -> {
                // Cancels any request still pending on avatarImage, so a picture from an earlier
                // Image avatar cannot fill the view after the initials or bot badge appear.
                Glide.with(requireNotNull(avatarImage)).clear(requireNotNull(avatarImage))
                // Bot avatars get the bot container instead of initials; the initials text is left
                // unchanged in that case.
                if (requireNotNull(avatar).isBot) {
                    displayBotImage()
                } else {
                    displayInitials(requireNotNull(avatar))
                }
            }
            DisplayType.DefaultExConferenceAvatar -> {
                requireNotNull(avatarConferenceLayout).visibility = VISIBLE
                requireNotNull(avatarInitials).visibility = View.INVISIBLE
                requireNotNull(avatarImage).visibility = View.INVISIBLE
                requireNotNull(avatarMeetingLayout).visibility = View.GONE
                requireNotNull(defaultGuestAvatarContainer).visibility = View.GONE
                // Tiers compare the styled avatarSize with dimension resources, largest first: at
                // or above the large video size loads the 48 icon, at or above the
                // picture-in-picture width the 24 icon, and anything smaller, including 0 when no
                // size attribute was set, the 16 icon.
                if (avatarSize >= resources.getDimension(R.dimen.video_avatar_large_size_v2)) {
                    Glide.with(this)
                            .load(R.drawable.ic_meet_48)
                            .apply(RequestOptions.centerInsideTransform())
                            .into(requireNotNull(avatarConference))
                } else if (avatarSize >= resources.getDimension(R.dimen.incall_activity_pip_avatar_width)) {
                    Glide.with(this)
                            .load(R.drawable.ic_meet_24)
                            .apply(RequestOptions.centerInsideTransform())
                            .into(requireNotNull(avatarConference))
                } else if (avatarSize >= resources.getDimension(R.dimen.list_avatar_size)) {
                    Glide.with(this)
                            .load(R.drawable.ic_meet_16)
                            .apply(RequestOptions.centerInsideTransform())
                            .into(requireNotNull(avatarConference))
                } else {
                    Glide.with(this)
                            .load(R.drawable.ic_meet_16)
                            .apply(RequestOptions.centerInsideTransform())
                            .into(requireNotNull(avatarConference))
                }
            }
            // Only toggles visibility; the meeting layout's content comes from the inflated
            // layout.
            DisplayType.MeetingIcon -> {
                requireNotNull(avatarMeetingLayout).visibility = VISIBLE
                requireNotNull(avatarConferenceLayout).visibility = View.GONE
                requireNotNull(avatarInitials).visibility = View.INVISIBLE
                requireNotNull(avatarImage).visibility = View.INVISIBLE
                requireNotNull(defaultGuestAvatarContainer).visibility = View.GONE
            }
            DisplayType.DefaultGuestUserAvatar -> {
                requireNotNull(avatarConferenceLayout).visibility = View.GONE
                requireNotNull(avatarMeetingLayout).visibility = View.GONE
                requireNotNull(avatarInitials).visibility = View.INVISIBLE
                requireNotNull(avatarImage).visibility = View.INVISIBLE
                requireNotNull(defaultGuestAvatarContainer).visibility = View.VISIBLE
                // The icon variant follows viewSize, which is still SMALL if the first layout has
                // not happened.
                Glide.with(this)
                        .load(getDefaultGuestAvatarIcon())
                        .apply(RequestOptions.centerInsideTransform())
                        .into(requireNotNull(defaultGuestAvatar))
            }
            else -> {
                // With no avatar and no default drawable nothing is loaded, so the view keeps the
                // reset state: background visible, image and initials hidden.
                if (avatar != null || defaultAvatar != 0) {
                    requireNotNull(avatarConferenceLayout).visibility = View.GONE
                    requireNotNull(avatarMeetingLayout).visibility = View.GONE
                    requireNotNull(defaultGuestAvatarContainer).visibility = View.GONE
                    requireNotNull(avatarInitials).visibility = View.INVISIBLE
                    requireNotNull(avatarImage).visibility = View.VISIBLE
                    // A non-zero defaultAvatar takes priority over the generic chip avatar.
                    Glide.with(this)
                        .load(if (defaultAvatar != 0) defaultAvatar else R.drawable.ic_chip_generic_avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .into(requireNotNull(avatarImage))
                }
            }
        }
        TeamsLogger.debug("AVATAR_PRESENCE", "presence = ${avatar?.presence}")
        drawPresence(avatar)
    }

    /**
     * LARGE views get the regular unknown-participant icon, SMALL ones the bold variant.
     */
    @DrawableRes
    private fun getDefaultGuestAvatarIcon(): Int {
        return if (viewSize == AvatarViewSize.LARGE) R.drawable.ic_participant_unknown_regular else R.drawable.ic_participant_unknown_bold
    }

    /**
     * Switches to the current avatar's initials, if there is an avatar, then cancels and clears
     * the image request so a pending load cannot cover them.
     */
    fun deleteAvatar() {
        avatar?.let { displayInitials(it) }
        Glide.with(requireNotNull(avatarImage)).clear(requireNotNull(avatarImage))
    }

    /**
     * Checks only whether avatarImage holds a drawable, whatever its visibility and whichever
     * branch put it there.
     */
    fun doesAvatarExist(): Boolean {
        return avatarImage!!.drawable != null
    }

    /**
     * Hides initials and image but leaves the background visible as reset by setAvatar.
     */
    private fun displayBotImage() {
        requireNotNull(botContainer).visibility = View.VISIBLE
        requireNotNull(avatarInitials).visibility = View.INVISIBLE
        requireNotNull(avatarImage).visibility = View.INVISIBLE
    }

    /**
     * Also called from deleteAvatar outside setAvatar's reset, so it hides every other content
     * layout itself.
     */
    private fun displayInitials(avatar: Avatar) {
        requireNotNull(avatarInitials).visibility = VISIBLE
        requireNotNull(avatarInitials).text = avatar.initials
        requireNotNull(avatarImage).visibility = INVISIBLE
        requireNotNull(avatarConferenceLayout).visibility = GONE
        requireNotNull(avatarMeetingLayout).visibility = GONE
        requireNotNull(defaultGuestAvatarContainer).visibility = GONE
        if (initialTextSize > 0) {
            requireNotNull(avatarInitials).setTextSize(TypedValue.COMPLEX_UNIT_PX, initialTextSize)
        }
        // SRC_IN keeps the background drawable's shape and replaces its colour. A non-empty colour
        // string goes through getTeamsColorOrDefault with the default attribute as fallback; a
        // null or empty one uses the default attribute's colour directly.
        if (!avatar.backgroundColor.isNullOrEmpty()) {
            ResourceUtils.setColorFilter(requireNotNull(avatarInitials).background,
                    context.getTeamsColorOrDefault(avatar.backgroundColor, R.attr.avatar_color_avatar_background_default),
                    ResourceUtils.Companion.Mode.SRC_IN)
        } else {
            ResourceUtils.setColorFilter(requireNotNull(avatarInitials).background,
                    ResourceUtils.getColor(context, resolveAttribute(context, R.attr.avatar_color_avatar_background_default)),
                    ResourceUtils.Companion.Mode.SRC_IN)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this listener is
     * set only after the init block finishes; setAvatar calls from layout callbacks or callers see
     * it initialized.
     */
    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {

        // Returning false lets Glide carry on with its normal failure handling on the target; the
        // failure is only logged here.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            TeamsLogger.error("Avatar", e, "[Glide Exception] RequestListener onLoadFailed")
            return false
        }

        // Returning false lets Glide put the drawable into the target itself; this callback only
        // makes the image view visible.
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            requireNotNull(avatarImage).visibility = View.VISIBLE
            return false
        }
    }

    /**
     * Called last in setAvatar so the badge and description match the avatar just stored.
     */
    private fun drawPresence(avatar: Avatar?) {
        if (shouldShowPresenceState(avatar)) {
            displayPresenceStates(avatar)
        } else {
            hidePresence()
        }
        // The content description is rebuilt whether or not presence is shown.
        updateContentDescription(avatar)
    }

    private fun shouldShowPresenceState(avatar: Avatar?): Boolean {
        // True only when the avatar is non-null, its presence is non-null and showPresenceState is
        // still set.
        return if (avatar?.presence != null && showPresenceState) true else false
    }

    /**
     * Hides both containers, since either may have been made visible by an earlier call.
     */
    private fun hidePresence() {
        requireNotNull(presenceContainerSmall).visibility = INVISIBLE
        requireNotNull(presenceContainerLarge).visibility = INVISIBLE
    }

    /**
     * Exactly one container is visible, matching viewSize, so the icon and mask that
     * setAvatarViewSize picked from it are the ones seen.
     */
    private fun selectPresence() {
        if (viewSize == AvatarViewSize.SMALL) {
            requireNotNull(presenceContainerSmall).visibility = VISIBLE
            requireNotNull(presenceContainerLarge).visibility = INVISIBLE
        } else {
            requireNotNull(presenceContainerSmall).visibility = INVISIBLE
            requireNotNull(presenceContainerLarge).visibility = VISIBLE
        }
    }

    /**
     * The icon is hidden first and shown again only by a matching state branch, so a state
     * reaching the else branch leaves the container visible with no icon.
     */
    private fun displayPresenceStates(avatar: Avatar?) {
        avatar ?: return

        selectPresence()

        requireNotNull(avatarPresenceIcon).visibility = INVISIBLE

        when (avatar.presence) {
            PresenceState.Active -> {
                // Availability states cut a circle behind the badge; the Meeting, CalendarItem,
                // Presenting and Call states further down cut a rounded rectangle instead.
                drawMask(MaskType.CIRCLE)
                showPresenceStateIcon(R.drawable.ic_presence_active)
            }

            PresenceState.Inactive, PresenceState.InactiveExtended -> {
                drawMask(MaskType.CIRCLE)
                showPresenceStateIcon(R.drawable.ic_recents_presence_filled)
            }

            PresenceState.Busy -> {
                drawMask(MaskType.CIRCLE)
                // Busy and Quiet icons are tinted with a colour resource; every other icon is used
                // as the drawable defines it.
                showTintedPresenceStateIcon(R.drawable.ic_busy_presence_bold, R.color.theme_indicator_unstable_ldt)
            }

            PresenceState.Quiet -> {
                drawMask(MaskType.CIRCLE)
                showTintedPresenceStateIcon(R.drawable.ic_quiet_hours_presence_filled, R.color.avatar_presence_icon_quiet_hours_ldt)
            }

            PresenceState.OutOfOffice -> {
                drawMask(MaskType.CIRCLE)
                showPresenceStateIcon(R.drawable.ic_pto_presence_filled)
            }
            PresenceState.StepAway -> {
                drawMask(MaskType.CIRCLE)
                showPresenceStateIcon(R.drawable.ic_pause_filled_ldt)
            }
            PresenceState.Dnd -> {
                drawMask(MaskType.CIRCLE)
                showPresenceStateIcon(R.drawable.ic_dnd_presence_filled)
            }

            PresenceState.Meeting -> {
                drawMask(MaskType.ROUNDED_RECT)
                showPresenceStateIcon(R.drawable.ic_camera_filled)
            }

            PresenceState.CalendarItem -> {
                drawMask(MaskType.ROUNDED_RECT)
                showPresenceStateIcon(R.drawable.ic_meetings_presence_filled)
            }

            PresenceState.Presenting -> {
                drawMask(MaskType.ROUNDED_RECT)
                showPresenceStateIcon(R.drawable.ic_share_screen_filled)
            }

            PresenceState.Call -> {
                drawMask(MaskType.ROUNDED_RECT)
                showPresenceStateIcon(R.drawable.ic_handset_filled)
            }

            // These states show no badge at all: both containers are hidden again after
            // selectPresence showed one.
            PresenceState.Unknown,
            PresenceState.Pending,
            PresenceState.JoinMeetingByMobile,
            PresenceState.JoinMeetingByPersonalDevice,
            PresenceState.Deactivated,
            PresenceState.Unverified,
            PresenceState.Invalid -> {
                requireNotNull(avatarPresenceIcon).visibility = INVISIBLE
                hidePresence()
            }
            else -> {
                // pass
            }
        }
    }

    /**
     * Each call builds a fresh MaskDrawable centred at (maskRadius, maskRadius) in the mask view's
     * coordinates, with maskRadius as its radius, so the cutout follows the first-layout sizing.
     */
    private fun drawMask(type: MaskType) {
        requireNotNull(mask).foreground = MaskDrawable(type, PointF(maskRadius.toFloat(), maskRadius.toFloat()), maskRadius.toFloat(),
                ResourceUtils.getColor(context, resolveAttribute(context, R.attr.avatar_presence_icon_background)))
    }

    private fun showPresenceStateIcon(@DrawableRes iconResId: Int) {
        requireNotNull(avatarPresenceIcon).visibility = VISIBLE
        requireNotNull(avatarPresenceIcon).setImageDrawable(ImageUtils.getDrawable(requireNotNull(avatarPresenceIcon).context, iconResId))
    }

    private fun showTintedPresenceStateIcon(@DrawableRes iconResId: Int, @ColorRes tintColor: Int) {
        requireNotNull(avatarPresenceIcon).visibility = VISIBLE
        requireNotNull(avatarPresenceIcon).setImageDrawable(ImageUtils.getTintedImage(requireNotNull(avatarPresenceIcon).context, iconResId, tintColor))
    }

    /**
     * Builds "name, avatar word, presence word, state word" from string resources. Busy, Quiet,
     * StepAway and any unmapped state give 0, so only the name and avatar word appear; for the
     * self avatar the name is the my_word string.
     */
    private fun updateContentDescription(avatar: Avatar?) {
        if (overridesContentDescription || avatar == null) {
            return
        }
        @StringRes
        val presenceDescriptionId = when (avatar.presence) {
            PresenceState.Active -> R.string.accessibility_avatar_presence_active
            PresenceState.Inactive, PresenceState.InactiveExtended -> R.string.accessibility_avatar_presence_inactive
            PresenceState.Dnd -> R.string.accessibility_avatar_presence_dnd
            PresenceState.OutOfOffice -> R.string.accessibility_avatar_presence_oof
            PresenceState.Meeting -> R.string.accessibility_avatar_presence_in_meeting
            PresenceState.CalendarItem -> R.string.accessibility_avatar_presence_calendar_meeting
            PresenceState.Presenting -> R.string.accessibility_avatar_presence_presenting
            PresenceState.Call -> R.string.accessibility_avatar_presence_on_call
            else -> 0
        }
        val sb = StringBuilder()
        contentDescription = sb.let {
            val name = if (avatar.isSelfAvatar) context.getString(R.string.my_word) + " " else avatar.displayName
            it.append(name).append(" ")
            it.append(context.getString(R.string.accessibility_avatar)).append(" ")
            if (showPresenceState && presenceDescriptionId != 0) {
                it.append(context.getString(R.string.accessibility_avatar_presence)).append(" ")
                it.append(context.getString(presenceDescriptionId))
            } else {
                it.append(Strings.empty())
            }
            it.toString()
        }
    }

    private enum class AvatarViewSize {
        SMALL, LARGE
    }

    private enum class MaskType {
        CIRCLE, ROUNDED_RECT
    }

    /**
     * Erases rather than paints: with DST_OUT the destination keeps its pixels scaled by (1 −
     * source alpha), so only the alpha of the colour matters and an opaque colour clears the shape
     * completely.
     */
    private inner class MaskDrawable internal constructor(private val type: MaskType, private val center: PointF, private val radius: Float, color: Int) : Drawable() {
        private val paint: Paint
        private val MAX_CORNER_RADIUS = 20f

        override fun draw(canvas: Canvas) {
            if (type == MaskType.ROUNDED_RECT) {
                // The rounded rectangle reaches 5px further right and 10px further down than the
                // circle would. Example with radius 24 at centre (24, 24): rect (0, 0, 53, 58) and
                // corner radius min(12, 20) = 12; with radius 48 the corner is capped at 20.
                val rect = RectF(center.x - radius, center.y - radius, center.x + radius + 5,
                        center.y + radius + 10)
                val cornerRadius = (radius / 2).coerceAtMost(MAX_CORNER_RADIUS)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawCircle(center.x, center.y, radius, paint)
            }
        }

        /**
         * Alpha and colour filters are ignored; the paint configured in init never changes.
         */
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int {
            return PixelFormat.UNKNOWN
        }

        init {
            // Constructing any mask switches avatarContainer to a software layer before the
            // DST_OUT paint is first drawn.
            requireNotNull(avatarContainer).setLayerType(LAYER_TYPE_SOFTWARE, null)
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = color
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    companion object {
        /**
         * Container widths at or below SIZE_SMALL_DP dp are SMALL; the two ratios set the badge
         * area as a fraction of the width, and MIN_RADIUS is the dp floor for maskRadius.
         */
        private const val SIZE_SMALL_DP = 56f
        private const val PRESENCE_STATE_CONTAINER_SIZE_RATIO_SMALL = 0.4f
        private const val PRESENCE_STATE_CONTAINER_SIZE_RATIO_LARGE = 0.356f
        private const val MIN_RADIUS = 8f
    }
}
