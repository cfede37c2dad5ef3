package coroutine;

import kotlincore.Failure;
import kotlincore.Result;
import kotlincore.Unit;

import continuations.Continuation;

import intrinsics.CoroutineIntrinsics;

import kotlinx.coroutines.internal.f_2;

import functions.Callback2;
import functions.Function1;

/**
 * Starts coroutines so that a throw during startup reaches the completion as a failed Result
 * instead of propagating.
 */
public final class CoroutineStarter {

    /**
     * Resumes the intercepted continuation with {@link Unit}; a failure while starting is
     * delivered to {@code completion} instead.
     *
     * @param $this$startCoroutineSafely the continuation to start.
     * @param completion the continuation that receives a failure.
     */
    public static final void startCoroutineSafely( Continuation<? super Unit> $this$startCoroutineSafely,  Continuation<?> completion) {
    // Anything thrown while intercepting or by f_2.c is caught and passed to completion as a
    // failure.
    try {
      Continuation intercepted = CoroutineIntrinsics.intercepted($this$startCoroutineSafely);
      Result.Companion companion = Result.Companion;
      Object value = Result.wrap(Unit.INSTANCE);
      f_2.c(intercepted, value, null, 2, null);
    } catch (Throwable e) {
      Result.Companion companion = Result.Companion;
      Object value = Result.wrap(Failure.createFailure(e));
      completion.resumeWith(value);
    }
  }
	
	  /**
	   * Creates the coroutine from the callback with receiver and completion, intercepts it, then
	   * resumes it through f_2.b with onCancellation.
	   */
	  public static final <R, T> void startCoroutineCancellable( Callback2<? super R, ? super Continuation<? super T>, ?> $this$startCoroutineCancellable,  R receiver,  Continuation<? super T> completion,  Function1<? super Throwable, Unit> onCancellation) {
	    try {
	      Continuation intercepted = 
	        CoroutineIntrinsics.intercepted(
	        CoroutineIntrinsics.createCoroutineUnintercepted($this$startCoroutineCancellable, receiver, completion));
	      Result.Companion companion = Result.Companion;
	      Object value = Result.wrap(Unit.INSTANCE);
	      f_2.b(intercepted, value, onCancellation);
	    } catch (Throwable e) {
	      Result.Companion companion = Result.Companion;
	      Object value = Result.wrap(Failure.createFailure(e));
	      completion.resumeWith(value);
	    }
	  }

  public static void startCoroutineCancellableWithDefaults$default(Callback2 $this$startCoroutineCancellable, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object handler) {
			    // When bit 4 of mask is set, onCancellation is replaced by null before delegating.
			    if ((mask & 4) != 0) {
				      onCancellation = (Function1)null;
				    }

				    startCoroutineCancellable($this$startCoroutineCancellable, receiver, completion, onCancellation);
				  }
	}
