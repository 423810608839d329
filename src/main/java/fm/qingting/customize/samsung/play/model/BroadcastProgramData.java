/*
 * Gson model of a weekly broadcast schedule in which JSON keys "1" to "7" each carry one weekday's
 * program list, with Sunday at "1" and Saturday at "7". Gson fills the fields through the
 * SerializedName keys, and callers read one day at a time through the getters. A key missing from
 * the JSON leaves that day's list null.
 */
package fm.qingting.customize.samsung.play.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BroadcastProgramData {
    /**
     * Key "1" is Sunday; BroadcastPlayViewModel.getWeekData uses the same numbering, e.g. day 2
     * selects getMonday.
     */
    @SerializedName("1")
    private List<BroadcastProgram> sunday;   //周日的节目列表
    @SerializedName("2")
    private List<BroadcastProgram> monday;   //周一的节目列表
    @SerializedName("3")
    private List<BroadcastProgram> tuesday;   //周二的节目列表
    @SerializedName("4")
    private List<BroadcastProgram> wednesday;   //周三的节目列表
    @SerializedName("5")
    private List<BroadcastProgram> thursday;   //周四的节目列表
    @SerializedName("6")
    private List<BroadcastProgram> friday;   //周五的节目列表
    @SerializedName("7")
    private List<BroadcastProgram> saturday;   //周六的节目列表

    /**
     * Returns the parsed list itself, or null when the day's key was absent.
     */
    public List<BroadcastProgram> getSunday() {
        return sunday;
    }

    public void setSunday(List<BroadcastProgram> sunday) {
        this.sunday = sunday;
    }

    public List<BroadcastProgram> getMonday() {
        return monday;
    }

    public void setMonday(List<BroadcastProgram> monday) {
        this.monday = monday;
    }

    public List<BroadcastProgram> getTuesday() {
        return tuesday;
    }

    public void setTuesday(List<BroadcastProgram> tuesday) {
        this.tuesday = tuesday;
    }

    public List<BroadcastProgram> getWednesday() {
        return wednesday;
    }

    public void setWednesday(List<BroadcastProgram> wednesday) {
        this.wednesday = wednesday;
    }

    public List<BroadcastProgram> getThursday() {
        return thursday;
    }

    public void setThursday(List<BroadcastProgram> thursday) {
        this.thursday = thursday;
    }

    public List<BroadcastProgram> getFriday() {
        return friday;
    }

    public void setFriday(List<BroadcastProgram> friday) {
        this.friday = friday;
    }

    public List<BroadcastProgram> getSaturday() {
        return saturday;
    }

    public void setSaturday(List<BroadcastProgram> saturday) {
        this.saturday = saturday;
    }
}
