/*
 * Function0 passed to AnimationHelper.swapViews when swapStatus was true; invoking it calls
 * onSwapFinished on the receiver, which exchanges the departure and arrival roles, then returns
 * Unit.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SwapForwardAction extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            invokeOnSwap();
            return Unit.INSTANCE;
        }

        public final void invokeOnSwap() {
            AirportSelector.onSwapFinished((AirportSelector) receiver);
        }

        SwapForwardAction(Object object) {
            super(0, object, AirportSelector.class, "onSwap", "onSwap()V", 0);
        }
    }
