/*
 * Runs a one-minute answer round with five text fields and a countdown label. onCreateView
 * inflates the layout and binds the views, then starts a 60-second CountDownTimer whose ticks
 * write the remaining time as minutes:seconds. When the timer finishes, or when Enter is tapped,
 * onTimeUp disables every answer field and shows "Time up!". The Clear and Clear All buttons empty
 * the focused field or all five fields. onDestroyView cancels the timer so that no callback
 * touches views after they are gone.
 */
package com.albevan.android.fragment.game;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevan.android.R;

import java.util.concurrent.TimeUnit;

/**
 *  This class explains the basic functionality of Timer,
 *  this consists of a CountdownTimer, for every 1 seconds
 *  it decrements with value of tick
 *
 *  On startButton, it starts timer and timer text
 *  which is in minutes, time shows until it meets onFinish of countdown
 *
 *  On enterButton, it calls onTimeUp
 */

public class TimerFragment extends Fragment implements View.OnClickListener
{

    private AppCompatButton startButton;
    private AppCompatButton enterButton;
    private AppCompatButton clearButton;
    private AppCompatButton clearAllButton;
    private AppCompatEditText answerOne;
    private AppCompatEditText answerTwo;
    private AppCompatEditText answerThree;
    private AppCompatEditText answerFour;
    private AppCompatEditText answerFive;
    private AppCompatTextView timerText;
    /**
     * Gates the Start button. onCreateView sets it to false after starting its own timer, and
     * Start sets it to false again before starting one.
     */
    private boolean timerReady = true;
    /**
     * Set to false by onTimeUp, so later ticks of the onCreateView timer stop replacing "Time
     * up!".
     */
    private boolean timerRunning = true;
    /**
     * Holds the most recently started timer. That timer is the one onDestroyView cancels.
     */
    private CountDownTimer countDownTimer;

    /** Disables all answer fields and sets timerText as "Time up!" */
    private void onTimeUp()
    {
        // May run twice: Enter does not cancel the countdown, so onFinish calls this again later
        // and repeats the same changes.
        timerRunning = false;
        answerOne.setEnabled(false);
        answerThree.setEnabled(false);
        answerTwo.setEnabled(false);
        answerFour.setEnabled(false);
        answerFive.setEnabled(false);

        timerText.setText("Time up!");
    }

    private void bindViews(View view){


        answerOne = (AppCompatEditText)view.findViewById(R.id.editTextOne);
        answerTwo = (AppCompatEditText)view.findViewById(R.id.editTextTwo);
        answerThree = (AppCompatEditText)view.findViewById(R.id.editTextThree);
        answerFour = (AppCompatEditText)view.findViewById(R.id.editTextFour);
        answerFive = (AppCompatEditText)view.findViewById(R.id.editTextFive);


        startButton = (AppCompatButton) view.findViewById(R.id.buttonStart);
        enterButton = (AppCompatButton) view.findViewById(R.id.buttonEnter);
        clearButton = (AppCompatButton) view.findViewById(R.id.buttonClear);
        clearAllButton = (AppCompatButton) view.findViewById(R.id.buttonClearAll);
        timerText = (AppCompatTextView) view.findViewById(R.id.textViewTimer);
        startButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        clearAllButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_timer_answer, container, false);
        bindViews(rootView);

        // Cleared before the timer starts, so Start cannot start a second timer while this one
        // runs.
        timerReady = false;
        // Counts down 60000 ms in 1000 ms steps; it starts as soon as the view is created and is
        // cancelled when the view is destroyed.
        countDownTimer = new CountDownTimer(60000, 1000) {

            public void onFinish() {
                onTimeUp();
            }

            // Minutes are whole minutes, and seconds are the rest after those minutes, unpadded.
            // For example, 59000 ms gives 0:59 and 5000 ms gives 0:5.
            public void onTick(long millisUntilFinished) {
                // Skips updates once onTimeUp has run, so the "Time up!" text stays.
                if (timerRunning)
                    timerText.setText(String.format("%d:%d",

                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),

                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -

                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }
        }.start();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view teardown, so no onTick or onFinish runs against the released
        // text views. countDownTimer is always set here because onCreateView assigns it before
        // returning.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonStart:
                // Runs only while timerReady is true, and clears it at once so that repeated taps
                // do not start more timers.
                if (timerReady) {
                    timerReady = false;
                    countDownTimer = new CountDownTimer(60000, 1000) {

                        public void onFinish() {
                            onTimeUp();
                        }

                        // Same formatting as the onCreateView timer, but this one does not check
                        // timerRunning.
                        public void onTick(long millisUntilFinished) {
                            timerText.setText(String.format("%d:%d",

                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),

                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -

                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                        }
                    }.start();
                }
                break;

            case R.id.buttonEnter:
                // Ends the round early by disabling the fields. The countdown itself keeps going.
                onTimeUp();
                break;

            case R.id.buttonClear:
                AppCompatEditText answer;

                // Checks focus in order from the first field to the fifth. If no answer field has
                // focus, nothing is cleared.
                if (answerOne.hasFocus()) {
                    answer = answerOne;
                } else if (answerTwo.hasFocus()) {
                    answer = answerTwo;
                } else if (answerThree.hasFocus()) {
                    answer = answerThree;
                } else if (answerFour.hasFocus()) {
                    answer = answerFour;
                } else if (answerFive.hasFocus()) {
                    answer = answerFive;
                } else {
                    return;
                }

                answer.setText("");
                break;


            case R.id.buttonClearAll:
                // Empties all five fields, including ones onTimeUp has disabled.
                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");
                break;

            default:
                break;
        }
    }
}
