/*
 * Stacks fragments in one frame: each new fragment is added on top and the previous one hidden
 * rather than replaced, while a list of FragmentRoute entries records the order. showFragment
 * pushes a route. onBackPressed hides the current fragment, drops its route and shows the newest
 * remaining one. onSaveInstanceState and onCreate carry the route list across recreation by
 * storing each fragment through the fragment manager, and currentFragment must track the visible
 * fragment throughout.
 */
package com.albevan.android;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

import com.albevan.android.fragment.HomeFragment;
import com.albevan.android.util.FragmentRoute;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private HomeFragment homeFragment;

    private Fragment currentFragment;

    private FragmentTransaction transaction;

    private boolean restored = false;

    /**
     * Routes in push order, oldest first; initHome puts home at index 0, and the last entry is
     * meant to be the visible fragment.
     */
    private ArrayList<FragmentRoute> backStack;

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view it does nothing,
     * and any exception is swallowed so callers never fail here.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    private void initHome() {

        homeFragment = new HomeFragment();

        // homeFragment is assigned just above, so getHomeFragment() returns the new instance here.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.mainFrameLayout, getHomeFragment(), "tagHome");

        transaction.commit();

        currentFragment = getHomeFragment();

        backStack = new ArrayList<>();
        backStack.add(new FragmentRoute(currentFragment, "tagHome"));
    }

    /**
     * Adds rather than replaces, so the previous fragment keeps its state while hidden.
     */
    public void showFragment(Fragment fragment, String tag, boolean addToBack) {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.mainFrameLayout, fragment, tag);
        transaction.hide(currentFragment);

        transaction.commit();

        currentFragment = fragment;
        backStack.add(new FragmentRoute(currentFragment, tag, addToBack));
        hideKeyboard(this);
    }

    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (savedInstanceState == null) {
            initHome();
            return;
        }
        // The fragment manager has restored the fragments; the routes are rebuilt from the
        // references saved in onSaveInstanceState, and the newest one is current.
        backStack = new ArrayList<>();
        // Keys route0 to route(n-1) match those written in onSaveInstanceState, so the list comes
        // back in the same order.
        for (int i = 0; i < savedInstanceState.getInt("routes"); i++) {
            Fragment fragment = getSupportFragmentManager().getFragment(savedInstanceState, "route" + i);
            backStack.add(new FragmentRoute(fragment, fragment.getTag()));
        }
        // Relies on the saved list being non-empty with the home fragment at index 0.
        homeFragment = (HomeFragment) backStack.get(0).getFragment();
        currentFragment = backStack.get(backStack.size() - 1).getFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The count is stored first so onCreate knows how many routeN keys to read.
        outState.putInt("routes", backStack.size());
        for (int i = 0; i < backStack.size(); i++)
            getSupportFragmentManager().putFragment(outState, "route" + i, backStack.get(i).getFragment());
    }

    @Override
    public void onBackPressed() {

        if(backStack.size() > 0) {

            // The hide is queued before currentFragment is reassigned, so it applies to the
            // fragment being left; the early returns below leave this transaction uncommitted.
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(currentFragment);
            String tag = currentFragment.getTag();

            boolean found = false;
            int i = backStack.size() -1;
            int count = 0;
            // Scans newest to oldest over entries with the current tag. The first such entry
            // holding the current fragment is removed. A first match holding a different fragment
            // becomes current, is removed and ends the scan. Later matches (count above 1) are
            // kept, though a different fragment under that tag still becomes current.
            for (; i >= 0; i--) {
                if (backStack.get(i).getTag().equals(tag)) {
                    count++;
                    if(currentFragment.equals(backStack.get(i).getFragment())) {
                        if(count > 1) {
                            //do nothing
                        } else {
                              backStack.remove(i);
                        }

                        // Removing the only route leaves nothing to show, so default back handling
                        // takes over.
                        if(backStack.size() == 0) {
                            super.onBackPressed();
                            return;
                        }

                    }
                    else {
                            currentFragment = backStack.get(i).getFragment();
                            if(count > 1) {
                                //do nothing
                            } else {
                                backStack.remove(i);
                            }
                            found = true;
                            break;
                    }
                }
            }

            // With stack [home/tagHome, X/tagX] and X current with getTag() giving tagX, X's entry is
            // removed at i=1. Nothing else matches, so the newest remaining entry, home, becomes
            // current.
            if(!found) {
                try {
                    // On an empty list get throws, and the catch falls back to default back
                    // handling.
                    currentFragment = backStack.get(backStack.size() - 1).getFragment();
                } catch (Exception e) {
                    super.onBackPressed();
                    return;
                }
            }

            transaction.show(currentFragment);
            transaction.commit();

            hideKeyboard(this);

        } else {
            super.onBackPressed();
        }

    }

}
