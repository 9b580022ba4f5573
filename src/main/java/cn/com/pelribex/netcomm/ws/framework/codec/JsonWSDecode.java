/*
 * Parses JSON text into a packet whose data is a JSON object and whose session is the given
 * channel.
 */
package cn.com.pelribex.netcomm.ws.framework.codec;

import cn.com.pelribex.netcomm.ws.framework.WSPacket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.netty.channel.Channel;

public class JsonWSDecode implements IWSDecode{

	@Override
	public WSPacket decode(String content, Channel session) {
		
		JSONObject contentJson = JSON.parseObject(content);
		
		// The code key and the data key are both required, and a missing one yields null rather
		// than an exception. The id is optional: {"wsCode":"a","data":{}} gives a packet with a
		// null uniqueId.
		if(!contentJson.containsKey(JsonWSKeyword.wsCodeName) || !contentJson.containsKey(JsonWSKeyword.wsDataName)){
			return null;
		}
		String wsCode = contentJson.getString(JsonWSKeyword.wsCodeName);
		JSONObject data = contentJson.getJSONObject(JsonWSKeyword.wsDataName);
		
		String uniqueId = null;
		if(contentJson.containsKey(JsonWSKeyword.wsUniqueId)){
			uniqueId = contentJson.getString(JsonWSKeyword.wsUniqueId);
		}
		
		WSPacket<JSONObject> wsPacket = new WSPacket<JSONObject>(wsCode,data,session,uniqueId);
		
		return wsPacket;
	}
}
