// Stand-in for the maker's sanitizer library, which can't be had here: only what the library calls.
package com.ui.sanitizer;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Masks personal data in a text by its {@link SanitizerRules}.
 */
public final class Sanitizer {

    private final SanitizerRules rules;

    public Sanitizer(SanitizerRules rules) {
        this.rules = rules;
    }

    public String sanitize(String text) {
        String result = text;
        for (Map.Entry<Pattern, String> mask : rules.masks.entrySet()) {
            result = mask.getKey().matcher(result).replaceAll(mask.getValue());
        }
        return result;
    }
}
