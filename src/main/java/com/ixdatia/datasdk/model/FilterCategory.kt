/*
 * Groups a required list of FilterTag options under a param_name and a label, with all three
 * fields required.
 */
package com.ixdatia.datasdk.model

data class FilterCategory(
    val param_name: String,
    val label: String,
    val option_list: List<FilterTag>
)
