/*
 * Purchase API subclass taking a Gson instance; the constructor throws on null and stores nothing.
 */
package purchase.client;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class GsonPurchaseApi extends AbstractPurchaseApi {
	public GsonPurchaseApi(Gson gson) {
		Intrinsics.checkParameterIsNotNull(gson, "gson");
	}
}
