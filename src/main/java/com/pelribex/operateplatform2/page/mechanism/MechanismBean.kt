/*
 * Item type codes shared by the tree adapter and NewShopBean.
 */
package com.pelribex.operateplatform2.page.mechanism

const val ONE = 1
const val TWO = 2
const val THREE = 3
