/*
 * View model for the home screen; it adds nothing to MYBaseViewModel.
 */
package com.welrador.mobileceju.module.home

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app)
