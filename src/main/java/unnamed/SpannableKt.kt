/*
 * Builds styled text. buildSpannable applies the default style before the caller's block.
 * appendSpannable appends a child builder whose spans are applied first.
 */
package unnamed

fun SpanBuilder.appendSpannable(
    text: CharSequence,
    init: SpanBuilder.() -> Unit = {},
) = apply { append(SpanBuilder(this).apply { setText(text); init(); applySpans() }); }

fun buildSpannable(init: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply {
    applyStyle(SpanBuilder.Defaults.defaultStyle())
    init()
    applySpans()
}
