/*
 * Generic marker interface for readers of type T; it declares no methods.
 */
package vpn.resource;

public interface ResourceReader<T> {
}
