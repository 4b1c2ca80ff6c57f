package com.welrador.mobileceju.common

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Binds a back-camera preview (plus any extra use cases) to the fragment's view lifecycle.
 */
object CameraPreviewHelper {

    /**
     * unbindAll true drops every use case bound earlier, from any owner, before this binding.
     */
    fun bindCameraUseCases(
        owner: Fragment,
        surfaceProvider: Preview.SurfaceProvider,
        unbindAll: Boolean,
        useCases: List<UseCase>
    ) {
        val future = ProcessCameraProvider.getInstance(owner.requireContext())
        // The main executor is needed because bindToLifecycle must run on the main thread.
        future.addListener({
            // No camera (or the page already gone) ends here with a log line instead of a crash.
            runCatching {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(surfaceProvider)
                if (unbindAll) {
                    provider.unbindAll()
                }
                // Bound to the view lifecycle, the camera closes when the fragment's view is
                // destroyed. The extra use cases are bound in the same call as the preview.
                provider.bindToLifecycle(
                    owner.viewLifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    *useCases.toTypedArray()
                )
            }.onFailure {
                Log.e("CameraPreviewHelper", "camera binding failed", it)
            }
        }, ContextCompat.getMainExecutor(owner.requireContext()))
    }
}
