/*
 * Adds no members to BasePurchaseApi; GsonPurchaseApi extends this class.
 */
package purchase.client;

public class AbstractPurchaseApi extends BasePurchaseApi {
}
