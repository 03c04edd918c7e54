package manager

import app.youth.YouthModeManager
import com.tm.qiaoyu.entity.User

/**
 * The signed-in account: its cached profile (kept in [KvStore] so it survives a restart), its
 * session and the users it guards as guardian angel.
 */
object AccountManager {
    private var user: User? = null
    private val guarded = mutableSetOf<Int>()

    fun getUser(): User? = user ?: KvStore.instance.user.also { user = it }

    fun getCurrentUser(): User? = getUser()

    /** The account's own profile (phone number and the rest). */
    fun getUserInfo(): User? = getUser()

    fun getCurrentUserId(): Int = getUser()?.id ?: 0

    /** Replaces the cached profile and keeps it. */
    fun setUser(newUser: User?) {
        user = newUser
        saveUser()
    }

    /** Keeps the cached profile after it was changed in place. */
    fun saveUser() = KvStore.instance.saveUser(user)

    fun isLoggedIn(): Boolean = !KvStore.instance.token.isNullOrEmpty()

    fun isVerified(): Boolean = getUser()?.isReal == true

    fun isTeenageMode(): Boolean = YouthModeManager.isEnabled()

    /** Whether this account is the guardian angel of user [userId] (as the last angel lookup said). */
    fun isAngelOf(userId: Int): Boolean = userId in guarded

    fun setAngelOf(userId: Int, isAngel: Boolean) {
        if (isAngel) guarded += userId else guarded -= userId
    }

    /** Forgets the account (sign-out or deregistration). */
    fun clear() {
        user = null
        guarded.clear()
        KvStore.instance.clearSession()
    }
}
