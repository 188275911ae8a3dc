package com.albevan.android.model;

/**
 *  A model class to hold values of each row item
 */

public class ScoreRow
{

    /**
     * These fields stay null until set; the clear buttons in ScorecardFragment set them to empty
     * strings.
     */
    private String first;
    private String second;
    private String third;
    /**
     * Rows start unselected; the clear button blanks the first selected row it finds.
     */
    private boolean selected = false;

    public String getFirst() { return first;  }
    public void setFirst(String first) { this.first = first;  }
    public void setSelected(boolean selected) { this.selected = selected; }
    public String getSecond() {  return second; }
    public void setSecond(String second) { this.second = second; }
    public String getThird() { return third;  }
    public void setThird(String third) { this.third = third; }
    public boolean isSelected() { return selected; }
}
