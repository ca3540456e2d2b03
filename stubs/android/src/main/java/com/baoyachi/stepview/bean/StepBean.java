// Stand-in for the StepView library (com.baoyachi.stepview), which no registry serves. Written
// from the app's callers only.
package com.baoyachi.stepview.bean;

/**
 * One step: its label and its state, 1 done, 0 current, -1 to do.
 */
public class StepBean {

    private String name;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
