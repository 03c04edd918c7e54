package code;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * The invitation code a new user brings: the text an inviter's share left on the clipboard
 * (registration takes it only when it is a code, six capital letters).
 */
public final class InviteCodeReader {
    private InviteCodeReader() {
    }

    @NonNull
    public static CharSequence fromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString().trim();
    }
}
