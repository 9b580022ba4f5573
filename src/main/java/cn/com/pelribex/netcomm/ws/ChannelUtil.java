/*
 * Static helpers that read identifying facts from a Netty channel: its long text id, and the
 * remote peer as a host-address:port string.
 */
package cn.com.pelribex.netcomm.ws;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

public class ChannelUtil {
    public static String getId(Channel channel){
        String id = channel.id().asLongText();
        return id;
    };
    public static String getIpAndPort(Channel channel){
    	InetSocketAddress address=(InetSocketAddress) channel.remoteAddress();
    	// Returns null when the channel has no remote address yet, for example before it has
    	// connected.
    	if(address==null)
    		return null;
    	return address.getAddress().getHostAddress()+":"+address.getPort();
    }
}
