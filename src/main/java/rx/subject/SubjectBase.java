package rx.subject;

import reactive.Observable;
import reactive.StringListAdapter;

/**
 * Represents a hot Observable that is also an StringListAdapter so you can manually drive
 * it by calling {@link #onNext(Object)}, {@link #onComplete} and
 * {@link #onError(Throwable)}.
 *
 * @param <T> the value type received and emitted by the Subject
 */
public abstract class SubjectBase<T> extends Observable<T> implements StringListAdapter<T> {

}
