package util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

/** The text in a named style: "xcode" shows a code bold and monospaced; other names leave it plain. */
fun String.styledText(style: String): CharSequence {
    val text = SpannableString(this)
    if (style == "xcode") {
        text.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(TypefaceSpan("monospace"), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
