/*
 * Read-only view of four long counters: down, up and their diff values.
 */
package vpn.state;

public interface TransferStats {
    long getDown();
    long getDownDiff();
    long getUp();
    long getUpDiff();
}
