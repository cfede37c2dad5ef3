/*
 * Function0 that AirportSelector passes to AnimationHelper.rotateView for the arrival icon;
 * invoking it calls onRotateFinished on the receiver, clearing its animating flag, and returns
 * Unit.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RotateArrivalIconAction extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            invokeOnRotate();
            return Unit.INSTANCE;
        }

        public final void invokeOnRotate() {
            AirportSelector.onRotateFinished((AirportSelector) receiver);
        }

        RotateArrivalIconAction(Object object) {
            super(0, object, AirportSelector.class, "onRotate", "onRotate()V", 0);
        }
    }
