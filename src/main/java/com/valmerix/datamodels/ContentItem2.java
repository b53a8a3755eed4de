package com.valmerix.datamodels;

/**
 * A document or video in the learner's viewed or rated lists. The profile tabs only keep these in
 * lists (and cache them as JSON) for their adapters.
 */
public class ContentItem2 {
}
