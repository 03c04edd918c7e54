/*
 * Shows a bottom sheet that lets the user share an invitation to WeChat or copy the invitation
 * code. The init block inflates the layout, clears the window and root backgrounds, and sets up
 * each button. Every button closes the sheet once its action has run. Both share buttons go
 * through shareToWeChat, which builds a webpage message from invitationCode, sends it through the
 * WeChat API and reports failure with a toast.
 */
package com.tm.qiaoyu.view.dialog

import org.jetbrains.anko.backgroundColor
import app.binding.InvitationShareBinding
import helper.ViewClickUtils
import toast.ToastUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.Toast
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class InvitationShareDialog(
    context: Context,
    val invitationCode: String
) : BottomSheetDialog(context) {

    private var binding: InvitationShareBinding? = null

    init {
        val b = InvitationShareBinding.inflate(LayoutInflater.from(context))
        setContentView(b.root)
        binding = b

        // Clearing the window drawable and setting the root colour to 0 (fully transparent) lets
        // only the layout's own drawing show, with no default backdrop behind it.
        window?.setBackgroundDrawable(null)
        try {
            b.root.backgroundColor = 0
        } catch (e: Exception) {
        }

        // 取消按钮
        ViewClickUtils.setOnClick(b.btnCancel) {
            dismiss()
        }

        // 分享到微信好友
        ViewClickUtils.setOnClick(b.btnWechatFriend) {
            shareToWeChat(0) // 0 = 好友
            dismiss()
        }

        // 分享到朋友圈
        ViewClickUtils.setOnClick(b.btnWechatMoments) {
            shareToWeChat(1) // 1 = 朋友圈
            dismiss()
        }

        // 复制邀请码
        ViewClickUtils.setOnClick(b.llCopy) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The app's package name is used as the clip label, and only invitationCode itself is
            // copied as text.
            val clip = ClipData.newPlainText(context.packageName, invitationCode)
            clipboard.setPrimaryClip(clip)
            ToastUtils.toast(this, "复制成功快去分享吧！")
            dismiss()
        }
    }

    /**
     * A scene of 0 maps to a chat session and any other value maps to the timeline. Both failure
     * paths end in a long toast instead of throwing, so the callers can dismiss the sheet right
     * after the call whatever the outcome.
     */
    private fun shareToWeChat(scene: Int) {
        try {
            // 创建微信分享对象
            val webpage = WXWebpageObject()
            webpage.webpageUrl = invitationCode
            val msg = WXMediaMessage(webpage)
            msg.title = "俏屿-附近交友在线聊天软件"
            msg.description = "轻松交友，贴心陪伴"

            // 设置缩略图
            val thumb = BitmapFactory.decodeResource(
                context.getResources(),
                com.tm.qiaoyu.R.drawable.ic_default_share
            )
            // The thumbnail is decoded from a bundled drawable and converted to a byte array,
            // because the message takes raw bytes rather than a bitmap.
            val thumbData = ImageUtils.bitmap2Bytes(thumb)
            msg.thumbData = thumbData

            // 发送请求
            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            req.scene = if (scene == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline

            // 获取微信API实例
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            if(!api.sendReq(req)){ToastUtils.showToast(this, "请检查是否安装微信或卸载重装APP",Toast.LENGTH_LONG)}
        } catch (e: Exception) {
            ToastUtils.showToast(this, "请检查是否安装微信",Toast.LENGTH_LONG)
        }
    }
}
