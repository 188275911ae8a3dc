/*
 * Shows a list of eight score rows in a RecyclerView and clears them through three buttons.
 * bindViews builds the rows and gives that same list to an AnswerAdapter, so the click handler
 * edits row objects in place and then calls notifyDataSetChanged to redraw. The adapter also
 * receives this fragment. Clear empties the first selected row, or the row at focusedPosition if
 * none is selected. Clear All empties every row.
 */
package com.albevan.android.fragment.game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albevan.android.R;
import com.albevan.android.answer.AnswerAdapter;
import com.albevan.android.model.ScoreRow;
import com.albevan.android.util.RecyclerBinder;

import java.util.ArrayList;

/**
 *  This class explains the basic functionality of scorecard,
 *  a Recycler view shows the answer rows, which can be
 *  cleared one at a time or all together
 */

public class ScorecardFragment extends Fragment implements View.OnClickListener
{

    private RecyclerView recyclerView;
    private AnswerAdapter adapter;
    private ArrayList<ScoreRow> rows;
    private AppCompatButton enterButton;
    private AppCompatButton clearButton;
    private AppCompatButton clearAllButton;
    /**
     * Public, and read by the buttonClear branch. In this file it is only assigned in bindViews.
     */
    public int focusedPosition;

    private void bindViews(View view)
    {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // Rows are created fresh each time the view is built, so cleared or edited values are not
        // kept across view recreation.
        rows = new ArrayList<>();

        // Eight empty rows
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());
        rows.add(new ScoreRow());

        // focusedPosition starts equal to rows.size(); while it stays so, buttonClear with no
        // selected row returns without touching any row.
        focusedPosition = rows.size();

        // The adapter holds the same list object, so changes made in onClick appear only after a
        // notifyDataSetChanged call.
        adapter = new AnswerAdapter(getActivity(), rows, this);
        // RecyclerBinder gives the list a vertical LinearLayoutManager before setting the adapter.
        new RecyclerBinder(getActivity()).attachAdapter(recyclerView, adapter);

        enterButton = (AppCompatButton) view.findViewById(R.id.buttonEnter);
        clearButton = (AppCompatButton) view.findViewById(R.id.buttonClear);
        clearAllButton = (AppCompatButton) view.findViewById(R.id.buttonClearAll);
        enterButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        clearAllButton.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_scorecard, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // This case only breaks, so its sole effect is the notifyDataSetChanged after the
            // switch.
            case R.id.buttonEnter:

                break;

            case R.id.buttonClear:
                // Clears only the first selected row, then notifies and returns, skipping the
                // focusedPosition step. For example, if rows 2 and 5 are selected, only row 2 is
                // cleared.
                for(int i = 0;i<rows.size();i++)
                {
                    if(rows.get(i).isSelected())
                    {
                        rows.get(i).setNumber("");
                        rows.get(i).setName("");
                        rows.get(i).setTally("");
                        rows.get(i).setSelected(false);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // Reached only when no row is selected; focusedPosition must be below rows.size()
                // or get(focusedPosition) throws.
                if(focusedPosition != rows.size())
                {
                    rows.get(focusedPosition).setNumber("");
                    rows.get(focusedPosition).setName("");
                    rows.get(focusedPosition).setTally("");
                    rows.get(focusedPosition).setSelected(false);
                }
                else
                {
                    return;
                }
                break;

            case R.id.buttonClearAll:
                // Sets every field to an empty string and every selected flag to false. Rows never
                // set keep their other values, but their text fields become "" instead of null.
                for(int i = 0;i<rows.size();i++)
                {

                    rows.get(i).setNumber("");
                    rows.get(i).setName("");
                    rows.get(i).setTally("");
                    rows.get(i).setSelected(false);
                }
                break;

            default:
                // Returns without notifying, because nothing changed.
                return;
        }
        // Reached after Enter, Clear All, or a Clear on focusedPosition, so the list redraws with
        // the emptied rows.
        adapter.notifyDataSetChanged();
    }
}
