/*
 * Extensions on ComposeView that show an Avatar from a LiveData inside WebexTheme, sized either by
 * a fixed Dp, by a fraction of the view, or with an indicator icon picked from a
 * ParticipantAvatarIndicatorType. Each overload first calls setLifecycleOwner to choose when the
 * composition is disposed, then sets the content. When presence is shown, the avatar is centred in
 * a BoxWithConstraints and kept to at most 10/11 of the width, so the presence badge has room. The
 * private AvatarImage wrapper turns the LiveData into state and stands in a blank Avatar for null.
 */
package com.daltadex.teams.ui.widget

import android.view.View
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.util.ViewUtils

/**
 * @param fragmentLifecycleOwner set null if want to set avatar with view lifecycle owner, otherwise with fragment owner.
 *
 * @param avatarSize set avatar size
 */
fun ComposeView.setLiveAvatar(
    fragmentLifecycleOwner: LifecycleOwner? = null,
    liveAvatar: LiveData<Avatar?>,
    showPresence: Boolean = true,
    avatarSize: Dp,
) {
    // Runs before setContent, so the composition created there already follows the chosen disposal
    // strategy.
    setLifecycleOwner(fragmentLifecycleOwner)

    setContent {
        WebexTheme {
            if (showPresence) {
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    AvatarImage(
                        liveAvatar,
                        modifier = Modifier
                            .size(avatarSize)
                            .align(Alignment.Center)
                    )

                    // The presence indicator needs the avatar to take at most 10/11 of the view width.
                    if (avatarSize > maxWidth * 0.90909094f) {
                        // The check runs during composition, after the avatar has been emitted, so
                        // an oversized avatar throws while rendering. Example: in a 44.dp-wide
                        // view the limit is 40.dp, so an avatarSize of 42.dp throws, and the
                        // message suggests a view of at least 46.2.dp.
                        throw RuntimeException(
                            "Presence will be cut since avatarSize > avatarSize * 0.909090909f, set avatarSize <= " +
                                    "${maxWidth * 0.90909094f}, or set ComposeViewSize >= ${avatarSize * 1.1f}"
                        )
                    }
                }
            } else {
                // Without presence there is no badge to make room for, so the avatar fills the
                // whole view and avatarSize is not used.
                AvatarImage(
                    liveAvatar,
                    showPresence = showPresence,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * @param scale the factor to multiple size of avatar.
 */
fun ComposeView.setLiveAvatar(
    fragmentLifecycleOwner: LifecycleOwner? = null,
    liveAvatar: LiveData<Avatar?>,
    showPresence: Boolean = true,
    scale: Float = 0.90909094f,
) {
    setLifecycleOwner(fragmentLifecycleOwner)

    setContent {
        WebexTheme {
            if (showPresence) {
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // fillMaxSize(scale) takes that fraction of both incoming maximums. For
                    // example, scale 0.5 in a 40.dp square gives 20.dp.
                    AvatarImage(
                        liveAvatar,
                        modifier = Modifier
                            .fillMaxSize(scale)
                            .align(Alignment.Center)
                    )

                    // The comparison is strict, so the default scale, which equals the limit,
                    // passes. Any larger value, such as 1f, throws during composition.
                    if (scale > 0.90909094f) {
                        throw RuntimeException(
                            "Presence will be cut since scale >= 0.909090909f, your scale is $scale"
                        )
                    }
                }
            } else {
                AvatarImage(
                    liveAvatar,
                    showPresence = showPresence,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

fun ComposeView.setLiveAvatar(
    fragmentLifecycleOwner: LifecycleOwner? = null,
    liveAvatar: LiveData<Avatar?>,
    avatarIndicatorType: ParticipantAvatarIndicatorType,
) {
    setLifecycleOwner(fragmentLifecycleOwner)

    setContent {
        WebexTheme {
            // Mobile and PersonalDevice share the same tint and differ only in icon. None gives
            // resource id 0 with a transparent tint.
            val (drawableId, tintColor) = when (avatarIndicatorType) {
                ParticipantAvatarIndicatorType.None -> {
                    0 to Color.Transparent
                }

                ParticipantAvatarIndicatorType.Mobile -> {
                    R.drawable.ic_avatar_phone to getWebexColors().avatarColors.avatarPresenceIconOoo
                }

                ParticipantAvatarIndicatorType.Sharing -> {
                    R.drawable.ic_avatar_share to getWebexColors().avatarColors.avatarPresenceIconPresenting
                }

                ParticipantAvatarIndicatorType.PersonalDevice -> {
                    R.drawable.ic_avatar_device to getWebexColors().avatarColors.avatarPresenceIconOoo
                }
            }

            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // Android never assigns 0 as a resource id, so it marks "no icon" here. That
                // yields a null slot instead of calling painterResource with 0.
                val opt: @Composable (BoxScope.() -> Unit)? = if (drawableId == 0) null else {
                    {
                        Icon(
                            painterResource(id = drawableId),
                            tint = tintColor,
                            contentDescription = null
                        )
                    }
                }

                // In this overload the size is always 10/11 of the box width, for example 40.dp in
                // a 44.dp view. Presence is forced on so the slot can be drawn.
                AvatarImage(
                    liveAvatar,
                    modifier = Modifier
                        .size(maxWidth * 0.90909094f)
                        .align(Alignment.Center),
                    showPresence = true,
                    customPresence = opt,
                )
            }
        }
    }
}


/**
 * The shared AvatarImage observes a LiveData of non-null Avatar; here the value may be null, which
 * shows a blank Avatar.
 */
@Composable
private fun AvatarImage(
    liveAvatar: LiveData<Avatar?>,
    modifier: Modifier = Modifier,
    showPresence: Boolean = true,
    customPresence: (@Composable BoxScope.() -> Unit)? = null
) {
    // Seeding observeAsState with the current value lets the first frame show the avatar already
    // held, instead of the initial value. Both a null seed and a later null emission fall back to
    // Avatar().
    AvatarImage(
        liveAvatar.observeAsState(liveAvatar.value).value ?: Avatar(),
        modifier,
        showPresence,
        customPresence
    )
}

/**
 * An explicit owner wins. Otherwise the view lifecycle of the enclosing fragment is used, so the
 * composition is disposed when the fragment's view is destroyed rather than the fragment itself.
 */
private fun ComposeView.setLifecycleOwner(fragmentLifecycleOwner: LifecycleOwner?) {
    if (fragmentLifecycleOwner != null) {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                fragmentLifecycleOwner
            )
        )
    } else {
        ViewUtils.findFragmentOrNull(this)?.let {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(it.viewLifecycleOwner)
            )
        } ?: run {
            // If no fragment is found and the view is not yet attached, the lookup is retried on
            // attach. If the view is already attached and no fragment is found, no strategy is set
            // here.
            if (!isAttachedToWindow) {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        ViewUtils.findFragmentOrNull(this@setLifecycleOwner)?.let {
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                                    it.viewLifecycleOwner
                                )
                            )
                        }
                        // The listener removes itself after the first attach, even when that
                        // lookup also found no fragment, so later re-attaches never set the
                        // strategy again.
                        v.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                })
            }
        }
    }
}
