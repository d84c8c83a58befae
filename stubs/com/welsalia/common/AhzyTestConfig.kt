// Stand-in for the maker's SDK (com.welsalia.common): the test-channel settings that AhzyConfig keeps
// as JSON (Moshi) in the app's preferences.
package com.welsalia.common

data class AhzyTestConfig(
    /** Server the test channel talks to; nothing in the stand-ins reaches a server. */
    val serverUrl: String? = null,
)
