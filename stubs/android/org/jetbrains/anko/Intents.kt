/*
 * Stand-in for Anko's Context.startActivity<T>(vararg pairs) (anko-commons Intents.kt). Anko is not
 * served by any registry this build reaches; only the member the app calls.
 */
@file:JvmName("IntentsKt")

package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)
