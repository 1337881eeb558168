/*
 * Empty interface implemented by BasePurchaseApi and inherited by its subclasses.
 */
package purchase.client;

public interface PurchaseApiContract {
}
