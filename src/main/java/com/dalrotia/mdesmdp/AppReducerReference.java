package com.dalrotia.mdesmdp;

import qn.Function2;

import app.actions.ActionParamsMapper;

import rn.FunctionReferenceImpl;
import rn.Intrinsics;

import state.AppState;

import xp.Action;

final class AppReducerReference extends FunctionReferenceImpl implements Function2<Action, AppState, AppState> {
    public static final AppReducerReference reducer = new AppReducerReference();

    /**
     * Describes the reducer as a two-argument reference to ActionParamsMapper.appReducer.
     */
    AppReducerReference() {
        super(2, ActionParamsMapper.class, "appReducer", "appReducer(Lorg/rekotlin/Action;Lcom/dalrotia/mdp/appState/state/AppState;)Lcom/dalrotia/mdp/appState/state/AppState;", 1);
    }

    /**
     * Forwards to ActionParamsMapper.appReducer; the action must be non-null, the state may be
     * null.
     */
    @Override
    public final AppState invoke(Action action, AppState state) {
        Intrinsics.e(action, "p0");
        return ActionParamsMapper.appReducer(action, state);
    }
}
