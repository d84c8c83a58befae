// Stand-in for the maker's remote switches (com.welsalia.common.util.AdOptionUtil), which come from
// the maker's server: here the app is always online and never under store audit, so every login and
// VIP gate stays in force.
package com.welsalia.common.util

object AdOptionUtil {
    fun appIsOnline(): Boolean = true

    fun appIsAuditing(): Boolean = false
}
