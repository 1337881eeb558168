package purchase.limits;

import com.google.gson.Gson;

import app.vpn.auth.AuthInfo;
import purchase.api.PurchaseApi;
import purchase.client.GsonPurchaseApi;
import purchase.client.PurchaseApiContract;
import purchase.gateway.ExternalPurchaseGateway;

import g.o.d.h_2;

public class PurchaseLimitsManager implements ExternalPurchaseGateway, PurchaseApiContract {
	public PurchaseLimitsManager(PurchaseApi purchaseApi, String limitsEndpoint, AuthInfo authInfo, Gson gson) {
		h_2.b(purchaseApi, "purchaseApi");
		h_2.b(limitsEndpoint, "limitsEndpoint");
		h_2.b(authInfo, "authInfo");
		h_2.b(gson, "gson");
		// The created instance is not kept.
		new GsonPurchaseApi(gson);
	}
}
