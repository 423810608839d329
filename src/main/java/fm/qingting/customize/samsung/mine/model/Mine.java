/*
 * Observable model for the personal page: four counters held as text, a name and a login flag,
 * whose setters tell data binding which property changed so bound views refresh.
 */
package fm.qingting.customize.samsung.mine.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class Mine extends BaseObservable {
    /**
     * The counters start as the text "0", so bound views show zero before any data arrives.
     */
    @Bindable
    public String downloadCount = "0";
    @Bindable
    public String collectionCount = "0";
    @Bindable
    public String payedCount = "0";
    @Bindable
    public String historyCount = "0";

    private String name;
    @Bindable
    public boolean isLogin;

    public void setDownloadCount(String downloadCount) {
        this.downloadCount = downloadCount;
        // Each setter passes a fixed generated property id; assigning the public field directly
        // skips this notification, and bound views keep the old text.
        notifyPropertyChanged(33);
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
        notifyPropertyChanged(26);
    }

    public void setPayedCount(String payedCount) {
        this.payedCount = payedCount;
        notifyPropertyChanged(49);
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(3);
    }

}
