/*
 * Holds the three parts of one reflective call: the argument, the Method and its target. It
 * invokes nothing itself; whatever runs the frame reads the three values back through the
 * IFrameConsume getters.
 */
package cn.com.pelribex.frame;

import java.lang.reflect.Method;

/**
 * @func 一次帧消费：在帧线程上以packet为参数调用instance的method
 */
public class FrameConsumeImpl implements IFrameConsume {

	private Object packet;

	private Method method;

	private Object instance;

	public FrameConsumeImpl(Object packet, Method method, Object instance) {
		this.packet = packet;
		this.method = method;
		this.instance = instance;
	}

	@Override
	public Method getMethod() {
		return method;
	}

	@Override
	public Object getInstance() {
		return instance;
	}

	@Override
	public Object getPacket() {
		return packet;
	}
}
