/*
 * Contract for turning a packet into text, used by WSManager.encode.
 */
package cn.com.pelribex.netcomm.ws.framework.codec;

import cn.com.pelribex.netcomm.ws.framework.WSPacket;

public interface IWSEncode {
    
	public String encode(WSPacket wsJsonPacket);
}
