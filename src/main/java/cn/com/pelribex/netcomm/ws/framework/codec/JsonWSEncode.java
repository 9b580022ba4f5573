/*
 * Builds JSON text for a packet using the same keys the decoder reads, so the code and the id
 * survive a round trip.
 */
package cn.com.pelribex.netcomm.ws.framework.codec;

import cn.com.pelribex.netcomm.ws.framework.WSPacket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonWSEncode implements IWSEncode{

	@Override
	public String encode(WSPacket wsPacket) {
		
		JSONObject contentJson = new JSONObject();
		contentJson.put(JsonWSKeyword.wsCodeName, wsPacket.getWsCode());
		contentJson.put(JsonWSKeyword.wsDataName, wsPacket.getData());
		// The id key is written only when it is set, so a packet without one encodes to just the
		// code and data keys.
		if (wsPacket.getUniqueId() != null) {
			contentJson.put(JsonWSKeyword.wsUniqueId, wsPacket.getUniqueId());
		}
		
		
		return JSON.toJSONString(contentJson);
	}
}
