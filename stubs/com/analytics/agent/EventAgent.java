// Stand-in: a second analytics agent (one event call); records nothing.
package com.analytics.agent;

import android.content.Context;

import java.util.Map;

public final class EventAgent {
    private EventAgent() {
    }

    /** Event with attributes. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }
}
