/*
 * Compound search field: the constructor inflates the search field layout into this LinearLayout,
 * caches its container, icons, text input and progress bar in fields, and styles the input from
 * theme tokens. Callers reach the parts through the getters, while the setters only swap the
 * cached references.
 */
package com.dalrotia.mdp.uikit.searchbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ui.binding.SearchFieldBinding;

import app.style2.StyleKit;
import app.style2.ThemeTokens;

public final class SearchBox extends LinearLayout {
    private ImageView clearSearch;
    private ImageView currentLocation;
    private ProgressBar progressBar;
    private LinearLayout searchBox;
    private ImageView searchIcon;
    private EditText searchText;
    private SearchFieldBinding binding;


    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach set to true adds the inflated views as children of this layout,
        // and the field assignments below read from the binding, so it must be created first.
        binding = SearchFieldBinding.inflate(LayoutInflater.from(context), this, true);
        searchBox = binding.container;
        searchIcon = binding.icon;
        searchText = binding.inputText;
        // The binding's right icon is exposed as the clear button and its left icon as the
        // current-location button.
        clearSearch = binding.rightIcon;
        currentLocation = binding.leftIcon;
        progressBar = binding.progressBar;
        // The hint takes the inactive-text color token while the typed text takes the active-text
        // style resource.
        StyleKit.setHintColor(searchText,ThemeTokens.accessor.getColor("headerSearchInActiveText"));
        StyleKit.applyStyleResource(searchText, "headerSearchActiveText",context);
    }

    public final SearchFieldBinding getBinding() {
        return binding;
    }

    public final ImageView getClearSearch() {
        return clearSearch;
    }

    public final ImageView getCurrentLocation() {
        return currentLocation;
    }

    public final ProgressBar getProgressBar() {
        return progressBar;
    }

    public final LinearLayout getSearchBox() {
        return searchBox;
    }

    public final ImageView getSearchIcon() {
        return searchIcon;
    }

    public final EditText getSearchText() {
        return searchText;
    }

    /**
     * Replaces only the stored reference, so the cached view fields still point at the views of
     * the binding inflated in the constructor.
     */
    public final void setBinding(SearchFieldBinding binding) {
        this.binding = binding;
    }


    /**
     * This setter, like the others below, changes what its getter returns but adds, removes or
     * restyles no child view.
     */
    public final void setClearSearch(ImageView clearSearch) {
        this.clearSearch = clearSearch;
    }

    public final void setCurrentLocation(ImageView currentLocation) {
        this.currentLocation = currentLocation;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final void setSearchBox(LinearLayout searchBox) {
        this.searchBox = searchBox;
    }

    public final void setSearchIcon(ImageView searchIcon) {
        this.searchIcon = searchIcon;
    }

    public final void setSearchText(EditText searchText) {
        this.searchText = searchText;
    }

}
