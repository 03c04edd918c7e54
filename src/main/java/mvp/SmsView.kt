package mvp

import com.tm.qiaoyu.base.BaseView
import com.tm.qiaoyu.entity.AuthResult

/** The SMS code screen as its presenter sees it. */
interface SmsView : BaseView {
    fun onSendSuccess()
    fun onSendFailed()
    fun onAuthResult(auth: AuthResult)
    fun onVerifyFailed()
}
