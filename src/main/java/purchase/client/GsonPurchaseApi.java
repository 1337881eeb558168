package purchase.client;

import com.google.gson.Gson;

import g.o.d.h_2;

public final class GsonPurchaseApi extends AbstractPurchaseApi {
	public GsonPurchaseApi(Gson gson) {
		h_2.b(gson, "gson");
	}
}
