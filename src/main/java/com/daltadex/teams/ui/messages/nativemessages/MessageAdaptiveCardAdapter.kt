/*
 * Shows the adaptive cards attached to one message in a RecyclerView and routes the card actions
 * users trigger back to the view models. Each bind launches a main-thread coroutine that parses
 * and renders the card on the IO dispatcher, then swaps the rendered view into the item. Images
 * whose URI uses the thumbnail scheme are resolved from files cached by the messages view model,
 * and the resolver waits for them if needed. Before the card is rebuilt, cacheInputValues clicks
 * its submit buttons in manual mode to collect typed input values and saves a rewritten card JSON.
 * Later renders use that JSON, so the values reappear.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CardActionType
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.ListItemMessageAdaptiveCardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getCoreFramework
import com.daltadex.teams.util.openLinkWithBrowser

import io.adaptivecards.objectmodel.ActionParserRegistration
import io.adaptivecards.objectmodel.ActionType
import io.adaptivecards.objectmodel.AdaptiveCard
import io.adaptivecards.objectmodel.BaseActionElement
import io.adaptivecards.objectmodel.BaseCardElement
import io.adaptivecards.objectmodel.ElementParserRegistration
import io.adaptivecards.objectmodel.HostConfig
import io.adaptivecards.objectmodel.OpenUrlAction
import io.adaptivecards.objectmodel.ParseContext
import io.adaptivecards.objectmodel.SubmitAction
import io.adaptivecards.renderer.AdaptiveCardRenderer
import io.adaptivecards.renderer.GenericImageLoaderAsync
import io.adaptivecards.renderer.IResourceResolver
import io.adaptivecards.renderer.RenderedAdaptiveCard
import io.adaptivecards.renderer.actionhandler.ICardActionHandler
import io.adaptivecards.renderer.http.HttpRequestResult
import io.adaptivecards.renderer.registration.CardRendererRegistration

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Also serves as the renderer's action handler, so every action from cards rendered here comes
 * back through onAction.
 */
class MessageAdaptiveCardAdapter(
    val context: Context,
    val fragmentManager: WeakReference<FragmentManager>?,
    val messageAdaptiveContent: MutableList<String>,
    val messageInteractionEventHandler: MessageInteractionEventHandler,
    val lifecycleOwner: WeakReference<LifecycleOwner>?,
    val adaptiveCardConfig: String,
    private val messageId: String,
    private val messageActionsViewModel: MessageActionsViewModel,
    val messageItemLongClickListener: View.OnLongClickListener,
    val messageItemContextClickListener: View.OnContextClickListener,
    val messagesViewModel: MessagesViewModel
) : RecyclerView.Adapter<MessageAdaptiveCardAdapter.MessageAdaptiveCardVH>(), ICardActionHandler,
    CoroutineScope {

    /**
     * Parent job of every bind coroutine launched from this adapter.
     */
    private val job: CompletableJob = Job()
    /**
     * Launched coroutines resume on the main thread, so view updates after the IO step happen on
     * the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Holds the container of the most recently bound item, which cacheInputValues searches for
     * submit buttons; it stays null until the first render finishes.
     */
    private var adaptiveCard: CardView? = null
    private val apdexEventName = "adaptive_cards_render_time"
    /**
     * Passed with the event name to startApdexForAdaptiveCard on every bind, together with
     * upperThreshold.
     */
    private val lowerThreshold: Long = 150
    private val upperThreshold: Long = 400
    /**
     * While true, onAction collects input values instead of submitting, so buttons clicked by
     * performManualClick send nothing.
     */
    private var isManualClick = false
    /**
     * Input values gathered during manual clicks, keyed by input id; updateJson reads them and
     * cacheInputValues clears them.
     */
    private val cardInputValues: HashMap<String, String> = HashMap()
    private var cardJson: JSONObject? = null
    /**
     * URI scheme the registered ResourceResolver handles; such URIs carry messageId and
     * contentIndex query parameters.
     */
    private val schemeResolver = "thumbnail"
    /**
     * Makes sure the submit-status LiveData gets only one observer from this adapter, however many
     * items are bound.
     */
    private var submitStatusObserved = false

    /**
     * The manual-click flag is checked before the action type, so even a submit action is only
     * cached during cacheInputValues; all types other than Submit and OpenUrl are just logged.
     */
    override fun onAction(elem: BaseActionElement?, card: RenderedAdaptiveCard?) {
        if (isManualClick)
            onManualSubmit(card)
        else
            when (elem?.GetElementType()) {
                ActionType.Submit -> onSubmit(elem, card)
                ActionType.OpenUrl -> onOpenUrl(elem)
                ActionType.Unsupported,
                ActionType.ShowCard,
                ActionType.ToggleVisibility,
                ActionType.Custom,
                ActionType.UnknownAction,
                null -> TeamsLogger.warn(
                    "Message",
                    "AdaptiveCardAction element type: ${elem?.GetElementType()?.name
                        ?: "Element name null"} not handled"
                )
            }
    }

    /**
     * Media play and stop events from the renderer are ignored.
     */
    override fun onMediaPlay(baseCardElement: BaseCardElement?, renderedAdaptiveCard: RenderedAdaptiveCard?) {
    }

    override fun onMediaStop(baseCardElement: BaseCardElement?, renderedAdaptiveCard: RenderedAdaptiveCard?) {
    }

    /**
     * Builds the submit payload from the action's data JSON merged with the current card inputs
     * and sends it for this message.
     */
    private fun onSubmit(
        elem: BaseActionElement?,
        renderedAdaptiveCard: RenderedAdaptiveCard?
    ) {
        // A Kotlin cast is tried first, then the renderer's native dynamic_cast; if both fail the
        // action is dropped after the warning.
        val actionExecuteAction = elem as? SubmitAction
            ?: SubmitAction.dynamic_cast(elem).apply {
                if (this == null) {
                    TeamsLogger.warn(
                        "Message",
                        "Unable to convert BaseActionElement to ShowCardAction object model."
                    )
                }
            }

        actionExecuteAction?.apply {
            val actionJson = `GetDataJson`()
            val inputs = renderedAdaptiveCard?.inputs

            // An empty data string submits nothing at all.
            if (actionJson.isNotEmpty()) {
                try {
                    // A data string of exactly "null\n" starts an empty object. Input values
                    // overwrite data keys of the same name, e.g. {"action":"ok"} with input
                    // choice=2 becomes {"action":"ok","choice":"2"}.
                    val data = if (actionJson != "null\n") JSONObject(actionJson) else JSONObject()
                    inputs?.forEach { (key, value) -> data.put(key, value) }
                    TeamsLogger.info(
                        "Message",
                        "Submitting action - $data"
                    )
                    messageActionsViewModel.recordAdaptiveCardAction(
                        CardActionType.Submit
                    )
                    messageActionsViewModel.submitCardAction(
                        messageId.toUuid(), data.toString()
                    )
                    messageInteractionEventHandler.onCardSubmitAction()
                } catch (ex: JSONException) {
                    // fall back to submitting the raw data JSON
                    messageActionsViewModel.submitCardAction(messageId.toUuid(), actionJson)
                    messageInteractionEventHandler.onCardSubmitAction()
                    TeamsLogger.error(
                        "Message",
                        ex,
                        "Adaptive card submit action failed to parse the JSON: $inputs"
                    )
                    CrashlyticsLogUtils.logException(ex, "Adaptive card submit action: Error parsing json.")
                }
            }
        }
    }

    /**
     * Records an OpenUrl action and opens the action's URL in a browser, using the same two-step
     * cast as onSubmit.
     */
    private fun onOpenUrl(elem: BaseActionElement?) {
        val actionOpenUrlAction = (elem as? OpenUrlAction
            ?: OpenUrlAction.dynamic_cast(elem).apply {
                if (this == null) {
                    TeamsLogger.warn(
                        "Message",
                        "Unable to convert BaseActionElement to ShowCardAction object model."
                    )
                }
            })

        actionOpenUrlAction?.apply {
            messageActionsViewModel.recordAdaptiveCardAction(
                CardActionType.OpenUrl
            )
            context.openLinkWithBrowser(`GetUrl`())
        }
    }

    /**
     * Copies every rendered input into cardInputValues, replacing any earlier value for the same
     * id.
     */
    private fun onManualSubmit(renderedCard: RenderedAdaptiveCard?) {
        val inputs = renderedCard?.inputs
        inputs?.forEach { (key, value) -> cardInputValues[key] = value }
    }

    /**
     * Returns a copy of the card JSON in which every object whose "id" has a cached input gets a
     * "value" field. Arrays and other values are walked recursively, and non-JSON values come back
     * unchanged.
     */
    private fun updateJson(json: Any?): Any? {
        when (json) {
            is JSONObject -> {
                // The object is rebuilt from its string form, so changes never touch the caller's
                // JSON.
                val newJson = JSONObject(json.toString())
                newJson.keys().forEach {
                    if (it == "id") {
                        val key = newJson.getString(it)
                        if (cardInputValues.containsKey(key)) {
                            // Number inputs get a float, and text that does not parse becomes 0.
                            // For example, a cached "3" gives 3.0 and "abc" gives 0.0; other input
                            // types keep the cached string.
                            if (newJson.optString("type") == "Input.Number") {
                                val floatValue = cardInputValues[key]?.toFloatOrNull() ?: 0f
                                newJson.put("value", floatValue)
                            } else
                                newJson.put("value", cardInputValues[key])
                            // Returning here means the rest of a matched input object is copied
                            // but not searched further.
                            return newJson
                        }
                    } else
                        newJson.put(it, updateJson(newJson.get(it)))
                }
                return newJson
            }
            is JSONArray -> {
                val newArray = JSONArray()
                for (i in 0 until json.length()) {
                    newArray.put(updateJson(json.get(i)))
                }
                return newArray
            }
            else -> return json
        }
    }

    /**
     * Walks the card JSON depth-first and appends the title of every object typed "Action.Submit"
     * to submitBtnList, or "" when the title is missing. It returns the same list it was given.
     */
    private fun findSubmitActions(json: Any?, submitBtnList: ArrayList<String>): ArrayList<String> {
        when (json) {
            is JSONObject -> {
                json.keys().forEach { key ->
                    val value = json.get(key)
                    if ((key == "type") && (value == "Action.Submit")) {
                        submitBtnList.add(json.optString("title", ""))
                    } else
                        findSubmitActions(value, submitBtnList)
                }
            }
            is JSONArray -> {
                for (i in 0 until json.length()) {
                    findSubmitActions(json.get(i), submitBtnList)
                }
            }
            else -> {
                // don't do anything
            }
        }

        return submitBtnList
    }

    /**
     * Searches the view tree depth-first, last child first, and clicks every Button whose text
     * matches a submit title. Before each click it sets isManualClick, so the click goes through
     * onManualSubmit.
     */
    private fun performManualClick(viewGroup: ViewGroup, submitBtnList: ArrayList<String>) {
        for (i in viewGroup.childCount - 1 downTo 0) {
            when (val child = viewGroup.getChildAt(i)) {
                is Button -> {
                    if (submitBtnList.contains(child.text)) {
                        isManualClick = true
                        child.performClick()
                    }
                }
                is ViewGroup -> performManualClick(child, submitBtnList)
            }
        }
    }

    /**
     * Saves the values the user typed so a re-render can show them again. It parses the first card
     * JSON, clicks its submit buttons in manual mode to gather inputs, and stores the rewritten
     * JSON for this message. It then resets the manual flag and the cache.
     */
    fun cacheInputValues() {
        // With no content it returns early. Invalid JSON makes the JSONObject constructor throw,
        // and that exception is not caught here.
        val json = messageAdaptiveContent.firstOrNull()?.let {
            JSONObject(it)
        } ?: return
        cardJson = json

        val submitButtonList = findSubmitActions(json, ArrayList())

        // Nothing is clicked or saved when the card has no submit actions or no card has been
        // rendered yet.
        if (submitButtonList.isNotEmpty()) {
            adaptiveCard?.let {
                performManualClick(it, submitButtonList)
                // This must come after performManualClick, because updateJson reads the values
                // those clicks collected.
                val updatedJson = updateJson(json)
                messageActionsViewModel.setAdaptiveCardJson(messageId, updatedJson.toString())
                isManualClick = false
                cardInputValues.clear()
                cardJson = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdaptiveCardVH {
        val binding = ListItemMessageAdaptiveCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The adapter itself is passed as the action handler, so rendered cards report to
        // onAction.
        return MessageAdaptiveCardVH(binding, this)
    }

    override fun getItemCount(): Int {
        return messageAdaptiveContent.size
    }

    override fun onBindViewHolder(holder: MessageAdaptiveCardVH, position: Int) {
        holder.bind(position)
        // Registers the observer on the first bind whose lifecycle owner is still alive; null
        // status events are skipped.
        lifecycleOwner?.get()?.takeIf { !submitStatusObserved }?.let {
            submitStatusObserved = true
            messageActionsViewModel.adaptiveCardSubmitStatusLiveData.observe(
                it
            ) { eventResult ->
                eventResult?.let { messageInteractionEventHandler.onCardSubmitStatus(it) }
            }
        }
    }

    inner class MessageAdaptiveCardVH(
        private val binding: ListItemMessageAdaptiveCardBinding,
        private val actionHandler: ICardActionHandler
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the loading indicator, renders the card off the main thread, then installs the
         * view or reports a failed render, timing the whole step with the apdex start and stop
         * calls.
         */
        fun bind(position: Int) {
            binding.apply {
                adaptiveCardDownloading.visibility = View.VISIBLE
                messageCardLongClickListener = messageItemLongClickListener
                messageContextClickListener = messageItemContextClickListener

                try {
                    // Runs on the adapter's scope, so the view changes below happen on the main
                    // dispatcher.
                    this@MessageAdaptiveCardAdapter.launch {
                        getCoreFramework().startApdexForAdaptiveCard(apdexEventName, lowerThreshold, upperThreshold, messageId)

                        val result = withContext(Dispatchers.IO) {
                            prepareAdaptiveCardView(adaptiveCardConfig, position)
                        }

                        adaptiveCardDownloading.visibility = View.GONE

                        // Old children are removed first, so a recycled holder never shows two
                        // cards.
                        if (result != null) {
                            // clear existing view
                            adaptiveCardView.removeAllViews()
                            adaptiveCardView.addView(result)
                        } else {
                            messageInteractionEventHandler.onCardRenderFailed()
                        }

                        // Recorded even when rendering failed, so cacheInputValues may later
                        // search an empty container.
                        adaptiveCard = adaptiveCardView

                        getCoreFramework().stopApdexForAdaptiveCard(messageId)
                    }
                } catch (e: IOException) {
                    adaptiveCardDownloading.visibility = View.GONE
                    messageInteractionEventHandler.onCardRenderFailed()
                    TeamsLogger.error(
                        "Message",
                        e,
                        "Failed to parse adaptive card JSON content."
                    )
                }
            }
        }

        /**
         * Makes sure the thumbnail path for one message content index gets into
         * cardThumbnailDataMap. A file already in the card folder is recorded at once; otherwise
         * the thumbnail is fetched and its raw data is handed to cardThumbnailProcess.
         */
        private fun checkThumbnailFile(contentIndex: Long, messageId: String) {
            val key = messagesViewModel.generateCardKey(messageId, contentIndex)
            // A key already in the map means its path is known, so no disk check or fetch is
            // needed.
            if (messagesViewModel.cardThumbnailDataMap.containsKey(key)) {
                return
            }

            val filePath: String = messagesViewModel.getCardFolderPath() + key
            val fileExists = FileUtils.fileExists(File(filePath))
            TeamsLogger.debug(
                "Message", "checkThumbnailFile filepath: $filePath"
            )
            TeamsLogger.debug(
                "Message", "checkThumbnailFile messageId: $messageId" +
                    ", contentIndex: $contentIndex" +
                    " fileExists: $fileExists"
            )

            if (fileExists) {
                messagesViewModel.cardThumbnailDataMap[key] = filePath
            } else {
                val imageThumbnail: MessagesListThumbnail? =
                    messagesViewModel.getImageThumbnail(messageId.toUuid(), contentIndex, true)
                // process thumbnail data
                imageThumbnail?.image?.rawImageData?.let {
                    messagesViewModel.cardThumbnailProcess(it, messageId, contentIndex)
                }
            }
        }

        /**
         * Returns the rendered card view, or null if any step throws or the fragment manager is
         * gone. A failure is logged here and reported by bind.
         */
        internal fun prepareAdaptiveCardView(adaptiveCardConfig: String, position: Int): View? {
            val cardRendererConfig: HostConfig
            try {
                cardRendererConfig =
                    HostConfig.DeserializeFromString(adaptiveCardConfig)
                val parseContext = ParseContext(
                    ElementParserRegistration(),
                    ActionParserRegistration()
                )
                // Registers a new resolver for the thumbnail scheme on every render, so image URIs
                // with that scheme come back to this holder's resolveImage.
                CardRendererRegistration.getInstance().registerResourceResolver(
                    schemeResolver,
                    ResourceResolver()
                )
                // JSON saved by cacheInputValues takes priority over the original content, so
                // inputs typed earlier are restored.
                val adaptiveCardJson = messageActionsViewModel.getAdaptiveCardJson(messageId)
                // Parses with schema version "1.5" using the default element and action parsers.
                val actionResult = AdaptiveCard.DeserializeFromString(
                    adaptiveCardJson ?: messageAdaptiveContent[position],
                    "1.5",
                    parseContext
                )
                fragmentManager?.get()?.let { fragmentManager ->
                    val result = AdaptiveCardRenderer.getInstance().render(
                        context,
                        android.support.v4.app.FragmentManager(fragmentManager),
                        actionResult.GetAdaptiveCard(),
                        actionHandler,
                        cardRendererConfig
                    )
                    // Only a live fragment manager leads to a render; otherwise execution falls
                    // through to return null.
                    return result.view
                }
            } catch (e: Exception) {
                TeamsLogger.error(
                    "Message",
                    e,
                    "Failed to render adaptive card."
                )
            }
            return null
        }

        /**
         * Gives the renderer bitmaps for thumbnail-scheme images; both overloads ignore the loader
         * and maxWidth.
         */
        inner class ResourceResolver : IResourceResolver {
            override fun resolveImageResource(uri: String?, genericImageLoaderAsync: GenericImageLoaderAsync?): HttpRequestResult<Bitmap> {
                return resolveImage(uri)
            }

            override fun resolveImageResource(uri: String, genericImageLoaderAsync: GenericImageLoaderAsync, maxWidth: Int): HttpRequestResult<Bitmap> {
                return resolveImage(uri)
            }

            /**
             * Any URI that is null, has another scheme, has a negative index or has no messageId
             * yields a failure result.
             */
            private fun resolveImage(imageUri: String?): HttpRequestResult<Bitmap> {
                imageUri?.let {
                    val uri = Uri.parse(it)
                    if (uri.scheme.equals(schemeResolver)) {

                        val mid = uri.getQueryParameter("messageId") ?: ""
                        // A missing contentIndex defaults to 0, so the first content is used.
                        val index = uri.getQueryParameter("contentIndex")?.toLong() ?: 0L

                        if ((index >= 0) && (mid.isNotEmpty())) {
                            // This call may add the path at once when the file exists; otherwise
                            // the loop below polls the map for it.
                            checkThumbnailFile(index, mid)
                            val key: String = messagesViewModel.generateCardKey(mid, index)
                            var filePath: String? = messagesViewModel.cardThumbnailDataMap[key]
                            var waitIndex = 0
                            val waitMax = 10
                            val waitTime: Long = 1 * 1000 // 1 second

                            try {
                                // Polls once a second for at most ten tries, so the thread blocks
                                // for up to about ten seconds. For example, a path that appears on
                                // the third check gives waitIndex 3, which is logged as 3000 ms.
                                while ((filePath == null) && (waitIndex < waitMax)) {
                                    Thread.sleep(waitTime)
                                    waitIndex++
                                    filePath = messagesViewModel.cardThumbnailDataMap[key]
                                }
                            } catch (e: Exception) {
                                CrashlyticsLogUtils.logException(e, "Error getting card image path for key : $key")
                            }
                            TeamsLogger.debug("Message", "MessageAdaptiveCardAdapter key: $key, contentIndex: $index, waitIndex: ${(waitIndex * waitTime)} ms")
                            if (filePath != null) {
                                // A file that cannot be decoded falls through to the failure
                                // result, just like a missing path.
                                BitmapFactory.decodeFile(filePath)?.let { bitmap ->
                                    return HttpRequestResult(bitmap)
                                }
                            }
                        }
                    }
                }
                return HttpRequestResult(Exception("Failed to resolve Image."))
            }
        }
    }
}
