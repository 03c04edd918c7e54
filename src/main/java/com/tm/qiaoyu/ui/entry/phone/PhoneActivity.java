/*
 * Collects a phone number, asks the presenter to send a verification code to it, and opens the SMS
 * screen once the code is sent. initListeners wires the whole flow: a text watcher that dims the
 * submit button while the number is invalid, back and submit click actions, an IME "next" handler
 * that forwards to submit, and a posted task that brings up the keyboard. A submit shows the
 * loading overlay and disables the button, and onSmsCodeSent or resetLoading undo both. Register
 * and init-data events received through EventBus close the screen.
 */
package com.tm.qiaoyu.ui.entry.phone;

import binding.PhoneBinding;

import event.InitDataFinishEvent;
import event.RegisterEvent;

import app.helper.AppHelpersKt;
import helper.ViewClickUtils;

import manager.CountdownTimer;
import manager.LoadingManager;

import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import com.tm.qiaoyu.base.BaseActivity;
import com.tm.qiaoyu.ui.entry.sms.SmsActivity;

import kotlin.text.StringsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.PhonePresenter;
import presenter.PhoneView;

public final class PhoneActivity extends BaseActivity<PhoneView, PhonePresenter, PhoneBinding> implements PhoneView {
   /**
    * Static entry point for opening this screen, built through the marker constructor with null.
    */
   public static final Launcher companion = new Launcher(null);

   public PhoneActivity() {
      super(true);
   }

   @Override
   protected PhoneBinding inflateBinding(LayoutInflater layoutInflater) {
      return PhoneBinding.inflate(layoutInflater);
   }

   @Override
   protected PhonePresenter createPresenter() {
      return new PhonePresenter();
   }

   @Override
   public boolean isBackEnabled() {
      return true;
   }

   @Override
   protected void initListeners() {
      PhoneBinding binding = this.getBinding();
      if (binding != null) {
         TextView phoneEdit = binding.phoneInput;
         if (phoneEdit != null) {
            phoneEdit.addTextChangedListener(new TextWatcher() {
               @Override
               public void afterTextChanged(Editable s) {
                  PhoneBinding current = PhoneActivity.bindingOf(PhoneActivity.this);
                  View submit = null;
                  EditText input;
                  Editable text;
                  String phone;
                  // A missing binding, input or text collapses to a null phone, which is then
                  // handed to isPhoneNumber like any other value.
                  if (current != null && (input = current.phoneInput) != null && (text = input.getText()) != null) {
                     phone = text.toString();
                  } else {
                     phone = null;
                  }

                  // The submit button is only fully opaque while the input holds a valid phone number
                  if (AppHelpersKt.isPhoneNumber(phone)) {
                     // The binding is looked up again on each branch rather than reused, so the
                     // alpha change targets whatever binding the activity holds at that moment.
                     PhoneBinding latest = PhoneActivity.bindingOf(PhoneActivity.this);
                     if (latest != null) {
                        submit = latest.submitButton;
                     }

                     if (submit != null) {
                        submit.setAlpha(1.0F);
                     }
                  } else {
                     PhoneBinding latest = PhoneActivity.bindingOf(PhoneActivity.this);
                     if (latest != null) {
                        submit = latest.submitButton;
                     }

                     if (submit != null) {
                        submit.setAlpha(0.5F);
                     }
                  }
               }

               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
               }
            });
         }
      }

      // The binding is reread before each wiring step, and each step is skipped or gets a null
      // view when it is absent.
      binding = this.getBinding();
      final class FinishAction extends Lambda implements Function0 {
         FinishAction() {
            super(0);
         }

         public final void finishActivity() {
            PhoneActivity.this.finish();
         }

         @Override
         public Object invoke() {
            this.finishActivity();
            return Unit.INSTANCE;
         }
      }
      ViewClickUtils.setClickAction(binding != null ? binding.backButton : null, new FinishAction());
      binding = this.getBinding();
      final class SubmitAction extends Lambda implements Function0 {
         SubmitAction() {
            super(0);
         }

         public final void submitPhone() {
            // Any running countdown is cancelled on every tap, before the number is checked, so
            // even a rejected tap stops it.
            if (CountdownTimer.INSTANCE.isRunning()) {
               CountdownTimer.INSTANCE.cancel();
            }

            PhoneBinding current = PhoneActivity.bindingOf(PhoneActivity.this);
            TextView submit = null;
            EditText input;
            Editable text;
            String phone;
            if (current != null && (input = current.phoneInput) != null && (text = input.getText()) != null) {
               phone = text.toString();
            } else {
               phone = null;
            }

            // Stricter than the watcher: the number must also be non-blank. A tap with an invalid
            // number does nothing further, leaving the button enabled and no overlay shown.
            if (phone != null && !StringsKt.isBlank(phone) && AppHelpersKt.isPhoneNumber(phone)) {
               current = PhoneActivity.bindingOf(PhoneActivity.this);
               if (current != null) {
                  EditText phoneField = current.phoneInput;
                  if (phoneField != null) {
                     AppHelpersKt.hideKeyboard(phoneField);
                  }
               }

               LoadingManager.INSTANCE.show(PhoneActivity.this, false);
               current = PhoneActivity.bindingOf(PhoneActivity.this);
               if (current != null) {
                  submit = current.submitButton;
               }

               if (submit != null) {
                  // Disabling the button blocks a second request while one is pending;
                  // onSmsCodeSent and resetLoading re-enable it.
                  submit.setEnabled(false);
               }

               PhonePresenter presenter = PhoneActivity.this.getPresenter();
               if (presenter != null) {
                  // The outcome comes back through the PhoneView callbacks onSmsCodeSent or
                  // resetLoading.
                  presenter.requestCode(phone);
               }
            }
         }

         @Override
         public Object invoke() {
            this.submitPhone();
            return Unit.INSTANCE;
         }
      }
      ViewClickUtils.setClickAction(binding != null ? binding.submitButton : null, new SubmitAction());
      binding = this.getBinding();
      if (binding != null) {
         TextView phoneField = binding.phoneInput;
         if (phoneField != null) {
            // Lets the keyboard's action key submit the form the same way a button tap does.
            phoneField.setOnEditorActionListener((v, actionId, event) -> onPhoneEditorAction(this, v, actionId, event));
         }
      }

      binding = this.getBinding();
      if (binding != null) {
         View phoneField = binding.phoneInput;
         if (phoneField != null) {
            // Posting defers the keyboard request until the input's message queue runs, and
            // showKeyboardLater then adds a further delay before showing it.
            phoneField.post(() -> showKeyboardLater(this));
         }
      }

   }

   @Override
   public void onSmsCodeSent(String phone) {
      // Success path: clears the loading state set by submit, then opens the SMS screen with the
      // same number that was submitted.
      LoadingManager.INSTANCE.hide();
      PhoneBinding binding = this.getBinding();
      TextView submit;
      if (binding != null) {
         submit = binding.submitButton;
      } else {
         submit = null;
      }

      if (submit != null) {
         submit.setEnabled(true);
      }

      SmsActivity.Companion.start(this, phone);
   }

   @Override
   public void resetLoading() {
      // Clears the loading state set by submit without navigating, leaving the user on this screen
      // to retry.
      LoadingManager.INSTANCE.hide();
      PhoneBinding binding = this.getBinding();
      TextView submit;
      if (binding != null) {
         submit = binding.submitButton;
      } else {
         submit = null;
      }

      if (submit == null) {
         return;
      }

      submit.setEnabled(true);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void loginFinishEvent(RegisterEvent event) {
      // Delivered on the main thread, so finishing here is a UI-thread call.
      this.finish();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void initDataFinishEvent(InitDataFinishEvent event) {
      this.finish();
   }

   /**
    * Static accessor used by the anonymous and local classes and by ShowKeyboardAction to read the
    * current binding.
    */
   public static final PhoneBinding bindingOf(PhoneActivity activity) {
      return activity.getBinding();
   }

   // The "next" IME action triggers the submit button
   private static final boolean onPhoneEditorAction(PhoneActivity activity, TextView v, int actionId, KeyEvent event) {
      // Returning true consumes the "next" action, so the default focus move does not happen;
      // every other action returns false and keeps the default handling.
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
         PhoneBinding binding = activity.getBinding();
         if (binding != null) {
            View submit = binding.submitButton;
            if (submit != null) {
               // Fires the click action installed on the submit button by initListeners, so
               // validation and the loading state apply exactly as for a tap.
               submit.performClick();
            }
         }

         return true;
      } else {
         return false;
      }
   }

   private static final void showKeyboardLater(PhoneActivity activity) {
      // Null with flag 1 makes runDelayed use its own default for its first argument.
      AppHelpersKt.runDelayed$default(null, new ShowKeyboardAction(activity), 1, null);
   }

   public static final class Launcher {
      private Launcher() {
      }

      /**
       * A null context is ignored, and the screen is started with no extras.
       */
      public final void start(Context context) {
         if (context != null) {
            AnkoInternals.internalStartActivity(context, PhoneActivity.class, new Pair[0]);
         }

      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
