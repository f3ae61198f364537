/*
 * Pulls three-word addresses, web URLs, IP addresses and email addresses out of free text, and
 * turns bare link strings into URLs or host names. extractLinks collects matches into a
 * LinkedHashSet, so the returned list keeps first-seen order with duplicates removed. The flag
 * overload picks which kinds of match to include.
 */
package unnamed;

import android.util.Patterns;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Utils for extracting and normalising links.
 */
public final class LinkUtilsKt {

    public static final Regex SCHEME_REGEX = new Regex("^[a-zA-Z][a-zA-Z0-9+.\\-]*://");

    public static final Regex IP_REGEX = new Regex("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)(?::\\d+)?(?:/.*)?$");

    public static final Regex WHAT3WORDS_REGEX = new Regex("///[A-Za-z]+\\.[A-Za-z]+\\.[A-Za-z]+");

    public static final Regex WWW_REGEX = new Regex("^www.*?\\.");

    public static String extractDomain(String url) {
        int delimiterIndex = StringExtensions.indexOf(url, "://", 0, false, 6);
        if (delimiterIndex != -1) {
            url = url.substring(delimiterIndex + 3);
        }

        int slashIndex = StringExtensions.indexOfChar(url, '/', 0, 6);
        String host = slashIndex != -1 ? url.substring(0, slashIndex) : url;

        return WWW_REGEX.toPattern().matcher(host).replaceFirst("");
    }

    public static ArrayList extractLinks(String text, boolean includeWeb, boolean includeIp, boolean includeEmailAddress) {
        if (text != null && text.length() != 0) {
            AbstractCollection result = new LinkedHashSet<>();
            // Holds each three-word match without its slashes, so a web match made of the same
            // words can be skipped below.
            HashSet what3wordsPairs = new HashSet<>();

            Iterator what3wordsMatches = WHAT3WORDS_REGEX.findAll(text, 0).iterator();
            while (what3wordsMatches.hasNext()) {
                String what3words = ((MatchResult) what3wordsMatches.next()).getValue();
                result.add(what3words);
                what3wordsPairs.add(StringsKt.removePrefix(what3words, "///"));
            }

            if (includeWeb) {
                Iterator matches = new Regex(Objects.requireNonNull(Patterns.WEB_URL.pattern())).findAll(text, 0)
                        .iterator();
                while (matches.hasNext()) {
                    MatchResult match = (MatchResult) matches.next();
                    String urlWithPrefixAndPostfix = match.getValue();
                    // Trailing punctuation is trimmed only for this comparison; the untrimmed
                    // match is what gets added.
                    if (!what3wordsPairs.contains(StringExtensions.trimEnd(urlWithPrefixAndPostfix, '.', ',', ';', '!', '?'))) {
                        int startIndex = match.getRange().getFirst();
                        // Also skips web matches that start right after three slashes, so part of
                        // a three-word address is not listed twice.
                        if (startIndex >= 3 && text.substring(startIndex - 3, startIndex).equals("///")) {
                            continue;
                        }
                        result.add(urlWithPrefixAndPostfix);
                    }
                }
            }

            if (includeIp) {
                Iterator matches = new Regex(Objects.requireNonNull(Patterns.IP_ADDRESS.pattern())).findAll(text, 0)
                        .iterator();
                while (matches.hasNext()) {
                    result.add(((MatchResult) matches.next()).getValue());
                }
            }

            if (includeEmailAddress) {
                Iterator matches = new Regex(Objects.requireNonNull(Patterns.EMAIL_ADDRESS.pattern())).findAll(text, 0)
                        .iterator();
                while (matches.hasNext()) {
                    result.add(((MatchResult) matches.next()).getValue());
                }
            }

            // Three-word matches come first, then web, IP and email matches, each group in text
            // order.
            return new ArrayList<>(result);
        } else {
            return new ArrayList<>();
        }
    }

    public static ArrayList extractLinks(int flags, String text) {
        // Setting bit 4 excludes IP addresses: flags 4 gives web links only, and flags 0 gives web
        // links and IPs; email addresses are never included here.
        boolean includeIp = (flags & 4) == 0;

        return extractLinks(text, true, includeIp, false);
    }

    public static String normalizeUrl(String url) {
        String trimmed = StringsKt.trim(url).toString();
        // Blank input returns the empty trimmed string unchanged.
        if (trimmed.length() != 0) {
            if (StringsKt.startsWith(trimmed, "///", false)) {
                return "https://what3words.com/".concat(StringsKt.removePrefix(trimmed, "///"));
            }
            if (!SCHEME_REGEX.toPattern().matcher(trimmed).find()) {
                if (IP_REGEX.matches(trimmed)) {
                    return "http://".concat(trimmed);
                }
                return "https://".concat(trimmed);
            }
        }
        return trimmed;
    }
}
