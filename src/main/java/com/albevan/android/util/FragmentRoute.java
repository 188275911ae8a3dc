/*
 * Pairs a fragment with a tag string and an addToBackStack flag. The two-argument constructor
 * leaves the flag false, while the three-argument one sets it. There are no setters, so all three
 * values stay as constructed.
 */
package com.albevan.android.util;

import android.support.v4.app.Fragment;

/**
 *  It holds instance and its relevant tag name of Fragment
 *
 */

public class FragmentRoute
{

    private Fragment fragment;
    private String tag;
    private boolean addToBackStack = false;

    public FragmentRoute(Fragment fragment, String tag){
        this.fragment = fragment;
        this.tag = tag;
    }

    public FragmentRoute(Fragment fragment, String tag, boolean addToBackStack){
        this.fragment = fragment;
        this.tag = tag;
        this.addToBackStack = addToBackStack;
    }

    public Fragment getFragment() { return fragment; }
    public String getTag() { return tag; }
}
