package com.valmerix.datamodels;

/**
 * A test that both the learner and the compared user have taken, with both scores. The comparison
 * screen counts these and lists them through TestListAdapter2.
 */
public class CommonTest {
    private String testName;
    private int questionCount;
    private double myScore;
    private double otherScore;

    public String getTestName() {
        return testName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public double getMyScore() {
        return myScore;
    }

    public double getOtherScore() {
        return otherScore;
    }
}
