package com.valmerix.model;

import java.io.Serializable;

/**
 * A doubt the learner saved. The saved-list screen passes the list on as a Serializable extra ("LIST").
 */
public class SaveDoubtList implements Serializable {
}
