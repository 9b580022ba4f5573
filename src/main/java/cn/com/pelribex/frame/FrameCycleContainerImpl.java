/*
 * Runs a set of long-lived IFrameCycle participants and one-off IFrameConsume tasks on whichever
 * thread calls cycle. Other threads queue additions, removals and consume tasks in three blocking
 * queues. Each cycle call drains all three queues. It then ticks the existing cycles, applies
 * additions and then removals, and finally invokes each consume task by reflection. init must run
 * before any add method or cycle, because it creates the queues. An exception from one participant
 * or task is logged and does not stop the rest of the pass.
 */
package cn.com.pelribex.frame;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrameCycleContainerImpl implements IFrameCycleContainer {

    private static Logger logger = LoggerFactory.getLogger(FrameCycleContainerImpl.class);

    /**
     * Producer threads write to these queues; only cycle drains them.
     */
    private LinkedBlockingQueue<IFrameConsume> waitFrameConsumeQueue;
    private LinkedBlockingQueue<IFrameCycle> waitAddFrameCycleQueue;
    private LinkedBlockingQueue<IFrameCycle> waitRemoveFrameCycleQueue;
    /**
     * Reused drain buffers: each get...Array call clears and refills its list, so a list it
     * returned is overwritten by the next call and should not be kept.
     */
    private ArrayList<IFrameConsume> helpFrameConsumeArray = new ArrayList<>();
    /**
     * The live set ticked on every pass; changed only inside cycle or through the setter.
     */
    private ArrayList<IFrameCycle> frameCycleArray = new ArrayList<>();
    private ArrayList<IFrameCycle> helpAddFrameCycleArray = new ArrayList<>();
    private ArrayList<IFrameCycle> helpRemoveFrameCycleArray = new ArrayList<>();
    /**
     * The default value means all three queues are unbounded.
     */
    private int capacity = Integer.MAX_VALUE;
    private String key;

    public FrameCycleContainerImpl() {
    }

    public FrameCycleContainerImpl(String key, int capacity) {
        this.key = key;
        this.capacity = capacity;
    }

    @Override
    public void init() {
        // Both Integer.MAX_VALUE and any capacity of zero or less give unbounded queues; for
        // example, capacity 0 gives unbounded queues, while capacity 50 limits each of the three
        // queues to 50 entries.
        if (capacity == Integer.MAX_VALUE || capacity <= 0) {
            waitFrameConsumeQueue = new LinkedBlockingQueue<>();
            waitAddFrameCycleQueue = new LinkedBlockingQueue<>();
            waitRemoveFrameCycleQueue = new LinkedBlockingQueue<>();
        } else {
            waitFrameConsumeQueue = new LinkedBlockingQueue<>(capacity);
            waitAddFrameCycleQueue = new LinkedBlockingQueue<>(capacity);
            waitRemoveFrameCycleQueue = new LinkedBlockingQueue<>(capacity);
        }
    }

    @Override
    public void onAdd() throws Exception {

    }

    @Override
    public void onRemove() throws Exception {

    }

    @Override
    public boolean addFrameConsume(IFrameConsume frameConsume) {
        try {
            // put blocks while a bounded queue is full; an interruption while waiting is caught,
            // logged and returned as false.
            waitFrameConsumeQueue.put(frameConsume);
            return true;
        } catch (Exception e) {
            logger.error("放入waitFrameConsumeQueue异常", e);
            return false;
        }
    }

    @Override
    public boolean addFrameCycle(IFrameCycle frameCycle) {
        try {
            waitAddFrameCycleQueue.put(frameCycle);
            return true;
        } catch (Exception e) {
            logger.error("放入waitAddFrameCycleQueue异常", e);
            return false;
        }
    }

    @Override
    public boolean removeFrameCycle(IFrameCycle frameCycle) {
        try {
            waitRemoveFrameCycleQueue.put(frameCycle);
            return true;
        } catch (Exception e) {
            logger.error("放入waitRemoveFrameCycleQueue异常", e);
            return false;
        }
    }

    public ArrayList<IFrameConsume> getFrameConsumeArray() {
        helpFrameConsumeArray.clear();
        waitFrameConsumeQueue.drainTo(helpFrameConsumeArray);
        return helpFrameConsumeArray;
    }

    public ArrayList<IFrameCycle> getAddFrameCycleArray() {
        helpAddFrameCycleArray.clear();
        waitAddFrameCycleQueue.drainTo(helpAddFrameCycleArray);
        return helpAddFrameCycleArray;
    }

    public ArrayList<IFrameCycle> getRemoveFrameCycleArray() {
        helpRemoveFrameCycleArray.clear();
        waitRemoveFrameCycleQueue.drainTo(helpRemoveFrameCycleArray);
        return helpRemoveFrameCycleArray;
    }

    @Override
    public void cycle() throws Exception {
        // All three queues are drained up front, so anything queued during this pass waits for the
        // next one.
        ArrayList<IFrameCycle> frameCycleArray1 = getAddFrameCycleArray();
        ArrayList<IFrameCycle> frameCycleArray2 = getRemoveFrameCycleArray();
        ArrayList<IFrameConsume> frameConsumeArray = getFrameConsumeArray();
        // Existing cycles tick before additions are applied, so a cycle added in this pass gets
        // onAdd now and its first cycle call on the next pass.
        int frameCycleArraySize = frameCycleArray.size();
        for (int i = 0; i < frameCycleArraySize; i++) {
            IFrameCycle iFrameCycle = frameCycleArray.get(i);
            try {
                iFrameCycle.cycle();
            } catch (Exception e) {
                logger.error("异步线程异常IFrameCycle cycle:" + iFrameCycle.getClass().getName(), e);
            }
        }
        int addFrameCycleSize = frameCycleArray1.size();
        for (int i = 0; i < addFrameCycleSize; i++) {
            IFrameCycle iFrameCycle = frameCycleArray1.get(i);
            // The cycle joins the live list before onAdd, so it stays registered even if onAdd
            // throws.
            frameCycleArray.add(iFrameCycle);
            try {
                iFrameCycle.onAdd();
            } catch (Exception e) {
                logger.error("异步线程异常IFrameCycle onAdd:" + iFrameCycle.getClass().getName(), e);
            }
        }
        int removeFrameCycleSize = frameCycleArray2.size();
        for (int i = 0; i < removeFrameCycleSize; i++) {
            IFrameCycle iFrameCycle = frameCycleArray2.get(i);
            // Removals come after additions, so an object both added and removed in the same drain
            // ends up removed; remove drops only the first equal entry, and onRemove runs whether
            // or not a match was found.
            frameCycleArray.remove(iFrameCycle);
            try {
                iFrameCycle.onRemove();
            } catch (Exception e) {
                logger.error("异步线程异常IFrameCycle onRemove:" + iFrameCycle.getClass().getName(), e);
            }
        }
        int frameConsumeArraySize = frameConsumeArray.size();
        for (int i = 0; i < frameConsumeArraySize; i++) {
            IFrameConsume iFrameConsume = frameConsumeArray.get(i);
            try {
                // A null packet means the method is invoked with no arguments; otherwise the
                // packet is its only argument.
                if (iFrameConsume.getPacket() == null) {
                    iFrameConsume.getMethod().invoke(iFrameConsume.getInstance());
                } else {
                    iFrameConsume.getMethod().invoke(iFrameConsume.getInstance(), iFrameConsume.getPacket());
                }
            } catch (Exception e) {
                // Any exception from reflection or from the invoked method is logged for this task
                // alone, and the loop goes on.
                logger.error("异步线程异常帧消费:", e);
            }
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<IFrameCycle> getFrameCycleArray() {
        return frameCycleArray;
    }

    public void setFrameCycleArray(ArrayList<IFrameCycle> frameCycleArray) {
        this.frameCycleArray = frameCycleArray;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public BlockingQueue<IFrameConsume> getQueue() {
        // Returns the live consume queue itself, so items put on it directly are also drained by
        // cycle; it is null before init.
        return waitFrameConsumeQueue;
    }
}
