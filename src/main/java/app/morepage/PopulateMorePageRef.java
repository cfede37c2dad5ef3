/*
 * Wraps a MorePageFragment as a one-argument function so the presenter can hand it a button list;
 * invoke casts the argument to a List, calls populateMorePage on the fragment and returns Unit.
 */
package app.morepage;

import app.model2.CustomButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

final class PopulateMorePageRef extends FunctionReferenceImpl implements Function1 {

    public final void populateMorePage2(List<CustomButton> menuItems) {
        ((MorePageFragment) this.receiver).populateMorePage(menuItems);
    }

    @Override
    public Object invoke(Object menuItems) {
        this.populateMorePage2((List) menuItems);
        return Unit.INSTANCE;
    }

    PopulateMorePageRef(Object receiver) {
        // Arity 1, with a name and signature that describe the referenced populateMorePage method.
        super(1, receiver, MorePageFragment.class, "populateMorePage", "populateMorePage(Ljava/util/List;)V", 0);
    }
}
