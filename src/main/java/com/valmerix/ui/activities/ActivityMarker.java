package com.valmerix.ui.activities;

/**
 * Has no members; types implement it only to carry the tag.
 */
public interface ActivityMarker {
    // Marker only
}
