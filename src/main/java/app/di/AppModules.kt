/*
 * Registers the app's view models with Koin so screens can request them by type. Each entry is a
 * factory lambda whose get() resolves the single constructor dependency from the Koin graph when
 * the view model is requested, so a missing definition fails only then, not when this module
 * loads. Four entries also destructure a Bundle that the caller must pass as a parameter.
 * emptyModule contains no definitions.
 */
package app.di

import android.os.Bundle
import com.welrador.mobileceju.module.calculate.CalculateViewModel
import com.welrador.mobileceju.module.conversion.ConversionViewModel
import com.welrador.mobileceju.module.conversion.area.AreaVm
import com.welrador.mobileceju.module.conversion.length.LengthVm
import com.welrador.mobileceju.module.conversion.speed.SpeedVm
import com.welrador.mobileceju.module.conversion.strong.StrongVm
import com.welrador.mobileceju.module.conversion.temperature.TemperatureVm
import com.welrador.mobileceju.module.conversion.volume.VolumeVm
import com.welrador.mobileceju.module.home.HomeViewModel
import com.welrador.mobileceju.module.home.area.AreaViewModel
import com.welrador.mobileceju.module.home.area.result.ResultAreaViewModel
import com.welrador.mobileceju.module.home.area.take.TakeViewModel
import com.welrador.mobileceju.module.home.bmi.BmiCalcViewModel
import com.welrador.mobileceju.module.home.bmi.CalcResultViewModel
import com.welrador.mobileceju.module.home.compass.CompassViewModel
import com.welrador.mobileceju.module.home.decibelmeter.DecibelMeterViewModel
import com.welrador.mobileceju.module.home.decibelmeter.StandardViewModel
import com.welrador.mobileceju.module.home.distance.DistanceViewModel
import com.welrador.mobileceju.module.home.distance.result.ResultViewModel
import com.welrador.mobileceju.module.home.distance.tutorial.TutorialViewModel
import com.welrador.mobileceju.module.home.flashlight.FlashLightViewModel
import com.welrador.mobileceju.module.home.level.LevelViewModel
import com.welrador.mobileceju.module.home.relation.RelationViewModel
import com.welrador.mobileceju.module.home.ruler.RulerMeasureViewModel
import com.welrador.mobileceju.module.home.ruler.angle.AngleViewModel
import com.welrador.mobileceju.module.home.todayoilprice.CheckCityViewModel
import com.welrador.mobileceju.module.home.todayoilprice.OilViewModel
import com.welrador.mobileceju.module.main.MainViewModel
import com.welrador.mobileceju.module.mine.MineViewModel
import com.welrador.mobileceju.module.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Holds module values only; they take effect once passed to Koin's module loading.
 */
object AppModules {
    val viewModelModule =
        module {
            // Koin ties each viewModel definition to the Android ViewModel lifecycle, so the owner
            // keeps one instance across configuration changes rather than building a new one on
            // every lookup.
            viewModel { StrongVm(get()) }
            viewModel { LengthVm(get()) }
            viewModel { AreaVm(get()) }
            viewModel { VolumeVm(get()) }
            viewModel { SpeedVm(get()) }
            viewModel { TemperatureVm(get()) }
            viewModel { ConversionViewModel(get()) }
            // Written fully qualified because two classes share the simple name
            // ConversionViewModel; the import covers the one in the conversion package, and this
            // entry registers the one in home.conversion.
            viewModel { com.welrador.mobileceju.module.home.conversion.ConversionViewModel(get()) }
            viewModel { CheckCityViewModel(get()) }
            viewModel { (bundle: Bundle) -> CalcResultViewModel(get(), bundle) }
            viewModel { BmiCalcViewModel(get()) }
            viewModel { (bundle: Bundle) -> ResultAreaViewModel(get(), bundle) }
            viewModel { TakeViewModel(get()) }
            viewModel { (bundle: Bundle) -> AreaViewModel(get(), bundle) }
            viewModel { FlashLightViewModel(get()) }
            viewModel { LevelViewModel(get()) }
            viewModel { AngleViewModel(get()) }
            viewModel { DecibelMeterViewModel(get()) }
            viewModel { CompassViewModel(get()) }
            viewModel { RulerMeasureViewModel(get()) }
            viewModel { HomeViewModel(get()) }
            viewModel { MainViewModel(get()) }
            viewModel { MineViewModel(get()) }
            viewModel { VipViewModel(get()) }
            viewModel { CalculateViewModel(get()) }
            viewModel { RelationViewModel(get()) }
            viewModel { OilViewModel(get()) }
            viewModel { StandardViewModel(get()) }
            viewModel { DistanceViewModel(get()) }
            viewModel { (bundle: Bundle) -> ResultViewModel(get(), bundle) }
            viewModel { TutorialViewModel(get()) }
        }

    /**
     * Declares no definitions, so loading it adds nothing to the graph.
     */
    val emptyModule =
        module {
            // 为空，不注入任何依赖
        }
}
