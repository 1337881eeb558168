/*
 * Concrete empty class implementing PurchaseApiContract; AbstractPurchaseApi and GsonPurchaseApi
 * extend it.
 */
package purchase.client;

public class BasePurchaseApi implements PurchaseApiContract {
}
