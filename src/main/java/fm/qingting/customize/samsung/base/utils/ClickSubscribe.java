/*
 * Turns clicks on one View into an RxJava stream that drops clicks less than a second apart. The
 * constructor installs the listener at once, but onClick writes to the emitter that subscribe
 * stores, so subscribe must run before the first click arrives.
 */
package fm.qingting.customize.samsung.base.utils;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ClickSubscribe implements ObservableOnSubscribe<View> {
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔

    private final View view;

    public ClickSubscribe(final View view) {
        this.view = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click 500 ms after the last accepted one is dropped; one 1000 ms after it
                // passes, since 1000 is not below the limit.
                if ((System.currentTimeMillis() - lastClickTime) < FAST_CLICK_DELAY_TIME) {  // 在两次点击之间设置快速点击间隔
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                mSubscriber.onNext(v);
            }
        });
    }

    /**
     * Set only in subscribe; a second subscription replaces it, so clicks go only to the latest
     * subscriber.
     */
    ObservableEmitter<View> mSubscriber;

    @Override
    public void subscribe(ObservableEmitter<View> subscriber) throws Exception {
        mSubscriber = subscriber;
        // The click that subscribes is the first click: it goes through at once.
        lastClickTime = System.currentTimeMillis();
        subscriber.onNext(view);
    }
}
