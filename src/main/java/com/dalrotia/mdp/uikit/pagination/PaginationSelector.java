package com.dalrotia.mdp.uikit.pagination;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The step indicator of paged forms: a horizontal list of the steps (pagination.PaginationAdapter). */
public class PaginationSelector extends RecyclerView {
    public PaginationSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
