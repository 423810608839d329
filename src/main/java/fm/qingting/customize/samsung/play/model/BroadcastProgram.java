/*
 * A data-binding bean for one schedule slot in which only living is observable. Changing it
 * through setLiving tells bound views to redraw at once. The other setters change the fields
 * silently, so views bound earlier keep showing the old title or times until they are rebound.
 */
package fm.qingting.customize.samsung.play.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import fm.qingting.customize.samsung.play.BR;

/**
 * One slot of a radio station's day schedule; times are "HH:mm". living: 1 on air now, -1 over,
 * 2 still to come (set by BroadcastPlayFragment).
 */
public class BroadcastProgram extends BaseObservable {
    private String title;
    private String start_time;
    private String end_time;
    private String broadcasterName;
    private int living;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getBroadcasterName() {
        return broadcasterName;
    }

    @Bindable
    public int getLiving() {
        return living;
    }

    public void setLiving(int living) {
        this.living = living;
        // Raises BR.living so that every expression reading living is evaluated again.
        notifyPropertyChanged(BR.living);
    }
}
