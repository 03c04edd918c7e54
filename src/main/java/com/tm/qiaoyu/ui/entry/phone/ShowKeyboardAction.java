/*
 * Brings up the soft keyboard on PhoneActivity's phone input when invoked, and runs as the delayed
 * task scheduled by showKeyboardLater.
 */
package com.tm.qiaoyu.ui.entry.phone;

import binding.PhoneBinding;

import app.helper.AppHelpersKt;

import kotlin.Unit;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ShowKeyboardAction extends Lambda implements Function0 {
   final PhoneActivity activity;

   ShowKeyboardAction(PhoneActivity activity) {
      super(0);
      this.activity = activity;
   }

   public final void showKeyboard() {
      // The binding is read when the task runs, not when it was scheduled, so a missing binding or
      // input at that point makes it do nothing.
      PhoneBinding binding = PhoneActivity.bindingOf(this.activity);
      if (binding != null) {
         EditText phoneField = binding.phoneInput;
         if (phoneField != null) {
            AppHelpersKt.showKeyboard(phoneField);
         }
      }

   }

   @Override
   public Object invoke() {
      this.showKeyboard();
      return Unit.INSTANCE;
   }
}
