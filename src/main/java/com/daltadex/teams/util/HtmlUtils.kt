/*
 * Turns HTML into Android styled text, bolds search terms, and uses Jsoup to split message HTML
 * around its first blockquote, detect code and quote nodes, and mask text and quoted UUIDs.
 * highlight wraps matches in bold tags and passes the markup to the single-argument fromHtml. Each
 * Jsoup helper parses a body fragment with pretty printing turned off, so outerHtml returns
 * elements without added line breaks or indentation. sterilizeHtml masks text first and then
 * replaces ids.
 */
package com.daltadex.teams.util

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.messages.nativemessages.MessageInteractionEventHandler
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements

object HtmlUtils {

    private const val HTML_BOLD_SYMBOL_START = "<b>"
    private const val HTML_BOLD_SYMBOL_END = "</b>"

    /**
     * Flag value 0 selects the legacy parsing mode of Html.fromHtml.
     */
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, 0)

    fun fromHtml(
        context: Context,
        text: String,
        isSelfMessage: Boolean,
        selfContactId: String,
        messageInteractionEventHandler: MessageInteractionEventHandler,
        mentionSpanColor: Int? = null
    ): Spanned {
        // An empty message skips SpannableUtils and yields an empty spannable.
        if (text.isEmpty()) {
            return SpannableString(Strings.empty())
        }
        return SpannableUtils.htmlToSpannable(context, text, isSelfMessage, selfContactId, messageInteractionEventHandler, mentionSpanColor)
    }

    fun String.highlight(term: String): Spanned {
        val len = length

        if (len == 0 || term.isEmpty()) return SpannableString(this)

        var input = this

        var offset = 0

        while (true) {
            // The search ignores case, so for "Cat cat" and "cat" the first match is at 0, giving
            // "<b>Cat</b> cat".
            val start = input.indexOf(term, offset, true)

            if (start == -1) break

            input = "${StringBuilder(input).insert(start, HTML_BOLD_SYMBOL_START).insert(start + term.length + HTML_BOLD_SYMBOL_START.length, HTML_BOLD_SYMBOL_END)}"

            // Moves past both inserted tags from the match start; in the example offset becomes
            // 0+3+4=7, so the next search finds the second "cat" at 11.
            offset = start + HTML_BOLD_SYMBOL_START.length + HTML_BOLD_SYMBOL_END.length
        }

        return fromHtml(input)
    }

    // extract inner quoted message
    fun extractHtmlInnerQuoteMessage(html: String): String {
        val document = Jsoup.parseBodyFragment(html)
        document.outputSettings().prettyPrint(false)
        val elements: Elements = document.body().getElementsByTag(BLOCK_QUOTE_TAG)
        // Returns an empty string when the fragment has no blockquote.
        val element = elements.firstOrNull() ?: return ""
        return element.childNodes().fold("") { currentQuoteMessage, node ->
            if (node.nodeName() == "br" && currentQuoteMessage.isEmpty()) return@fold currentQuoteMessage
            // Text nodes add their plain text, while every other element adds its full outer
            // markup.
            if (node is Element && node.className() == "spark-ignore-file-info" || node is Element && node.className() == "spark-contact") return@fold currentQuoteMessage
            currentQuoteMessage + when (node) {
                is TextNode -> node.text()
                is Element -> node.outerHtml()
                else -> ""
            }
        }
    }

    // extract message without the first quote
    @Suppress("NestedBlockDepth")
    fun extractHtmlOuterQuoteMessage(html: String): String {
        val document = Jsoup.parseBodyFragment(html)
        document.outputSettings().prettyPrint(false)
        var quoteDetected = false
        // Only top-level body children are walked, so only the first top-level blockquote is
        // dropped and later or nested ones stay.
        return document.body().childNodes().fold("") { message, node ->
            if (node.nodeName() == BLOCK_QUOTE_TAG && !quoteDetected) {
                quoteDetected = true
                return@fold message
            }

            message + when (node) {
                is TextNode -> node.text()
                is Element -> node.outerHtml()
                else -> ""
            }
        }
    }

    fun getHtmlNodes(html: String): List<Node> {
        val document = Jsoup.parseBodyFragment(html)
        document.outputSettings().prettyPrint(false)
        // The list belongs to a newly parsed document, so the caller gets nodes that no other
        // caller shares.
        return document.body().childNodes()
    }

    fun isCodeBlock(node: Node): Boolean {
        return node is Element && node.nodeName() in codeTags
    }

    fun containsBlockQuote(node: Node): Boolean {
        // allElements includes the node itself, so a bare blockquote element returns true.
        return if (node is Element) node.allElements.any { it.nodeName() == BLOCK_QUOTE_TAG } else false
    }

    fun sterilizeHtml(html: CharSequence): String {
        return sterilizeHtml(html.toString())
    }
    fun sterilizeHtml(html: String): String {
        return sterilizeObjectIds(sterilizeText(html))
    }

    private fun sterilizeText(html: String): String {
        var result = html
        // go through each element in the html and replace the text with generic text
        val document: Document = Jsoup.parseBodyFragment(html)
        // Each text node's string is replaced by plain string substitution across the whole
        // markup, not only inside that node.
        document.body().allElements.forEach { element ->
            element.textNodes().forEach { textNode ->
                result = result.replace(textNode.text(), "Xxxxx")
            }
        }
        return result
    }

    private fun sterilizeObjectIds(html: String): String {
        var result = html
        // find all object ids in html and replace with generic uuid
        val uuidRegex = "\"[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}\""
        val pattern = Pattern.compile(uuidRegex)
        // The regex includes the surrounding double quotes, so only quoted UUIDs, such as
        // attribute values, are matched and replaced.
        val matcher = pattern.matcher(html)
        while (matcher.find()) {
            val uuid = matcher.group()
            result = result.replace(uuid, "\"00000000-0000-0000-0000-000000000000\"")
        }

        return result
    }

    private const val BLOCK_QUOTE_TAG = "blockquote"
    private val codeTags = setOf("pre", "code")
}
