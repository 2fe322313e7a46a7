/*
 * Gives static access to string resources through the application context, plus a null-or-empty
 * check for strings.
 */
package com.daldanex.daldanex.utils;

import com.daldanex.daldanex.application.DaldaNexApp;

public class TextUtil {

    private TextUtil() {
    }

    public static String getString(int stringId) {
        return DaldaNexApp.getComponent().getContext().getString(stringId);
    }

    /**
     * Whitespace counts as content, so " " is not empty here.
     */
    public static boolean isStringEmpty(String s) {
        if (s == null || s.isEmpty()) {
            return true;
        }
        return false;
    }

}
