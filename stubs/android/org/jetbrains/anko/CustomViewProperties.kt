/*
 * Stand-in for Anko's custom view properties (org.jetbrains.anko, facade CustomViewPropertiesKt).
 * Anko is not served by any registry this build reaches; only the property the app uses.
 */
@file:JvmName("CustomViewPropertiesKt")

package org.jetbrains.anko

import android.widget.TextView
import androidx.core.content.ContextCompat
import org.jetbrains.anko.internals.AnkoInternals

/** Sets the text colour from a colour resource id (write-only, as in Anko). */
var TextView.textColorResource: Int
    get() = AnkoInternals.noGetter()
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
