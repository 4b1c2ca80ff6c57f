/*
 * View model for the city picker screen, which adds no state to its base.
 */
package com.welrador.mobileceju.module.home.todayoilprice

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

class CheckCityViewModel(app: Application) : MYBaseViewModel(app) {

}
