/*
 * A Shape that draws nothing itself and ignores the paint it is given, handing the canvas to its
 * owning BottomBarView's drawBar so a ShapeDrawable can paint the bar.
 */
package com.pgyersdk.voice;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

// / 画底下的长条
class BottomBarShape extends Shape {

   final BottomBarView owner;

   BottomBarShape(BottomBarView owner) {
      this.owner = owner;
   }

   @Override
   public void draw(Canvas canvas, Paint paint) {
      owner.drawBar(owner.context, canvas);
   }
}
