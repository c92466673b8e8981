/*
 * Groups three settings objects into one model, and any of the three may be null.
 */
package com.ixdatia.datasdk.model

data class ShootList(
        val shoot_switch: ShootSwitch?,
        val language: Language?,
        val beautiful_team: BeautifulTeam?
        )
