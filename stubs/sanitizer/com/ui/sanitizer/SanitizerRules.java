// Stand-in for the maker's sanitizer library, which can't be had here: only what the library calls.
package com.ui.sanitizer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * What a {@link Sanitizer} masks in a text: each pattern with the mask that replaces it.
 */
public final class SanitizerRules {

    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";

    /**
     * Masks e-mail addresses, IPv4 addresses and MAC addresses.
     */
    public static final SanitizerRules DEFAULT = new SanitizerRules()
            .mask("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", "<email>")
            .mask("\\b(" + OCTET + "\\.){3}" + OCTET + "\\b", "<ip>")
            .mask("\\b([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}\\b", "<mac>");

    final Map<Pattern, String> masks = new LinkedHashMap<>();

    private SanitizerRules() {}

    private SanitizerRules mask(String regex, String mask) {
        masks.put(Pattern.compile(regex), mask);
        return this;
    }
}
