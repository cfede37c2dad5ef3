/*
 * A bound function reference that passes one String argument to handleRecentSearch on the
 * SearchController it was built with. It returns Unit, so it can be handed anywhere a Kotlin
 * Function1 is expected.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandleRecentSearchRef extends FunctionReferenceImpl implements Function1 {
    public final void handleRecentSearch(String searchText) {
        ((SearchController) receiver).handleRecentSearch(searchText);
    }

    @Override
    public Object invoke(Object searchText) {
        handleRecentSearch((String) searchText);
        return Unit.INSTANCE;
    }

    HandleRecentSearchRef(Object receiver) {
        super(1, receiver, SearchController.class, "handleRecentSearch", "handleRecentSearch(Ljava/lang/String;)V", 0);
    }
}
