/*
 * Provides the EBT library for the firmware activity's lazy field from AppContainer's singleton;
 * the Lazy wrapper invokes it at most once per activity.
 */
package com.bridavia.ebtframework.ui;

import com.bridavia.ebtlibrary.BridaviaEbtLibrary;

import kotlin.jvm.functions.Function0;

import di.AppContainer;

import kotlin.jvm.internal.Lambda;

final class FirmwareEbtLibraryLoader extends Lambda<BridaviaEbtLibrary> implements Function0<BridaviaEbtLibrary> {
    public static final FirmwareEbtLibraryLoader INSTANCE = new FirmwareEbtLibraryLoader();

    FirmwareEbtLibraryLoader() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override // functions.Function0
    public final BridaviaEbtLibrary invoke() {
        return AppContainer.getInstance().getEbtLibrary();
    }
}
