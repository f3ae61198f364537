package com.melronix.core.delegate

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate for [String] shared preferences.
 *
 * @property sharedPreferences used shared preferences.
 * @property key shared preferences key.
 * @property defValue default value that should be returned when the preferences are missing.
 * @return delegate for retrieving [String] shared preferences.
 */
class StringPreference(
    private val sharedPreferences: SharedPreferences,
    private val key: String? = null,
    private val defValue: String = "",
) : ReadWriteProperty<Any, String> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        // getString may return null when null was stored, so the elvis keeps the result non-null.
        return sharedPreferences.getString(key ?: property.name, defValue) ?: defValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        // commit = true writes synchronously on the calling thread, unlike the other delegates.
        sharedPreferences.edit(commit = true) {
            putString(key ?: property.name, value)
        }
    }
}
