package com.welrador.mobileceju.module.home.distance.tutorial

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

/**
 * Adds nothing of its own; all members come from MYBaseViewModel.
 */
class TutorialViewModel(app: Application) : MYBaseViewModel(app) {

}
