package com.valmerix.model;

/**
 * A piece of content a teacher uploaded. The profile screen only hands these to its list.
 */
public class UploadedTeachcontent {
}
