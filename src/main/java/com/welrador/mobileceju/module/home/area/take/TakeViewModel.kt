/*
 * Empty view model for the photo screen that only inherits the base behaviour.
 */
package com.welrador.mobileceju.module.home.area.take

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

class TakeViewModel(app: Application) : MYBaseViewModel(app)
