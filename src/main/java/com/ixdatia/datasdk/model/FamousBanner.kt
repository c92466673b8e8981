/*
 * Three string fields, each defaulting to empty, so HomeIndex can build its default with
 * FamousBanner().
 */
package com.ixdatia.datasdk.model

data class FamousBanner(
    val label: String ="",
    val pic: String="",
    val url: String =""
)
