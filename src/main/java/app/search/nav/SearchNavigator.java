package app.search.nav;

import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import app.calendar.ChatReturnObject;

/**
 * Parcelable so a navigator can be passed within a Bundle.
 */
public interface SearchNavigator extends Parcelable {
    /**
     * Opens target for action with the given input data and AppCompatActivity host.
     */
    void launch(String action, String target, ChatReturnObject inputData, AppCompatActivity events);
}
