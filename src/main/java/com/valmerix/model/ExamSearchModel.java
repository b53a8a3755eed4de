package com.valmerix.model;

/**
 * An exam found by the exam search. The search screen only hands these to its adapter.
 */
public class ExamSearchModel {
}
