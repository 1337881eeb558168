/*
 * Empty marker interface with no methods, implemented by ExternalPurchaseAdapter.
 */
package purchase.adapter;

public interface PurchaseAdapterContract {
}
