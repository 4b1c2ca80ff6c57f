package permission

interface PermissionCallback {
    fun onGranted()
    fun onDenied()
}
