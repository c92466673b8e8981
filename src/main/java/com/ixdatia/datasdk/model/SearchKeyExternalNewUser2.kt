/*
 * Same two counts as SearchKeyExternalNewUser1, but a separate type, so instances of the two never
 * compare equal.
 */
package com.ixdatia.datasdk.model

data class SearchKeyExternalNewUser2(val show_num: Int, val click_num: Int)
