/*
 * Turns message HTML into a styled Android Spannable. The input is cleaned against a jsoup
 * allowlist, parsed as a body fragment, and walked depth-first by handleNode. For each node,
 * getSpanObjectForNode picks a span, and may also insert separators into the shared builder. The
 * node's children are then visited, text nodes are appended, and setSpanObjectForNode applies the
 * span over the range the node produced. Lists rely on the object-wide listTags stack, so
 * parseHtml is synchronized and clears that stack first; the pinned-message entry points only
 * change the separator style and banner sizing. Finally trailing newlines are trimmed and link
 * spans are set on a SpannableString copy.
 */
package com.daltadex.teams.util

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify

import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler

import java.util.Locale
import java.util.Stack

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.safety.Safelist

object SpannableUtils {

    /**
     * Tag and attribute names read from mention elements; each is also listed in the allowlist, so
     * it survives cleaning.
     */
    private const val MENTION_TAG = "spark-mention"
    private const val MENTION_OBJECT_TYPE = "data-object-type"
    private const val MENTION_PERSON_TYPE = "person"
    private const val MENTION_GROUP_MENTION_TYPE = "groupMention"
    private const val MENTION_SPACE_MENTION_TYPE = "spaceMention"
    private const val MENTION_OBJECT_ID = "data-object-id"
    private const val MENTION_GROUP_TYPE_TAG = "data-group-type"
    private const val PMR_DATA_SPARK_ACTION = "data-spark-action"

    /**
     * Changes separator handling: LIST opens paragraphs with one newline, and BANNER uses a space
     * and turns size spans into bold.
     */
    private enum class PinMessageType {
        LIST,
        BANNER
    }

    /**
     * Jsoup.clean keeps only these tags and attributes. An href whose protocol is not listed is
     * dropped from its link, and every kept a element is given rel="nofollow".
     */
    private val allowlist = Safelist
        .none()
        .addTags(
            MENTION_TAG,
            "a",
            "b",
            "strong",
            "u",
            "i",
            "em",
            "cite",
            "dfn",
            "q",
            "strike",
            "ol",
            "ul",
            "li",
            "h1",
            "h2",
            "h3",
            "hr",
            "tt",
            "code",
            "pre",
            "sup",
            "sub",
            "br",
            "p",
            "blockquote"
        )
        .addAttributes("a", "href", PMR_DATA_SPARK_ACTION)
        .addAttributes("blockquote", "class")
        .addAttributes("ol", "start") // Preserve the <ol start='x'> attribute
        .addAttributes(MENTION_TAG, MENTION_OBJECT_TYPE, MENTION_OBJECT_ID, MENTION_GROUP_TYPE_TAG)
        .addProtocols("a", "href", "http", "https", "mailto", "tel", "sip", "sips", "webexteams")
        .addEnforcedAttribute("a", "rel", "nofollow")

    /**
     * Entry point for normal messages, with no pin mode. On any exception it logs the sterilized
     * HTML, records an assert, logs to Crashlytics on canary builds, and then rethrows, so the
     * caller still sees the failure.
     */
    fun htmlToSpannable(
        context: Context,
        html: CharSequence,
        selfMessage: Boolean,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler? = null,
        textColor: Int? = null
    ): Spannable {
        return try {
            parseHtml(context, html, selfMessage, null, selfContactId, messageInteractionEventHandler, textColor)
        } catch (e: Exception) {
            val text2html = HtmlUtils.sterilizeHtml(html)
            TeamsLogger.error("Utils", e, "Parsing error in HTML: $text2html")
            UcfAssert.record(e, "Parsing error in message HTML")

            if (OSUtils.isCanary()) {
                CrashlyticsLogUtils.logException(e, "Parsing error in HTML: $text2html")
            }
            throw e
        }
    }

    /**
     * Pinned-list variant: paragraph openings get one newline, no interaction handler is passed,
     * and exceptions go straight to the caller without the logging wrapper.
     */
    fun htmlToSpannableForPinnedMessage(
        context: Context,
        html: CharSequence,
        selfMessage: Boolean,
        selfContactId: String,
        textColor: Int? = null
    ): Spannable = parseHtml(context, html, selfMessage, PinMessageType.LIST, selfContactId, null, textColor)

    /**
     * Pinned-banner variant: block separators become spaces and heading sizes become bold, with no
     * interaction handler passed.
     */
    fun htmlToSpannableForPinnedMessageBanner(
        context: Context,
        html: CharSequence,
        selfMessage: Boolean,
        selfContactId: String,
        textColor: Int? = null
    ): Spannable = parseHtml(context, html, selfMessage, PinMessageType.BANNER, selfContactId, null, textColor)

    /**
     * Synchronized because listTags is one stack shared by all calls. Clearing it first drops
     * entries left behind when an earlier parse threw inside a list.
     */
    @Synchronized
    private fun parseHtml(
        context: Context,
        text: CharSequence,
        selfMessage: Boolean,
        pinMessageType: PinMessageType?,
        selfContactId: String,
        mih: MessageInteractionEventHandler?,
        textColor: Int?
    ): Spannable {
        val builder = SpannableStringBuilder()
        listTags.clear()
        val document = getDocument(text)
        document.outputSettings(Document.OutputSettings().prettyPrint(false))

        val node = document.body()
        // The walk starts at body with linkify enabled; descendants may switch it off.
        handleNode(context, node, builder, selfMessage, true, pinMessageType, selfContactId, mih, textColor)
        return processSpans(builder)
    }

    /**
     * Cleaning happens before parsing, so only allowlisted markup ever reaches handleNode.
     */
    private fun getDocument(text: CharSequence): Document {
        var htmlStr = text.toString()
        val cleanHtmlString = Jsoup.clean(htmlStr, "", allowlist, Document.OutputSettings().prettyPrint(false))
        return Jsoup.parseBodyFragment(cleanHtmlString)
    }

    /**
     * getSpans over the whole range collects every WebexURLSpan, however deeply nested. Each one
     * is set again on the copy at the same start and end it had in the builder, with flags 0.
     */
    private fun processSpans(builder: SpannableStringBuilder): SpannableString {
        trimEnd(builder)
        // WebexURLSpan can be easily buried in the spans, use this to get them all
        val urlSpans = builder.getSpans(0, builder.length, WebexURLSpan::class.java)
        val spannableString = SpannableString(builder)
        for (urlSpan in urlSpans) {
            spannableString.setSpan(
                urlSpan,
                builder.getSpanStart(urlSpan),
                builder.getSpanEnd(urlSpan),
                0
            )
        }

        return spannableString
    }

    /**
     * Linkify failures are logged and swallowed, so the text is still appended, just without auto
     * links.
     */
    private fun addLinks(text: SpannableString, mask: Int) {
        try {
            Linkify.addLinks(text, mask)
        } catch (ex: Exception) {
            TeamsLogger.error("Utils", null, "An error occurred trying to add links to Spannable text ${ex.localizedMessage}")
        }
    }

    /**
     * Example: "ab\n\n" has length 4, end steps 3, 2, 1, and delete(2, 4) leaves "ab". An
     * all-newline builder ends at -1 and is emptied. An empty builder is left untouched.
     */
    private fun trimEnd(builder: SpannableStringBuilder) {
        var end = builder.length - 1
        while (end >= 0 && builder[end] == '\n') {
            end--
        }

        if (end != builder.length - 1) {
            builder.delete(end + 1, builder.length)
        }
    }

    private fun handleNode(
        context: Context,
        node: Node,
        builder: SpannableStringBuilder,
        selfSpan: Boolean,
        addLinks: Boolean,
        pinMessageType: PinMessageType?,
        selfContactId: String,
        mih: MessageInteractionEventHandler?,
        textColor: Int?
    ) {
        // This call can append or delete text (br, p, pre, lists, li, hr) before spanStart is
        // read. Those separators therefore fall outside the node's own span.
        var span = getSpanObjectForNode(context, node, builder, selfSpan, pinMessageType, selfContactId, mih, textColor)

        // In a banner, h1 to h3 lose their RelativeSizeSpan and are shown bold instead.
        if (pinMessageType == PinMessageType.BANNER && span is RelativeSizeSpan) {
            span = StyleSpan(Typeface.BOLD)
        }

        val spanStart = builder.length
        // Inside pre, code and a, auto-linking is off. The false value passes to every descendant,
        // because the else branch forwards addLinks unchanged.
        val linkify = when {
            addLinks && "pre".equals(node.nodeName(), ignoreCase = true) -> false
            addLinks && "code".equals(node.nodeName(), ignoreCase = true) -> false
            addLinks && "a".equals(node.nodeName(), ignoreCase = true) -> false
            else -> addLinks
        }
        // Pushing the ListTag lets any li inside reach the innermost list through peek. It is
        // popped after the children, so the stack depth matches the list nesting.
        val isOptimized = span is ListTag

        if (isOptimized) {
            listTags.push(span as ListTag)
        }

        for (childNode in node.childNodes()) {
            // Children of link spans are never auto-linked, so detected links are not nested
            // inside an explicit one.
            val childNodeLinkify = if (span is WebexPMRSpan || span is WebexURLSpan || span is WebexTeamsProtocolSpan) false else linkify
            handleNode(context, childNode, builder, selfSpan, childNodeLinkify, pinMessageType, selfContactId, mih, textColor)
        }

        if (isOptimized) {
            listTags.pop()
        }
        // Text nodes have no children, so their text is appended here. Inside an li, closeListItem
        // runs after each text node. For <li>a<b>c</b></li> it runs for "a" with isLastChild
        // false, then for "c" with true, because b is the li's last child.
        if (node is TextNode) {
            val text = node.wholeText
            val spannable = SpannableString(text)
            if (linkify) {
                addLinks(spannable, Linkify.PHONE_NUMBERS or Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
            }
            builder.append(spannable)
            if (hasListItemParent(node)) {
                closeListItem(builder, isLastChildOfListItemParent(node))
            }
        }
        // The range runs from spanStart to the current length, so it covers everything the
        // children appended.
        setSpanObjectForNode(node, span, builder, spanStart, builder.length, pinMessageType)
    }

    private fun setSpanObjectForNode(
        node: Node,
        span: Any?,
        builder: SpannableStringBuilder,
        spanStart: Int,
        spanEnd: Int,
        pinMessageType: PinMessageType?
    ) {
        // An empty range, such as <b></b>, gets no span.
        if (span != null && spanStart < spanEnd) {
            builder.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val nodeName = node.nodeName()
        if ("p".equals(nodeName, ignoreCase = true) || "blockquote".equals(nodeName, ignoreCase = true) ||
            "h1".equals(nodeName, ignoreCase = true) || "h2".equals(nodeName, ignoreCase = true) ||
            "h3".equals(nodeName, ignoreCase = true)
        ) {
            // Block elements also get a closing separator. Only BANNER is passed through here, so
            // LIST mode closes with the default "\n\n".
            handleP(builder, if (pinMessageType == PinMessageType.BANNER) pinMessageType else null)
        }
    }

    /**
     * Returns the span to apply, or null. Some branches only change the builder as a side effect
     * and return null.
     */
    private fun getSpanObjectForNode(
        context: Context,
        node: Node,
        builder: SpannableStringBuilder,
        selfSpan: Boolean,
        pinMessageType: PinMessageType?,
        selfContactId: String,
        mih: MessageInteractionEventHandler?,
        textColor: Int?
    ): Any? {
        val nodeName = node.nodeName()
        if (MENTION_TAG.equals(nodeName, ignoreCase = true)) {
            // When selfContactId is empty, every mention counts as a self mention. Group mentions
            // are also compared by data-object-id.
            val isSelfMention = selfContactId.isEmpty() || selfContactId == node.attr(MENTION_OBJECT_ID)
            return when {
                MENTION_PERSON_TYPE == node.attr(MENTION_OBJECT_TYPE) -> {
                    val userId = node.attr(MENTION_OBJECT_ID)
                    MentionSpan(context, userId, isSelfMention, false, mih, textColor)
                }
                MENTION_GROUP_MENTION_TYPE == node.attr(MENTION_OBJECT_TYPE) -> {
                    // For group mentions, the data-group-type value is passed in place of a user
                    // id.
                    val userId = node.attr(MENTION_GROUP_TYPE_TAG)
                    MentionSpan(context, userId, isSelfMention, true, mih, textColor)
                }
                MENTION_SPACE_MENTION_TYPE == node.attr(MENTION_OBJECT_TYPE) -> {
                    val userId = node.attr(MENTION_OBJECT_ID)
                    MentionSpaceSpan(context, userId, mih, textColor)
                }
                else -> {
                    Unit
                }
            }
        } else if ("a".equals(nodeName, ignoreCase = true) && isWebexPMRLink(node.attr(PMR_DATA_SPARK_ACTION))) {
            val link = node.attr(PMR_DATA_SPARK_ACTION)
            return WebexPMRSpan(link, mih, textColor)
        } else if ("a".equals(nodeName, ignoreCase = true) && isValidUrl(node.attr("href"))) {
            val link = node.attr("href")
            return if (isWebexTeamsLink(link)) {
                // webexteams links are lowercased with the root locale and trimmed before use.
                val protocolLink = link.lowercase(Locale.ROOT).trim()
                WebexTeamsProtocolSpan(protocolLink, mih, textColor)
            } else {
                WebexURLSpan(link, mih, textColor)
            }
        } else if ("b".equals(nodeName, ignoreCase = true) || "strong".equals(nodeName, ignoreCase = true)) {
            return StyleSpan(Typeface.BOLD)
        } else if ("i".equals(nodeName, ignoreCase = true) || "em".equals(nodeName, ignoreCase = true) ||
            "cite".equals(nodeName, ignoreCase = true) || "dfn".equals(nodeName, ignoreCase = true) ||
            "q".equals(nodeName, ignoreCase = true)
        ) {
            return StyleSpan(Typeface.ITALIC)
        } else if ("strike".equals(nodeName, ignoreCase = true)) {
            return StrikethroughSpan()
        } else if ("big".equals(nodeName, ignoreCase = true)) {
            return RelativeSizeSpan(1.25f)
        } else if ("small".equals(nodeName, ignoreCase = true)) {
            return RelativeSizeSpan(0.8f)
        } else if ("h1".equals(nodeName, ignoreCase = true)) {
            return RelativeSizeSpan(2f)
        } else if ("h2".equals(nodeName, ignoreCase = true)) {
            return RelativeSizeSpan(1.5f)
        } else if ("h3".equals(nodeName, ignoreCase = true)) {
            return RelativeSizeSpan(1.25f)
        } else if ("hr".equals(nodeName, ignoreCase = true)) {
            // Tidies trailing newlines and inserts marker text into the node, which is then
            // visited as a child.
            return getHrSpan(node, builder)
        } else if ("tt".equals(nodeName, ignoreCase = true) || "code".equals(nodeName, ignoreCase = true)) {
            return TypefaceSpan("monospace")
        } else if ("pre".equals(nodeName, ignoreCase = true)) {
            // Opens the block on a new line before the monospace span starts.
            handleP(builder, pinMessageType)
            return TypefaceSpan("monospace")
        } else if ("u".equals(nodeName, ignoreCase = true)) {
            return UnderlineSpan()
        } else if ("sup".equals(nodeName, ignoreCase = true)) {
            return SuperscriptSpan()
        } else if ("sub".equals(nodeName, ignoreCase = true)) {
            return SubscriptSpan()
        } else if ("br".equals(nodeName, ignoreCase = true)) {
            // A line break appends a newline and takes no span.
            builder.append('\n')
        } else if ("ul".equals(nodeName, ignoreCase = true)) {
            // Lists always start on a fresh line unless the builder is empty.
            endWith(builder, "\n")
            return ListUnordered(node)
        } else if ("ol".equals(nodeName, ignoreCase = true)) {
            endWith(builder, "\n")
            // A missing or non-numeric start gives null; "3" gives 3.
            return ListOrdered(node, node.attr("start").toIntOrNull())
        } else if ("p".equals(nodeName, ignoreCase = true)) {
            handleP(builder, pinMessageType)
        } else if ("blockquote".equals(nodeName, ignoreCase = true)) {
            handleP(builder, pinMessageType)
            // The class attribute is passed through unchanged.
            return TeamsQuoteSpan(context, node.attr("class"), selfSpan)
        } else if ("li".equals(nodeName, ignoreCase = true)) {
            openListItem(builder)
        }

        return null
    }

    private fun isValidUrl(url: String): Boolean {
        val temp = url.lowercase(Locale.US)
        return temp.startsWith("http:") ||
            temp.startsWith("https:") ||
            temp.startsWith("tel:") ||
            temp.startsWith("mailto:") ||
            temp.startsWith("sip:") ||
            temp.startsWith("webexteams:")
    }

    /**
     * Example: after "abc", the default mode adds "\n\n", LIST adds "\n" and BANNER adds " ".
     */
    private fun handleP(builder: SpannableStringBuilder, pinMessageType: PinMessageType?) {
        when (pinMessageType) {
            PinMessageType.LIST -> endWith(builder, "\n")
            PinMessageType.BANNER -> endWith(builder, " ")
            else -> endWith(builder, "\n\n")
        }
    }

    /**
     * Nothing is appended to an empty builder or after a newline. This keeps blocks from stacking
     * blank lines and keeps text from starting with a separator.
     */
    private fun endWith(builder: SpannableStringBuilder, endString: String) {
        val lastIndex = builder.length
        if (lastIndex >= 1 && builder[lastIndex - 1] != '\n') {
            builder.append(endString)
        }
    }

    /**
     * Uri.parse keeps the scheme's case, so "pmr:x" matches but "PMR:x" does not.
     */
    private fun isWebexPMRLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return "pmr" == uri.scheme
    }

    private fun isWebexTeamsLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return "webexteams" == uri.scheme
    }

    /**********************  Start Lists  *******************/

    private val listTags = Stack<ListTag>()

    /**
     * Walks ancestors up to the root, so text nested at any depth under an li counts.
     */
    private fun hasListItemParent(node: Node): Boolean {
        if (!node.hasParent()) {
            return false
        }

        val parent = node.parent()
        if (parent!!.nodeName() == "li") {
            return true
        }

        return hasListItemParent(parent)
    }

    /**
     * Climbs until it reaches an li, then checks whether the ancestor directly under that li is
     * its last child.
     */
    private fun isLastChildOfListItemParent(node: Node): Boolean {
        if (!node.hasParent()) {
            return false
        }

        val parent = node.parentNode()
        if (parent!!.nodeName() == "li") {
            val parentChildNodes = parent.childNodes()
            return node == parentChildNodes.last()
        }

        return isLastChildOfListItemParent(parent)
    }

    /**
     * An li outside any list only starts a new line.
     */
    private fun openListItem(builder: SpannableStringBuilder) {
        if (listTags.empty()) {
            endWith(builder, "\n")
        } else {
            val listTag = listTags.peek()
            listTag.openItem(builder)
        }
    }

    /**
     * The stack size is passed as the current nesting depth.
     */
    private fun closeListItem(builder: SpannableStringBuilder, isLastChild: Boolean) {
        if (listTags.empty()) {
            TeamsLogger.error("Utils", null, "Handle list item tag close (</li>) expected a ListTag in the stack, but none was found.")
        } else {
            val listTag = listTags.peek()
            listTag.closeItem(builder, listTags.size, isLastChild)
        }
    }

    /**
     * Example: "abc\n\n" becomes "abc". handleNode reads the children after this call, so the
     * added "\n-\n" is visited and appended, and the returned HrSpan covers those three
     * characters.
     */
    private fun getHrSpan(node: Node, builder: SpannableStringBuilder): HrSpan {
        if (builder.endsWith("\n\n")) {
            builder.delete(builder.length - 2, builder.length)
        } else if (builder.endsWith("\n")) {
            builder.delete(builder.length - 1, builder.length)
        }
        (node as Element).appendChild(TextNode("\n-\n"))
        return HrSpan()
    }
}
