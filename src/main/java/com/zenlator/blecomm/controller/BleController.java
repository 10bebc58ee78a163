/*
 * sendCommand builds a frame and queues it, then either sends it or asks the shared adapter to
 * connect. The adapter calls back handleConnected, handleConnectFailed, handleDisconnected,
 * handleAdvertisement and handleFrame. sendNext keeps at most one command in flight. Its opcode
 * waits in pendingOpcode until an answer with the same opcode, a failed write, the timer or a lost
 * link frees it. That event then reaches onResponse and lets the next frame go. Link events reach
 * the host through dispatch.
 */
package com.zenlator.blecomm.controller;

import android.os.Handler;
import android.os.Looper;

import com.zenlator.blecomm.BleAdapter;
import com.zenlator.blecomm.entity.BleMessage;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;
import java.util.UUID;

/**
 * Talks to one transmitter over the shared adapter. Commands go out one at a time as frames of
 * the form [opcode][payload]; the transmitter answers each with [opcode][result code][payload].
 * A command that gets no answer within COMMAND_TIMEOUT is reported as failed. Results reach the
 * message callback (operation, success, data) and the message listener (as a BleMessage with the
 * result code). Link events use the operations 1 advertisement, 2 connect and 3 disconnect.
 */
public abstract class BleController {
    public static final int OPERATION_DISCOVER = 1;
    public static final int OPERATION_CONNECT = 2;
    public static final int OPERATION_DISCONNECT = 3;
    public static final int RESULT_OK = 1;
    /**
     * Negative, so it never collides with a result code read from a frame, which is 0..255.
     */
    public static final int RESULT_TIMEOUT = -1;
    /**
     * Restarted for every frame sent.
     */
    protected static final long COMMAND_TIMEOUT = 10000L;

    /**
     * Shared by all controllers. While it is null, sendCommand fails at once with a connect
     * failure, and register, unregister and disconnect do nothing.
     */
    private static BleAdapter bleAdapter;
    private static DiscoveredCallback discoveredCallback;

    public interface DiscoveredCallback {
        void onDiscovered(BleControllerInfo deviceInfo);
    }

    public interface MessageCallback {
        void onReceive(int operation, boolean success, byte[] data);
    }

    public interface OnMessageListener {
        void onMessage(BleMessage message);
    }

    public static void setBleAdapter(BleAdapter adapter) {
        bleAdapter = adapter;
    }

    public static BleAdapter getBleAdapter() {
        return bleAdapter;
    }

    public static void setDiscoveredCallback(DiscoveredCallback callback) {
        discoveredCallback = callback;
    }

    public static DiscoveredCallback getDiscoveredCallback() {
        return discoveredCallback;
    }

    protected String mac;
    protected String name;
    protected String sn;
    protected byte[] id;
    protected byte[] key;
    protected byte[] hostAddress;
    /**
     * Set only by handleAdvertisement, to the last manufacturer payload.
     */
    protected byte[] broadcast;
    protected int rssi;
    private MessageCallback messageCallback;
    private OnMessageListener messageListener;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The two queues are always added to and polled together, so their heads belong to the same
     * command.
     */
    private final Deque<Integer> opcodes = new ArrayDeque<>();
    private final Deque<byte[]> frames = new ArrayDeque<>();
    /**
     * -1 means no command is in flight.
     */
    private int pendingOpcode = -1;
    private boolean linked;

    /**
     * Reports the unanswered command as a timeout, then moves on to the next one.
     */
    private final Runnable commandTimeout = new Runnable() {
        @Override
        public void run() {
            int opcode = pendingOpcode;
            pendingOpcode = -1;
            if (opcode >= 0) {
                onResponse(opcode, RESULT_TIMEOUT, new byte[0]);
            }
            sendNext();
        }
    };

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public byte[] getId() {
        return id;
    }

    public void setId(byte[] id) {
        this.id = id;
    }

    public byte[] getKey() {
        return key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(byte[] hostAddress) {
        this.hostAddress = hostAddress;
    }

    public byte[] getBroadcast() {
        return broadcast;
    }

    public int getRssi() {
        return rssi;
    }

    public void setMessageCallback(MessageCallback callback) {
        messageCallback = callback;
    }

    public void setOnMessageListener(OnMessageListener listener) {
        messageListener = listener;
    }

    public boolean isConnected() {
        return linked;
    }

    public abstract UUID getServiceUuid();

    public abstract UUID getCharacteristicUuid();

    /**
     * Handles the answer to one command; resCode is RESULT_TIMEOUT when none came.
     */
    protected abstract void onResponse(int opcode, int resCode, byte[] payload);

    public void register() {
        if (bleAdapter != null) {
            bleAdapter.register(this);
        }
    }

    public void unregister() {
        if (bleAdapter != null) {
            bleAdapter.unregister(this);
        }
    }

    public void disconnect() {
        if (bleAdapter != null && bleAdapter.isServing(this)) {
            bleAdapter.disconnect();
        }
    }

    /**
     * A controller answers for the advertisements of its address, or of its serial while no
     * address is known yet.
     */
    public boolean matches(BleControllerInfo info) {
        if (mac != null && info.address != null) {
            return mac.equalsIgnoreCase(info.address);
        }
        return sn != null && info.sn != null && sn.toUpperCase(Locale.ENGLISH).equals(info.sn.toUpperCase(Locale.ENGLISH));
    }

    /**
     * Called by the adapter for each advertisement of this transmitter.
     */
    public void handleAdvertisement(BleControllerInfo info) {
        // mac and name are filled only the first time, so later matches go by address; rssi and
        // broadcast update on every advertisement.
        if (mac == null) {
            mac = info.address;
        }
        if (name == null) {
            name = info.name;
        }
        rssi = info.rssi;
        broadcast = info.params;
        onAdvertisement(info);
    }

    protected void onAdvertisement(BleControllerInfo info) {
        dispatch(OPERATION_DISCOVER, true, info.params, RESULT_OK);
    }

    public void handleConnected() {
        linked = true;
        onConnected();
        // Sends the commands queued while the link was down.
        sendNext();
    }

    protected void onConnected() {
        dispatch(OPERATION_CONNECT, true, null, RESULT_OK);
    }

    public void handleConnectFailed() {
        linked = false;
        // An in-flight command is reported as a timeout before the connect failure, which carries
        // result code 0; queued commands are dropped.
        clearCommands();
        dispatch(OPERATION_CONNECT, false, null, 0);
    }

    public void handleDisconnected() {
        linked = false;
        clearCommands();
        dispatch(OPERATION_DISCONNECT, true, null, RESULT_OK);
    }

    public void handleFrame(byte[] frame) {
        // Frames shorter than two bytes are dropped.
        if (frame.length < 2) {
            return;
        }
        // Example: frame 12 01 AA gives opcode 0x12, result 1 and payload AA.
        int opcode = frame[0] & 0xff;
        int resCode = frame[1] & 0xff;
        byte[] payload = new byte[frame.length - 2];
        System.arraycopy(frame, 2, payload, 0, payload.length);
        if (opcode == pendingOpcode) {
            handler.removeCallbacks(commandTimeout);
            pendingOpcode = -1;
            onResponse(opcode, resCode, payload);
            sendNext();
        } else {
            // Unrequested frames still reach onResponse but neither stop the timer nor advance the
            // queue.
            onResponse(opcode, resCode, payload);
        }
    }

    /**
     * Queues a command; the link is opened first when it is down.
     */
    protected void sendCommand(int opcode, byte[] payload) {
        // A null payload gives a one-byte frame.
        byte[] frame = new byte[1 + (payload == null ? 0 : payload.length)];
        frame[0] = (byte) opcode;
        if (payload != null) {
            System.arraycopy(payload, 0, frame, 1, payload.length);
        }
        opcodes.add(opcode);
        frames.add(frame);
        if (bleAdapter == null) {
            clearCommands();
            dispatch(OPERATION_CONNECT, false, null, 0);
            return;
        }
        // linked alone is not enough, since the adapter may now be serving another controller.
        if (linked && bleAdapter.isServing(this)) {
            sendNext();
        } else {
            // Cleared so sendNext waits for handleConnected.
            linked = false;
            bleAdapter.connect(this);
        }
    }

    private void sendNext() {
        // Keeps one command in flight and nothing sent while the link is down.
        if (pendingOpcode >= 0 || !linked || frames.isEmpty()) {
            return;
        }
        int opcode = opcodes.poll();
        byte[] frame = frames.poll();
        pendingOpcode = opcode;
        // The timer is started before the write so an answer arriving at once still finds it.
        handler.postDelayed(commandTimeout, COMMAND_TIMEOUT);
        // A refused write counts as a timeout and the next command is tried at once, so a dead
        // link drains the queue with one timeout per command.
        if (!bleAdapter.write(frame)) {
            handler.removeCallbacks(commandTimeout);
            pendingOpcode = -1;
            onResponse(opcode, RESULT_TIMEOUT, new byte[0]);
            sendNext();
        }
    }

    /**
     * Only the in-flight command gets a timeout report; queued commands are dropped silently.
     */
    private void clearCommands() {
        handler.removeCallbacks(commandTimeout);
        int opcode = pendingOpcode;
        pendingOpcode = -1;
        opcodes.clear();
        frames.clear();
        if (opcode >= 0) {
            onResponse(opcode, RESULT_TIMEOUT, new byte[0]);
        }
    }

    protected void dispatch(int operation, boolean success, byte[] data, int resCode) {
        // null becomes an empty array, so receivers never see null; callback and listener get the
        // same array.
        byte[] bytes = data == null ? new byte[0] : data;
        if (messageCallback != null) {
            messageCallback.onReceive(operation, success, bytes);
        }
        if (messageListener != null) {
            messageListener.onMessage(new BleMessage(operation, success, bytes, resCode));
        }
    }
}
