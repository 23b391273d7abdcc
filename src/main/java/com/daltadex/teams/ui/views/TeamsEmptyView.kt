/*
 * Builds an empty-state panel with an illustration, a header and a body by inflating a fixed
 * layout into itself and then showing only the parts that were given values. Every constructor
 * calls init first to inflate the layout. The XML constructors read the three values from styled
 * attributes. The other constructors turn resource ids or a SpaceListEmpty into a drawable and
 * strings and pass them to initViews. initViews must run after inflation because it looks up the
 * child views by id.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.daltadex.teams.R
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.util.SpannableUtils

class TeamsEmptyView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    constructor(
        context: Context,
        @DrawableRes illustrationDrawableResId: Int?,
        @StringRes title: Int?,
        @StringRes body: Int? = null
    ) : super(context) {
        init(context)
        // A null id skips that part, so passing only a title leaves the image and body views
        // untouched.
        initViews(
            illustrationDrawableResId?.let {
                AppCompatResources.getDrawable(context, it)
            },
            title?.let {
                context.getText(it).toString()
            },
            body?.let {
                context.getText(it).toString()
            },
            null
        )
    }

    constructor(context: Context, info: SpaceListEmpty) : super(context) {
        init(context)
        // Unlike the resource-id constructor, every value is passed through here, and this is the
        // only path that supplies a mention span color.
        initViews(
            AppCompatResources.getDrawable(context, info.getIllustration()),
            info.getHeaderText().toString(),
            info.getBodyText().toString(),
            info.mentionColor
        )
    }

    private fun init(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.teams_empty_view, this)

        // Without attributes there is nothing to read, so the programmatic constructors make their
        // own initViews call after this returns.
        attributeSet ?: return
        val attribute =
            context.obtainStyledAttributes(attributeSet, R.styleable.TeamsEmptyView, defStyle, 0)
        // Indices into R.styleable.TeamsEmptyView
        val illustrationDrawable = attribute.getDrawable(2)
        val header = attribute.getText(1)?.toString()
        val body = attribute.getText(0)?.toString()
        // Recycling before initViews is safe because all three values have already been copied out
        // of the typed array.
        attribute.recycle()
        initViews(illustrationDrawable, header, body, null)
    }

    private fun initViews(
        illustrationDrawable: Drawable?,
        header: String?,
        body: String?,
        mentionSpanColor: Int?
    ) {
        illustrationDrawable?.let {
            findViewById<ImageView>(R.id.emptySpaceListImg)?.run {
                setImageDrawable(it)
                visibility = View.VISIBLE
            }
        }
        // An empty header counts as absent, and visibility is only ever set to VISIBLE here, never
        // hidden.
        if (header.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.emptySpaceListHeader)?.run {
                text = header
                contentDescription = header
                visibility = View.VISIBLE
            }
        }
        if (body.isNullOrEmpty().not()) {
            findViewById<TextView>(R.id.emptySpaceListBody)!!.run {
                // The body is parsed as HTML, so markup becomes spans, with mention spans colored
                // by mentionSpanColor when it is given, while contentDescription keeps the raw
                // string.
                text = SpannableUtils.htmlToSpannable(
                    context, body, false,
                    "00000000-0000-0000-0000-000000000000",
                    null,
                    mentionSpanColor
                )
                contentDescription = body
                visibility = View.VISIBLE
            }
        }
    }
}
