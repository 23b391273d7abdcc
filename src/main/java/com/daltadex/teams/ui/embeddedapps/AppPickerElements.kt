/*
 * Builds the Compose pieces of the embedded-app picker. A horizontal list lays out tiles, each a
 * 56 dp rounded icon frame over a two-line name, and chooses the icon source from each entry's
 * logo string. A vertical list hands each row to a caller-supplied composable. AppPickerListItem
 * is such a row: it observes a per-app image LiveData and draws the image through AppPickerIcon
 * with Glide. A centred progress spinner and a preview of the horizontal list complete the file.
 */
package com.daltadex.teams.ui.embeddedapps

import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.UC
import com.daltadex.teams.uitoolkit.theme.ThemeManager
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ripple
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Image as ImageModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/*======================================================*/
// region AppPicker Elements
/*======================================================*/

object AppPickerElements {
    /**
     * Horizontal strip in which each entry becomes one AppPickerItem, and a tap passes that entry
     * to onItemClick. The default modifier paints the primary background, so a caller that passes
     * its own modifier must add a background itself.
     */
    @Composable
    fun AppPickerList(
            appPickerInfoList: MutableList<AppPickerInfo>,
            onItemClick: (AppPickerInfo) -> Unit,
            modifier: Modifier = Modifier
                                         .background(UC.SemanticColors.background_primary),
    ) {
        LazyRow(modifier = modifier) {
            // Items carry no key, so LazyRow tracks them by position, and reordering the list
            // rebinds tiles by index.
            items(appPickerInfoList) {
                AppPickerItem(appPickerInfo = it, onItemClick = onItemClick)
            }
        }
    }

    /**
     * Tile width follows the name: a name narrower than the 56 dp frame gives 56 + 8 + 32 = 96 dp,
     * and the 72 dp text cap gives at most 72 + 8 + 32 = 112 dp.
     */
    @Composable
    fun AppPickerItem(appPickerInfo: AppPickerInfo, onItemClick: (AppPickerInfo) -> Unit) {
        // The whole padded box is the tap target, so the 12 dp and 16 dp margins around the icon
        // and name also respond to clicks.
        Box(
                modifier = Modifier
                        .clickable(onClick = { onItemClick(appPickerInfo) })
                        .padding(vertical = 12.dp, horizontal = 16.dp),
        ) {
            Column(
                    modifier = Modifier
                            .align(Alignment.Center)
                            .padding(all = 4.dp),
            ) {
                // image
                AppPickerItemImage(appPickerInfo = appPickerInfo, modifier = Modifier
                        .align(Alignment.CenterHorizontally))
                Spacer(modifier = Modifier.height(4.dp))
                AppPickerItemText(appPickerInfo = appPickerInfo)
            }
        }
    }

    @Composable
    fun AppPickerItemImage(appPickerInfo: AppPickerInfo, modifier: Modifier = Modifier) {
        // Fixed 56 dp frame, clipped and bordered with the same 12 dp corner radius. The icon
        // drawn inside is centred.
        Box(
                modifier = modifier
                        .size(size = 56.dp)
                        .clip(shape = RoundedCornerShape(size = 12.dp))
                        .border(
                                border = BorderStroke(
                                        width = 1.dp,
                                        color = UC.SemanticColors.borderPrimary
                                ),
                                shape = RoundedCornerShape(size = 12.dp)
                        )
        ) {
            // Icon size shared by all three branches below, half of the 56 dp frame.
            val imageSize = 28
            // The model carries the icon as one `logo` string: a URI (with a scheme) is loaded as an
            // image, any other non-empty value is taken as a theme source id.
            val iconUri = appPickerInfo.logo?.takeIf { Uri.parse(it).scheme != null }
            val appIconSourceId = appPickerInfo.logo?.takeIf { it.isNotEmpty() && iconUri == null }
            // image
            if (iconUri != null) {
                // display image using icon uri
                AsyncImage(
                        model = ImageRequest.Builder(context = LocalContext.current)
                                .data(iconUri)
                                .build(),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                                .size(size = imageSize.dp)
                                .align(alignment = Alignment.Center)
                )
            }
            else if (appIconSourceId != null) {
                // Calls the three-argument overload below, which draws through an Android
                // ImageView instead of a Compose image.
                Box(modifier = Modifier.align(alignment = Alignment.Center)) {
                    AppPickerItemImage(
                            comment = "",
                            sourceId = appIconSourceId,
                            size = imageSize,
                    )
                }
            }
            else {
                // unknown icon
                Icon(
                        painter = painterResource(id = R.drawable.unknown_16),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier
                                .size(size = imageSize.dp)
                                .align(alignment = Alignment.Center),
                )
            }
        }
    }

    @Composable
    fun AppPickerItemText(appPickerInfo: AppPickerInfo) {
        // A null name shows as empty text. The text is at most 72 dp wide and two centred lines
        // long, and longer names end with an ellipsis.
        Text(
                text = appPickerInfo.name ?: "",
                modifier = Modifier
                        .border(
                                border = BorderStroke(
                                        width = 1.dp,
                                        color = Color.Transparent
                                ),
                                shape = RectangleShape
                        )
                        .widthIn(max = 72.dp),
                color = UC.SemanticColors.textPrimary,
                style = UC.Typography.getCaptionMedium(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
        )
    }

    /**
     * The view is keyed on sourceId, so a new ImageView is created and registered with
     * ThemeManager whenever the sourceId changes.
     */
    @Composable
    fun AppPickerItemImage(comment: String, sourceId: String, size: Int = 28) {
        key(sourceId) {
        AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        // The factory runs once per key, so registration happens once per
                        // sourceId. This code sets no drawable on the view itself and passes no
                        // tint or background key.
                        ThemeManager.registerSourceId(
                                view = this,
                                sourceId = sourceId,
                                tintColorKey = null,
                                backgroundColorKey = null
                        )
                    }
                },
                modifier = Modifier
                        .size(size = size.dp)
                        .semantics { contentDescription = comment },
        )
        }
    }


    /**
     * Vertical counterpart that leaves each row's content to listItemView. The test tag lets UI
     * tests find the list.
     */
    @Composable
    public fun AppPickerList(
        appList: List<AppPickerInfo>,
        listItemView: @Composable (appInfo: AppPickerInfo) -> Unit,
        modifier: Modifier = Modifier
    ) {
        LazyColumn(modifier = modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST)) {

            // As in the horizontal list, items are keyed by position.
            items(appList) {
                listItemView(it)
            }
        }
    }

    @Composable
    public fun AppPickerListItem(
        appInfo: AppPickerInfo,
        fetchAppImage: (appId: String) -> LiveData<ImageModel?>,
        onClick: () -> Unit
    ) {
        // logoImage stays null until the LiveData returned for this appId emits, and AppPickerIcon
        // draws the placeholder until then. fetchAppImage is called on every recomposition of this
        // item.
        val logoImage by fetchAppImage(appInfo.appId).observeAsState()

        // The label puts the app name into the string resource. Because the row sets
        // mergeDescendants, the label is read as one description for the whole row.
        val accessibilityLabel = stringResource(
            R.string.accessibility_apppicker_apppickeritem,
            appInfo.name
        )

        // The ripple uses the pressed list-item colour. The interaction source is remembered so
        // that it survives recomposition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = webexColors.listItemColors.listItemBackgroundPressed
                    ),
                    onClick = onClick
                )
                .padding(top = 14.dp, bottom = 14.dp)
                .testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM)
                .semantics(
                    mergeDescendants = true,
                    properties = {
                        contentDescription = accessibilityLabel
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Spacer(modifier = Modifier.width(16.dp))

            // Fixed 28 dp icon between two 16 dp gaps. The name column is vertically centred
            // against it.
            AppPickerIcon(image = logoImage, modifier = Modifier.size(28.dp))

            Spacer(modifier = Modifier.width(16.dp))

            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    text = appInfo.name,
                    modifier = Modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM_NAME),
                    lineHeight = getLineHeight(LineHeight.LARGE)
                )
            }
        }
    }

    /**
     * A non-null image is loaded into a bitmap by Glide. A null image shows placeholderIcon,
     * tinted with the primary text colour, on a rounded pressed-colour background.
     */
    @Composable
    public fun AppPickerIcon(
        image: ImageModel?,
        modifier: Modifier = Modifier,
        placeholderIcon: Int = R.drawable.ic_language_regular
    ) {
        if (image != null) {
            // Starts null, so nothing is drawn until Glide delivers. When the image changes the
            // target is cleared, so nothing is drawn until the new bitmap arrives.
            val (bitmap, setBitmap) = remember { mutableStateOf<Bitmap?>(null) }

            // Glide target that publishes the loaded bitmap into the compose state
            val customTarget = remember {
                // Remembered once, so every reload writes into the same target and the same bitmap
                // state.
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        setBitmap(null)
                    }
                }
            }
            // Ties the Glide requests to the lifecycle of the screen that hosts this composable's
            // view.
            val requestManager = Glide.with(LocalView.current)

            // Keyed on image: a new image first disposes the previous effect, which clears the old
            // request, and then starts a load for the new image. Leaving composition clears the
            // request as well.
            DisposableEffect(image) {
                requestManager.asBitmap()
                    .load(image)
                    .placeholder(placeholderIcon)
                    .into(customTarget)
                onDispose {
                    requestManager.clear(customTarget)
                }
            }

            // While bitmap is null nothing is emitted here, so in AppPickerListItem the name
            // starts 16 + 16 = 32 dp from the row edge instead of 60 dp until the bitmap arrives.
            if (bitmap != null) {
                Image(
                    painter = BitmapPainter(bitmap.asImageBitmap()),
                    contentDescription = null,
                    modifier = modifier.testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM_ICON)
                )
            }
        } else {
            Image(
                painter = painterResource(id = placeholderIcon),
                contentDescription = null,
                modifier = modifier
                    .testTag(EAFUtils.TEST_TAG_APP_PICKER_LIST_ITEM_ICON)
                    .background(
                        webexColors.listItemColors.listItemBackgroundPressed,
                        RoundedCornerShape(8.dp)
                    ),
                colorFilter =
                ColorFilter.tint(webexColors.themeTextColors.themeTextPrimaryNormal)
            )
        }
    }

    /**
     * Fills its parent and centres an indeterminate spinner in the primary text colour. The test
     * tag marks it for UI tests.
     */
    @Composable
    public fun CircularProgressBar() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag(EAFUtils.TEST_TAG_PROGRESS_BAR)
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                color = webexColors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }
}

// endregion

/*======================================================*/
// region Preview
/*======================================================*/

@Preview(
        widthDp = 360,
        heightDp = 140,
)
/**
 * Both entries have only a name and no logo, so each tile renders the unknown icon. The strip is
 * drawn inside the rose theme.
 */
@Composable
fun AppPickerPreview() {
    val appPickerItem1 = AppPickerInfo().apply {
        name = "Miro"
    }
    val appPickerItem2 = AppPickerInfo().apply {
        name = "Mural"
    }
    val appPickerItems = mutableListOf(appPickerItem1, appPickerItem2)

    WebexTeamsTheme(themeType = ThemeType.ROSE) {
        AppPickerElements.AppPickerList(appPickerInfoList = appPickerItems, onItemClick = {})
    }
}

// endregion
