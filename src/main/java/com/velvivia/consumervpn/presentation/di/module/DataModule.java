/*
 * Dagger module that connects the three repositories to their preferences storage and JSON
 * settings. Named qualifiers choose each input: the common and settings repositories both read the
 * COMMON_SHARED_PREFERENCES store, and the credentials repository gets its own private preferences
 * file. Only the common repository gets the Gson that knows LocationSelection. Each repository is
 * built from the application package name, its preferences and its Gson.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvivia.consumervpn.data.model.ServerLocationAdapter;

import app.vpn.core.data.repository.CommonRepositoryImpl;
import app.vpn.core.data.repository.CredentialsRepositoryImpl;
import app.vpn.core.data.repository.SettingsRepositoryImpl;
import app.vpn.core.domain.model.LocationSelection;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.CredentialsRepository;
import app.vpn.core.domain.repository.SettingsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class DataModule {

  @Provides
  @Named("CREDENTIALS_REPOSITORY_SHARED_PREFERENCES")
  public final SharedPreferences provideCredentialsPreferences(Application application){
    Intrinsics.checkNotNullParameter(application, "application");
    // The file name is the package name with the qualifier text appended, so a package
    // com.example.vpn reads com.example.vpnCREDENTIALS_REPOSITORY_SHARED_PREFERENCES; MODE_PRIVATE
    // limits access to this app.
    SharedPreferences sharedPreferences =
        application.getSharedPreferences(application.getPackageName() + "CREDENTIALS_REPOSITORY_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026    Context.MODE_PRIVATE)");
    return sharedPreferences;
  }

  @Provides
  @Named("GSON_CONNECTION_REQUEST_SERIALIZER")
  public final Gson provideConnectionRequestSerializer() {
    // registerTypeAdapter binds ServerLocationAdapter to exactly the LocationSelection type, so
    // Gson uses it there while every other type keeps Gson's default handling.
    return new GsonBuilder()
        .registerTypeAdapter(
            LocationSelection.class,
            new ServerLocationAdapter())
        .create();
  }

  /**
   * Unlike the other two repositories this one gets the LocationSelection-aware Gson, and it reads
   * the same COMMON_SHARED_PREFERENCES store as SettingsRepository.
   */
  @Provides
  public final CommonRepository provideCommonRepository(Application application, @Named("COMMON_SHARED_PREFERENCES") SharedPreferences preferences, @Named("GSON_CONNECTION_REQUEST_SERIALIZER") Gson gson){
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(gson, "gson");
    String applicationPackageName = application.getPackageName();
    Intrinsics.checkNotNullExpressionValue(applicationPackageName, "application.packageName");
    return new CommonRepositoryImpl(applicationPackageName, preferences, gson);
  }

  @Provides
  @Named("DEFAULT_GSON")
  public final Gson provideDefaultGson() {
    // A plain Gson with no custom adapters, injected into the credentials and settings
    // repositories.
    return new Gson();
  }

  @Provides
  public final CredentialsRepository provideCredentialsRepository(Application application, @Named("CREDENTIALS_REPOSITORY_SHARED_PREFERENCES") SharedPreferences preferences, @Named("DEFAULT_GSON") Gson gson){
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(gson, "gson");
    String applicationPackageName = application.getPackageName();
    Intrinsics.checkNotNullExpressionValue(applicationPackageName, "application.packageName");
    return new CredentialsRepositoryImpl(applicationPackageName, preferences, gson);
  }

  /**
   * Uses the same COMMON_SHARED_PREFERENCES store as CommonRepository but serialises with the
   * plain Gson.
   */
  @Provides
  public final SettingsRepository provideSettingsRepository(Application application, @Named("COMMON_SHARED_PREFERENCES") SharedPreferences preferences, @Named("DEFAULT_GSON") Gson gson){
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(gson, "gson");
    String applicationPackageName = application.getPackageName();
    Intrinsics.checkNotNullExpressionValue(applicationPackageName, "application.packageName");
    return new SettingsRepositoryImpl(applicationPackageName, preferences, gson);
  }

}
