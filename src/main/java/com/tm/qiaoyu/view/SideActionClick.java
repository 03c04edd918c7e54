package com.tm.qiaoyu.view;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Click handler for a side button, fixed to one action. setLeftAction and setRightAction make a
 * new one whenever the action changes.
 */
final class SideActionClick extends Lambda implements Function0 {
   final RecordLayout.Action action;
   final RecordLayout layout;

   @Override
   public Object invoke() {
      this.dispatchAction();
      return Unit.INSTANCE;
   }

   SideActionClick(RecordLayout.Action action, RecordLayout layout) {
      super(0);
      this.action = action;
      this.layout = layout;
   }

   public final void dispatchAction() {
      switch (action) {
         case DELETE:
            RecordLayout.callResetState(layout);
            break;
         case RERECORD:
            RecordLayout.callReRecord(layout);
            break;
         // SAVE runs on into default, which only returns.
         case SAVE:
            RecordLayout.callSaveRecording(layout);
         default:
            return;
      }

   }
}
