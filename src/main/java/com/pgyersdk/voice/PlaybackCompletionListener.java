/*
 * On playback end, cancels the dialog's level and tick timers, sets the time view to state 3 and
 * re-enables play.
 */
package com.pgyersdk.voice;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

   final RecordDialog dialog;

   PlaybackCompletionListener(RecordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onCompletion(MediaPlayer mp) {
      dialog.levelTimer.cancel();
      dialog.tickTimer.cancel();
      dialog.timeView.setState(3);
      dialog.playButton.setEnabled(true);
   }
}
