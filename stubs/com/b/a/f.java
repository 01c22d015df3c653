// Stand-in: the obfuscated analytics agent (session, page and event calls) the app calls everywhere; records nothing.
package com.b.a;

import android.content.Context;

import java.util.Map;

public final class f {
    private f() {
    }

    /** Set-up call (MainActivity.onCreate). */
    public static void a() {
    }

    /** Set-up call (SplashActivity). */
    public static void b() {
    }

    /** Activity paused. */
    public static void a(Context context) {
    }

    /** Activity resumed. */
    public static void b(Context context) {
    }

    /** Page shown. */
    public static void a(String page) {
    }

    /** Page left. */
    public static void b(String page) {
    }

    /** Event. */
    public static void a(Context context, String eventId) {
    }

    /** Event with attributes. */
    public static void a(Context context, String eventId, Map<String, String> attributes) {
    }

    /** Event with attributes and a number (an amount). */
    public static void a(Context context, String eventId, Map<String, String> attributes, int value) {
    }

    /** Event with attributes and a text label (a formatted amount). */
    public static void a(Context context, String eventId, Map<String, String> attributes, String label) {
    }
}
