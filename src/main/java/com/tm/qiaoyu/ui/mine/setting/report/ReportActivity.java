/*
 * Reports another user. initView builds one radio button per entry of the feed_reason string
 * array. submit sends the checked button's text and the trimmed description to submitReport. The
 * reported user's id and an optional room id arrive as Intent extras set by Launcher.start. On
 * success a toast is shown and the screen closes, while errors go to onError. A submit with no
 * reason checked stops at a toast and sends no request.
 */
package com.tm.qiaoyu.ui.mine.setting.report;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tm.qiaoyu.R;
import com.tm.qiaoyu.base.BaseActivity;

import app.api.ServiceLocator;
import app.helper.AppHelpersKt;
import helper.ViewClickUtils;
import kotlin.Unit;
import toast.ToastUtils;

/** Reports a user: one reason from the list, an optional description. */
public final class ReportActivity extends BaseActivity {
    public static final Launcher companion = new Launcher();
    private static final String EXTRA_USER = "user";
    private static final String EXTRA_ROOM = "room";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_report);
        RadioGroup reasons = findViewById(R.id.report_reasons);
        // The buttons get no ids here; RadioGroup gives generated ids to children added without
        // one, which lets submit look the checked button up by id.
        for (String reason : getResources().getStringArray(R.array.feed_reason)) {
            RadioButton button = new RadioButton(this);
            button.setText(reason);
            reasons.addView(button);
        }
        ViewClickUtils.setOnClick(findViewById(R.id.report_back), () -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewClickUtils.setOnClick(findViewById(R.id.report_submit), () -> {
            submit(reasons);
            return Unit.INSTANCE;
        });
    }

    private void submit(RadioGroup reasons) {
        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1) yields
        // null, which is the empty case tested next.
        RadioButton checked = findViewById(reasons.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtils.showToast(this, getString(R.string.report_reason_empty), 0);
            return;
        }
        String content = ((EditText) findViewById(R.id.report_content)).getText().toString().trim();
        // A missing user extra reads as 0 and a missing room extra as null; the reason is sent as
        // the visible label text, not as its position in the list.
        AppHelpersKt.unwrapData(ServiceLocator.INSTANCE.getApiService().submitReport(getIntent().getIntExtra(EXTRA_USER, 0), 1, null,
                checked.getText().toString(), content, getIntent().getStringExtra(EXTRA_ROOM))).subscribe(done -> {
            ToastUtils.showToast(this, getString(R.string.report_done), 0);
            finish();
        }, this::onError);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /** Reports user {@code userId}; {@code roomId}: the call room the report is about (default none). */
        public void start(@NonNull Context context, int userId, @Nullable String roomId) {
            context.startActivity(new Intent(context, ReportActivity.class).putExtra(EXTRA_USER, userId).putExtra(EXTRA_ROOM, roomId));
        }

        public static void start$default(@NonNull Launcher launcher, @NonNull Context context, int userId, @Nullable String roomId,
                                         int mask, @Nullable Object marker) {
            // When mask bit 0x4 is set, the given roomId is dropped and null is passed instead,
            // which is the no-room default.
            launcher.start(context, userId, (mask & 0x4) != 0 ? null : roomId);
        }
    }
}
