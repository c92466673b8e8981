/*
 * Pairs a show count with a click count; neither has a default.
 */
package com.ixdatia.datasdk.model

data class SearchKeyExternalNewUser1(val show_num: Int, val click_num: Int)
