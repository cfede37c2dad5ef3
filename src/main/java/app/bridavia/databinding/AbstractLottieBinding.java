/*
 * Abstract binding base whose constructor passes the binding component, root view and local field
 * count to ViewDataBinding and also receives an animation view, a button and two text views; it
 * declares no fields.
 */
package app.bridavia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLottieBinding extends ViewDataBinding {

    protected AbstractLottieBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final com.airbnb.lottie.LottieAnimationView lottie
            , final androidx.appcompat.widget.AppCompatButton button
            , final androidx.appcompat.widget.AppCompatTextView text
            , final androidx.appcompat.widget.AppCompatTextView text2
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
