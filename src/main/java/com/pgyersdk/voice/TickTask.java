/*
 * A TimerTask that sends message 20003 to the dialog's handler, carrying a count of 0, 1, 2 and so
 * on, one per run.
 */
package com.pgyersdk.voice;

import android.os.Message;

import java.util.TimerTask;

class TickTask extends TimerTask {

   int tickCount = 0;

   final RecordDialog dialog;

   TickTask(RecordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void run() {
      Message msg = new Message();
      msg.what = 20003;
      msg.obj = tickCount;
      dialog.handler.sendMessage(msg);
      tickCount++;
   }
}
