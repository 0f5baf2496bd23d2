/*
 * At application start, installs Conscrypt as the first-choice security provider and ignores any
 * failure.
 */
package com.seldarex.sportswizard;

import android.app.Application;

import java.security.Security;

import org.conscrypt.Conscrypt;

public final class SportsWizardApp extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        try {
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
        } catch (Exception unused) {
        }
    }
}
