/*
 * Takes the option chosen in the voice price dialog, stores its coin as the activity's voice price
 * and redraws the labels. Nothing is sent until save is pressed.
 */
package com.tm.qiaoyu.ui.mine.setting.power;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.tm.qiaoyu.entity.PriceOption;

final class VoicePriceOptionPicker extends Lambda implements Function1 {
    final GradePowerActivity activity;

    VoicePriceOptionPicker(GradePowerActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * An option whose coin is null is ignored. Otherwise the coin is unboxed into the int field.
     */
    public final void onOptionSelected(PriceOption option) {
        if (option.getCoin() != null) {
            GradePowerActivity.setMVoicePrice(this.activity, option.getCoin());
            GradePowerActivity.refreshPriceViews(this.activity);
        }

    }

    @Override
    public Object invoke(Object option) {
        this.onOptionSelected((PriceOption) option);
        return Unit.INSTANCE;
    }
}
