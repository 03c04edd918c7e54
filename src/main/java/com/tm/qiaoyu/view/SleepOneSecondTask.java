/*
 * Shared no-argument function that blocks the calling thread for one second. The recording ticker
 * calls it between counter updates.
 */
package com.tm.qiaoyu.view;

import android.os.SystemClock;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SleepOneSecondTask extends Lambda implements Function0 {
   public static final SleepOneSecondTask INSTANCE = new SleepOneSecondTask();

   SleepOneSecondTask() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.sleepOneSecond();
      return Unit.INSTANCE;
   }

   public final void sleepOneSecond() {
      try {
         // SystemClock.sleep does not throw when interrupted; it keeps sleeping for the full
         // second.
         SystemClock.sleep(1000L);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // 原样抛出受检异常，无需声明
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
