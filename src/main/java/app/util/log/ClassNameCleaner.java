package app.util.log;

import java.util.regex.Pattern;

/**
 * Holds a pattern matching trailing anonymous class suffixes and a shared builder
 */
public final class ClassNameCleaner {

    private static final Pattern anonymousSuffixPattern = Pattern.compile("(\\$\\d+)+$");
    private static final StringBuilder sharedBuilder = new StringBuilder();

    public static final Pattern getAnonymousSuffixPattern() {
        return anonymousSuffixPattern;
    }

    public static final StringBuilder getSharedBuilder() {
        return sharedBuilder;
    }
}
