package helper;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.ui.WebBrowserActivity;

/** Opens app pages that are web pages: the help page of home. */
public final class Navigator {
    private Navigator() {
    }

    /** Opens the help page in the in-app browser. */
    public static void openPage(@Nullable Context context) {
        if (context != null) {
            WebBrowserActivity.Companion.open(context, context.getString(R.string.home_help), "https://app.example/static/help.html");
        }
    }
}
