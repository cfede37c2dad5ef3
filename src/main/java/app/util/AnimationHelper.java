/*
 * Plays an animation on a view: playAnimation loads the animation resource, replaces its duration
 * with the one given in milliseconds and starts it. The companion and Companion fields hold one
 * shared instance.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.res.AnimationResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationHelper {

    public static final class Companion {

        private Companion() {
        }

        /**
         * The duration passed in overrides the resource's own, and loadAnimation throws if the
         * resource is missing.
         */
        public final void playAnimation(@NotNull View view, int duration, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(context, "context");
            Animation animation = AnimationUtils.loadAnimation(context, AnimationResources.viewAnimation);
            animation.setDuration(duration);
            view.startAnimation(animation);
        }

        /**
         * The marker argument is ignored; this only calls the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

   public static final Companion companion = new Companion(null);
   // Java callers reach it as AnimationHelper.Companion too.
   public static final Companion Companion = companion;
}
