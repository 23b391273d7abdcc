/*
 * Edit text that drives popup autocomplete through pluggable sources and keeps mention spans in
 * step with edits. Each text change first re-ranges the mention spans. It then takes the
 * whitespace-delimited word before the caret as a filter, hands it to the first plugin that claims
 * it, and shows or closes a single reused list popup. Plugins also push results back through
 * onDataUpdate. Mention spans carry their own start and end in their mention: updateSpanRanges
 * shifts these on every edit, and getMessageContent reads the spans to build outgoing text.
 * beforeTextChanged has to be called before each edit so that the replaced text is known when
 * ranges are recomputed.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatEditText
import com.microsoft.intune.mam.client.widget.MAMListPopupWindow
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MarkerType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class AutoCompleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.microsoft.intune.mam.client.widget.MAMAppCompatEditText(context, attrs, defStyle), AutoCompletePluginObserver {
    /**
     * Posts true whenever the text ends in a line break or wraps past one line; nothing here ever
     * posts false.
     */
    var heightChangeObserver: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Posts true when the popup is shown and false when it is dismissed.
     */
    val liveMentionsPopupState = SingleLiveEvent<Boolean>()
    /**
     * Created on the first showPopup and reused until dismissPopup closes and clears it.
     */
    var popup: ListPopupWindow? = null
    /**
     * Consulted in order: the first plugin whose shouldTrigger accepts the filter wins, and the
     * first entry's view model also serves paste handling.
     */
    val plugins = mutableListOf<AutoCompletePlugin>()
    var backPressListener: BackPressedListener? = null
    var createInputConnectionListener: CreateInputConnectionListener? = null
    /**
     * Colour handed to every space-link span created here; null is passed through unchanged.
     */
    var spanColor: Int? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        val result = super.onTextContextMenuItem(id)
        // After a paste the whole text is rescanned so pasted space links become titled spans;
        // with no plugin there is no view model, so nothing is replaced.
        if (id == android.R.id.paste) {
            if (plugins.isNotEmpty()) {
                replaceSpaceLinksWithTitle(text.toString(), plugins[0].messagesViewModel.messageInputVM)
            }
        }
        return result
    }

    /**
     * Retrieves the Message Content of the AutoCompleteEditText view.
     * The Message Content consists of a list of mentions and a string representing the text in the view.
     */
    fun getMessageContent(): MessageContent = MessageContent().also { content ->
        content.messageInputMentions = mutableListOf()
        // A plain copy of the text, with the spans re-added below, so that space mentions can be
        // expanded without touching the view's own text.
        val editable = Editable.Factory.getInstance().newEditable(text.toString())
        val editableSpannableText = getText()
        val listOfSpansOnView = editableSpannableText.getSpans(
            0,
            editableSpannableText.length, MentionSpan::class.java
        )

        // Sorted by start so spans are handled left to right; a replacement shifts the spans after
        // it, and their positions are read from the copy after that shift.
        listOfSpansOnView.sortBy { editableSpannableText.getSpanStart(it) }
        listOfSpansOnView.forEach {
            editable.setSpan(
                it,
                editableSpannableText.getSpanStart(it),
                editableSpannableText.getSpanEnd(it),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        listOfSpansOnView.forEach {
            try {
                val markerSpanStart = editable.getSpanStart(it)
                val markerSpanEnd = editable.getSpanEnd(it)
                // A space mention is shown as its title but sent as its URI, so the title range is
                // swapped for spaceUri in the copy.
                if (it.spanType == MentionSpan.MentionSpanType.SpaceMentionSpan) {
                    editable.replace(markerSpanStart, markerSpanEnd, it.spaceUri)
                }
                // Read after the replace, so the mention range is in terms of the expanded text.
                // These are the same span objects that are attached to the view's text, so the
                // range goes on a copy and the span's own mention keeps its place in the view.
                val mention = MessageInputMention().apply { type = it.mention.type; contactId = it.mention.contactId }
                mention.start = editable.getSpanStart(it).toLong()
                mention.end = editable.getSpanEnd(it).toLong()
                // Only people mentions are reported; space mentions survive only as expanded text.
                if (it.spanType == MentionSpan.MentionSpanType.PeopleMentionSpan) {
                    content.messageInputMentions.add(mention)
                }
            } catch (e: IndexOutOfBoundsException) {
                CrashlyticsLogUtils.logException(e)
            }
        }
        content.text = editable.toString()
    }

    fun replaceSpaceLinksWithTitle(
        inputText: String,
        messageInputVM: IMessageInputViewModel
    ) {
        // Link positions refer to inputText, but each replacement changes the length by translated
        // minus original, and offset carries the running total. E.g. a 20-char link at 10..30
        // replaced by an 8-char title gives offset -12, so a link at 40..50 is edited at 28..38.
        var offset = 0
        val list = messageInputVM.getMessageInputSpaceLinks(inputText)
        for (messageSpaceLink in list) {
            val startIndex = messageSpaceLink.start.toInt() + offset
            val endIndex = messageSpaceLink.end.toInt() + offset
            try {
                text.replace(startIndex, endIndex, messageSpaceLink.translatedString)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error("Message", e, "Error while replacing the space link with title")
                continue
            }
            val endOfSpanIndex = startIndex + messageSpaceLink.translatedString.length
            val spanMention = MessageInputMention()
            spanMention.type = MarkerType.Space
            spanMention.contactId = UUID.fromString(messageSpaceLink.conversationId)
            spanMention.start = startIndex.toLong()
            spanMention.end = endOfSpanIndex.toLong()
            val span = MentionSpan(
                context,
                spanMention,
                messageSpaceLink.translatedString,
                MentionSpan.MentionSpanType.SpaceMentionSpan,
                messageSpaceLink.originalString,
                spanColor
            )
            try {
                text.setSpan(span, startIndex, endOfSpanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                // When the range runs past the text, the span is stretched to the text end and the
                // remaining links are left as they are.
                TeamsLogger.error("Message", e, "Error while setSpan to the space title. start = $startIndex end = $endOfSpanIndex length = ${text.length}")
                text.setSpan(span, startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            offset += messageSpaceLink.translatedString.length - messageSpaceLink.originalString.length
        }
    }

    /**
     * Never null: when the widget has no text, a new empty editable is returned, so reads below
     * need no null checks.
     */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    private fun dismissPopup() {
        popup?.dismiss()
        popup = null
    }

    private fun sendMentionPopupState(isMentionPopupOpen: Boolean = false) {
        liveMentionsPopupState.postValue(isMentionPopupOpen)
    }

    private fun showPopup(plugin: AutoCompletePlugin) {
        // Nothing is shown while the view isn't visible, and a popup that is already showing is
        // left alone.
        if (visibility != View.VISIBLE) {
            return
        }
        if (popup?.isShowing == true) {
            return
        }

        TeamsLogger.info("Message", "hit showPopup, popup=$popup")
        if (popup == null) {
            // First use builds the popup bound to this plugin's anchor and adapter; later calls
            // reuse it even when a different plugin triggered them.
            val listPopupWindow = MAMListPopupWindow(context)
            listPopupWindow.setOnDismissListener { sendMentionPopupState() }
            listPopupWindow.setAnchorView(plugin.mentionsPopupAnchor)
            listPopupWindow.setAdapter(plugin.adapter)
            // The filter is recomputed at click time so the plugin gets the word under the caret
            // now; the popup is closed whether or not a filter exists.
            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                val filter = getFilter()
                TeamsLogger.info("Message", "Hit ItemClickListener: position=$position, filter=$filter")
                if (filter != null) {
                    plugin.itemSelected(position, this, filter)
                }
                dismissPopup()
            }
            listPopupWindow.show()
            sendMentionPopupState(true)
            popup = listPopupWindow
        } else {
            popup?.show()
            sendMentionPopupState(true)
        }
    }

    var changingSubString = ""
    private fun getFilter(): Filter? {
        val currentText = this.text
        if (currentText.isNullOrEmpty()) {
            return null
        }

        val currentPos = selectionStart
        var startPos = 0
        // Reaching -1 means no whitespace before the caret, so the word starts at 0; with the
        // caret at 0 the word is empty and null is returned.
        for (idx in (currentPos - 1) downTo -1) {
            if (idx == -1) {
                startPos = idx + 1
                break
            }
            val c = text[idx]
            if (Character.isWhitespace(c)) {
                startPos = Math.min(idx + 1, currentPos)
                break
            }
        }

        val filter = text.subSequence(startPos, currentPos).toString()
        if (filter.isNotEmpty()) {
            return Filter(filter, startPos)
        }
        return null
    }

    /**
     * Records the text about to be replaced, with the end clamped to the text length;
     * getFirstDiffCharPosition compares the new text against it.
     */
    fun beforeTextChanged(s: CharSequence?, start: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            return
        }
        changingSubString = s.subSequence(start, Math.min(start + count, s.length)).toString()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // report a height change when the text ends with a line break or spans several lines
        if (text?.isNotEmpty() == true && text.subSequence(text.length - 1, text.length).toString() == "\n") {
            heightChangeObserver.postValue(true)
        }
        if (text?.isNotEmpty() == true && lineCount > 1) {
            heightChangeObserver.postValue(true)
        }
        if (text is Spannable) {
            // Runs on every change, including setText, so stored mention ranges follow every edit.
            updateSpanRanges(text, start, lengthBefore, lengthAfter)
        }
        val filter = getFilter()
        if (filter == null) {
            dismissPopup()
            return
        }
        // A trigger with no items leaves the popup as it is; only the absence of any trigger
        // closes it.
        val trigger = plugins.firstOrNull { it.shouldTrigger(filter) }
        trigger?.onFilterChanged(filter.text)
        if (trigger?.hasItems() == true) {
            showPopup(trigger)
        }
        if (trigger == null) {
            dismissPopup()
        }
    }

    /**
     * Shifts the stored range of each mention at or after the edit by the change in length, and
     * drops mentions the edit falls inside. E.g. typing one char at 5 before a mention at 10..15
     * gives delta 1 and moves it to 11..16, while typing at 12 falls inside it and removes it.
     */
    private fun updateSpanRanges(spannable: Spannable, start: Int, lengthBefore: Int, lengthAfter: Int) {
        val changedLengthOfTextBeforeAfter = lengthAfter - lengthBefore
        if (changedLengthOfTextBeforeAfter == 0 && lengthBefore == 0) {
            return
        }
        // With text removed this is the last replaced index; for a pure insert it is the insert
        // point. E.g. deleting one char at 3 gives 3 with delta -1.
        val startOfEditIndex = if (lengthBefore > 0) start + lengthBefore - 1 else start
        val endOfEditIndex = startOfEditIndex + changedLengthOfTextBeforeAfter
        // Spans whose last character lies before the edit start are left untouched.
        val spans = ArrayList(
            spannable.getSpans(
                0,
                spannable.length,
                MentionSpan::class.java
            ).filter { span -> getSpanEndPos(span) >= start }
        )
        // When the edited range runs past start, the new text is compared with the replaced text
        // to find where they first differ; otherwise the edit point is used.
        val startOfSpanIndexAfterEdit = if (endOfEditIndex > start) {
            getFirstDiffCharPosition(spannable.subSequence(start, Math.min(endOfEditIndex + 1, spannable.length)).toString(), start)
        } else {
            start
        }
        spans.forEach { span ->
            if (spannable.isEmpty() || isOverlappingWithSpan(span, startOfSpanIndexAfterEdit, startOfEditIndex) || isSpanEmpty(span)) {
                spannable.removeSpan(span)
                return@forEach
            }

            // Reads the range stored on the mention rather than the span's current position, which
            // the text change has already moved.
            val spanStartIndex = span.mention.start.toInt()
            val spanEndIndex = getSpanEndPos(span)
            // update mention span start and end after text edit
            if (startOfEditIndex <= spanStartIndex) {
                // A mention starting at or after the edit moves by the whole change; one that only
                // ends after it is stretched or shrunk.
                span.mention.start += changedLengthOfTextBeforeAfter
            }
            if (startOfEditIndex < spanEndIndex) {
                span.mention.end += changedLengthOfTextBeforeAfter
            }
            spannable.removeSpan(span)
            val spanStart = span.mention.start.toInt()

            // Clamped so that shrinking text can't leave the end beyond its length.
            if (span.mention.end.toInt() > spannable.length) {
                span.mention.end = spannable.length.toLong()
            }
            val spanEnd = span.mention.end.toInt()
            try {
                spannable.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: IndexOutOfBoundsException) {
                TeamsLogger.error(
                    "Message",
                    e,
                    "Error setting span in index range [$spanStart..$spanEnd] on text of length ${spannable.length}"
                )
            }

            // Both positions are -1 when the span isn't attached, e.g. after setSpan failed above.
            val calculatedPositionIsFound = {
                    spanStartEndPosition: Pair<Int, Int>,
                    textLength: Int
                -> (spanStartEndPosition.first != SPAN_INDEX_NOT_FOUND && spanStartEndPosition.second != SPAN_INDEX_NOT_FOUND)
            }
            val spanStartEndPosition = Pair(spannable.getSpanStart(span), spannable.getSpanEnd(span))
            if (!calculatedPositionIsFound(spanStartEndPosition, spannable.length)) {
                TeamsLogger.debug(
                    "Message",
                    "Unable to find the start and/or end of the span of length ${span.spanText.length} in the text of length ${spannable.length}."
                )
                return@forEach
            }
            val spanStartPosition = spanStartEndPosition.first
            val spanEndPosition = spanStartEndPosition.second
            if (spanStartPosition > spanEndPosition) {
                TeamsLogger.debug(
                    "Message",
                    "The span of length ${span.spanText.length} in the text of length ${spannable.length} has a starting index $spanStartPosition greater than the ending index $spanEndPosition."
                )
                return@forEach
            }
            val result = spannable.subSequence(spanStartPosition, spanEndPosition).toString()
            // When the covered text no longer matches the mention's display text the span is
            // dropped, so partly edited mentions don't survive.
            if (result != span.spanText) {
                spannable.removeSpan(span)
                return@forEach
            }
            TeamsLogger.debug(
                "Message",
                "Result: span = [${spannable.getSpanStart(span)}, ${spannable.getSpanEnd(span) - 1}]"
            )
        }
    }

    // last index covered by the span, as the mention end is exclusive
    private fun getSpanEndPos(span: MentionSpan): Int {
        return span.mention.end.toInt() - 1
    }

    private fun isSpanEmpty(span: MentionSpan): Boolean {
        val startIndex = span.mention.start.toInt()
        val endIndex = span.mention.end.toInt()
        // Zero-length or negative ranges count as empty, and updateSpanRanges removes them.
        return startIndex == endIndex || startIndex < 0 || endIndex < 0
    }

    /**
     * Compares changingSubString and textAfter to determine the first different character.
     * @return the index of the changing substring in the text after the change
     */
    private fun getFirstDiffCharPosition(textAfter: String, start: Int): Int {
        // E.g. replaced "abc" with new text "aXc" gives start+1; replaced "ab" with "abcd" gives
        // start+1, the last matching index; a new text shorter than the replaced one gives its own
        // last index.
        if (changingSubString.isEmpty()) {
            return start
        }
        for (i in changingSubString.indices) {
            if (i < textAfter.length) {
                if (changingSubString[i] != textAfter[i]) {
                    return start + i
                }
            } else {
                return start + textAfter.length - 1
            }
        }
        if (textAfter.length > changingSubString.length) {
            return start + changingSubString.length - 1
        }
        return start
    }

    private fun isOverlappingWithSpan(span: MentionSpan, startOfSpanIndexAfterEdit: Int, startOfEditIndex: Int): Boolean {
        val spanStart = span.mention.start.toInt()
        val spanEnd = getSpanEndPos(span)

        // True when either index lies after the span's first character and either lies before its
        // last index, i.e. the edit lands inside the mention rather than at or before it.
        if (startOfSpanIndexAfterEdit > spanStart || startOfEditIndex > spanStart) {
            return startOfSpanIndexAfterEdit < spanEnd || startOfEditIndex < spanEnd
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes and drops the popup once the view leaves its window, so the next show builds a
        // new one.
        dismissPopup()
    }

    fun hasAutoCompletePlugin(): Boolean {
        return plugins.size > 0
    }

    fun addAutoCompletePlugin(plugin: AutoCompletePlugin) {
        // Removes any plugin whose class the new one is an instance of, so a plugin of the same
        // class is replaced, and the new plugin goes last in lookup order.
        plugins.removeAll { it::class.java.isInstance(plugin) }
        plugins.add(plugin)
        plugin.addObserver(this)
    }

    fun updateEditTextMaxLines(hasText: Boolean) {
        // With text the field grows to MAX_LINES; empty, it is one line ellipsized at the end.
        maxLines = if (hasText) MAX_LINES else 1
        ellipsize = if (hasText) null else TextUtils.TruncateAt.END
    }

    fun isEmpty(): Boolean {
        return text.isEmpty()
    }

    fun reset() {
        setText("")
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // On back key release the listener is told before the input method gets the event; the
        // event still goes to super either way.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                backPressListener?.onImeBack(this)
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onMAMCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val ic: InputConnection? = super.onMAMCreateInputConnection(outAttrs)
        // A listener may wrap or replace the connection, and its result is returned unchanged.
        createInputConnectionListener?.let { return it.onCreateInputConnection(outAttrs, ic) }
        return ic
    }

    /**
     * Runs when a plugin pushes results: the filter at the caret is recomputed, and the list
     * reaches the adapter only if that adapter is a mentions popup adapter. With no matching
     * plugin the popup is left unchanged.
     */
    override fun onDataUpdate(list: MutableList<MarkerSearchListItem>) {
        val filter = getFilter()
        if (filter == null) {
            dismissPopup()
            return
        }
        val trigger = plugins.firstOrNull { it.shouldTrigger(filter) }
        if (trigger != null) {
            trigger.adapter.let { adapter -> (adapter as? MentionsPlugin.MentionsPopupAdapter)?.update(list) }
            if (trigger.hasItems()) {
                showPopup(trigger)
            } else {
                dismissPopup()
            }
        }
    }

    companion object {
        /**
         * Value that getSpanStart and getSpanEnd return for a span not attached to the text.
         */
        const val SPAN_INDEX_NOT_FOUND = -1
        const val MAX_LINES = 9
    }
}
