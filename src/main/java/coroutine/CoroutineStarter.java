/*
 * Starts Kotlin coroutines by wrapping a continuation with its context's interceptor and resuming
 * it with Unit through the cancellable dispatch path. Both start methods catch any Throwable
 * thrown while starting and deliver it to the completion continuation as a failed Result instead
 * of letting it propagate. The $default method fills in the optional onCancellation argument
 * before delegating.
 */
package coroutine;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CoroutineStarter {

    /**
     * Resumes the intercepted continuation with {@link Unit}; a failure while starting is
     * delivered to {@code completion} instead.
     *
     * @param $this$startCoroutineSafely the continuation to start.
     * @param completion the continuation that receives a failure.
     */
    public static final void startCoroutineSafely( Continuation<? super Unit> $this$startCoroutineSafely,  Continuation<?> completion) {
    try {
      Continuation intercepted = IntrinsicsKt.intercepted($this$startCoroutineSafely);
      Result.Companion companion = Result.Companion;
      Object value = Result.wrap(Unit.INSTANCE);
      // Passing null means no cancellation callback runs if the coroutine is cancelled before it
      // resumes.
      DispatchedContinuationKt.resumeCancellableWith(intercepted, value, null);
    } catch (Throwable e) {
      Result.Companion companion = Result.Companion;
      Object value = Result.wrap(ResultKt.createFailure(e));
      completion.resumeWith(value);
    }
  }
	
	  public static final <R, T> void startCoroutineCancellable( Function2<? super R, ? super Continuation<? super T>, ?> $this$startCoroutineCancellable,  R receiver,  Continuation<? super T> completion,  Function1<? super Throwable, Unit> onCancellation) {
	    try {
	      // Creates the coroutine from the suspending lambda with its receiver and completion,
	      // then wraps it with the interceptor so the first resume goes through dispatch.
	      Continuation intercepted = 
	        IntrinsicsKt.intercepted(
	        IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineCancellable, receiver, completion));
	      Result.Companion companion = Result.Companion;
	      Object value = Result.wrap(Unit.INSTANCE);
	      DispatchedContinuationKt.resumeCancellableWith(intercepted, value, onCancellation);
	    } catch (Throwable e) {
	      Result.Companion companion = Result.Companion;
	      Object value = Result.wrap(ResultKt.createFailure(e));
	      completion.resumeWith(value);
	    }
	  }

  public static void startCoroutineCancellableWithDefaults$default(Function2 $this$startCoroutineCancellable, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object handler) {
			    // The value-4 bit of mask marks onCancellation as not supplied: mask 4 forces
			    // null, mask 0 keeps the passed value; handler is not used.
			    if ((mask & 4) != 0) {
				      onCancellation = (Function1)null;
				    }

				    startCoroutineCancellable($this$startCoroutineCancellable, receiver, completion, onCancellation);
				  }
	}
