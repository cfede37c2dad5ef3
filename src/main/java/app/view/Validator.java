package app.view;

import en.x_2;

import qn.l_2;

public interface Validator {
    /**
     * The outcome arrives as a Boolean through the callback, so checks may finish later.
     */
    void validate(String value, l_2<? super Boolean, x_2> callback);
}
