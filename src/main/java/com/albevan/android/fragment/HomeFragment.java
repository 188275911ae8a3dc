/*
 * Shows a home screen with two buttons, and on a click creates a TimerFragment or a
 * ScorecardFragment and passes it to the hosting MainActivity's showFragment, along with the tag
 * of that activity's current fragment. onCreateView inflates the layout, then bindViews makes this
 * fragment the click listener of both buttons, so both reach onClick.
 */
package com.albevan.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevan.android.MainActivity;
import com.albevan.android.R;
import com.albevan.android.fragment.game.ScorecardFragment;
import com.albevan.android.fragment.game.TimerFragment;

/**
 *  This is a simple fragment, which shows two options to user : Timer (or) Scorecard
 */

public class HomeFragment extends Fragment implements View.OnClickListener
{

    AppCompatButton timerButton;
    AppCompatButton scorecardButton;

    /**
     * Looks the buttons up in the given root view, so it must run after inflation and before the
     * view is returned.
     */
    private void bindViews(View view){
       timerButton = (AppCompatButton) view.findViewById(R.id.buttonTimer);
       scorecardButton = (AppCompatButton) view.findViewById(R.id.buttonScorecard);
       scorecardButton.setOnClickListener(this);
       timerButton.setOnClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onClick(View view)
    {
        Fragment selectedFragment;
        // The call after this switch casts getActivity() to MainActivity, so the fragment only
        // works inside that activity; any other host throws ClassCastException.
        switch (view.getId()){
            case R.id.buttonTimer:
                selectedFragment =  new TimerFragment();
                break;

            case R.id.buttonScorecard:
                selectedFragment = new ScorecardFragment();
                break;

            // Any other view id returns here, so showFragment only ever gets a newly created
            // fragment.
            default: return;
        }
        ((MainActivity)getActivity()).showFragment(selectedFragment, ((MainActivity)getActivity()).getCurrentFragment().getTag(), false);
    }
}
