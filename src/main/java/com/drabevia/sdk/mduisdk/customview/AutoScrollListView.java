/*
 * Extends ListView so that, after each layout pass, a stored pending position is brought into view
 * with its row about a third of the view's height below the top. It either jumps there at once or,
 * when smoothScroll is set, first jumps close and then smooth-scrolls the rest of the way.
 */
package com.drabevia.sdk.mduisdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AutoScrollListView extends ListView {
    private boolean smoothScroll;
    /**
     * -1 means no scroll is pending; any other value is the adapter position to reveal on the next
     * layout.
     */
    private int pendingPosition = -1;

    public AutoScrollListView(Context context, AttributeSet attrs ) {
        super( context, attrs);
    }

    public AutoScrollListView(Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if( pendingPosition != -1){
            int position = pendingPosition;
            // Cleared before scrolling so later layout passes, such as the one setSelection
            // requests, do not repeat the same scroll.
            pendingPosition = -1;
            // Adding one counts the first visible row as not in view, so a target on that row,
            // which may be only partly shown, still scrolls.
            int fPos = getFirstVisiblePosition ()+1;
            int lPos = getLastVisiblePosition ();
            if( position >= fPos && position <= lPos )
                return;
            // Example: a 900 px tall list gives an offset of 297 px from the top.
            int offset = (int)(getHeight ()*0.33f);
            if( smoothScroll==false ){
                setSelectionFromTop (position, offset );
                super.layoutChildren ();
            }else{
                // Jump to within twice the visible span, then smooth-scroll the rest. Example:
                // rows 10 to 15 visible gives fPos 11, lPos 15, del 4; target 2 jumps to 10 first,
                // target 30 jumps to 22 first.
                int del = lPos-fPos;
                if( position < fPos ){
                    int newPos = position + 2*del;
                    if( newPos>=getCount() ){
                        newPos = getCount()-1;
                    }
                    if( newPos < fPos ){
                        setSelection( newPos );
                        super.layoutChildren ();
                    }
                }else if( position > lPos ){
                    int newPos = position - 2*del;
                    if( newPos<0 ){
                        newPos = 0;
                    }
                    if( newPos > lPos ){
                        setSelection( newPos );
                        super.layoutChildren ();
                    }
                }
                smoothScrollToPositionFromTop(position, offset);
            }
        }
    }
}
