/*
 * Takes the Application at construction and only checks that it is non-null, throwing if it is
 * null; nothing is kept.
 */
package com.velvivia.consumervpn.presentation;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public class ApplicationInitializer {
    public ApplicationInitializer(Application applicationContext) {
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
    }
}
