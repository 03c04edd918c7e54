/*
 * Stand-in for Anko's sdk27 view properties (org.jetbrains.anko, facade Sdk27PropertiesKt). Anko is
 * not served by any registry this build reaches; only the properties the app uses. Like Anko's,
 * they are write-only: reading one throws.
 */
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

var ImageView.imageResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setImageResource(v)

var TextView.textResource: Int
    get() = AnkoInternals.noGetter()
    set(v) = setText(v)

var View.backgroundColor: Int
    get() = AnkoInternals.noGetter()
    set(v) = setBackgroundColor(v)
