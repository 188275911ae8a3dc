/*
 * Holds one scorecard row: three text values and a selected flag, each set and read through plain
 * accessors. The strings stay null until set, and ScorecardFragment's clear actions set them to
 * empty strings.
 */
package com.albevan.android.model;

/**
 *  A model class to hold values of each row item
 */

public class ScoreRow
{

    private String number;
    private String name;
    private String tally;
    private boolean selected = false;

    public String getNumber() { return number;  }
    public void setNumber(String number) { this.number = number;  }
    public void setSelected(boolean selected) { this.selected = selected; }
    public String getName() {  return name; }
    public void setName(String name) { this.name = name; }
    public String getTally() { return tally;  }
    public void setTally(String tally) { this.tally = tally; }
    public boolean isSelected() { return selected; }
}
