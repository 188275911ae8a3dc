/*
 * Binds a list of ScoreRow entries to rows holding a name field, a number field and a tally text,
 * writing every edit straight back into the same list object the caller passed in. Each view
 * holder installs its listeners once, at creation, and resolves its row through
 * getAdapterPosition() when they fire, so recycled holders act on whichever row they currently
 * show. Typing a number stores the text and then rebuilds the row's tally string from it, and
 * tapping a row toggles its selected flag and background colour. Focus changes report the row
 * position to the ScorecardFragment through its focusedPosition field.
 */
package com.albevan.android.answer;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevan.android.R;
import com.albevan.android.model.ScoreRow;
import com.albevan.android.fragment.game.ScorecardFragment;

import java.util.ArrayList;

public class AnswerAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Held by reference, not copied, so the setName, setNumber, setTally and setSelected calls
     * change the caller's rows.
     */
    private ArrayList<ScoreRow> answers;

    private ScorecardFragment scorecard;

    private boolean updating = true;

    public AnswerAdapter(Context context, ArrayList<ScoreRow> data, ScorecardFragment scorecard) {
        this.context = context;
        this.answers = data;
        this.scorecard = scorecard;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false attaches nothing now; the RecyclerView adds the row itself, while parent
        // still supplies layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer_answer, parent, false);

        return new AnswerViewHolder(view);
    }

    private class AnswerViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout layout;

        /**
         * Only written during binding; number edits update the model's tally but not this view
         * until the row is bound again.
         */
        private AppCompatTextView tallyView;

        private AppCompatEditText nameField;

        private AppCompatEditText numberField;

        public AnswerViewHolder(View view) {
            super(view);

            tallyView = (AppCompatTextView) view.findViewById(R.id.textViewTally);
            nameField = (AppCompatEditText) view.findViewById(R.id.editTextName);
            numberField = (AppCompatEditText) view.findViewById(R.id.editTextNumber);
            layout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);

            // Focusing either field stores getAdapterPosition() in scorecard.focusedPosition.
            numberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                            scorecard.focusedPosition = getAdapterPosition();
                    }
                }
            });

            nameField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus) {
                            scorecard.focusedPosition = getAdapterPosition();
                    }
                }
            });

            nameField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text, so leading and trailing spaces never reach the
                    // row's name though they stay in the field.
                    answers.get(getAdapterPosition()).setName(nameField.getText().toString().trim());
                }
            });

            numberField.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                        try {

                            String valueText = String.valueOf(s);
                            // setNumber runs before parsing, so non-numeric or empty text (for
                            // example "" or " 5") is still stored. Its tally is emptied first, and
                            // the exception from parseInt then skips saveTally.
                            answers.get(getAdapterPosition()).setNumber(valueText);
                            answers.get(getAdapterPosition()).setTally("");
                            // For example, typing 13 stores "13", clears the tally, and then
                            // saveTally sets it to "eec".
                            saveTally(Integer.parseInt(valueText), getAdapterPosition());

                        } catch (Exception e) {

                        }


                }
            });

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag and the colour are flipped together so the row's look matches its
                    // stored state; onBindViewHolder applies the same colour pair when the row is
                    // shown again.
                    if(answers.get(getAdapterPosition()).isSelected()) {
                        Log.e("here", "true");
                        answers.get(getAdapterPosition()).setSelected(false);
                        layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_color_main));
                    } else {
                        Log.e("here", "false");
                        answers.get(getAdapterPosition()).setSelected(true);
                        layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.constaint_change_color));
                    }

                }

            });

        }

        /**
         * Builds one "e" per full group of five plus one letter from toLetter for the rest. For
         * 13, lines is 2 and remainder 3, giving "eec"; 5 gives "e". Zero and negative numbers
         * give "": for -7, lines is -1 so the loop never runs, and remainder -2 maps to "".
         */
        private void saveTally(int number, int position) {
            String tally = "";

            if(number == 0) {
                //do nothing
            } else {
                int lines = number / 5;
                int remainder = number % 5;

                for(int i = 0; i < lines; i++)
                    tally += "e";

                tally += toLetter(remainder);

            }

            answers.get(position).setTally(tally);
        }

        /**
         * Maps a remainder of 1 to 4 onto "a" to "d"; 0 and any other value give "", so an exact
         * multiple of five ends with no extra letter.
         */
        private String toLetter(int remainder) {

            switch (remainder) {

                case 1: {
                    return "a";
                }

                case 2: {
                    return "b";
                }

                case 3: {
                    return "c";
                }

                case 4: {
                    return "d";
                }

                default: {
                    return "";
                }

            }

        }

    }

    /**
     * Fills the holder from answers at position; the holder's own listeners, not this method,
     * handle later edits.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof AnswerAdapter.AnswerViewHolder) {
            updating = true;
            final AnswerViewHolder answerHolder = (AnswerViewHolder) holder;

            final ConstraintLayout layout = answerHolder.layout;
            AppCompatEditText editTextNumber = answerHolder.numberField;
            AppCompatEditText editTextName = answerHolder.nameField;
            AppCompatTextView textViewTally = answerHolder.tallyView;

            // setText notifies the watchers added in the holder. Binding therefore writes these
            // values back through setName and setNumber, and recomputes the tally from the
            // number.
            editTextNumber.setText(answers.get(position).getNumber());
            editTextName.setText(answers.get(position).getName());
            textViewTally.setText(answers.get(position).getTally());

            // Both branches set a colour because holders are recycled; without the else, a row
            // could keep the selected colour of the row it showed before.
            if(answers.get(position).isSelected()) {
                layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.constaint_change_color));
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_color_main));
            }

            updating = false;
        }

    }

    public Context getContext() {
        return context;
    }
}
