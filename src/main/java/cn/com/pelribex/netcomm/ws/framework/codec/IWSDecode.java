/*
 * Contract for turning received text and its channel into a packet, used by WSManager.decode.
 */
package cn.com.pelribex.netcomm.ws.framework.codec;

import cn.com.pelribex.netcomm.ws.framework.WSPacket;

import io.netty.channel.Channel;

public interface IWSDecode {
    
	public WSPacket decode(String content,Channel channel);
}
