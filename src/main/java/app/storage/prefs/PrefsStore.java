/*
 * A base class that keeps a key identifier string, a SharedPreferences instance and a Gson
 * instance. Subclasses and classes in this package reach them only through protected final
 * getters.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public class PrefsStore {
	private final String baseKeyId;

	private final Gson gson;

	private final SharedPreferences privateSharedPreferences;

	public PrefsStore(String baseKeyId, SharedPreferences privateSharedPreferences, Gson gson) {
		// All three arguments are checked before any field is set, so a null argument throws and
		// no instance is made.
		Intrinsics.checkParameterIsNotNull(baseKeyId, "baseKeyId");
		Intrinsics.checkParameterIsNotNull(privateSharedPreferences, "privateSharedPreferences");
		Intrinsics.checkParameterIsNotNull(gson, "gson");
		this.baseKeyId = baseKeyId;
		this.privateSharedPreferences = privateSharedPreferences;
		this.gson = gson;
	}

	protected final String getBaseKeyId() {
		return this.baseKeyId;
	}

	protected final Gson getGson() {
		return this.gson;
	}

	protected final SharedPreferences getPrivateSharedPreferences() {
		return this.privateSharedPreferences;
	}
}
