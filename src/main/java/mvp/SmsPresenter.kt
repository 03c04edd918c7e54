/*
 * Each method sends one request through unwrapData and reports the result to the view when one is
 * attached. Every error is also shown through showError before the view's failure callback runs.
 */
package mvp

import app.api.ServiceLocator
import app.helper.AppHelpersKt
import com.tm.qiaoyu.base.BasePresenter
import helper.unwrapData
import manager.KvStore

/** Sends SMS codes and signs in with them; a successful sign-in is kept as the session. */
class SmsPresenter : BasePresenter<SmsView>() {
    fun sendCode(phone: String) {
        val id = AppHelpersKt.deviceId()
        ServiceLocator.apiService.sendSmsCode(phone, id, id, id).unwrapData().subscribe({
            view?.onSendSuccess()
        }, {
            AppHelpersKt.showError(view, it)
            view?.onSendFailed()
        })
    }

    fun checkCode(phone: String, code: String) {
        val id = AppHelpersKt.deviceId()
        ServiceLocator.apiService.loginByPhone(phone, code, id, id, id, id).unwrapData().subscribe({
            val auth = it.toAuthResult()
            // The auth is saved before the view is told, so onAuthResult already finds the stored
            // session.
            KvStore.instance.saveAuth(auth)
            view?.onAuthResult(auth)
        }, {
            AppHelpersKt.showError(view, it)
            view?.onVerifyFailed()
        })
    }
}
