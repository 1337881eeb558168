package app.util.log;

/**
 * Logs messages, formatted with their arguments, at a level each.
 */
public interface Logger {

    void log(String message, Object... args);

    void log(Throwable throwable, String message, Object... args);

    void log(Throwable throwable);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);

    void error(Throwable throwable, String message, Object... args);

    /** Tags the next message. */
    void tag(String tag);
}
