/*
 * Wraps the profile save button's work as a function: invoking it calls
 * ProfileActivity.saveProfileFrom on the captured activity, which checks the fields and submits.
 */
package com.tm.qiaoyu.ui.mine.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Save-button action: submits the edited profile.
final class SaveAction extends Lambda<Unit> implements Function0<Unit> {
    final ProfileActivity activity;

    SaveAction(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void save() {
        ProfileActivity.saveProfileFrom(activity);
    }

    @Override
    public Unit invoke() {
        save();
        return Unit.INSTANCE;
    }
}
