/*
 * Callback base for playback events in which only onPrepareUrlFail is abstract. Every other hook
 * has an empty body, so subclasses override just the events they need.
 */
package fm.qingting.customize.samsung.play.controller.listener;

import androidx.annotation.NonNull;

import fm.qingting.customize.samsung.base.model.program.ProgramData;
import fm.qingting.customize.samsung.play.controller.PlaybackState;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

public abstract class PlaybackListener {
    public void onPlaybackStateChanged(@NonNull PlaybackState state) {

    }
    public void onPlaybackSpeedChanged(float speed){

    }
    public void onRepeatModeChanged(int repeatMode){

    }

    public void onNonNextProgram(boolean userAction){

    }
    public void onNonPreviousProgram(boolean userAction){

    }

    public void onPlaybackProgressChanged(long playedDuration, long totalDuration, long bufferTime) {

    }

    public void onProgramChanged(ProgramData programData){

    }


    /**
     * The one method each concrete listener must implement; it receives the QTException raised for
     * the failure.
     */
    public abstract void onPrepareUrlFail(QTException error);


    public void onPlayerError(PlaybackException e){

    }

}
