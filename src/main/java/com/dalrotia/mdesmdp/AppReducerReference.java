/*
 * Wraps ActionParamsMapper.appReducer as a two-argument Kotlin function object. Its single shared
 * instance is the reducer given to the Store in AppController. invoke rejects a null action, then
 * casts both arguments before delegating.
 */
package com.dalrotia.mdesmdp;

import kotlin.jvm.functions.Function2;

import app.actions.ActionParamsMapper;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.appstate.AppEvent;

import org.rekotlin.Action;

final class AppReducerReference extends FunctionReferenceImpl implements Function2 {
    public static final AppReducerReference reducer = new AppReducerReference();

    AppReducerReference() {
        super(2, ActionParamsMapper.class, "appReducer", "appReducer(Lorg/rekotlin/Action;Lcom/dalrotia/mdp/appState/state/AppState;)Lcom/dalrotia/mdp/appState/state/AppState;", 1);
    }

    @Override
    public final Object invoke(Object action, Object state) {
        Intrinsics.checkNotNullParameter(action, "p0");
        return ActionParamsMapper.appReducer((Action) action, (AppEvent) state);
    }
}
