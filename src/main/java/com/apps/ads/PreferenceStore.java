/*
 * Wraps the default shared preferences that hold AdLimiter's counters and timestamps. Reads return
 * 0 for missing keys. Writes reject a null key and save with apply, which updates memory at once
 * and writes to disk in the background.
 */
package com.apps.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public class PreferenceStore {
    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String property) {
        return prefs.getInt(property, 0);
    }

    public long getLong(String property) {
        return prefs.getLong(property, 0);
    }

    public void putInt(String property, int value) {
        requireKey(property);
        prefs.edit().putInt(property, value).apply();
    }

    public void putLong(String property, long value) {
        requireKey(property);

        prefs.edit().putLong(property, value).apply();
    }

    private void requireKey(String key) {
        Objects.requireNonNull(key);
    }
}
