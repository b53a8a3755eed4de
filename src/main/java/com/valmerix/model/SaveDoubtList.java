package com.valmerix.model;

import com.valmerix.datamodels.SavedItem;

/**
 * A doubt the learner saved: a saved item (its question as the title, its answers' count as the info). The saved-list
 * screen passes the list on as a Serializable extra ("LIST").
 */
public class SaveDoubtList extends SavedItem {
}
