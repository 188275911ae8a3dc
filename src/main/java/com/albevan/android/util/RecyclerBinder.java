package com.albevan.android.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 *  We can use this class to bind any adapter to any RecyclerView
 */

public class RecyclerBinder
{

    /**
     * Only used to build the layout manager.
     */
    private Context context;

    public RecyclerBinder(Context context){
        this.context = context;
    }

    /** Attaches adapter to given recycler view */

    public LinearLayoutManager attachAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter)
    {
        // A new vertical LinearLayoutManager per call; it is returned so callers can adjust it
        // further.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        return manager;
    }

}
