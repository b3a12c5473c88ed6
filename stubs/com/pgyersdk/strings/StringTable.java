/*
 * Stand-in for the Pgyer SDK's string table (com.pgyersdk.strings.StringTable), outside code that
 * the voice feedback views call with numeric ids. The texts behind those ids are hidden in the
 * real SDK and are not recreated here: the table starts empty and an unknown id gives "".
 */
package com.pgyersdk.strings;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    private static final Map<Integer, String> TABLE = new HashMap<>();

    public static String get(int id) {
        String text = TABLE.get(id);
        return text == null ? "" : text;
    }
}
