/*
 * Drives press-and-hold recording on a RecordDialog by reading and writing its fields directly.
 * Pressing starts recording. Lifting or cancelling stops it, then either discards a take shorter
 * than one second or shows the play panel and saves the take to preferences. The duration is
 * stopTime minus the dialog's startTime, which this class does not set.
 */
package com.pgyersdk.voice;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.pgyersdk.strings.StringTable;
import com.pgyersdk.util.PermissionChecker;
import com.pgyersdk.util.PrefsStore;

import java.util.Date;

class RecordTouchListener implements View.OnTouchListener {

   final RecordDialog dialog;

   RecordTouchListener(RecordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Without the RECORD_AUDIO permission, every touch only shows a toast and returns, so
      // recording never starts.
      if (!PermissionChecker.getInstance().hasPermission(dialog.context, "android.permission.RECORD_AUDIO")) {
         Toast.makeText(dialog.context, StringTable.get(1074), Toast.LENGTH_SHORT).show();
         return false;
      }
      switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
            dialog.startRecording();
            dialog.hintText.setText(StringTable.get(1073));
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            dialog.stopTime = new Date().getTime();
            dialog.hintText.setText(StringTable.get(1072));
            dialog.stopRecording();
            // For example, a press at t and a release at t+800ms gives 800 < 1000, so voiceFile is
            // cleared and the hint returns instead of the play panel.
            if (dialog.stopTime - dialog.startTime < 1000) { //说话必须超过1秒钟
               Toast.makeText(dialog.context, StringTable.get(1075), Toast.LENGTH_SHORT)
                     .show();
               dialog.voiceFile = null;
               dialog.hintText.setVisibility(View.VISIBLE);
               dialog.playPanel.setVisibility(View.GONE);
            } else {
               dialog.hintText.setVisibility(View.GONE);
               dialog.playPanel.setVisibility(View.VISIBLE);
               // The file path and the time view's current text are stored under the keys
               // voicefile and voiceTime.
               if (dialog.voiceFile != null) {
                  PrefsStore.putString("voicefile", dialog.voiceFile.getAbsolutePath());
                  PrefsStore.putString("voiceTime", dialog.timeView.getText()
                        .toString());
               }
            }
            dialog.resetLayout(v);
            break;
         default:
            break;
      }
      // Returning false passes each event on to the view's own onTouchEvent.
      return false;
   }
}
