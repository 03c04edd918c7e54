/*
 * Drives an SMS code entry screen. It shows the phone number passed in by the launching intent and
 * copies up to four typed characters into four display cells. It submits the code to SmsPresenter
 * once four characters are present or the footer is tapped. A countdown coroutine locks the resend
 * label until it ends; after that, a tap clears the input and asks the presenter to send again.
 * The presenter reports back through the SmsView callbacks, and the two @Subscribe handlers finish
 * the activity when RegisterEvent or RegisterFailEvent arrive.
 */
package com.tm.qiaoyu.ui.entry.sms

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.binding.StatusEditBinding
import com.tm.qiaoyu.R
import com.tm.qiaoyu.base.BaseActivity
import com.tm.qiaoyu.entity.AuthResult
import com.tm.qiaoyu.ui.container.ContainerActivity
import com.tm.qiaoyu.ui.entry.register.RegisterActivity
import event.RegisterEvent
import event.RegisterFailEvent
import helper.clicks
import helper.ignoreSender
import helper.runDelayed
import helper.showKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mvp.SmsPresenter
import mvp.SmsView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import toast.ToastUtils
import manager.AnalyticsHolder
import manager.LoadingManager

class SmsActivity : BaseActivity<SmsView, SmsPresenter, StatusEditBinding>(true), SmsView {

    /**
     * Holds the running countdown so a new send or onDestroy can cancel it before another one
     * starts.
     */
    private var countdownJob: Job? = null
    /**
     * Set in initViews from the intent; as a lateinit, reading it before initViews throws.
     */
    private lateinit var mPhone: String

    companion object{
        /**
         * Puts the number under the "phone" extra key, which initViews reads back.
         */
        fun start(context: Context, phone: String) {
            context.startActivity<SmsActivity>("phone" to phone)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initViews() {

        //获取手机号码信息
        mPhone = intent.getStringExtra("phone") ?: ""

        binding?.avatar?.clicks {
            finish()
        }

        binding?.name?.text = "验证码已发送至 +86 $mPhone"

        binding?.footer.clicks {
            verifyCode()
        }

        // Tapping any of the four digit cells focuses the input field, since the cells only
        // display text copied from it.
        binding?.label?.clicks {
            binding?.input?.showKeyboard()
        }

        binding?.hint?.clicks {
            binding?.input?.showKeyboard()
        }

        binding?.count?.clicks {
            binding?.input?.showKeyboard()
        }

        binding?.price?.clicks {
            binding?.input?.showKeyboard()
        }


        // 监控 TextField 输入
        binding?.input?.addTextChangedListener(textWatcher)

        //开始倒计时
        onSendSuccess()

        // Posting runs the delayed keyboard request after the current pass of the view's message
        // queue.
        binding?.input?.post {
            showKeyboardDelayed()
        }

    }

    override fun createBinding(layoutInflater: LayoutInflater): StatusEditBinding {
        return StatusEditBinding.inflate(layoutInflater)
    }


    override fun createPresenter(): SmsPresenter {
        return SmsPresenter()
    }

    /**
     * Only afterTextChanged acts; it passes the whole editable to onCodeTextChanged on every edit,
     * including clear() from the resend tap.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onCodeTextChanged(s)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerFailEvent(event: RegisterFailEvent) {
        finish()
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginFinishEvent(event: RegisterEvent) {
        ignoreSender("---------------------收到结束页面event")
        finish()
    }

    override fun onSendSuccess() {
        countdownJob?.cancel()
        binding?.time?.isEnabled = false
        binding?.time?.textColorResource = R.color.green_67C23A
        //光标在第一位
        binding?.input?.showKeyboard()
        // Counts from 60 down to 0 inclusive, which is 61 ticks with a one-second delay each, so
        // about 61 seconds pass before refreshResendState unlocks resend.
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            (60 downTo 0).forEach { i ->
                ignoreSender("倒计时-$i")
                binding?.time?.text = "重新发送（${i}S）"
                delay(1000)
            }
            refreshResendState()
            ignoreSender("倒计时结束")

        }
    }

    override fun isAllowBack()=true

    /**
     * Every branch except the first dismisses the loading dialog right away. In the first branch
     * it is dismissed only inside the success callback, while the other lambda re-enables the
     * footer.
     */
    override fun onAuthResult(auth: AuthResult) {
        AnalyticsHolder.put("regist.method", 0)
        when(auth.status){
            0,2,88,97->{
                ContainerActivity.Companion.start(this, {
                    binding?.footer?.isEnabled = true
                }) {
                    // 执行成功回调
                    ignoreSender("---------------------收到登录成功回调")
                    LoadingManager.dismiss()
                    //回调登陆
                    EventBus.getDefault().post(RegisterEvent())
                }
            }
            1->{
                //需要注册
                LoadingManager.dismiss()
                // Registration opens on its own screen, and this screen stays open until an event
                // closes it.
                RegisterActivity.launcher.start(this)
            }
            98->{
                //注销
                LoadingManager.dismiss()
                ToastUtils.show(this,"该账号已注销", 1)
                // registerFailEvent picks this event up and closes this screen.
                EventBus.getDefault().post(RegisterFailEvent())
            }
            99->{
                //封禁
                LoadingManager.dismiss()
                ToastUtils.show(this,"该账号已被封禁", 1)
                EventBus.getDefault().post(RegisterFailEvent())
            }
            else->{
                //其他状态
                LoadingManager.dismiss()
                ToastUtils.show(this,"当前状态未知")
                EventBus.getDefault().post(RegisterFailEvent())
            }

        }
    }

    override fun onSendFailed() {
        // Unlocks the resend label so the user can retry at once.
        binding?.time?.isEnabled = true
        refreshResendState()
    }


    override fun onDestroy() {
        try {
            countdownJob?.cancel()
            countdownJob = null
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


    // 验证码变更监听
    private fun onCodeTextChanged(text: Editable?) {
        val code = text?.toString().orEmpty()

        // Dimmed on every edit and brightened again only when four characters are present.
        binding?.footer?.alpha = 0.5f

        // Maps positions 1 to 4 onto label, hint, count and price. For example, "37" puts 3 in
        // label and 7 in hint, and blanks the other two.
        for (i in 1..4) {
            val textView = when (i) {
                1 -> binding?.label
                2 -> binding?.hint
                3 -> binding?.count
                else -> binding?.price
            }
            textView?.text = if (code.length >= i) text?.get(i - 1)?.toString() else ""
        }
        // The fourth character submits automatically, so no tap is needed. Longer input also
        // reaches verifyCode, which rejects any length other than 4.
        if (code.length >= 4) {
            //可以点击的点亮
            binding?.footer?.alpha = 1.0f

            verifyCode()
        }
    }

    override fun onVerifyFailed() {
        LoadingManager.dismiss()
        binding?.footer?.isEnabled=true
    }



    //执行验证验证码的操作
    private fun verifyCode() {
        val code = binding?.input?.text
        // A blank input gets the empty message and any other length gets the unable message; for
        // example, "123" shows sms_code_unable.
        if (code.isNullOrBlank()||code.length!=4) {
            ToastUtils.showRes(this,if (code.isNullOrBlank()) R.string.sms_code_empty else R.string.sms_code_unable)
            //光标在第一位
            binding?.input?.showKeyboard()
            return
        }

        LoadingManager.show(this, false)
        // Disabled during the request to block double submits; onVerifyFailed and the container
        // lambda enable it again.
        binding?.footer?.isEnabled = false
        presenter?.checkCode(mPhone, binding?.input?.text?.toString() ?: "")
    }


    // 倒计时结束后可点击重发
    private fun refreshResendState() {
        // runOnUiThread keeps these view updates on the main thread, whichever caller reaches this
        // method.
        runOnUiThread {
            binding?.time?.let { text ->
                text.isEnabled = true
                text.setTextColor(resources.getColor(R.color.blue_409EFF))
                text.textResource = R.string.sms_resend
            }

            // The click handler is set again on each call. It locks the label, shows the sending
            // text and clears the input, which also blanks the four cells through the text
            // watcher.
            binding?.time.clicks {
                binding?.time?.isEnabled = false
                binding?.time?.textResource = R.string.sms_sending
                //开始发送
                binding?.input?.text?.clear()
                presenter?.sendCode(mPhone)

            }
        }
    }

    private fun showKeyboardDelayed() {
        // The delay length is whatever runDelayed uses by default.
        runDelayed(block = {
            binding?.input?.showKeyboard()
        })
    }
}
