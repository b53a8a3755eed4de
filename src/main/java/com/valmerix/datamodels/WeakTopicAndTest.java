package com.valmerix.datamodels;

/**
 * The learner's weak topics and the tests for them; {@link Topic} is one weak topic.
 */
public class WeakTopicAndTest {
    /**
     * One weak topic. The analysis screen only hands these to its weak-topic list.
     */
    public static class Topic {
    }
}
