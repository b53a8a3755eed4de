package com.valmerix.datamodels;

/**
 * A saved document or video, as the saved-content reply lists it. Its type ("t", "p", "f" for
 * documents, "v" for videos) and the rest are those of {@link SavedItem}, so the saved-list screen
 * keeps both in one list.
 */
public class SavedContentItem extends SavedItem {
}
