/*
 * Pairs a nullable id with a nullable integer permission value.
 */
package com.syvazo.taichi.models.rxbusevent

data class Permission(
        val id :String? = "",
        val permission: Int? = 0
)
