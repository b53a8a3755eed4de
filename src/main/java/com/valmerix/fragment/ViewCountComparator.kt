package com.valmerix.fragment

import com.valmerix.datamodels.Content

/** Orders search results by their view count, fewest first. */
class ViewCountComparator : Comparator<Content> {
    override fun compare(first: Content, second: Content): Int = first.getViews().compareTo(second.getViews())
}
