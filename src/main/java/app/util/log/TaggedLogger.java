/*
 * Adds no members, so any TaggedLogger works wherever a Logger is expected.
 */
package app.util.log;

public interface TaggedLogger extends Logger {
}
