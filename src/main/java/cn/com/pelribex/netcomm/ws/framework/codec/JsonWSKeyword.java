/*
 * JSON key names shared by the encoder and the decoder.
 */
package cn.com.pelribex.netcomm.ws.framework.codec;

public class JsonWSKeyword {

	public static String wsCodeName = "wsCode";
	
	public static String wsDataName = "data";

	public static String wsUniqueId = "uniqueId";
}
