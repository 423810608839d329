/*
 * A broadcast receiver that pauses the shared player when a broadcast arrives while playback is
 * PLAYING.
 */
package fm.qingting.customize.samsung.play.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.customize.samsung.play.controller.PlaybackState;

public class BecomingNoiseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent action is not checked; only this state test decides, so buffering or paused
        // playback is left untouched.
        if(PlayKT.getInstance().getPlayState() == PlaybackState.PLAYING){
            PlayKT.getInstance().pause();
        }
    }
}
