package permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the listed permissions and reports to one callback: granted when all are granted.
 */
class PermissionRequest(private val activity: FragmentActivity?) {

    val permissions = mutableListOf<String>()

    fun request(callback: PermissionCallback) {
        val activity = activity!!
        if (PermissionChecker.hasPermissions(activity, permissions)) return callback.onGranted()
        // Registered on the activity's registry rather than in onCreate, since the request comes from a click.
        activity.activityResultRegistry.register("permission_request", ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.values.all { granted -> granted }) callback.onGranted() else callback.onDenied()
        }.launch(permissions.toTypedArray())
    }
}
