// Stand-in for the maker's SDK (com.welsalia.common): the app's hooks into the SDK's user handling
// (AhzyConfig.getUserProxy). The app overrides none, so the stand-in declares none.
package com.welsalia.common

interface IUserProxy
