/*
 * Adds no state or behaviour beyond MYBaseViewModel; StandardFragment binds it.
 */
package com.welrador.mobileceju.module.home.decibelmeter

import android.app.Application
import com.welrador.mobileceju.module.base.MYBaseViewModel

class StandardViewModel(app: Application) : MYBaseViewModel(app)
