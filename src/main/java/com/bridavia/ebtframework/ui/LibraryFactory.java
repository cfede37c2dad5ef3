/*
 * Supplies the activity's lazy library property. Invoking it returns whatever the app container
 * currently holds, and one shared, stateless instance serves every caller.
 */
package com.bridavia.ebtframework.ui;

import com.bridavia.ebtlibrary.BridaviaEbtLibrary;

import di.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LibraryFactory extends Lambda<BridaviaEbtLibrary> implements Function0<BridaviaEbtLibrary> {
    public static final LibraryFactory instance = new LibraryFactory();

    @Override
    public final BridaviaEbtLibrary invoke() {
        return AppContainer.getInstance().getEbtLibrary();
    }

    LibraryFactory() {
        super(0);
    }
}
