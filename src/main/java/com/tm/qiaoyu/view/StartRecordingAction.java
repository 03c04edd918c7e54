/*
 * Confirm action for the PREPARE-state dialog. When invoked, it starts recording on the given
 * layout through the static bridge, because startRecording is private.
 */
package com.tm.qiaoyu.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class StartRecordingAction extends Lambda implements Function0 {
   final RecordLayout layout;

   @Override
   public Object invoke() {
      this.startRecording();
      return Unit.INSTANCE;
   }

   StartRecordingAction(RecordLayout layout) {
      super(0);
      this.layout = layout;
   }

   public final void startRecording() {
      RecordLayout.callStartRecording(layout);
   }
}
