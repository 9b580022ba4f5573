package com.pelribex.operateplatform2.page.leading

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a brand's setting guide: a heading (type 0), a step's text (type 1) or a step's
 * picture (type 2), which may show a pointing hand.
 */
class LeadingBean private constructor(
    val title: String,
    val res: Int,
    val hasHand: Boolean,
    private val type: Int
) : MultiItemEntity {

    /**
     * A text row: a heading gets item type 0, a step's text gets type 1. Neither has a picture or
     * a hand.
     */
    constructor(title: String, isHeading: Boolean) : this(title, 0, false, if (isHeading) 0 else 1)

    /**
     * A picture row, item type 2, with an empty title.
     */
    constructor(res: Int, hasHand: Boolean) : this("", res, hasHand, 2)

    override fun getItemType(): Int = type
}
