/*
 * A RecordDialog variant that builds its record and play layouts as plain white vertical
 * LinearLayouts. The inherited addRecordViews and addPlayViews helpers fill these layouts. Both
 * layouts send touches to the inherited touchListener.
 */
package com.pgyersdk.voice;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class RecordPanel extends RecordDialog {

   public RecordPanel(Context context) {
      super(context);
   }

   public RecordPanel(Context context, int bottomBarColor) {
      super(context, bottomBarColor);
   }

   @Override
   protected View buildRecordLayout(Context context) {
      LinearLayout recordLayout = new LinearLayout(context);
      recordLayout.setOrientation(LinearLayout.VERTICAL);
      recordLayout.setBackgroundColor(Color.WHITE);
      recordLayout.setOnTouchListener(touchListener);
      addRecordViews(context, recordLayout);
      // Each builder hides closeButton after its views are added, so whichever layout is shown,
      // the panel has no close button.
      closeButton.setVisibility(View.GONE);
      return recordLayout;
   }

   @Override
   protected View buildPlayLayout(Context context) {
      LinearLayout recordLayout = new LinearLayout(context);
      recordLayout.setOrientation(LinearLayout.VERTICAL);
      recordLayout.setBackgroundColor(Color.WHITE);
      recordLayout.setOnTouchListener(touchListener);
      addPlayViews(context, recordLayout);
      closeButton.setVisibility(View.GONE);
      return recordLayout;
   }
}
