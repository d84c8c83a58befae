/*
 * View model for MineFragment, adding nothing to AhzyMineViewModel.
 */
package com.velnerel.screencasti.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineVm(app: Application) : AhzyMineViewModel(app)
