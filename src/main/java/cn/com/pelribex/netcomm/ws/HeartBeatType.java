/*
 * Default text payloads for heartbeat ping and pong messages carried in WebSocket text frames.
 */
package cn.com.pelribex.netcomm.ws;

public class HeartBeatType {
    public static String HEART_BEAT_PING ="heartbeatping";
    public static String HEART_BEAT_PONG ="heartbeatpong";
}
