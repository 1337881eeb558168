/*
 * Implements the purchase adapter contract around an external purchase gateway; the constructor
 * only throws on a null gateway and keeps no reference.
 */
package purchase.adapter;

import purchase.gateway.ExternalPurchaseGateway;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalPurchaseAdapter implements PurchaseAdapterContract {
	public ExternalPurchaseAdapter(ExternalPurchaseGateway externalPurchaseGateway) {
		Intrinsics.checkParameterIsNotNull(externalPurchaseGateway, "externalPurchaseGateway");
	}
}
