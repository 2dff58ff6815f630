// Stand-in for Crosswalk's XWalkPreferences (org.xwalk.core): global renderer settings, kept only.
package org.xwalk.core;

import java.util.HashMap;
import java.util.Map;

public class XWalkPreferences {
    public static final String SUPPORT_MULTIPLE_WINDOWS = "support-multiple-windows";

    private static final Map<String, Boolean> values = new HashMap<>();

    public static void setValue(String key, boolean enabled) {
        values.put(key, enabled);
    }
}
