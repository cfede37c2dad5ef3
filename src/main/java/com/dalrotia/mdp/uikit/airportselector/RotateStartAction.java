/*
 * Function0 created only when rotateSwapIcon is true and passed with the swap icon to
 * AnimationHelper.rotateView; invoking it calls onRotateFinished on the receiver and returns Unit.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RotateStartAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        invokeOnRotate();
        return Unit.INSTANCE;
    }

    public final void invokeOnRotate() {
        AirportSelector.onRotateFinished((AirportSelector) receiver);
    }

    RotateStartAction(Object object) {
        super(0, object, AirportSelector.class, "onRotate", "onRotate()V", 0);
    }
}
