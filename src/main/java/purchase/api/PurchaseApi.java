/*
 * Declares an empty purchase API interface with no methods.
 */
package purchase.api;

public interface PurchaseApi {
}
