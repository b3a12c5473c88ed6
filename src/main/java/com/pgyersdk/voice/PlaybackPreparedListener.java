/*
 * Turns the dialog's play button off once the player is prepared; PlaybackCompletionListener turns
 * it back on.
 */
package com.pgyersdk.voice;

import android.media.MediaPlayer;

class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

   final RecordDialog dialog;

   PlaybackPreparedListener(RecordDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onPrepared(MediaPlayer mp) {
      dialog.playButton.setEnabled(false);
   }
}
