package app.network;

/**
 * This is marker interface, which is used by the Network layer classes for JSON response parsing and mapping to objects.
 */
public interface JsonModel {
}
