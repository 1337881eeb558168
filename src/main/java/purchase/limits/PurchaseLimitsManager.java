/*
 * Builds a purchase-limits component that acts as both an external purchase gateway and a purchase
 * API contract; its constructor validates its four arguments and stores none of them.
 */
package purchase.limits;

import com.google.gson.Gson;

import app.vpn.auth.AuthStore;
import purchase.api.PurchaseApi;
import purchase.client.GsonPurchaseApi;
import purchase.client.PurchaseApiContract;
import purchase.gateway.ExternalPurchaseGateway;

import kotlin.jvm.internal.Intrinsics;

public class PurchaseLimitsManager implements ExternalPurchaseGateway, PurchaseApiContract {
	public PurchaseLimitsManager(PurchaseApi purchaseApi, String limitsEndpoint, AuthStore authInfo, Gson gson) {
		// Each check throws on a null argument, naming that parameter, so construction stops
		// before the Gson-backed API object is created.
		Intrinsics.checkParameterIsNotNull(purchaseApi, "purchaseApi");
		Intrinsics.checkParameterIsNotNull(limitsEndpoint, "limitsEndpoint");
		Intrinsics.checkParameterIsNotNull(authInfo, "authInfo");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		// The created instance is not kept.
		new GsonPurchaseApi(gson);
	}
}
