/*
 * Function0 handed to AnimationHelper.rotateView with the departure icon; when invoked it forwards
 * to onRotateFinished on the receiver selector, which clears animating, then returns Unit.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RotateDepartureIconAction extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            invokeOnRotate();
            return Unit.INSTANCE;
        }

        public final void invokeOnRotate() {
            AirportSelector.onRotateFinished((AirportSelector) receiver);
        }

        RotateDepartureIconAction(Object object) {
            super(0, object, AirportSelector.class, "onRotate", "onRotate()V", 0);
        }
    }
