/*
 * Switches the lobby screen's ConstraintLayout between prebuilt layouts and fills its views from a
 * LobbyInfo. initialize snapshots the root layout and derives template ConstraintSets: phone
 * portrait, phone landscape and tablet with media, a full-screen variant of each, and one without
 * media. updateLobbyView then picks either the default snapshot or a fresh copy of a template.
 * updateViewWithLobbyInfo writes texts, gravities, margins and visibilities into the views and
 * into that set, and the set is then applied to the root. initialize must run first, because every
 * template is a lateinit field. The full-screen state is kept between calls; it gates the text
 * elements and starts a layout transition when it flips.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.scf.commonhead.models.LogoPosition
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentLobbyBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

private const val LOG_TAG = "LobbyView"

class LobbyViewLayoutHelper  {
    /**
     * Snapshot of the root as inflated when initialize runs. It is used directly, not copied, for
     * a non-customized lobby, and it is also the base that constraintWithoutMedia is cloned from.
     */
    private lateinit var defaultConstraintSet: ConstraintSet
    /**
     * The remaining sets are templates that getCustomizedLobbyConstraint only clones, so
     * per-update edits never accumulate in them. Each one reflects the device orientation at the
     * moment initialize ran.
     */
    private lateinit var constraintWithoutMedia: ConstraintSet
    private lateinit var constraintWithMedia: ConstraintSet
    private lateinit var constraintWithMediaLand: ConstraintSet
    private lateinit var constraintTabletWithMedia: ConstraintSet
    private lateinit var constraintFullScreen: ConstraintSet
    private lateinit var constraintFullScreenLand: ConstraintSet
    private lateinit var constraintTabletFullScreen: ConstraintSet
    /**
     * Changed only in getCustomizedLobbyConstraint. While true, updateViewWithLobbyInfo makes the
     * avatar invisible and sets the title, welcome text, participants text and banner alert to
     * GONE.
     */
    private var isFullScreenMode = false
    /**
     * The set instance last applied to the root, compared by reference in updateLobbyView.
     */
    private var lastUsedConstraintSet: ConstraintSet? = null

    /**
     * Must run after the binding is inflated and before updateLobbyView. defaultConstraintSet is
     * assigned first because getConstraintSetWithoutMedia clones it. Each full-screen set is
     * derived from its with-media set, so that set must already exist. The orientation and device
     * checks inside the builders are read now, not at update time.
     */
    fun initialize(binding: FragmentLobbyBinding) {
        defaultConstraintSet = ConstraintSet()
        // clone(ConstraintLayout) records the constraints and layout params of every child as it
        // is currently laid out.
        defaultConstraintSet.clone(binding.lobbyViewRoot)
        constraintTabletWithMedia = getConstraintSetTabletWithMedia(binding)
        constraintWithMediaLand = getConstraintSetWithMediaLand(binding)
        constraintWithMedia = getConstraintSetWithMedia(binding)
        constraintFullScreen = getFullScreenConstraint(binding, constraintWithMedia)
        constraintWithoutMedia = getConstraintSetWithoutMedia(binding)
        constraintFullScreenLand = getFullScreenConstraint(binding, constraintWithMediaLand)
        constraintTabletFullScreen = getFullScreenConstraint(binding, constraintTabletWithMedia)
    }

    /**
     * Chooses a set, fills it and the views from lobbyInfo, then applies it. isFullScreen is only
     * used for a customized lobby. For a default lobby it is just logged, and isFullScreenMode
     * keeps its previous value.
     */
    fun updateLobbyView(
        binding: FragmentLobbyBinding,
        isFullScreen: Boolean = false,
        lobbyInfo: LobbyInfo
    ) {
        TeamsLogger.info(LOG_TAG, "isFullScreen=$isFullScreen,isCustomizedLobby=${lobbyInfo.isCustomizedLobby}")
        val constraintSet = when {
            lobbyInfo.isCustomizedLobby.not() -> {
                defaultConstraintSet
            }
            else -> {
                getCustomizedLobbyConstraint(binding, isFullScreen, lobbyInfo)
            }
        }
        // Runs after the set is chosen because getCustomizedLobbyConstraint may update
        // isFullScreenMode, which the visibility rules read. It runs before applyTo so the
        // connections and visibilities it records take effect in the same pass.
        updateViewWithLobbyInfo(binding, lobbyInfo, constraintSet)
        // ConstraintSet does not override equals, so this compares instances.
        // getCustomizedLobbyConstraint returns a new set on every call, so a customized lobby is
        // always reapplied. The shared defaultConstraintSet is also reapplied on every call, since
        // updateViewWithLobbyInfo has just written new values into it.
        if (lastUsedConstraintSet != constraintSet || constraintSet === defaultConstraintSet) {
            // After a mode change, this apply falls inside the delayed transition begun in
            // getCustomizedLobbyConstraint, so the change animates.
            constraintSet.applyTo(binding.lobbyViewRoot)
            lastUsedConstraintSet = constraintSet
        }
    }

    /**
     * Direct view changes (text, gravity, the description margin, some visibilities) show at once.
     * Connections and most visibilities are only recorded in constraintSet and show once
     * updateLobbyView applies it. Where a view and the set both get a visibility, the two agree,
     * so applying the set does not undo the direct change.
     */
    private fun updateViewWithLobbyInfo(
        binding: FragmentLobbyBinding,
        info: LobbyInfo,
        constraintSet: ConstraintSet
    ) {
        val hasMedia = info.customizedLobbyInfo.hasMedia
        // The customized flag is required as well, since hasMedia is read even for a default
        // lobby.
        val hasMediaAndCustomizedLobby = hasMedia && info.isCustomizedLobby
        val context = binding.root.context
        val isInLandscapeMode = UIUtils.isInLandscapeMode(context)
        val isInTabletDevice = OSUtils.isTabletDevice()

        // Text alignment depends on the device type and orientation
        if (info.isCustomizedLobby) {
            if (isInTabletDevice) {
                // Tablet example: a customized lobby with media gives START, and one without media
                // gives CENTER. The shared block further down overwrites all three of these on
                // tablets.
                val textGravity = if (hasMediaAndCustomizedLobby) Gravity.START else Gravity.CENTER
                binding.name.gravity = textGravity
                binding.lobbyDescription.gravity = textGravity
                binding.lobbyParticipants.gravity = textGravity
            } else {
                // Phone
                if (isInLandscapeMode) {
                    // lobbyInfoContent is nullable in the binding, so nothing is set when the
                    // layout lacks it. On portrait phones it keeps its current gravity.
                    binding.lobbyInfoContent?.gravity =
                        if (hasMediaAndCustomizedLobby) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
                }
            }
        } else {
            binding.name.gravity = Gravity.CENTER
            binding.lobbyDescription.gravity = Gravity.CENTER
            binding.lobbyParticipants.gravity = Gravity.CENTER
        }
        if (isInTabletDevice) {
            // Horizontal margin of the lobby info on tablet
            val leftMarginForTabletInfo = when {
                hasMediaAndCustomizedLobby && !isInLandscapeMode -> {
                    UIUtils.dpToPx(binding.root.resources, 110f)
                }
                else -> {
                    binding.root.resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
                }
            }
            (binding.lobbyDescription.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = when {
                hasMediaAndCustomizedLobby -> {
                    0
                }
                else -> {
                    UIUtils.dpToPx(binding.root.resources, 10f)
                }
            }
            // lobbyInfoLayout is nullable in the binding; without it, no horizontal connections
            // change here.
            val lobbyInfoId = binding.lobbyInfoLayout?.id
            if (lobbyInfoId != null) {
                when {
                    // With media, the avatar's start and the lobby info's end are inset from the
                    // banner's edges by the same margin.
                    hasMediaAndCustomizedLobby -> {
                        constraintSet.connect(
                            binding.avatarView.id,
                            ConstraintSet.START,
                            binding.ivBanner.id,
                            ConstraintSet.START,
                            leftMarginForTabletInfo
                        )
                        constraintSet.connect(
                            lobbyInfoId,
                            ConstraintSet.END,
                            binding.ivBanner.id,
                            ConstraintSet.END,
                            leftMarginForTabletInfo
                        )
                    }
                    // Portrait without media: the lobby info spans the parent, inset on both
                    // sides. In landscape, the connections from the chosen set are kept.
                    isInLandscapeMode.not() -> {
                        constraintSet.connect(
                            lobbyInfoId,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            leftMarginForTabletInfo
                        )
                        constraintSet.connect(
                            lobbyInfoId,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            leftMarginForTabletInfo
                        )
                    }
                    else -> {}
                }
            }
        }
        // Show the host avatar for a valid host id, otherwise the meeting room image
        if (info.hostInfo.hostId.isValidUuid() && !isFullScreenMode) {
            constraintSet.setVisibility(binding.avatarView.id, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(binding.meetingRoomImage.id, ConstraintSet.INVISIBLE)
        } else {
            // Full screen always takes this branch, even with a valid host id. INVISIBLE, unlike
            // GONE, keeps the hidden view's size, so views constrained to either image stay in
            // place.
            constraintSet.setVisibility(binding.avatarView.id, ConstraintSet.INVISIBLE)
            constraintSet.setVisibility(binding.meetingRoomImage.id, ConstraintSet.VISIBLE)
        }
        // The toolbar title is only written when a title is shown; otherwise it keeps its earlier
        // text.
        if (info.hostInfo.hostMeetingTitle.isNotEmpty() && !isFullScreenMode) {
            constraintSet.setVisibility(binding.name.id, ConstraintSet.VISIBLE)
            binding.name.text = info.hostInfo.hostMeetingTitle
            binding.toolbar.title = info.hostInfo.hostMeetingTitle
        } else {
            constraintSet.setVisibility(binding.name.id, ConstraintSet.GONE)
            TeamsLogger.info(LOG_TAG, "it.hostInfo.hostMeetingTitle is hidden.")
        }
        // Customized lobbies take the text from customizedLobbyInfo, and others from
        // otherWaitingParticipants.
        val welcomeText = when {
            info.isCustomizedLobby -> {
                info.customizedLobbyInfo.lobbyWelcomeText
            }
            else -> {
                info.otherWaitingParticipants.attendeeWelcomeText
            }
        }
        if (welcomeText.isNotEmpty() && !isFullScreenMode) {
            constraintSet.setVisibility(binding.lobbyDescription.id, ConstraintSet.VISIBLE)
            binding.lobbyDescription.visibility = View.VISIBLE
            binding.lobbyDescription.text = welcomeText
        } else {
            constraintSet.setVisibility(binding.lobbyDescription.id, ConstraintSet.GONE)
            binding.lobbyDescription.visibility = View.GONE
            TeamsLogger.info(LOG_TAG, "welcomeText is hidden.")
        }
        if (info.otherWaitingParticipants.waitingLobbyText.isNotEmpty() && !isFullScreenMode) {
            constraintSet.setVisibility(binding.lobbyParticipants.id, ConstraintSet.VISIBLE)
            binding.lobbyParticipants.visibility = View.VISIBLE
            binding.lobbyParticipants.text = info.otherWaitingParticipants.waitingLobbyText
        } else {
            TeamsLogger.info(LOG_TAG, "it.otherWaitingParticipants.waitingLobbyText is hidden.")
            constraintSet.setVisibility(binding.lobbyParticipants.id, ConstraintSet.GONE)
            binding.lobbyParticipants.visibility = View.GONE
        }

        // Reads customizedLobbyInfo.lobbyWelcomeText whatever isCustomizedLobby is. The guard
        // below also requires a customized lobby with media, so only that case is affected.
        val hideMediaViewWhenNoParticipantsWithWelcome =
            (info.otherWaitingParticipants.waitingLobbyText.isEmpty() && info.customizedLobbyInfo.lobbyWelcomeText.isEmpty())

        // Phone landscape only. Example: media present and both texts empty moves the guideline
        // from the template's 0.5 to 0. Because the set is a fresh clone, the next update starts
        // from 0.5 again. mediaGuideline is nullable, so layouts without it are skipped.
        if (isInLandscapeMode && !isInTabletDevice && hideMediaViewWhenNoParticipantsWithWelcome && hasMediaAndCustomizedLobby) {
            binding.mediaGuideline?.let { guideline ->
                constraintSet.setGuidelinePercent(guideline.id, 0f)
            }
        }

        // Overrides the gravities chosen above: the name always, and the description and
        // participants on tablets. Example: a tablet customized lobby with media ends with
        // CENTER_VERTICAL on all three rather than START.
        val contentGravity = if (hasMediaAndCustomizedLobby) Gravity.CENTER_VERTICAL else Gravity.CENTER
        binding.name.gravity = contentGravity
        if (isInTabletDevice) {
            binding.lobbyDescription.gravity = contentGravity
            binding.lobbyParticipants.gravity = contentGravity
        }
        // Set content for lobby banner alert text
        val lobbyBannerAlertComposeView = binding.lobbyBannerAlertComposeView
        val bannerAlertText = info.customizedLobbyInfo.bannerAlertText
        // Content is only replaced when there is text. With empty text the previous composition
        // stays, but the visibility below sets the view to GONE.
        if (bannerAlertText.isNotEmpty()) {
            lobbyBannerAlertComposeView.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    WebexBanner.AnnouncementBanner(
                        modifier = Modifier
                            .padding(8.dp),
                        label = bannerAlertText,
                        maxLines = 5,
                        showClearIcon = false
                    )
                }
            }
        }
        // Example: non-empty alert text in full screen still gets its content set, but the view
        // stays GONE.
        constraintSet.setVisibility(
            lobbyBannerAlertComposeView.id,
            if (bannerAlertText.isNotEmpty() && !isFullScreenMode) {
                ConstraintSet.VISIBLE
            } else {
                ConstraintSet.GONE
            }
        )

        // The toast's text is always written; its visibility follows only the flag and ignores
        // full-screen mode.
        binding.lobbyTransitionToast.text = info.transitionToastInfo.transitionToastTitle
        constraintSet.setVisibility(
            binding.lobbyTransitionToast.id,
            if (!info.transitionToastInfo.isTransitionToastVisible) ConstraintSet.GONE else ConstraintSet.VISIBLE
        )
    }

    /**
     * Returns a new set copied from one template, so edits here and in updateViewWithLobbyInfo
     * never reach the templates. With media, a tablet takes the tablet set whatever its
     * orientation; a landscape phone takes the landscape set; otherwise the portrait set is used.
     * Each is swapped for its full-screen variant when fullScreen is true. Without media the
     * no-media set is used, and fullScreen only affects the close button and the mode flag.
     */
    private fun getCustomizedLobbyConstraint(
        binding: FragmentLobbyBinding,
        fullScreen: Boolean,
        info: LobbyInfo
    ): ConstraintSet {
        val context = binding.root.context
        val isLandscape = UIUtils.isInLandscapeMode(context)
        val hasMeida = info.customizedLobbyInfo.hasMedia
        val hasBanner = info.customizedLobbyInfo.hasBanner
        val hasLogo = info.customizedLobbyInfo.hasLogo
        TeamsLogger.debug(LOG_TAG, "isLandscape=$isLandscape,hasMedia=$hasMeida,hasLogo=$hasLogo,hasBanner=$hasBanner")
        val constraintSet = ConstraintSet()
        when {
            hasMeida -> {
                when {
                    OSUtils.isTabletDevice() -> {
                        constraintSet.clone(if (fullScreen) constraintTabletFullScreen else constraintTabletWithMedia)
                    }
                    isLandscape -> {
                        constraintSet.clone(if (fullScreen) constraintFullScreenLand else constraintWithMediaLand)
                    }
                    else -> {
                        constraintSet.clone(if (fullScreen) constraintFullScreen else constraintWithMedia)
                    }
                }
            }
            else -> {
                constraintSet.clone(constraintWithoutMedia)
            }
        }
        // Only a top-left logo is repositioned; any other position keeps the template's placement.
        if (info.customizedLobbyInfo.logoPosition == LogoPosition.TopLeft && hasLogo) {
            layoutLogoLeft(binding, constraintSet)
        }
        // The close button is shown only in full screen. Logo, banner and header become INVISIBLE
        // rather than GONE when absent, so their space is kept and views anchored to them do not
        // shift.
        constraintSet.setVisibility(binding.closeButton.id, if (fullScreen) ConstraintSet.VISIBLE else ConstraintSet.GONE)
        constraintSet.setVisibility(binding.ivLogo.id, if (hasLogo) ConstraintSet.VISIBLE else ConstraintSet.INVISIBLE)
        constraintSet.setVisibility(binding.ivBanner.id, if (hasBanner) ConstraintSet.VISIBLE else ConstraintSet.INVISIBLE)
        constraintSet.setVisibility(binding.lobbyContentHeader.id, if (hasBanner) ConstraintSet.VISIBLE else ConstraintSet.INVISIBLE)
        // Example: hasMedia=true and hasBanner=false gives VISIBLE. Any banner, or no media, gives
        // INVISIBLE.
        constraintSet.setVisibility(binding.dividerLine.id, if (hasBanner || !hasMeida) ConstraintSet.INVISIBLE else ConstraintSet.VISIBLE)
        // Without a banner in landscape, the media pager hangs from the divider's bottom. This
        // also runs for tablets in landscape and in the no-media case, where the pager is GONE.
        if (hasBanner.not() && isLandscape && !fullScreen) {
            constraintSet.connect(
                binding.mediaViewpager.id,
                ConstraintSet.TOP,
                binding.dividerLine.id,
                ConstraintSet.BOTTOM
            )
        }
        // The transition begins only when the mode flips, just before updateLobbyView applies the
        // set, so entering or leaving full screen animates while ordinary updates snap. The flag
        // is updated here, before updateViewWithLobbyInfo reads it.
        if (isFullScreenMode != fullScreen) {
            TransitionManager.beginDelayedTransition(binding.lobbyViewRoot as ViewGroup)
            isFullScreenMode = fullScreen
        }
        return constraintSet
    }

    /**
     * clear drops every constraint the template held for the logo, so earlier anchors cannot pull
     * it away from the corner. The logo is then wrap-content wide and lobby_logo_height tall, 20
     * dp from the start, and 10 dp (landscape) or 20 dp (portrait) from the top.
     */
    private fun layoutLogoLeft(binding: FragmentLobbyBinding, constraintSet: ConstraintSet) {
        val context = binding.root.context
        val isLandscape = UIUtils.isInLandscapeMode(context)
        val topMargin = UIUtils.dpToPx(binding.root.resources, if (isLandscape) 10f else 20f)
        val startMargin = UIUtils.dpToPx(binding.root.resources, 20f)
        val height = binding.root.resources.getDimensionPixelSize(R.dimen.lobby_logo_height)
        val id = binding.ivLogo.id
        constraintSet.clear(id)
        constraintSet.constrainWidth(id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        constraintSet.constrainHeight(id, height)
        constraintSet.connect(
            id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            startMargin
        )
        constraintSet.connect(
            id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            topMargin
        )
    }

    /**
     * Built from the root as currently laid out, with orientation read at build time. Without
     * lobbyInfoLayout the block is skipped, and the result is a plain copy of the root.
     */
    private fun getConstraintSetTabletWithMedia(binding: FragmentLobbyBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lobbyViewRoot)
        val avatarId = binding.avatarView.id
        val bannerId = binding.ivBanner.id
        val logoId = binding.ivLogo.id
        binding.lobbyInfoLayout?.id?.let {
            val lobbyInfoId = it
            val resources = binding.root.resources
            val context = binding.root.context

            val avatarToBannerMargin = UIUtils.dpToPx(resources, 20f)
            val textToAvatarMargin = UIUtils.dpToPx(resources, 20f)
            val textToStartMargin = resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
            val textToEndMargin = resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
            val avatarSize = resources.getDimensionPixelSize(R.dimen.lobby_avatar_size)
            val isLandscape = UIUtils.isInLandscapeMode(context)
            constraintSet.setVisibility(bannerId, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(logoId, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(binding.mediaViewpager.id, ConstraintSet.VISIBLE)
            constraintSet.setVisibility(binding.indicator.id, ConstraintSet.GONE)
            constraintSet.setVisibility(binding.toolbar.id, ConstraintSet.GONE)

            // avatar layout
            constraintSet.clear(avatarId)
            // Avatar and lobby info link to each other and to the banner's inset edges, forming a
            // horizontal chain. CHAIN_PACKED on its head, the avatar, keeps the pair together and
            // centred between those edges.
            constraintSet.connect(
                avatarId,
                ConstraintSet.START,
                bannerId,
                ConstraintSet.START,
                textToStartMargin
            )
            // Aligning the avatar's top with the lobby info's top makes both start at the same
            // height.
            constraintSet.connect(avatarId, ConstraintSet.TOP, lobbyInfoId, ConstraintSet.TOP)
            constraintSet.connect(
                avatarId,
                ConstraintSet.END,
                lobbyInfoId,
                ConstraintSet.START
            )
            constraintSet.constrainWidth(avatarId, avatarSize)
            constraintSet.constrainHeight(avatarId, avatarSize)
            constraintSet.setHorizontalChainStyle(avatarId, ConstraintSet.CHAIN_PACKED)


            // text layout
            constraintSet.clear(lobbyInfoId)
            constraintSet.connect(
                lobbyInfoId,
                ConstraintSet.START,
                avatarId,
                ConstraintSet.END,
                textToAvatarMargin
            )
            // Landscape: the text starts 20 dp below the logo's top, and the banner takes 30% of
            // the parent height. Portrait: the text starts below the logo's bottom, and the banner
            // takes 24%.
            if (isLandscape) {
                constraintSet.connect(
                    lobbyInfoId,
                    ConstraintSet.TOP,
                    logoId,
                    ConstraintSet.TOP,
                    avatarToBannerMargin
                )
                constraintSet.constrainPercentHeight(binding.ivBanner.id, 0.3f)
            } else {
                constraintSet.connect(
                    lobbyInfoId,
                    ConstraintSet.TOP,
                    logoId,
                    ConstraintSet.BOTTOM,
                    avatarToBannerMargin
                )
                constraintSet.constrainPercentHeight(binding.ivBanner.id, 0.24f)
            }

            constraintSet.connect(
                lobbyInfoId,
                ConstraintSet.END,
                bannerId,
                ConstraintSet.END,
                textToEndMargin
            )
            // Bottom anchored above the content header. With the settings below, the info wraps
            // its content but is capped at the space between the logo and the header.
            constraintSet.connect(
                lobbyInfoId,
                ConstraintSet.BOTTOM,
                binding.lobbyContentHeader.id,
                ConstraintSet.TOP,
                avatarToBannerMargin
            )
            constraintSet.constrainedHeight(lobbyInfoId, true)
            constraintSet.constrainDefaultWidth(lobbyInfoId, ConstraintSet.MATCH_CONSTRAINT_WRAP)
            constraintSet.constrainDefaultHeight(lobbyInfoId, ConstraintSet.MATCH_CONSTRAINT_WRAP)
        }
        return constraintSet
    }

    /**
     * Copies the base so it stays unchanged, then pins the media pager to all four parent edges
     * with zero margins and keeps its size within them. It hides the control bar, indicator and
     * end-call button. Other views keep the base set's visibility; the text elements are hidden
     * separately through isFullScreenMode.
     */
    private fun getFullScreenConstraint(
        binding: FragmentLobbyBinding,
        constraintSet: ConstraintSet
    ): ConstraintSet {
        return ConstraintSet().apply {
            clone(constraintSet)
            val mediaViewpagerId = binding.mediaViewpager.id
            this.connect(
                mediaViewpagerId,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0
            )
            this.connect(
                mediaViewpagerId,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            this.connect(
                mediaViewpagerId,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
            this.connect(
                mediaViewpagerId,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )
            this.constrainedWidth(mediaViewpagerId, true)
            this.constrainedHeight(mediaViewpagerId, true)
            this.setVisibility(binding.controlBar.id, ConstraintSet.GONE)
            this.setVisibility(binding.indicator.id, ConstraintSet.GONE)
            this.setVisibility(binding.callEndButton.id, ConstraintSet.GONE)
        }
    }

    /**
     * Edits constraintSet in place for both phone with-media sets. Avatar and name form a packed
     * chain inside the banner, the content header runs from the name to the banner's bottom, and
     * the banner spans the parent's top.
     */
    private fun constrainLobbyHeaderWithMedia(
        binding: FragmentLobbyBinding,
        constraintSet: ConstraintSet
    ) {
        val avatarId = binding.avatarView.id
        val nameId = binding.name.id
        val bannerId = binding.ivBanner.id
        val logoId = binding.ivLogo.id
        val resources = binding.root.resources
        val context = binding.root.context

        val isLandscape = UIUtils.isInLandscapeMode(context)
        // Example: landscape uses 10 dp and portrait 20 dp, both between the logo and the name and
        // between the name and the header.
        val avatarToNameMargin = UIUtils.dpToPx(resources, if (isLandscape) 10f else 20f)
        val avatarToBannerMargin = UIUtils.dpToPx(resources, 20f)
        constraintSet.setVisibility(bannerId, ConstraintSet.VISIBLE)
        constraintSet.setVisibility(logoId, ConstraintSet.VISIBLE)
        constraintSet.setVisibility(binding.mediaViewpager.id, ConstraintSet.VISIBLE)
        constraintSet.setVisibility(binding.indicator.id, ConstraintSet.GONE)
        constraintSet.setVisibility(binding.toolbar.id, ConstraintSet.GONE)

        constraintSet.connect(avatarId, ConstraintSet.START, bannerId, ConstraintSet.START, avatarToBannerMargin)
        // Tying the avatar's top and bottom to the name centres it vertically on the name.
        constraintSet.connect(avatarId, ConstraintSet.TOP, nameId, ConstraintSet.TOP)
        constraintSet.connect(avatarId, ConstraintSet.BOTTOM, nameId, ConstraintSet.BOTTOM)
        constraintSet.connect(avatarId, ConstraintSet.END, nameId, ConstraintSet.START)
        constraintSet.setHorizontalChainStyle(avatarId, ConstraintSet.CHAIN_PACKED)

        // Clearing the name after the avatar's links removes only constraints owned by the name;
        // the avatar's links to it remain.
        constraintSet.clear(nameId)
        constraintSet.connect(nameId, ConstraintSet.START, avatarId, ConstraintSet.END, avatarToBannerMargin)
        if (isLandscape) {
            constraintSet.connect(nameId, ConstraintSet.TOP, logoId, ConstraintSet.TOP, avatarToNameMargin)
        } else {
            constraintSet.connect(nameId, ConstraintSet.TOP, logoId, ConstraintSet.BOTTOM, avatarToNameMargin)
        }
        constraintSet.connect(nameId, ConstraintSet.END, bannerId, ConstraintSet.END, avatarToBannerMargin)
        constraintSet.connect(
            nameId,
            ConstraintSet.BOTTOM,
            binding.lobbyContentHeader.id,
            ConstraintSet.TOP,
            avatarToNameMargin
        )
        constraintSet.constrainDefaultWidth(nameId, ConstraintSet.MATCH_CONSTRAINT_WRAP)
        constraintSet.constrainedWidth(nameId, true)
        // Minimum height equals the avatar size, so a one-line title is never shorter than the
        // avatar beside it.
        constraintSet.constrainMinHeight(
            nameId,
            binding.root.resources.getDimensionPixelSize(R.dimen.lobby_avatar_size)
        )
        constraintSet.constrainHeight(nameId, ConstraintSet.WRAP_CONTENT)
        constraintSet.connect(
            binding.lobbyContentHeader.id,
            ConstraintSet.TOP,
            nameId,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            binding.lobbyContentHeader.id,
            ConstraintSet.BOTTOM,
            bannerId,
            ConstraintSet.BOTTOM
        )
        // Removes everything the set held for the banner, including what was cloned from the
        // layout, before its size and edges are rebuilt. In landscape the height is
        // MATCH_CONSTRAINT, decided by its anchors; in portrait it is 30% of the parent.
        constraintSet.clear(bannerId)
        if (isLandscape) {
            constraintSet.constrainedHeight(bannerId, true)
            constraintSet.constrainHeight(bannerId, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainDefaultHeight(bannerId, ConstraintSet.MATCH_CONSTRAINT)
        } else {
            constraintSet.constrainPercentHeight(bannerId, 0.3f)
        }

        constraintSet.connect(
            bannerId,
            ConstraintSet.BOTTOM,
            binding.lobbyContentHeader.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(bannerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(bannerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
    }

    /**
     * Starts from the root plus the shared header, then splits the screen at a guideline set to
     * 50%.
     */
    private fun getConstraintSetWithMediaLand(binding: FragmentLobbyBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lobbyViewRoot)
        constrainLobbyHeaderWithMedia(binding, constraintSet)
        val percent = 0.5f
        binding.mediaGuideline?.let { mediaGuideline ->
            constraintSet.setGuidelinePercent(mediaGuideline.id, percent)
        }
        val lobbyContentHeaderId = binding.lobbyContentHeader.id
        binding.lobbyInfoLayout?.id?.let { lobbyInfoId ->
            val resources = binding.root.resources
            val textToAvatarMargin = UIUtils.dpToPx(resources, 10f)
            constraintSet.connect(lobbyInfoId, ConstraintSet.TOP, lobbyContentHeaderId, ConstraintSet.TOP, textToAvatarMargin)
            constraintSet.constrainedHeight(lobbyInfoId, true)
            constraintSet.constrainDefaultHeight(lobbyInfoId, ConstraintSet.MATCH_CONSTRAINT_WRAP)

            // On phones, align the lobby info to the end of the media guideline
            val fitToEndOfMediaViewPager = !OSUtils.isTabletDevice()
            // Bias 1 pushes the lobby info against its end anchor, the guideline inset by size_10.
            // On tablets, bias 0.5 centres it, with its end on the parent inset by
            // lobby_text_margin.
            constraintSet.setHorizontalBias(lobbyInfoId, if (fitToEndOfMediaViewPager) 1f else 0.5f)
            if (fitToEndOfMediaViewPager) {
                binding.mediaGuideline?.let { mediaGuideline ->
                    constraintSet.connect(
                        lobbyInfoId,
                        ConstraintSet.END,
                        mediaGuideline.id,
                        ConstraintSet.END,
                        resources.getDimensionPixelSize(R.dimen.size_10)
                    )
                }
            } else {
                constraintSet.connect(
                    lobbyInfoId,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    resources.getDimensionPixelSize(R.dimen.lobby_text_margin)
                )
            }
        }
        return constraintSet
    }

    /**
     * Portrait phone: description, participants and media pager stack vertically below the
     * banner's bottom, each 15 dp below the previous one.
     */
    private fun getConstraintSetWithMedia(binding: FragmentLobbyBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.lobbyViewRoot)
        val bannerId = binding.ivBanner.id
        val participantId = binding.lobbyParticipants.id
        val descriptionId = binding.lobbyDescription.id
        val spaceSize = UIUtils.dpToPx(binding.root.resources, 15f)
        constrainLobbyHeaderWithMedia(binding, constraintSet)
        constraintSet.connect(descriptionId, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM, spaceSize)
        constraintSet.connect(binding.mediaViewpager.id, ConstraintSet.TOP, participantId, ConstraintSet.BOTTOM, spaceSize)
        constraintSet.connect(participantId, ConstraintSet.TOP, binding.lobbyDescription.id, ConstraintSet.BOTTOM, spaceSize)
        return constraintSet
    }

    /**
     * Copies defaultConstraintSet rather than the root, so initialize must assign that field
     * first. Banner and logo are shown; pager, indicator and toolbar are GONE; the banner is
     * pinned to the parent's top at 30% of its height.
     */
    private fun getConstraintSetWithoutMedia(binding: FragmentLobbyBinding): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(defaultConstraintSet)
        val bannerId = binding.ivBanner.id
        constraintSet.setVisibility(bannerId, ConstraintSet.VISIBLE)
        constraintSet.setVisibility(binding.ivLogo.id, ConstraintSet.VISIBLE)
        constraintSet.setVisibility(binding.indicator.id, ConstraintSet.GONE)
        constraintSet.setVisibility(binding.mediaViewpager.id, ConstraintSet.GONE)
        constraintSet.setVisibility(binding.toolbar.id, ConstraintSet.GONE)
        constraintSet.connect(bannerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.constrainPercentHeight(bannerId, 0.3f)
        constraintSet.constrainedHeight(bannerId, true)
        return constraintSet
    }
}
