/*
 * Turns wired-headset button broadcasts into playback commands. Only key-up events are handled.
 * Dedicated media keys call respondToKey at once. Headset-hook presses are counted in clickCount
 * and pushed into a debounced subject, so one burst of presses acts once: one press plays or
 * pauses, two go to the next item, and three or more go to the previous one. The count is written
 * in onReceive and read and reset in the subscriber on the main thread.
 */
package fm.qingting.open.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import fm.qingting.customize.samsung.play.controller.PlayKT;
import fm.qingting.open.AppContext;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

/**
 * Android上面监听线控设备单双三击事件
 */
public class MediaButtonReceiver extends BroadcastReceiver {

    /**
     * Carries one event per headset-hook press. Only its timing matters, because the subscriber
     * reads clickCount, not the emitted key code.
     */
    private Subject<Integer> subject;
    private int clickCount;

    public MediaButtonReceiver() {
        subject = PublishSubject.create();
        // Debounce emits only after no new press arrives within the double-tap timeout. For
        // example, three presses each closer together than that timeout give a single emission
        // with clickCount at 3, which maps to previous.
        subject.debounce(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(keyCode -> {
            if (clickCount == 1) {
                respondToKey(AppContext.getAppContext(), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            } else if (clickCount == 2) {
                respondToKey(AppContext.getAppContext(), KeyEvent.KEYCODE_MEDIA_NEXT);
            } else if (clickCount >= 3) {
                respondToKey(AppContext.getAppContext(), KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            }
            // Reset so the next burst starts counting from zero.
            clickCount = 0;
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) return;

        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null) return;

        int action = event.getAction();
        // Both key-down and key-up arrive for one press, so filtering to ACTION_UP counts each
        // press once.
        if (action != KeyEvent.ACTION_UP) return;

        int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK) {
            respondToKey(context, keyCode);
        } else {
            // The subscriber runs only after the debounce delay, so it sees the count already
            // incremented on the next line.
            subject.onNext(keyCode);
            clickCount++;
        }
    }

    /**
     * Maps a key code to a PlayKT call. Key codes not listed here are ignored.
     */
    private void respondToKey(Context context, int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                PlayKT.getInstance().playOrPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                PlayKT.getInstance().next();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                PlayKT.getInstance().previous();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                PlayKT.getInstance().pause();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                PlayKT.getInstance().continuePlay();
                break;
        }

    }
}
