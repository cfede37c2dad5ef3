package app.view;

import en.x_2;

import java.util.ArrayList;

import passenger.PassengerObject;

import qn.l_2;

public interface ItemsLoader {
    /**
     * Loaded passengers are delivered through the callback instead of a return value.
     */
    void loadItems(l_2<? super ArrayList<PassengerObject>, x_2> callback);
}
