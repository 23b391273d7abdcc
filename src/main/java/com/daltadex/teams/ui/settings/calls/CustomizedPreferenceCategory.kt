/*
 * Custom category header that can show a title, icon, progress bar, action button and divider.
 * Each setter stores its value in a field and also updates the matching view if one is already
 * bound. onBindViewHolder looks up the row's views and reapplies every stored value, so setters
 * work whether they run before or after binding. One click listener is shared by the title, icon,
 * progress bar and button.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.TypedArrayUtils
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

import com.daltadex.teams.R
import com.daltadex.teams.ui.views.WebexProgressBar

import org.koin.core.component.KoinComponent

class CustomizedPreferenceCategory(context: Context, attrs: AttributeSet? = null) : PreferenceCategory(
    context,
    attrs,
    TypedArrayUtils.getAttr(context, R.attr.preferenceStyle, android.R.attr.preferenceStyle)), KoinComponent {

    /**
     * These cached values outlive any single row view and are reapplied on every bind.
     */
    private var mTitle: String? = null
    private var mIcon: Drawable? = null
    private var mProgress: Boolean = false
    private var mButtonText: String? = null
    private var mButtonEnabled = true
    private var onClickListener: ((View) -> Unit)? = null

    /**
     * These references stay null until the first bind, and afterwards they point at the most
     * recently bound row.
     */
    private var title: TextView? = null
    private var icon: ImageView? = null
    private var progress: WebexProgressBar? = null
    private var button: TextView? = null
    private var divider: View? = null

    /**
     * Divider state.
     */
    private var showDivider = true

    init {
        layoutResource = R.layout.preference_category_new_customized
    }

    constructor(context: Context) : this(context, null)

    /**
     * This only stores the listener, so views that are already bound pick it up on the next bind.
     */
    fun setOnClickListener(listener: (View) -> Unit) {
        onClickListener = listener
    }

    /**
     * super.onBindViewHolder is not called, so the row shows only what this method applies.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val view = holder.itemView
        title = view.findViewById<TextView>(android.R.id.title)
        icon = view.findViewById<ImageView>(android.R.id.icon)
        progress = view.findViewById<WebexProgressBar>(android.R.id.progress)
        button = view.findViewById<TextView>(android.R.id.button1)
        divider = view.findViewById(R.id.divider)

        // bind
        title?.let {
            // When the title is null, the view keeps whatever visibility the layout gives it.
            if (mTitle != null) {
                it.text = mTitle
                it.visibility = View.VISIBLE
            }
            // With no listener set, null is passed, which removes any listener a recycled view
            // still holds.
            it.setOnClickListener(
                onClickListener?.let { listener ->
                    View.OnClickListener { view -> listener(view) }
                }
            )
        }
        icon?.let {
            if (mIcon != null) {
                it.setImageDrawable(mIcon)
                it.visibility = View.VISIBLE
            }
            it.setOnClickListener(
                onClickListener?.let { listener ->
                    View.OnClickListener { view -> listener(view) }
                }
            )
        }
        progress?.let {
            // Reapplies the stored flag, so the bar is shown or set to GONE to match mProgress on
            // each bind.
            setProgress(mProgress)
            it.setOnClickListener(
                onClickListener?.let { listener ->
                    View.OnClickListener { view -> listener(view) }
                }
            )
        }
        button?.let {
            if (mButtonText != null) {
                it.text = mButtonText
                it.visibility = View.VISIBLE
                // The enabled state is applied only when button text exists; without text, the
                // button keeps its layout state.
                setButtonEnabled(mButtonEnabled)
            }

            it.setOnClickListener(
                onClickListener?.let { listener ->
                    View.OnClickListener { view -> listener(view) }
                }
            )
        }
        // The divider is shown by default; calling setDivider(false) keeps it hidden on every
        // later bind.
        setDivider(showDivider)
    }

    /**
     * super.setTitle is not called, so the title is kept only in mTitle and the bound view.
     */
    override fun setTitle(titleStrId: Int) {
        mTitle = context.getString(titleStrId)
        title?.text = mTitle
        title?.visibility = View.VISIBLE
    }

    /**
     * Show/hide preference progress bar
     */
    fun setProgress(show: Boolean) {
        mProgress = show
        progress?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Show/hide preference divider
     */
    fun setDivider(show: Boolean) {
        showDivider = show
        divider?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun setIcon(iconResId: Int) {
        // If no view is bound yet, only mIcon is stored, and the next bind displays it.
        mIcon = AppCompatResources.getDrawable(context, iconResId)
        icon?.let {
            it.setImageDrawable(mIcon)
        }
        setIconVisibility(true)
    }

    private fun setIconVisibility(show: Boolean) {
        icon?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Set preference button text
     */
    fun setButtonText(buttonStrId: Int) {
        mButtonText = context.getString(buttonStrId)
        button?.let {
            it.text = mButtonText
        }
        // Setting the text always makes a bound button visible.
        setButtonVisibility(true)
    }

    private fun setButtonVisibility(show: Boolean) {
        button?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The value is stored for later binds, but onBindViewHolder reapplies it only when button text
     * has been set.
     */
    fun setButtonEnabled(enabled: Boolean) {
        mButtonEnabled = enabled
        button?.let {
            it.isEnabled = mButtonEnabled
        }
    }

    /**
     * Always reported as enabled.
     */
    override fun isEnabled(): Boolean {
        return true
    }
}
