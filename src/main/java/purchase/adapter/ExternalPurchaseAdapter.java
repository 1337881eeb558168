package purchase.adapter;

import purchase.gateway.ExternalPurchaseGateway;

import g.o.d.h_2;

public final class ExternalPurchaseAdapter implements PurchaseAdapterContract {
	public ExternalPurchaseAdapter(ExternalPurchaseGateway externalPurchaseGateway) {
		h_2.b(externalPurchaseGateway, "externalPurchaseGateway");
	}
}
