/*
 * Last step of showThenFadeLater: fades the task's nextView from 1.0 to 0.7 alpha over 500 ms.
 */
package com.drabevia.sdk.mduisdk.cpa;

class RestoreAlphaTask implements Runnable {
    final HideAndRestoreTask task;

    RestoreAlphaTask(HideAndRestoreTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.helper.fadeAlpha(this.task.nextView, 1.0F, 0.7F);
    }
}
