/*
 * Empty gateway interface; ExternalPurchaseAdapter requires a non-null instance of it.
 */
package purchase.gateway;

public interface ExternalPurchaseGateway {
}
