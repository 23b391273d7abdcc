package com.daltadex.teams.ui.avatars

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.teams.R

/**
 * Shows [liveAvatar] in this view and follows its updates for as long as [lifecycleOwner] lives
 * (the view's own tree owner when null). A later call replaces the earlier source, so a recycled
 * row shows only its current avatar.
 */
fun AvatarView.setLiveAvatar(lifecycleOwner: LifecycleOwner? = null, liveAvatar: LiveData<out Avatar?>) {
    @Suppress("UNCHECKED_CAST")
    (getTag(R.id.avatar_live_source) as? Pair<LiveData<out Avatar?>, Observer<Avatar?>>)?.let { (source, observer) ->
        (source as LiveData<Avatar?>).removeObserver(observer)
    }
    val observer = Observer<Avatar?> { setAvatar(it) }
    val owner = lifecycleOwner ?: findViewTreeLifecycleOwner()
    if (owner == null) {
        // Without an owner only the current value is shown.
        setTag(R.id.avatar_live_source, null)
        setAvatar(liveAvatar.value)
        return
    }
    setTag(R.id.avatar_live_source, liveAvatar to observer)
    @Suppress("UNCHECKED_CAST")
    (liveAvatar as LiveData<Avatar?>).observe(owner, observer)
}
