/*
 * Function0 passed to AnimationHelper.swapViews when swapStatus was false; it has the same effect
 * as the forward action, calling onSwapFinished on the receiver and returning Unit.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SwapReverseAction extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            invokeOnSwap();
            return Unit.INSTANCE;
        }

        public final void invokeOnSwap() {
            AirportSelector.onSwapFinished((AirportSelector) receiver);
        }

        SwapReverseAction(Object object) {
            super(0, object, AirportSelector.class, "onSwap", "onSwap()V", 0);
        }
    }
