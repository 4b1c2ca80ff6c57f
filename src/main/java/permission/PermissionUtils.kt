package permission

object PermissionUtils {
    fun containsPermission(permission: String, permissions: List<String>) = permissions.contains(permission)
}
