// Stand-in for RongCloud IM SDK 5.x HistoryMessageOption (not served by any registry): paging of
// getMessages. dataTime 0 means "from the newest"; DESCEND returns messages sent before dataTime,
// newest first; ASCEND returns messages sent after it, oldest first.
package io.rong.imlib.model;

public class HistoryMessageOption {

    public enum PullOrder {
        DESCEND, ASCEND
    }

    private long dataTime;
    private int count = 20;
    private PullOrder order = PullOrder.DESCEND;

    public HistoryMessageOption() {
    }

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }
}
